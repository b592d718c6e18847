package com.garsafen.chat.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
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
            {"activity_ai_album", R.layout.activity_ai_album, (Function<View, ViewDataBinding>) v -> new ActivityAiAlbumBindingImpl(null, v)},
            {"activity_ai_album_my_work_detail", R.layout.activity_ai_album_my_work_detail, (Function<View, ViewDataBinding>) v -> new ActivityAiAlbumMyWorkDetailBindingImpl(null, v)},
            {"activity_ai_album_my_works_status", R.layout.activity_ai_album_my_works_status, (Function<View, ViewDataBinding>) v -> new ActivityAiAlbumMyWorksStatusBindingImpl(null, v)},
            {"activity_ai_album_temple_preview", R.layout.activity_ai_album_temple_preview, (Function<View, ViewDataBinding>) v -> new ActivityAiAlbumTemplePreviewBindingImpl(null, v)},
            {"activity_ai_paint_integral", R.layout.activity_ai_paint_integral, (Function<View, ViewDataBinding>) v -> new ActivityAiPaintIntegralBindingImpl(null, v)},
            {"activity_ai_paint_my_works", R.layout.activity_ai_paint_my_works, (Function<View, ViewDataBinding>) v -> new ActivityAiPaintMyWorksBindingImpl(null, v)},
            {"activity_bind_phone", R.layout.activity_bind_phone, (Function<View, ViewDataBinding>) v -> new ActivityBindPhoneBindingImpl(null, v)},
            {"activity_create_role", R.layout.activity_create_role, (Function<View, ViewDataBinding>) v -> new ActivityCreateRoleBindingImpl(null, v)},
            {"activity_custom_role", R.layout.activity_custom_role, (Function<View, ViewDataBinding>) v -> new ActivityCustomRoleBindingImpl(null, v)},
            {"activity_custom_role_new", R.layout.activity_custom_role_new, (Function<View, ViewDataBinding>) v -> new ActivityCustomRoleNewBindingImpl(null, v)},
            {"activity_detail_result", R.layout.activity_detail_result, (Function<View, ViewDataBinding>) v -> new ActivityDetailResultBindingImpl(null, v)},
            {"activity_guide", R.layout.activity_guide, (Function<View, ViewDataBinding>) v -> new ActivityGuideBindingImpl(null, v)},
            {"activity_painting_image_preview", R.layout.activity_painting_image_preview, (Function<View, ViewDataBinding>) v -> new ActivityPaintingImagePreviewBindingImpl(null, v)},
            {"activity_phone_login", R.layout.activity_phone_login, (Function<View, ViewDataBinding>) v -> new ActivityPhoneLoginBindingImpl(null, v)},
            {"activity_qr_code_new", R.layout.activity_qr_code_new, (Function<View, ViewDataBinding>) v -> new ActivityQrCodeNewBindingImpl(null, v)},
            {"activity_search", R.layout.activity_search, (Function<View, ViewDataBinding>) v -> new ActivitySearchBindingImpl(null, v)},
            {"activity_splash", R.layout.activity_splash, (Function<View, ViewDataBinding>) v -> new ActivitySplashBindingImpl(null, v)},
            {"activity_web_view", R.layout.activity_web_view, (Function<View, ViewDataBinding>) v -> new ActivityWebViewBindingImpl(null, v)},
            {"adapter_item_ai_album_my_works", R.layout.adapter_item_ai_album_my_works, (Function<View, ViewDataBinding>) v -> new AdapterItemAiAlbumMyWorksBindingImpl(null, v)},
            {"adapter_item_ai_album_my_works_complete", R.layout.adapter_item_ai_album_my_works_complete, (Function<View, ViewDataBinding>) v -> new AdapterItemAiAlbumMyWorksCompleteBindingImpl(null, v)},
            {"adapter_item_ai_album_my_works_making", R.layout.adapter_item_ai_album_my_works_making, (Function<View, ViewDataBinding>) v -> new AdapterItemAiAlbumMyWorksMakingBindingImpl(null, v)},
            {"adapter_item_ai_album_style", R.layout.adapter_item_ai_album_style, (Function<View, ViewDataBinding>) v -> new AdapterItemAiAlbumStyleBindingImpl(null, v)},
            {"adapter_item_ai_album_template_preview", R.layout.adapter_item_ai_album_template_preview, (Function<View, ViewDataBinding>) v -> new AdapterItemAiAlbumTemplatePreviewBindingImpl(null, v)},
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
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(layoutId, null, false);
        ViewDataBinding binding = bind.apply(root);
        assertSame(root, binding.getRoot());
        binding.executePendingBindings();
        for (java.lang.reflect.Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (View.class.isAssignableFrom(f.getType()) || androidx.viewbinding.ViewBinding.class.isAssignableFrom(f.getType())) {
                assertNotNull(f.getName(), f.get(binding));
            }
        }
    }
}
