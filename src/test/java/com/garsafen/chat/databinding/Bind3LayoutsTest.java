package com.garsafen.chat.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.garsafen.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Inflates each bind3 layout whose binding is in the build and binds it through its Impl. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class Bind3LayoutsTest {
    private static final String[] LAYOUTS = {
        "dialog_voice_actor", "fragment_ai_paint_works_square", "fragment_ai_paint_works_tab",
        "fragment_assistant", "fragment_course", "fragment_creator_child", "fragment_custom_role",
        "fragment_integral_statement", "fragment_news_creator", "guide_frament_one", "guide_frament_three",
        "guide_frament_two", "history_record_item", "home_chat_adapter_header", "home_chat_adapter_header_item",
        "hot_list_item", "image_item_layout", "item_chat_img", "item_course",
        "item_create_role_male_or_female", "item_create_role_voice_actor_option",
        "item_dispensable_option", "loading_dialog_layout", "mine_activity_back_door", "search_creator_item",
        "search_item_layout",
    };

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() {
        List<Object[]> list = new ArrayList<>();
        for (String layout : LAYOUTS) list.add(new Object[] {layout});
        return list;
    }

    private final String layout;

    public Bind3LayoutsTest(String layout) {
        this.layout = layout;
    }

    @Test
    public void inflatesAndMapsEveryView() throws Exception {
        StringBuilder name = new StringBuilder("com.garsafen.chat.databinding.");
        for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        Class<?> impl = Class.forName(name + "BindingImpl");
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        int id = R.layout.class.getField(layout).getInt(null);
        View root = LayoutInflater.from(context).inflate(id, null);
        Object binding = impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);

        assertTrue(impl.isInstance(binding));
        ViewDataBinding dataBinding = (ViewDataBinding) binding;
        assertSame(root, dataBinding.getRoot());
        for (Field field : impl.getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                assertNotNull(layout + "." + field.getName(), field.get(binding));
            }
        }
        dataBinding.executePendingBindings();
        assertTrue(!dataBinding.hasPendingBindings());
    }
}
