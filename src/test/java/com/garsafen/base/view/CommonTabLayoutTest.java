/*
 * A CommonTabLayout is built on a Robolectric activity and fed four tabs. Real clicks on the child
 * views and a programmatic setCurrentTab are recorded through OnTabSelectListener as "select n" or
 * "reselect n". The test then checks the unread badge on the last tab, and that an empty tab list
 * is rejected.
 */
package com.garsafen.base.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.garsafen.base.BaseApplication;
import com.garsafen.base.view.tablayout.CommonTabLayout;
import com.garsafen.base.view.tablayout.entity.TabEntity;
import com.garsafen.base.view.tablayout.listener.CustomTabEntity;
import com.garsafen.base.view.tablayout.listener.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommonTabLayoutTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity and
     * layout.
     */
    private final CommonTabLayout tabLayout =
            new CommonTabLayout(Robolectric.buildActivity(Activity.class).setup().get());
    private final List<String> events = new ArrayList<>();

    /**
     * The tab views sit in the layout's first child, one child per tab in list order.
     */
    private View tab(int i) {
        return ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
    }

    @Test
    public void selectsTabsAndShowsTheBadge() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : Arrays.asList("AI聊天", "创作", "AI写真", "AI绘画")) {
            // The framework's star drawables serve as the selected and unselected icons.
            tabs.add(new TabEntity(title, android.R.drawable.star_on, android.R.drawable.star_off));
        }
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override public void onTabSelect(int position) { events.add("select " + position); }
            @Override public void onTabReselect(int position) { events.add("reselect " + position); }
        });

        // The first click selects tab 2; a second click on the already current tab gives a
        // reselect.
        tab(2).performClick();
        tab(2).performClick();
        // Selecting from code also fires onTabSelect, as the expected "select 1" shows.
        tabLayout.setCurrentTab(1);
        assertEquals(Arrays.asList("select 2", "reselect 2", "select 1"), events);
        assertEquals(1, tabLayout.getCurrentTab());

        // A count of 120 is displayed as "99+".
        tabLayout.showMsg(3, 120);
        assertEquals(View.VISIBLE, tabLayout.getMsgView(3).getVisibility());
        assertEquals("99+", tabLayout.getMsgView(3).getText().toString());
        // Hiding sets the badge to GONE, not INVISIBLE.
        tabLayout.hideMsg(3);
        assertEquals(View.GONE, tabLayout.getMsgView(3).getVisibility());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAnEmptyTabList() {
        // An empty list must throw rather than leave a layout with no tabs.
        tabLayout.setTabData(new ArrayList<>());
    }
}
