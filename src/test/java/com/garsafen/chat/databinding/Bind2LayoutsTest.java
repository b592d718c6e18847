package com.garsafen.chat.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.Function;

/** Inflates each bind2 layout whose binding compiles and binds it through its Impl. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class Bind2LayoutsTest {

    @ParameterizedRobolectricTestRunner.Parameters
    public static Collection<Object[]> layouts() {
        return Arrays.asList(new Object[][] {
                {R.layout.adapter_item_search_category_title_layout, (Function<View, ViewDataBinding>) v -> new AdapterItemSearchCategoryTitleLayoutBindingImpl(null, v), AdapterItemSearchCategoryTitleLayoutBindingImpl.class},
                {R.layout.chat_item_chat_content_left, (Function<View, ViewDataBinding>) v -> new ChatItemChatContentLeftBindingImpl(null, v), ChatItemChatContentLeftBindingImpl.class},
                {R.layout.chat_item_chat_content_no_free_times, (Function<View, ViewDataBinding>) v -> new ChatItemChatContentNoFreeTimesBindingImpl(null, v), ChatItemChatContentNoFreeTimesBindingImpl.class},
                {R.layout.chat_item_chat_content_right, (Function<View, ViewDataBinding>) v -> new ChatItemChatContentRightBindingImpl(null, v), ChatItemChatContentRightBindingImpl.class},
                {R.layout.creation_image_item_layout, (Function<View, ViewDataBinding>) v -> new CreationImageItemLayoutBindingImpl(null, v), CreationImageItemLayoutBindingImpl.class},
                {R.layout.creator_detail_second_tag_item, (Function<View, ViewDataBinding>) v -> new CreatorDetailSecondTagItemBindingImpl(null, v), CreatorDetailSecondTagItemBindingImpl.class},
                {R.layout.dialog_ad_obtain_free_times_use_up, (Function<View, ViewDataBinding>) v -> new DialogAdObtainFreeTimesUseUpBindingImpl(null, v), DialogAdObtainFreeTimesUseUpBindingImpl.class},
                {R.layout.dialog_ad_reward, (Function<View, ViewDataBinding>) v -> new DialogAdRewardBindingImpl(null, v), DialogAdRewardBindingImpl.class},
                {R.layout.dialog_ai_paint_integral_pay_success, (Function<View, ViewDataBinding>) v -> new DialogAiPaintIntegralPaySuccessBindingImpl(null, v), DialogAiPaintIntegralPaySuccessBindingImpl.class},
                {R.layout.dialog_clear_chat_layout, (Function<View, ViewDataBinding>) v -> new DialogClearChatLayoutBindingImpl(null, v), DialogClearChatLayoutBindingImpl.class},
                {R.layout.dialog_clear_history, (Function<View, ViewDataBinding>) v -> new DialogClearHistoryBindingImpl(null, v), DialogClearHistoryBindingImpl.class},
                {R.layout.dialog_common_hint, (Function<View, ViewDataBinding>) v -> new DialogCommonHintBindingImpl(null, v), DialogCommonHintBindingImpl.class},
                {R.layout.dialog_create_info, (Function<View, ViewDataBinding>) v -> new DialogCreateInfoBindingImpl(null, v), DialogCreateInfoBindingImpl.class},
                {R.layout.dialog_del_user, (Function<View, ViewDataBinding>) v -> new DialogDelUserBindingImpl(null, v), DialogDelUserBindingImpl.class},
                {R.layout.dialog_disclaimer, (Function<View, ViewDataBinding>) v -> new DialogDisclaimerBindingImpl(null, v), DialogDisclaimerBindingImpl.class},
                {R.layout.dialog_dispensable_option, (Function<View, ViewDataBinding>) v -> new DialogDispensableOptionBindingImpl(null, v), DialogDispensableOptionBindingImpl.class},
                {R.layout.dialog_header_select_hint, (Function<View, ViewDataBinding>) v -> new DialogHeaderSelectHintBindingImpl(null, v), DialogHeaderSelectHintBindingImpl.class},
                {R.layout.dialog_item_role_edit, (Function<View, ViewDataBinding>) v -> new DialogItemRoleEditBindingImpl(null, v), DialogItemRoleEditBindingImpl.class},
                {R.layout.dialog_role_edit, (Function<View, ViewDataBinding>) v -> new DialogRoleEditBindingImpl(null, v), DialogRoleEditBindingImpl.class},
                {R.layout.dialog_sub_back_layout, (Function<View, ViewDataBinding>) v -> new DialogSubBackLayoutBindingImpl(null, v), DialogSubBackLayoutBindingImpl.class},
                {R.layout.dialog_subscribe_detainment, (Function<View, ViewDataBinding>) v -> new DialogSubscribeDetainmentBindingImpl(null, v), DialogSubscribeDetainmentBindingImpl.class},
                {R.layout.dialog_success_pay_layout, (Function<View, ViewDataBinding>) v -> new DialogSuccessPayLayoutBindingImpl(null, v), DialogSuccessPayLayoutBindingImpl.class},
                {R.layout.dialog_user_agreement, (Function<View, ViewDataBinding>) v -> new DialogUserAgreementBindingImpl(null, v), DialogUserAgreementBindingImpl.class},
                {R.layout.dialog_version_update, (Function<View, ViewDataBinding>) v -> new DialogVersionUpdateBindingImpl(null, v), DialogVersionUpdateBindingImpl.class},
        });
    }

    private final int layoutId;
    private final Function<View, ViewDataBinding> create;
    private final Class<?> implClass;

    public Bind2LayoutsTest(int layoutId, Function<View, ViewDataBinding> create, Class<?> implClass) {
        this.layoutId = layoutId;
        this.create = create;
        this.implClass = implClass;
    }

    @Test
    public void inflatesAndBindsEveryMappedView() throws Exception {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null, false);
        ViewDataBinding binding = create.apply(root);
        binding.executePendingBindings();
        assertTrue(implClass.isInstance(binding));
        assertSame(root, binding.getRoot());
        for (Field f : implClass.getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                assertNotNull(f.getName(), f.get(binding));
            }
        }
    }
}
