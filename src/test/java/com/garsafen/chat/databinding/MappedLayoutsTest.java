/*
 * Inflates every layout id listed in the chat and speech modules' data-binding mapper tables
 * inside a Robolectric FragmentActivity. It then checks each binding's generated class name, its
 * lookup from the root view, the flushing of pending bindings and its public view fields. The test
 * method builds the themed activity and inflater and hands each table to check. check adds one
 * message per failing layout to a shared list instead of stopping at the first failure. The final
 * assertion joins that list, so one run reports every broken layout.
 */
package com.garsafen.chat.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.DataBinderMapperImpl;
import com.garsafen.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every layout the chat and speech mappers name inflates through DataBindingUtil into its BindingImpl, every view mapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MappedLayoutsTest {
    @Test
    public void everyMappedLayoutBindsItsViews() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set on the activity before setup() creates it, so layouts that resolve
        // theme attributes inflate against AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(controller.setup().get());
        List<String> failures = new ArrayList<>();
        check(inflater, DataBinderMapperImpl.layoutIds, "com.garsafen.chat", failures);
        check(inflater, com.garsafen.speech.DataBinderMapperImpl.layoutIdCodes, "com.garsafen.speech", failures);
        // Comparing the joined failures with an empty string puts every failing layout name and
        // its throwable into the assertion message.
        assertEquals("", String.join("\n", failures));
    }

    private static void check(LayoutInflater inflater, SparseIntArray layouts, String pkg, List<String> failures) {
        for (int i = 0; i < layouts.size(); i++) {
            String name = inflater.getContext().getResources().getResourceEntryName(layouts.keyAt(i));
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), null, false);
                StringBuilder impl = new StringBuilder(pkg).append(".databinding.");
                // Builds the expected class from the resource name: activity_splash gives
                // com.garsafen.chat.databinding.ActivitySplashBindingImpl. An empty segment from a
                // double underscore throws in charAt and is recorded as that layout's failure.
                for (String part : name.split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                assertEquals(impl.append("BindingImpl").toString(), binding.getClass().getName());
                assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
                binding.executePendingBindings();
                assertEquals(false, binding.hasPendingBindings());
                // Walks from the generated superclass up to, but not including, ViewDataBinding,
                // so only fields declared by generated binding classes are checked. Any public
                // View or nested ViewBinding field left null is reported as unbound.
                for (Class<?> c = binding.getClass().getSuperclass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        boolean view = View.class.isAssignableFrom(f.getType()) || ViewBinding.class.isAssignableFrom(f.getType());
                        if (view && Modifier.isPublic(f.getModifiers()) && f.get(binding) == null) throw new AssertionError(f.getName() + " unbound");
                    }
                }
            } catch (Throwable t) {
                // Catching Throwable also records AssertionErrors and inflation exceptions, so one
                // layout's failure does not skip the rest.
                failures.add(name + ": " + t);
            }
        }
    }
}
