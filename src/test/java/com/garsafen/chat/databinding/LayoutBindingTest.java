package com.garsafen.chat.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;

/**
 * Inflates each layout whose binding is in the build through DataBindingUtil and checks that the
 * stand-in runtime built its BindingImpl with every view, tag, id and include mapped.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() {
        return Arrays.asList(new Object[][] {
                {"activity_ai_album_my_works", R.layout.activity_ai_album_my_works},
                {"activity_collect", R.layout.activity_collect},
                {"activity_creation_info", R.layout.activity_creation_info},
                {"activity_history", R.layout.activity_history},
                {"activity_history_draw", R.layout.activity_history_draw},
                {"activity_history_info", R.layout.activity_history_info},
                {"activity_image", R.layout.activity_image},
                {"common_loading_layout", R.layout.common_loading_layout},
                {"creator_detail_item_content", R.layout.creator_detail_item_content},
                {"creator_detail_item_custom_edit", R.layout.creator_detail_item_custom_edit},
                {"creator_detail_item_edit", R.layout.creator_detail_item_edit},
                {"creator_detail_item_number_edit", R.layout.creator_detail_item_number_edit},
                {"creator_detail_item_title", R.layout.creator_detail_item_title},
                {"creator_detail_item_vip_batch", R.layout.creator_detail_item_vip_batch},
                {"fragment_my_ai_paint_works", R.layout.fragment_my_ai_paint_works},
                {"history_item_create_batch", R.layout.history_item_create_batch},
                {"history_item_draw_layout", R.layout.history_item_draw_layout},
                {"history_item_novel_layout", R.layout.history_item_novel_layout},
                {"image_history_item_layout", R.layout.image_history_item_layout},
                {"image_painting_size_layout", R.layout.image_painting_size_layout},
                {"include_send_msg_edit", R.layout.include_send_msg_edit},
                {"item_del_chat_record", R.layout.item_del_chat_record},
                {"text_hint_layout", R.layout.text_hint_layout},
        });
    }

    private final String name;
    private final int layoutId;

    public LayoutBindingTest(String name, int layoutId) {
        this.name = name;
        this.layoutId = layoutId;
    }

    /**
     * com.garsafen.chat.DataBinderMapperImpl needs every binding of the app, so until it compiles
     * the app's merged mapper is given one that finds the BindingImpl by the layout's name.
     */
    @BeforeClass
    public static void addLayoutMapper() throws Exception {
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new ByNameMapper());
    }

    @Test
    public void inflatesAndMapsEveryView() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);

        assertNotNull(name, binding);
        assertEquals(ByNameMapper.implName(name), binding.getClass().getName());
        assertTrue(binding == DataBindingUtil.getBinding(binding.getRoot()));
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings());
        for (Class<?> c = binding.getClass().getSuperclass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                boolean mapped = View.class.isAssignableFrom(f.getType()) || ViewBinding.class.isAssignableFrom(f.getType());
                if (mapped && Modifier.isPublic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())) {
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                }
            }
        }
    }

    static class ByNameMapper extends DataBinderMapper {
        static String implName(String layout) {
            StringBuilder b = new StringBuilder("com.garsafen.chat.databinding.");
            for (String part : layout.split("_")) {
                b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            return b.append("BindingImpl").toString();
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            String name = view.getResources().getResourceEntryName(layoutId);
            if (!("layout/" + name + "_0").equals(view.getTag())) {
                return null;
            }
            try {
                return (ViewDataBinding) Class.forName(implName(name))
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
