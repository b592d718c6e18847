/*
 * Builds a Robolectric activity whose content is a single FrameLayout, then gives a
 * FragmentChangeManager two plain fragments on that container. It checks that construction leaves
 * tab 0 current and visible with tab 1 hidden, and that switching to tab 1 reverses which one is
 * hidden.
 */
package com.garsafen.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garsafen.base.view.tablayout.utils.FragmentChangeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentChangeManagerTest {

    @Test
    public void showsOnlyTheSelectedTabsFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The manager is handed the container's id, and a new FrameLayout has none, so one is set
        // explicitly.
        container.setId(0x7f0fffff);
        activity.setContentView(container);
        // An ArrayList, since the manager's constructor takes the fragment list in that form.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new Fragment());
        fragments.add(new Fragment());

        FragmentChangeManager manager =
                new FragmentChangeManager(activity.getSupportFragmentManager(), container.getId(), fragments);
        // Runs anything posted to the main looper, such as pending fragment transactions, so
        // hidden states are settled before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(0, manager.getCurrentTab());
        assertFalse(fragments.get(0).isHidden());
        assertTrue(fragments.get(1).isHidden());

        // The argument is the tab index; afterwards the current fragment must be the list's second
        // element.
        manager.setFragments(1);
        // Idled again so the hide and show of this switch are applied before asserting.
        ShadowLooper.idleMainLooper();
        assertEquals(fragments.get(1), manager.getCurrentFragment());
        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(1).isHidden());
    }
}
