package com.garsafen.chat.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.garsafen.chat.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Inflates each layout and binds it through its BindingImpl, which maps every view the Binding holds. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class Bind1LayoutsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() {
        return Arrays.asList(new Object[][] {
            {"activity_about", R.layout.activity_about, (Function<View, ViewDataBinding>) v -> new ActivityAboutBindingImpl(null, v)},
            {"activity_account_login", R.layout.activity_account_login, (Function<View, ViewDataBinding>) v -> new ActivityAccountLoginBindingImpl(null, v)},
        });
    }

    private final int layoutId;
    private final Function<View, ViewDataBinding> bind;

    public Bind1LayoutsTest(String name, int layoutId, Function<View, ViewDataBinding> bind) {
        this.layoutId = layoutId;
        this.bind = bind;
    }

    @Test
    public void bindsEveryMappedView() throws Exception {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null, false);
        ViewDataBinding binding = bind.apply(root);
        assertSame(root, binding.getRoot());
        binding.executePendingBindings();
        for (java.lang.reflect.Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isPublic(f.getModifiers()) && !java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                assertNotNull(f.getName(), f.get(binding));
            }
        }
    }
}
