/*
 * Connects this module's data-binding layouts to their generated binding classes, and lets the
 * data-binding runtime look up bindings, layout ids and variable names. The static block fills
 * layoutIds, which maps each R.layout id to a local number from 1 to 141. getDataBinder reads that
 * number, checks the root view's tag against the expected "layout/<name>_0" string and constructs
 * the matching binding, passing numbers above 100 to internalGetViewDataBinder. LayoutIdMap maps
 * the same tag strings back to R.layout ids for getLayoutId. BrIdMap turns variable ids into names
 * for convertBrIdToString. All tables are static, filled once when the class initializes and only
 * read afterwards.
 */
package com.garsafen.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.databinding.ActivityAboutBindingImpl;
import com.garsafen.chat.databinding.ActivityAccountLoginBindingImpl;
import com.garsafen.chat.databinding.ActivityAiAlbumBindingImpl;
import com.garsafen.chat.databinding.ActivityAiAlbumMyWorkDetailBindingImpl;
import com.garsafen.chat.databinding.ActivityAiAlbumMyWorksBindingImpl;
import com.garsafen.chat.databinding.ActivityAiAlbumMyWorksStatusBindingImpl;
import com.garsafen.chat.databinding.ActivityAiAlbumStepThreeBindingImpl;
import com.garsafen.chat.databinding.ActivityAiAlbumTemplePreviewBindingImpl;
import com.garsafen.chat.databinding.ActivityAiPaintFoueInOneBindingImpl;
import com.garsafen.chat.databinding.ActivityAiPaintIntegralBindingImpl;
import com.garsafen.chat.databinding.ActivityAiPaintIntegralCenterBindingImpl;
import com.garsafen.chat.databinding.ActivityAiPaintLoadingBindingImpl;
import com.garsafen.chat.databinding.ActivityAiPaintMyWorksBindingImpl;
import com.garsafen.chat.databinding.ActivityAiPaintSameImageBindingImpl;
import com.garsafen.chat.databinding.ActivityAiPaintSdModelSingleBindingImpl;
import com.garsafen.chat.databinding.ActivityAiPaintSingleImageBindingImpl;
import com.garsafen.chat.databinding.ActivityBindPhoneBindingImpl;
import com.garsafen.chat.databinding.ActivityChatBindingImpl;
import com.garsafen.chat.databinding.ActivityChatSubscribeBindingImpl;
import com.garsafen.chat.databinding.ActivityCollectBindingImpl;
import com.garsafen.chat.databinding.ActivityCreationPaintingBindingImpl;
import com.garsafen.chat.databinding.ActivityCreationInfoBindingImpl;
import com.garsafen.chat.databinding.ActivityHistoryDrawBindingImpl;
import com.garsafen.chat.databinding.HistoryItemDrawLayoutBindingImpl;
import com.garsafen.chat.databinding.ImageHistoryItemLayoutBindingImpl;
import com.garsafen.chat.databinding.ActivityCourseBindingImpl;
import com.garsafen.chat.databinding.ActivityCreateRoleBindingImpl;
import com.garsafen.chat.databinding.ActivityCreateRoleNewBindingImpl;
import com.garsafen.chat.databinding.ActivityCreatorDetailBindingImpl;
import com.garsafen.chat.databinding.ActivityCustomRoleBindingImpl;
import com.garsafen.chat.databinding.ActivityCustomRoleNewBindingImpl;
import com.garsafen.chat.databinding.ActivityDetailResultBindingImpl;
import com.garsafen.chat.databinding.ActivityGuideBindingImpl;
import com.garsafen.chat.databinding.ActivityHistoryBindingImpl;
import com.garsafen.chat.databinding.ActivityHistoryInfoBindingImpl;
import com.garsafen.chat.databinding.ActivityImageBindingImpl;
import com.garsafen.chat.databinding.ActivityMainBindingImpl;
import com.garsafen.chat.databinding.ActivityPaintingImagePreviewBindingImpl;
import com.garsafen.chat.databinding.ActivityPhoneLoginBindingImpl;
import com.garsafen.chat.databinding.ActivityQrCodeNewBindingImpl;
import com.garsafen.chat.databinding.ActivitySearchBindingImpl;
import com.garsafen.chat.databinding.ActivitySettingBindingImpl;
import com.garsafen.chat.databinding.ActivitySplashBindingImpl;
import com.garsafen.chat.databinding.ActivityUserInfoBindingImpl;
import com.garsafen.chat.databinding.ActivityWebViewBindingImpl;
import com.garsafen.chat.databinding.AdapterAiPaintMyWorksImage0BindingImpl;
import com.garsafen.chat.databinding.AdapterAiPaintMyWorksImage1BindingImpl;
import com.garsafen.chat.databinding.AdapterAiPaintMyWorksImage2BindingImpl;
import com.garsafen.chat.databinding.AdapterAiPaintMyWorksImage3BindingImpl;
import com.garsafen.chat.databinding.AdapterItemAiAlbumMyWorksBindingImpl;
import com.garsafen.chat.databinding.AdapterItemAiAlbumMyWorksCompleteBindingImpl;
import com.garsafen.chat.databinding.AdapterItemAiAlbumMyWorksMakingBindingImpl;
import com.garsafen.chat.databinding.AdapterItemAiAlbumStyleBindingImpl;
import com.garsafen.chat.databinding.AdapterItemAiAlbumTemplatePreviewBindingImpl;
import com.garsafen.chat.databinding.AdapterItemAiAlbumUploadImageBindingImpl;
import com.garsafen.chat.databinding.AdapterItemAiWorksSquareBindingImpl;
import com.garsafen.chat.databinding.AdapterItemCustomRoleLayoutBindingImpl;
import com.garsafen.chat.databinding.AdapterItemIntegralStatementBindingImpl;
import com.garsafen.chat.databinding.AdapterItemSearchCategoryTitleLayoutBindingImpl;
import com.garsafen.chat.databinding.AdapterItemSelectStyleBindingImpl;
import com.garsafen.chat.databinding.AssistantItemLayoutBindingImpl;
import com.garsafen.chat.databinding.ChatItemChatContentLeftBindingImpl;
import com.garsafen.chat.databinding.ChatItemChatContentNoFreeTimesBindingImpl;
import com.garsafen.chat.databinding.ChatItemChatContentRightBindingImpl;
import com.garsafen.chat.databinding.ChatPayItemLayoutBindingImpl;
import com.garsafen.chat.databinding.CommonLoadingLayoutBindingImpl;
import com.garsafen.chat.databinding.CreationImageItemLayoutBindingImpl;
import com.garsafen.chat.databinding.CreatorDetailItemContentBindingImpl;
import com.garsafen.chat.databinding.CreatorDetailItemCustomEditBindingImpl;
import com.garsafen.chat.databinding.CreatorDetailItemEditBindingImpl;
import com.garsafen.chat.databinding.CreatorDetailItemNumberEditBindingImpl;
import com.garsafen.chat.databinding.CreatorDetailItemTitleBindingImpl;
import com.garsafen.chat.databinding.CreatorDetailItemVipBatchBindingImpl;
import com.garsafen.chat.databinding.CreatorDetailSecondTagItemBindingImpl;
import com.garsafen.chat.databinding.DialogAdObtainFreeTimesUseUpBindingImpl;
import com.garsafen.chat.databinding.DialogAdRewardBindingImpl;
import com.garsafen.chat.databinding.DialogAiPaintIntegralPaySuccessBindingImpl;
import com.garsafen.chat.databinding.DialogClearChatLayoutBindingImpl;
import com.garsafen.chat.databinding.DialogClearHistoryBindingImpl;
import com.garsafen.chat.databinding.DialogCommonHintBindingImpl;
import com.garsafen.chat.databinding.DialogCreateInfoBindingImpl;
import com.garsafen.chat.databinding.DialogDelUserBindingImpl;
import com.garsafen.chat.databinding.DialogDisclaimerBindingImpl;
import com.garsafen.chat.databinding.DialogDispensableOptionBindingImpl;
import com.garsafen.chat.databinding.DialogHeaderSelectHintBindingImpl;
import com.garsafen.chat.databinding.DialogItemRoleEditBindingImpl;
import com.garsafen.chat.databinding.DialogRoleEditBindingImpl;
import com.garsafen.chat.databinding.DialogSubBackLayoutBindingImpl;
import com.garsafen.chat.databinding.DialogSubscribeDetainmentBindingImpl;
import com.garsafen.chat.databinding.DialogSuccessPayLayoutBindingImpl;
import com.garsafen.chat.databinding.DialogUserAgreementBindingImpl;
import com.garsafen.chat.databinding.DialogVersionUpdateBindingImpl;
import com.garsafen.chat.databinding.DialogVoiceActorBindingImpl;
import com.garsafen.chat.databinding.FragemntAiAlbumBindingImpl;
import com.garsafen.chat.databinding.FragemntAiAlbumStepOneBindingImpl;
import com.garsafen.chat.databinding.FragemntAiAlbumStepTwoBindingImpl;
import com.garsafen.chat.databinding.FragmentAiPaintBindingImpl;
import com.garsafen.chat.databinding.FragmentAiPaintSdModelBindingImpl;
import com.garsafen.chat.databinding.FragmentAiPaintSdModelStyleBindingImpl;
import com.garsafen.chat.databinding.FragmentAiPaintWordsToImageBindingImpl;
import com.garsafen.chat.databinding.FragmentAiPaintWorksSquareBindingImpl;
import com.garsafen.chat.databinding.FragmentAiPaintWorksTabBindingImpl;
import com.garsafen.chat.databinding.FragmentAssistantBindingImpl;
import com.garsafen.chat.databinding.FragmentCourseBindingImpl;
import com.garsafen.chat.databinding.FragmentCreatorBindingImpl;
import com.garsafen.chat.databinding.FragmentCreatorChildBindingImpl;
import com.garsafen.chat.databinding.FragmentCustomRoleBindingImpl;
import com.garsafen.chat.databinding.FragmentHomeBindingImpl;
import com.garsafen.chat.databinding.FragmentIntegralStatementBindingImpl;
import com.garsafen.chat.databinding.FragmentMyAiPaintWorksBindingImpl;
import com.garsafen.chat.databinding.FragmentNewsCreatorBindingImpl;
import com.garsafen.chat.databinding.FragmentPersonalAssistantBindingImpl;
import com.garsafen.chat.databinding.GuideFramentFourBindingImpl;
import com.garsafen.chat.databinding.GuideFramentOneBindingImpl;
import com.garsafen.chat.databinding.GuideFramentThreeBindingImpl;
import com.garsafen.chat.databinding.GuideFramentTwoBindingImpl;
import com.garsafen.chat.databinding.HistoryItemCreateBatchBindingImpl;
import com.garsafen.chat.databinding.HistoryItemNovelLayoutBindingImpl;
import com.garsafen.chat.databinding.HistoryRecordItemBindingImpl;
import com.garsafen.chat.databinding.HomeChatAdapterHeaderBindingImpl;
import com.garsafen.chat.databinding.HomeChatAdapterHeaderItemBindingImpl;
import com.garsafen.chat.databinding.HotListItemBindingImpl;
import com.garsafen.chat.databinding.ImageItemLayoutBindingImpl;
import com.garsafen.chat.databinding.IncludeSendMsgEditBindingImpl;
import com.garsafen.chat.databinding.ItemAiPaintIntegralCenterPayBindingImpl;
import com.garsafen.chat.databinding.ItemAiPaintStyleDescriptionWordsOptionBindingImpl;
import com.garsafen.chat.databinding.ItemChatImgBindingImpl;
import com.garsafen.chat.databinding.ItemCourseBindingImpl;
import com.garsafen.chat.databinding.ItemCreateRoleMaleOrFemaleBindingImpl;
import com.garsafen.chat.databinding.ItemCreateRoleVoiceActorOptionBindingImpl;
import com.garsafen.chat.databinding.ItemDelChatRecordBindingImpl;
import com.garsafen.chat.databinding.ItemDialogVipPermissionOptionBindingImpl;
import com.garsafen.chat.databinding.ItemDispensableOptionBindingImpl;
import com.garsafen.chat.databinding.ItemUserDiscussBindingImpl;
import com.garsafen.chat.databinding.ItemVipPermissionOptionBindingImpl;
import com.garsafen.chat.databinding.LoadingDialogLayoutBindingImpl;
import com.garsafen.chat.databinding.MineActivityBackDoorBindingImpl;
import com.garsafen.chat.databinding.SearchCreatorItemBindingImpl;
import com.garsafen.chat.databinding.SearchItemLayoutBindingImpl;
import com.garsafen.chat.databinding.TextHintLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps an R.layout resource id (the key) to the local number that getDataBinder switches on
     * (the value). SparseIntArray.get returns 0 for an absent key, so 0 means "not a layout of
     * this module". Every stored number is at least 1, which is why getDataBinder tests for a
     * value above 0. The constructor argument is only an initial capacity, and the array grows as
     * put adds entries. Each number must be unique and must equal a case label in getDataBinder or
     * internalGetViewDataBinder. Otherwise a known layout reaches its block and produces no
     * binding.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(135);

    static {
        // Numbering starts at 1 rather than 0 because 0 is the absent-key result. activity_about
        // gets 1, and (1 - 1) / 50 = 0, so it is handled by case 1 of the first switch block in
        // getDataBinder. SparseIntArray keeps its keys sorted and finds them by binary search, so
        // the order of these put calls does not affect lookups.
        layoutIds.put(R.layout.activity_about, 1);
        layoutIds.put(R.layout.activity_account_login, 2);
        layoutIds.put(R.layout.activity_ai_album, 3);
        layoutIds.put(R.layout.activity_ai_album_my_work_detail, 4);
        layoutIds.put(R.layout.activity_ai_album_my_works, 5);
        layoutIds.put(R.layout.activity_ai_album_my_works_status, 6);
        layoutIds.put(R.layout.activity_ai_album_step_three, 7);
        layoutIds.put(R.layout.activity_ai_album_temple_preview, 8);
        layoutIds.put(R.layout.activity_ai_paint_foue_in_one, 9);
        layoutIds.put(R.layout.activity_ai_paint_integral, 10);
        layoutIds.put(R.layout.activity_ai_paint_integral_center, 11);
        layoutIds.put(R.layout.activity_ai_paint_loading, 12);
        layoutIds.put(R.layout.activity_ai_paint_my_works, 13);
        layoutIds.put(R.layout.activity_ai_paint_same_image, 14);
        layoutIds.put(R.layout.activity_ai_paint_sd_model_single, 15);
        layoutIds.put(R.layout.activity_ai_paint_single_image, 16);
        layoutIds.put(R.layout.activity_bind_phone, 17);
        // Worked trace: for R.layout.activity_chat, layoutIds.get returns 18. Then (18 - 1) / 50 =
        // 0 selects the first block. Case 18 requires the root view's tag to equal
        // "layout/activity_chat_0" and returns a new ActivityChatBindingImpl. The same layout also
        // needs its tag entry in LayoutIdMap, so that getLayoutId("layout/activity_chat_0") leads
        // back to this R.layout id.
        layoutIds.put(R.layout.activity_chat, 18);
        layoutIds.put(R.layout.activity_chat_subscribe, 19);
        layoutIds.put(R.layout.activity_collect, 20);
        layoutIds.put(R.layout.activity_course, 21);
        layoutIds.put(R.layout.activity_create_role, 22);
        layoutIds.put(R.layout.activity_create_role_new, 23);
        layoutIds.put(R.layout.activity_creator_detail, 24);
        layoutIds.put(R.layout.activity_custom_role, 25);
        layoutIds.put(R.layout.activity_custom_role_new, 26);
        layoutIds.put(R.layout.activity_detail_result, 27);
        layoutIds.put(R.layout.activity_guide, 28);
        layoutIds.put(R.layout.activity_history, 29);
        layoutIds.put(R.layout.activity_history_info, 30);
        layoutIds.put(R.layout.activity_image, 31);
        layoutIds.put(R.layout.activity_main, 32);
        layoutIds.put(R.layout.activity_painting_image_preview, 33);
        layoutIds.put(R.layout.activity_phone_login, 34);
        layoutIds.put(R.layout.activity_qr_code_new, 35);
        layoutIds.put(R.layout.activity_search, 36);
        layoutIds.put(R.layout.activity_setting, 37);
        layoutIds.put(R.layout.activity_splash, 38);
        layoutIds.put(R.layout.activity_user_info, 39);
        layoutIds.put(R.layout.activity_web_view, 40);
        // The four adapter_ai_paint_my_works_image layouts, numbered 41 to 44, are separate
        // entries, each with its own tag and binding class. The digit belongs to the layout name,
        // and the tag's "_0" suffix comes after it, giving for example
        // "layout/adapter_ai_paint_my_works_image0_0".
        layoutIds.put(R.layout.adapter_ai_paint_my_works_image0, 41);
        layoutIds.put(R.layout.adapter_ai_paint_my_works_image1, 42);
        layoutIds.put(R.layout.adapter_ai_paint_my_works_image2, 43);
        layoutIds.put(R.layout.adapter_ai_paint_my_works_image3, 44);
        layoutIds.put(R.layout.adapter_item_ai_album_my_works, 45);
        layoutIds.put(R.layout.adapter_item_ai_album_my_works_complete, 46);
        layoutIds.put(R.layout.adapter_item_ai_album_my_works_making, 47);
        layoutIds.put(R.layout.adapter_item_ai_album_style, 48);
        layoutIds.put(R.layout.adapter_item_ai_album_template_preview, 49);
        // 50 is the last number in the first block: (50 - 1) / 50 = 0 under integer division. The
        // number after it starts the next block.
        layoutIds.put(R.layout.adapter_item_ai_album_upload_image, 50);
        // 51 opens the second block: (51 - 1) / 50 = 1. getDataBinder therefore looks for it in
        // the switch under i == 1, not the first one. Moving an entry across a multiple of 50 also
        // means moving its case label to the matching block.
        layoutIds.put(R.layout.adapter_item_ai_works_square, 51);
        layoutIds.put(R.layout.adapter_item_custom_role_layout, 52);
        layoutIds.put(R.layout.adapter_item_integral_statement, 53);
        layoutIds.put(R.layout.adapter_item_search_category_title_layout, 54);
        layoutIds.put(R.layout.adapter_item_select_style, 55);
        layoutIds.put(R.layout.assistant_item_layout, 56);
        // Numbers 1 to 135 follow the alphabetical order of the layout names. That is why
        // chat_item_chat_content_no_free_times sits at 58, between the left variant at 57 and the
        // right variant at 59. The number works only as a key for the switch blocks and carries no
        // other meaning.
        layoutIds.put(R.layout.chat_item_chat_content_left, 57);
        layoutIds.put(R.layout.chat_item_chat_content_no_free_times, 58);
        layoutIds.put(R.layout.chat_item_chat_content_right, 59);
        layoutIds.put(R.layout.chat_pay_item_layout, 60);
        layoutIds.put(R.layout.common_loading_layout, 61);
        layoutIds.put(R.layout.creation_image_item_layout, 62);
        layoutIds.put(R.layout.creator_detail_item_content, 63);
        layoutIds.put(R.layout.creator_detail_item_custom_edit, 64);
        layoutIds.put(R.layout.creator_detail_item_edit, 65);
        layoutIds.put(R.layout.creator_detail_item_number_edit, 66);
        layoutIds.put(R.layout.creator_detail_item_title, 67);
        layoutIds.put(R.layout.creator_detail_item_vip_batch, 68);
        layoutIds.put(R.layout.creator_detail_second_tag_item, 69);
        layoutIds.put(R.layout.dialog_ad_obtain_free_times_use_up, 70);
        layoutIds.put(R.layout.dialog_ad_reward, 71);
        layoutIds.put(R.layout.dialog_ai_paint_integral_pay_success, 72);
        layoutIds.put(R.layout.dialog_clear_chat_layout, 73);
        layoutIds.put(R.layout.dialog_clear_history, 74);
        layoutIds.put(R.layout.dialog_common_hint, 75);
        layoutIds.put(R.layout.dialog_create_info, 76);
        layoutIds.put(R.layout.dialog_del_user, 77);
        layoutIds.put(R.layout.dialog_disclaimer, 78);
        layoutIds.put(R.layout.dialog_dispensable_option, 79);
        layoutIds.put(R.layout.dialog_header_select_hint, 80);
        layoutIds.put(R.layout.dialog_item_role_edit, 81);
        layoutIds.put(R.layout.dialog_role_edit, 82);
        layoutIds.put(R.layout.dialog_sub_back_layout, 83);
        layoutIds.put(R.layout.dialog_subscribe_detainment, 84);
        layoutIds.put(R.layout.dialog_success_pay_layout, 85);
        layoutIds.put(R.layout.dialog_user_agreement, 86);
        layoutIds.put(R.layout.dialog_version_update, 87);
        layoutIds.put(R.layout.dialog_voice_actor, 88);
        // The fragemnt_ai_album layouts are matched exactly as spelled, in the R.layout field, in
        // the tag string "layout/fragemnt_ai_album_0" and in the class name
        // FragemntAiAlbumBindingImpl. A view whose tag is spelled any other way fails the equality
        // check and throws IllegalArgumentException.
        layoutIds.put(R.layout.fragemnt_ai_album, 89);
        layoutIds.put(R.layout.fragemnt_ai_album_step_one, 90);
        layoutIds.put(R.layout.fragemnt_ai_album_step_two, 91);
        layoutIds.put(R.layout.fragment_ai_paint, 92);
        layoutIds.put(R.layout.fragment_ai_paint_sd_model, 93);
        layoutIds.put(R.layout.fragment_ai_paint_sd_model_style, 94);
        layoutIds.put(R.layout.fragment_ai_paint_words_to_image, 95);
        layoutIds.put(R.layout.fragment_ai_paint_works_square, 96);
        layoutIds.put(R.layout.fragment_ai_paint_works_tab, 97);
        layoutIds.put(R.layout.fragment_assistant, 98);
        layoutIds.put(R.layout.fragment_course, 99);
        // 100 is the last number in the second block: (100 - 1) / 50 = 1. getDataBinder's switch
        // under i == 1 therefore ends with case 100.
        layoutIds.put(R.layout.fragment_creator, 100);
        // 101 is the first number passed to internalGetViewDataBinder: (101 - 1) / 50 = 2.
        // getDataBinder's own switches have no label for it.
        layoutIds.put(R.layout.fragment_creator_child, 101);
        layoutIds.put(R.layout.fragment_custom_role, 102);
        layoutIds.put(R.layout.fragment_home, 103);
        layoutIds.put(R.layout.fragment_integral_statement, 104);
        layoutIds.put(R.layout.fragment_my_ai_paint_works, 105);
        layoutIds.put(R.layout.fragment_news_creator, 106);
        layoutIds.put(R.layout.fragment_personal_assistant, 107);
        // Alphabetical numbering puts guide_frament_four at 108, ahead of one (109), three (110)
        // and two (111). The numbers say nothing about the order the screens are shown in.
        layoutIds.put(R.layout.guide_frament_four, 108);
        layoutIds.put(R.layout.guide_frament_one, 109);
        layoutIds.put(R.layout.guide_frament_three, 110);
        layoutIds.put(R.layout.guide_frament_two, 111);
        layoutIds.put(R.layout.history_item_create_batch, 112);
        layoutIds.put(R.layout.history_item_novel_layout, 113);
        layoutIds.put(R.layout.history_record_item, 114);
        layoutIds.put(R.layout.home_chat_adapter_header, 115);
        layoutIds.put(R.layout.home_chat_adapter_header_item, 116);
        layoutIds.put(R.layout.hot_list_item, 117);
        layoutIds.put(R.layout.image_item_layout, 118);
        layoutIds.put(R.layout.include_send_msg_edit, 119);
        layoutIds.put(R.layout.item_ai_paint_integral_center_pay, 120);
        layoutIds.put(R.layout.item_ai_paint_style_description_words_option, 121);
        layoutIds.put(R.layout.item_chat_img, 122);
        layoutIds.put(R.layout.item_course, 123);
        layoutIds.put(R.layout.item_create_role_male_or_female, 124);
        layoutIds.put(R.layout.item_create_role_voice_actor_option, 125);
        layoutIds.put(R.layout.item_del_chat_record, 126);
        layoutIds.put(R.layout.item_dialog_vip_permission_option, 127);
        layoutIds.put(R.layout.item_dispensable_option, 128);
        layoutIds.put(R.layout.item_user_discuss, 129);
        layoutIds.put(R.layout.item_vip_permission_option, 130);
        layoutIds.put(R.layout.loading_dialog_layout, 131);
        layoutIds.put(R.layout.mine_activity_back_door, 132);
        layoutIds.put(R.layout.search_creator_item, 133);
        layoutIds.put(R.layout.search_item_layout, 134);
        // text_hint_layout at 135 is the last entry in alphabetical order. Numbers above 135 are
        // assigned regardless of where their names would sort.
        layoutIds.put(R.layout.text_hint_layout, 135);
        // activity_creation_painting gets 136 even though its name sorts among the activity_
        // layouts. Since lookups go by key, only the pairing matters: the number 136 must equal
        // the case label in internalGetViewDataBinder, which (136 - 1) / 50 = 2 routes it to.
        layoutIds.put(R.layout.activity_creation_painting, 136);
        layoutIds.put(R.layout.activity_creation_info, 137);
        layoutIds.put(R.layout.activity_history_draw, 138);
        // image_painting_size_layout at 139 goes through internalGetViewDataBinder like the other
        // numbers above 100. Its binding class is written there with its full package name because
        // the import list has no entry for it.
        layoutIds.put(R.layout.image_painting_size_layout, 139);
        layoutIds.put(R.layout.history_item_draw_layout, 140);
        // 141 is the highest number in the table, and (141 - 1) / 50 = 2. The third block covers
        // 101 to 150. A number above 150 would give i = 3, which matches no branch in
        // getDataBinder, so that layout would produce null even though its key is present.
        layoutIds.put(R.layout.image_history_item_layout, 141);
    }

    public static class BrIdMap {
        /**
         * Maps each generated variable id to its name, for convertBrIdToString. Ids 0 to 41 are
         * contiguous, which makes 42 entries, exactly the initial capacity passed here.
         * SparseArray.get returns null for any id not put below.
         */
        public static final SparseArray<String> names = new SparseArray<>(42);

        static {
            // Id 0 holds "_all" rather than a variable name. Ids 1 to 41 follow the alphabetical
            // order of the variable names, so "isSelect" (15) comes just before "isSelected" (16)
            // and "time" (32) before "timeInt" (33).
            names.put(0, "_all");
            names.put(1, "accountIntegral");
            names.put(2, "aiPaintExpendIntegral");
            names.put(3, "answer");
            names.put(4, "bean");
            names.put(5, "cancelBtnText");
            names.put(6, "countDown");
            names.put(7, "description");
            names.put(8, "faceVerifySuccess");
            names.put(9, "hasPayIntegralPermission");
            names.put(10, "headerPath");
            names.put(11, "hint");
            names.put(12, "hintText");
            names.put(13, "imageUrl");
            names.put(14, "index");
            names.put(15, "isSelect");
            names.put(16, "isSelected");
            names.put(17, "isShowEdit");
            names.put(18, "isShowMark");
            names.put(19, "isShowSelectedClick");
            names.put(20, "isVip");
            names.put(21, "maleSelected");
            names.put(22, "money");
            names.put(23, "name");
            names.put(24, "num");
            names.put(25, "path");
            names.put(26, "placeholder");
            names.put(27, "selected");
            names.put(28, "selectedAll");
            names.put(29, "selectedNum");
            names.put(30, "showStyleDescriptionWords");
            names.put(31, "sureBtnText");
            names.put(32, "time");
            names.put(33, "timeInt");
            names.put(34, "tips");
            names.put(35, "title");
            names.put(36, "titleName");
            names.put(37, "userInfoBean");
            names.put(38, "userNameStr");
            // "viewModel" (39) and "vm" (40) are distinct names with separate ids. Converting 39
            // returns "viewModel" and converting 40 returns "vm"; neither stands in for the other.
            names.put(39, "viewModel");
            names.put(40, "vm");
            // "widthStr" at 41 is the highest id. convertBrIdToString(42) or any negative id finds
            // no entry and returns null.
            names.put(41, "widthStr");
        }
    }

    public static class LayoutIdMap {
        /**
         * The inverse of the tag checks in getDataBinder: each key is the tag string a layout's
         * root view carries, and each value is that layout's R.layout id. Keys are unique, so
         * every put adds a new mapping. The argument is only a HashMap initial-capacity hint.
         * HashMap lookup uses the exact string, so a tag that differs in its prefix, name or
         * suffix is simply absent.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(135);

        static {
            // Worked example: getLayoutId("layout/activity_about_0") returns
            // R.layout.activity_about. Passing that id to layoutIds gives 1, and with a view
            // carrying the same tag, getDataBinder builds an ActivityAboutBindingImpl. The round
            // trip only holds while the tag here and the tag compared in the switch are identical
            // strings.
            layoutIdsByTag.put("layout/activity_about_0", Integer.valueOf((int) R.layout.activity_about));
            layoutIdsByTag.put("layout/activity_account_login_0", Integer.valueOf((int) R.layout.activity_account_login));
            layoutIdsByTag.put("layout/activity_ai_album_0", Integer.valueOf((int) R.layout.activity_ai_album));
            layoutIdsByTag.put("layout/activity_ai_album_my_work_detail_0", Integer.valueOf((int) R.layout.activity_ai_album_my_work_detail));
            layoutIdsByTag.put("layout/activity_ai_album_my_works_0", Integer.valueOf((int) R.layout.activity_ai_album_my_works));
            layoutIdsByTag.put("layout/activity_ai_album_my_works_status_0", Integer.valueOf((int) R.layout.activity_ai_album_my_works_status));
            layoutIdsByTag.put("layout/activity_ai_album_step_three_0", Integer.valueOf((int) R.layout.activity_ai_album_step_three));
            layoutIdsByTag.put("layout/activity_ai_album_temple_preview_0", Integer.valueOf((int) R.layout.activity_ai_album_temple_preview));
            layoutIdsByTag.put("layout/activity_ai_paint_foue_in_one_0", Integer.valueOf((int) R.layout.activity_ai_paint_foue_in_one));
            layoutIdsByTag.put("layout/activity_ai_paint_integral_0", Integer.valueOf((int) R.layout.activity_ai_paint_integral));
            layoutIdsByTag.put("layout/activity_ai_paint_integral_center_0", Integer.valueOf((int) R.layout.activity_ai_paint_integral_center));
            layoutIdsByTag.put("layout/activity_ai_paint_loading_0", Integer.valueOf((int) R.layout.activity_ai_paint_loading));
            layoutIdsByTag.put("layout/activity_ai_paint_my_works_0", Integer.valueOf((int) R.layout.activity_ai_paint_my_works));
            layoutIdsByTag.put("layout/activity_ai_paint_same_image_0", Integer.valueOf((int) R.layout.activity_ai_paint_same_image));
            layoutIdsByTag.put("layout/activity_ai_paint_sd_model_single_0", Integer.valueOf((int) R.layout.activity_ai_paint_sd_model_single));
            layoutIdsByTag.put("layout/activity_ai_paint_single_image_0", Integer.valueOf((int) R.layout.activity_ai_paint_single_image));
            layoutIdsByTag.put("layout/activity_bind_phone_0", Integer.valueOf((int) R.layout.activity_bind_phone));
            layoutIdsByTag.put("layout/activity_chat_0", Integer.valueOf((int) R.layout.activity_chat));
            layoutIdsByTag.put("layout/activity_chat_subscribe_0", Integer.valueOf((int) R.layout.activity_chat_subscribe));
            layoutIdsByTag.put("layout/activity_collect_0", Integer.valueOf((int) R.layout.activity_collect));
            layoutIdsByTag.put("layout/activity_course_0", Integer.valueOf((int) R.layout.activity_course));
            layoutIdsByTag.put("layout/activity_create_role_0", Integer.valueOf((int) R.layout.activity_create_role));
            layoutIdsByTag.put("layout/activity_create_role_new_0", Integer.valueOf((int) R.layout.activity_create_role_new));
            layoutIdsByTag.put("layout/activity_creator_detail_0", Integer.valueOf((int) R.layout.activity_creator_detail));
            layoutIdsByTag.put("layout/activity_custom_role_0", Integer.valueOf((int) R.layout.activity_custom_role));
            layoutIdsByTag.put("layout/activity_custom_role_new_0", Integer.valueOf((int) R.layout.activity_custom_role_new));
            layoutIdsByTag.put("layout/activity_detail_result_0", Integer.valueOf((int) R.layout.activity_detail_result));
            layoutIdsByTag.put("layout/activity_guide_0", Integer.valueOf((int) R.layout.activity_guide));
            layoutIdsByTag.put("layout/activity_history_0", Integer.valueOf((int) R.layout.activity_history));
            layoutIdsByTag.put("layout/activity_history_info_0", Integer.valueOf((int) R.layout.activity_history_info));
            layoutIdsByTag.put("layout/activity_image_0", Integer.valueOf((int) R.layout.activity_image));
            layoutIdsByTag.put("layout/activity_main_0", Integer.valueOf((int) R.layout.activity_main));
            layoutIdsByTag.put("layout/activity_painting_image_preview_0", Integer.valueOf((int) R.layout.activity_painting_image_preview));
            layoutIdsByTag.put("layout/activity_phone_login_0", Integer.valueOf((int) R.layout.activity_phone_login));
            layoutIdsByTag.put("layout/activity_qr_code_new_0", Integer.valueOf((int) R.layout.activity_qr_code_new));
            layoutIdsByTag.put("layout/activity_search_0", Integer.valueOf((int) R.layout.activity_search));
            layoutIdsByTag.put("layout/activity_setting_0", Integer.valueOf((int) R.layout.activity_setting));
            layoutIdsByTag.put("layout/activity_splash_0", Integer.valueOf((int) R.layout.activity_splash));
            layoutIdsByTag.put("layout/activity_user_info_0", Integer.valueOf((int) R.layout.activity_user_info));
            layoutIdsByTag.put("layout/activity_web_view_0", Integer.valueOf((int) R.layout.activity_web_view));
            layoutIdsByTag.put("layout/adapter_ai_paint_my_works_image0_0", Integer.valueOf((int) R.layout.adapter_ai_paint_my_works_image0));
            layoutIdsByTag.put("layout/adapter_ai_paint_my_works_image1_0", Integer.valueOf((int) R.layout.adapter_ai_paint_my_works_image1));
            layoutIdsByTag.put("layout/adapter_ai_paint_my_works_image2_0", Integer.valueOf((int) R.layout.adapter_ai_paint_my_works_image2));
            layoutIdsByTag.put("layout/adapter_ai_paint_my_works_image3_0", Integer.valueOf((int) R.layout.adapter_ai_paint_my_works_image3));
            layoutIdsByTag.put("layout/adapter_item_ai_album_my_works_0", Integer.valueOf((int) R.layout.adapter_item_ai_album_my_works));
            layoutIdsByTag.put("layout/adapter_item_ai_album_my_works_complete_0", Integer.valueOf((int) R.layout.adapter_item_ai_album_my_works_complete));
            layoutIdsByTag.put("layout/adapter_item_ai_album_my_works_making_0", Integer.valueOf((int) R.layout.adapter_item_ai_album_my_works_making));
            layoutIdsByTag.put("layout/adapter_item_ai_album_style_0", Integer.valueOf((int) R.layout.adapter_item_ai_album_style));
            layoutIdsByTag.put("layout/adapter_item_ai_album_template_preview_0", Integer.valueOf((int) R.layout.adapter_item_ai_album_template_preview));
            layoutIdsByTag.put("layout/adapter_item_ai_album_upload_image_0", Integer.valueOf((int) R.layout.adapter_item_ai_album_upload_image));
            layoutIdsByTag.put("layout/adapter_item_ai_works_square_0", Integer.valueOf((int) R.layout.adapter_item_ai_works_square));
            layoutIdsByTag.put("layout/adapter_item_custom_role_layout_0", Integer.valueOf((int) R.layout.adapter_item_custom_role_layout));
            layoutIdsByTag.put("layout/adapter_item_integral_statement_0", Integer.valueOf((int) R.layout.adapter_item_integral_statement));
            layoutIdsByTag.put("layout/adapter_item_search_category_title_layout_0", Integer.valueOf((int) R.layout.adapter_item_search_category_title_layout));
            layoutIdsByTag.put("layout/adapter_item_select_style_0", Integer.valueOf((int) R.layout.adapter_item_select_style));
            layoutIdsByTag.put("layout/assistant_item_layout_0", Integer.valueOf((int) R.layout.assistant_item_layout));
            layoutIdsByTag.put("layout/chat_item_chat_content_left_0", Integer.valueOf((int) R.layout.chat_item_chat_content_left));
            layoutIdsByTag.put("layout/chat_item_chat_content_no_free_times_0", Integer.valueOf((int) R.layout.chat_item_chat_content_no_free_times));
            layoutIdsByTag.put("layout/chat_item_chat_content_right_0", Integer.valueOf((int) R.layout.chat_item_chat_content_right));
            layoutIdsByTag.put("layout/chat_pay_item_layout_0", Integer.valueOf((int) R.layout.chat_pay_item_layout));
            layoutIdsByTag.put("layout/common_loading_layout_0", Integer.valueOf((int) R.layout.common_loading_layout));
            layoutIdsByTag.put("layout/creation_image_item_layout_0", Integer.valueOf((int) R.layout.creation_image_item_layout));
            layoutIdsByTag.put("layout/creator_detail_item_content_0", Integer.valueOf((int) R.layout.creator_detail_item_content));
            layoutIdsByTag.put("layout/creator_detail_item_custom_edit_0", Integer.valueOf((int) R.layout.creator_detail_item_custom_edit));
            layoutIdsByTag.put("layout/creator_detail_item_edit_0", Integer.valueOf((int) R.layout.creator_detail_item_edit));
            layoutIdsByTag.put("layout/creator_detail_item_number_edit_0", Integer.valueOf((int) R.layout.creator_detail_item_number_edit));
            layoutIdsByTag.put("layout/creator_detail_item_title_0", Integer.valueOf((int) R.layout.creator_detail_item_title));
            layoutIdsByTag.put("layout/creator_detail_item_vip_batch_0", Integer.valueOf((int) R.layout.creator_detail_item_vip_batch));
            layoutIdsByTag.put("layout/creator_detail_second_tag_item_0", Integer.valueOf((int) R.layout.creator_detail_second_tag_item));
            layoutIdsByTag.put("layout/dialog_ad_obtain_free_times_use_up_0", Integer.valueOf((int) R.layout.dialog_ad_obtain_free_times_use_up));
            layoutIdsByTag.put("layout/dialog_ad_reward_0", Integer.valueOf((int) R.layout.dialog_ad_reward));
            layoutIdsByTag.put("layout/dialog_ai_paint_integral_pay_success_0", Integer.valueOf((int) R.layout.dialog_ai_paint_integral_pay_success));
            layoutIdsByTag.put("layout/dialog_clear_chat_layout_0", Integer.valueOf((int) R.layout.dialog_clear_chat_layout));
            layoutIdsByTag.put("layout/dialog_clear_history_0", Integer.valueOf((int) R.layout.dialog_clear_history));
            layoutIdsByTag.put("layout/dialog_common_hint_0", Integer.valueOf((int) R.layout.dialog_common_hint));
            layoutIdsByTag.put("layout/dialog_create_info_0", Integer.valueOf((int) R.layout.dialog_create_info));
            layoutIdsByTag.put("layout/dialog_del_user_0", Integer.valueOf((int) R.layout.dialog_del_user));
            layoutIdsByTag.put("layout/dialog_disclaimer_0", Integer.valueOf((int) R.layout.dialog_disclaimer));
            layoutIdsByTag.put("layout/dialog_dispensable_option_0", Integer.valueOf((int) R.layout.dialog_dispensable_option));
            layoutIdsByTag.put("layout/dialog_header_select_hint_0", Integer.valueOf((int) R.layout.dialog_header_select_hint));
            layoutIdsByTag.put("layout/dialog_item_role_edit_0", Integer.valueOf((int) R.layout.dialog_item_role_edit));
            layoutIdsByTag.put("layout/dialog_role_edit_0", Integer.valueOf((int) R.layout.dialog_role_edit));
            layoutIdsByTag.put("layout/dialog_sub_back_layout_0", Integer.valueOf((int) R.layout.dialog_sub_back_layout));
            layoutIdsByTag.put("layout/dialog_subscribe_detainment_0", Integer.valueOf((int) R.layout.dialog_subscribe_detainment));
            layoutIdsByTag.put("layout/dialog_success_pay_layout_0", Integer.valueOf((int) R.layout.dialog_success_pay_layout));
            layoutIdsByTag.put("layout/dialog_user_agreement_0", Integer.valueOf((int) R.layout.dialog_user_agreement));
            layoutIdsByTag.put("layout/dialog_version_update_0", Integer.valueOf((int) R.layout.dialog_version_update));
            layoutIdsByTag.put("layout/dialog_voice_actor_0", Integer.valueOf((int) R.layout.dialog_voice_actor));
            layoutIdsByTag.put("layout/fragemnt_ai_album_0", Integer.valueOf((int) R.layout.fragemnt_ai_album));
            layoutIdsByTag.put("layout/fragemnt_ai_album_step_one_0", Integer.valueOf((int) R.layout.fragemnt_ai_album_step_one));
            layoutIdsByTag.put("layout/fragemnt_ai_album_step_two_0", Integer.valueOf((int) R.layout.fragemnt_ai_album_step_two));
            layoutIdsByTag.put("layout/fragment_ai_paint_0", Integer.valueOf((int) R.layout.fragment_ai_paint));
            layoutIdsByTag.put("layout/fragment_ai_paint_sd_model_0", Integer.valueOf((int) R.layout.fragment_ai_paint_sd_model));
            layoutIdsByTag.put("layout/fragment_ai_paint_sd_model_style_0", Integer.valueOf((int) R.layout.fragment_ai_paint_sd_model_style));
            layoutIdsByTag.put("layout/fragment_ai_paint_words_to_image_0", Integer.valueOf((int) R.layout.fragment_ai_paint_words_to_image));
            layoutIdsByTag.put("layout/fragment_ai_paint_works_square_0", Integer.valueOf((int) R.layout.fragment_ai_paint_works_square));
            layoutIdsByTag.put("layout/fragment_ai_paint_works_tab_0", Integer.valueOf((int) R.layout.fragment_ai_paint_works_tab));
            layoutIdsByTag.put("layout/fragment_assistant_0", Integer.valueOf((int) R.layout.fragment_assistant));
            layoutIdsByTag.put("layout/fragment_course_0", Integer.valueOf((int) R.layout.fragment_course));
            layoutIdsByTag.put("layout/fragment_creator_0", Integer.valueOf((int) R.layout.fragment_creator));
            layoutIdsByTag.put("layout/fragment_creator_child_0", Integer.valueOf((int) R.layout.fragment_creator_child));
            layoutIdsByTag.put("layout/fragment_custom_role_0", Integer.valueOf((int) R.layout.fragment_custom_role));
            layoutIdsByTag.put("layout/fragment_home_0", Integer.valueOf((int) R.layout.fragment_home));
            layoutIdsByTag.put("layout/fragment_integral_statement_0", Integer.valueOf((int) R.layout.fragment_integral_statement));
            layoutIdsByTag.put("layout/fragment_my_ai_paint_works_0", Integer.valueOf((int) R.layout.fragment_my_ai_paint_works));
            layoutIdsByTag.put("layout/fragment_news_creator_0", Integer.valueOf((int) R.layout.fragment_news_creator));
            layoutIdsByTag.put("layout/fragment_personal_assistant_0", Integer.valueOf((int) R.layout.fragment_personal_assistant));
            layoutIdsByTag.put("layout/guide_frament_four_0", Integer.valueOf((int) R.layout.guide_frament_four));
            layoutIdsByTag.put("layout/guide_frament_one_0", Integer.valueOf((int) R.layout.guide_frament_one));
            layoutIdsByTag.put("layout/guide_frament_three_0", Integer.valueOf((int) R.layout.guide_frament_three));
            layoutIdsByTag.put("layout/guide_frament_two_0", Integer.valueOf((int) R.layout.guide_frament_two));
            layoutIdsByTag.put("layout/history_item_create_batch_0", Integer.valueOf((int) R.layout.history_item_create_batch));
            layoutIdsByTag.put("layout/history_item_novel_layout_0", Integer.valueOf((int) R.layout.history_item_novel_layout));
            layoutIdsByTag.put("layout/history_record_item_0", Integer.valueOf((int) R.layout.history_record_item));
            layoutIdsByTag.put("layout/home_chat_adapter_header_0", Integer.valueOf((int) R.layout.home_chat_adapter_header));
            layoutIdsByTag.put("layout/home_chat_adapter_header_item_0", Integer.valueOf((int) R.layout.home_chat_adapter_header_item));
            layoutIdsByTag.put("layout/hot_list_item_0", Integer.valueOf((int) R.layout.hot_list_item));
            // "layout/image_item_layout_0" and "layout/image_history_item_layout_0" are different
            // keys for different layouts. Because the whole string must match, neither can resolve
            // to the other even though their names share words.
            layoutIdsByTag.put("layout/image_item_layout_0", Integer.valueOf((int) R.layout.image_item_layout));
            layoutIdsByTag.put("layout/include_send_msg_edit_0", Integer.valueOf((int) R.layout.include_send_msg_edit));
            layoutIdsByTag.put("layout/item_ai_paint_integral_center_pay_0", Integer.valueOf((int) R.layout.item_ai_paint_integral_center_pay));
            layoutIdsByTag.put("layout/item_ai_paint_style_description_words_option_0", Integer.valueOf((int) R.layout.item_ai_paint_style_description_words_option));
            layoutIdsByTag.put("layout/item_chat_img_0", Integer.valueOf((int) R.layout.item_chat_img));
            layoutIdsByTag.put("layout/item_course_0", Integer.valueOf((int) R.layout.item_course));
            layoutIdsByTag.put("layout/item_create_role_male_or_female_0", Integer.valueOf((int) R.layout.item_create_role_male_or_female));
            layoutIdsByTag.put("layout/item_create_role_voice_actor_option_0", Integer.valueOf((int) R.layout.item_create_role_voice_actor_option));
            layoutIdsByTag.put("layout/item_del_chat_record_0", Integer.valueOf((int) R.layout.item_del_chat_record));
            layoutIdsByTag.put("layout/item_dialog_vip_permission_option_0", Integer.valueOf((int) R.layout.item_dialog_vip_permission_option));
            layoutIdsByTag.put("layout/item_dispensable_option_0", Integer.valueOf((int) R.layout.item_dispensable_option));
            layoutIdsByTag.put("layout/item_user_discuss_0", Integer.valueOf((int) R.layout.item_user_discuss));
            layoutIdsByTag.put("layout/item_vip_permission_option_0", Integer.valueOf((int) R.layout.item_vip_permission_option));
            layoutIdsByTag.put("layout/loading_dialog_layout_0", Integer.valueOf((int) R.layout.loading_dialog_layout));
            layoutIdsByTag.put("layout/mine_activity_back_door_0", Integer.valueOf((int) R.layout.mine_activity_back_door));
            layoutIdsByTag.put("layout/search_creator_item_0", Integer.valueOf((int) R.layout.search_creator_item));
            layoutIdsByTag.put("layout/search_item_layout_0", Integer.valueOf((int) R.layout.search_item_layout));
            layoutIdsByTag.put("layout/text_hint_layout_0", Integer.valueOf((int) R.layout.text_hint_layout));
            // The entries for numbers 136 to 141 are added after text_hint_layout here as well.
            // HashMap placement depends on hash codes, not insertion order, so lookups are
            // unaffected.
            layoutIdsByTag.put("layout/activity_creation_painting_0", Integer.valueOf((int) R.layout.activity_creation_painting));
            layoutIdsByTag.put("layout/activity_creation_info_0", Integer.valueOf((int) R.layout.activity_creation_info));
            layoutIdsByTag.put("layout/activity_history_draw_0", Integer.valueOf((int) R.layout.activity_history_draw));
            layoutIdsByTag.put("layout/image_painting_size_layout_0", Integer.valueOf((int) R.layout.image_painting_size_layout));
            layoutIdsByTag.put("layout/history_item_draw_layout_0", Integer.valueOf((int) R.layout.history_item_draw_layout));
            // Like layoutIds, this map has one entry for each of the 141 layouts. Adding a layout
            // takes three matching edits: a number in layoutIds, a tag here and a case label in
            // the right switch block.
            layoutIdsByTag.put("layout/image_history_item_layout_0", Integer.valueOf((int) R.layout.image_history_item_layout));
        }
    }

    /**
     * Each call also returns a new ArrayList that this mapper keeps no reference to. A caller may
     * change the list without affecting later calls.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Returns the mappers of the library's base adapters and of the com.garsafen.base and
        // com.garsafen.speech modules. A caller can consult them for layouts and variable ids these
        // tables don't contain. The initial capacity of 3 fits the three entries exactly. Each
        // call creates a new instance of every mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garsafen.base.DataBinderMapperImpl());
        result.add(new com.garsafen.speech.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single-root layout. layoutId is an R.layout id, which layoutIds
     * turns into a local number. An id this module doesn't know yields 0 and skips straight to the
     * final null without reading the tag. A known id requires a non-null tag. The number picks a
     * block, the tag must equal that layout's expected string, and a new binding is constructed
     * from component and view. Nothing is cached, so each call builds a fresh binding.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_setting gives 37, and R.layout.fragment_home gives 103. A
        // resource id from another module gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Because every stored number is at least 1, this test separates known layouts from the 0
        // that SparseIntArray returns for absent keys.
        if (localizedLayoutId > 0) {
            // The tag is read once here, and the same object is used for every comparison and
            // passed to internalGetViewDataBinder, which does not read it again.
            Object tag = view.getTag();
            if (tag == null) {
                // A null tag throws a plain RuntimeException before any per-layout check. That is
                // why the per-layout IllegalArgumentException messages only ever report non-null
                // tags.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in blocks of 50 ids.
            int i = (localizedLayoutId - 1) / 50;
            // Worked values for the block index: 1 and 50 give 0, 51 and 100 give 1, 101 and 141
            // give 2. With the current numbers, i never exceeds 2.
            if (i == 0) {
                // Every number from 1 to 50 has a case in this switch, and each case either
                // returns a binding or throws. So for a number in this block, control never falls
                // out of the switch.
                switch (localizedLayoutId) {
                    case 1:
                        // The literal's equals is called rather than the tag's. A tag that is not
                        // a String compares as unequal instead of being cast, and the mismatch
                        // throws IllegalArgumentException naming the layout and the received tag.
                        if (!"layout/activity_about_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                        }
                        // The binding receives exactly the component and root view passed in. This
                        // method adds no state of its own.
                        return new ActivityAboutBindingImpl(component, view);
                    case 2:
                        if (!"layout/activity_account_login_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
                        }
                        return new ActivityAccountLoginBindingImpl(component, view);
                    case 3:
                        if (!"layout/activity_ai_album_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_album is invalid. Received: " + tag);
                        }
                        return new ActivityAiAlbumBindingImpl(component, view);
                    case 4:
                        if (!"layout/activity_ai_album_my_work_detail_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_album_my_work_detail is invalid. Received: " + tag);
                        }
                        return new ActivityAiAlbumMyWorkDetailBindingImpl(component, view);
                    case 5:
                        if (!"layout/activity_ai_album_my_works_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_album_my_works is invalid. Received: " + tag);
                        }
                        return new ActivityAiAlbumMyWorksBindingImpl(component, view);
                    case 6:
                        if (!"layout/activity_ai_album_my_works_status_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_album_my_works_status is invalid. Received: " + tag);
                        }
                        return new ActivityAiAlbumMyWorksStatusBindingImpl(component, view);
                    case 7:
                        if (!"layout/activity_ai_album_step_three_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_album_step_three is invalid. Received: " + tag);
                        }
                        return new ActivityAiAlbumStepThreeBindingImpl(component, view);
                    case 8:
                        if (!"layout/activity_ai_album_temple_preview_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_album_temple_preview is invalid. Received: " + tag);
                        }
                        return new ActivityAiAlbumTemplePreviewBindingImpl(component, view);
                    case 9:
                        if (!"layout/activity_ai_paint_foue_in_one_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_paint_foue_in_one is invalid. Received: " + tag);
                        }
                        return new ActivityAiPaintFoueInOneBindingImpl(component, view);
                    case 10:
                        if (!"layout/activity_ai_paint_integral_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_paint_integral is invalid. Received: " + tag);
                        }
                        return new ActivityAiPaintIntegralBindingImpl(component, view);
                    case 11:
                        if (!"layout/activity_ai_paint_integral_center_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_paint_integral_center is invalid. Received: " + tag);
                        }
                        return new ActivityAiPaintIntegralCenterBindingImpl(component, view);
                    case 12:
                        if (!"layout/activity_ai_paint_loading_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_paint_loading is invalid. Received: " + tag);
                        }
                        return new ActivityAiPaintLoadingBindingImpl(component, view);
                    case 13:
                        if (!"layout/activity_ai_paint_my_works_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_paint_my_works is invalid. Received: " + tag);
                        }
                        return new ActivityAiPaintMyWorksBindingImpl(component, view);
                    case 14:
                        if (!"layout/activity_ai_paint_same_image_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_paint_same_image is invalid. Received: " + tag);
                        }
                        return new ActivityAiPaintSameImageBindingImpl(component, view);
                    case 15:
                        if (!"layout/activity_ai_paint_sd_model_single_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_paint_sd_model_single is invalid. Received: " + tag);
                        }
                        return new ActivityAiPaintSdModelSingleBindingImpl(component, view);
                    case 16:
                        if (!"layout/activity_ai_paint_single_image_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_ai_paint_single_image is invalid. Received: " + tag);
                        }
                        return new ActivityAiPaintSingleImageBindingImpl(component, view);
                    case 17:
                        if (!"layout/activity_bind_phone_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
                        }
                        return new ActivityBindPhoneBindingImpl(component, view);
                    // The number comes from the layoutId argument and the tag from the view. For
                    // example, a view tagged "layout/activity_chat_subscribe_0" passed with
                    // R.layout.activity_chat's id reaches case 18 and throws, because the two
                    // disagree.
                    case 18:
                        if (!"layout/activity_chat_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                        }
                        return new ActivityChatBindingImpl(component, view);
                    case 19:
                        if (!"layout/activity_chat_subscribe_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_chat_subscribe is invalid. Received: " + tag);
                        }
                        return new ActivityChatSubscribeBindingImpl(component, view);
                    case 20:
                        if (!"layout/activity_collect_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
                        }
                        return new ActivityCollectBindingImpl(component, view);
                    case 21:
                        if (!"layout/activity_course_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
                        }
                        return new ActivityCourseBindingImpl(component, view);
                    case 22:
                        if (!"layout/activity_create_role_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_create_role is invalid. Received: " + tag);
                        }
                        return new ActivityCreateRoleBindingImpl(component, view);
                    case 23:
                        if (!"layout/activity_create_role_new_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_create_role_new is invalid. Received: " + tag);
                        }
                        return new ActivityCreateRoleNewBindingImpl(component, view);
                    case 24:
                        if (!"layout/activity_creator_detail_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_creator_detail is invalid. Received: " + tag);
                        }
                        return new ActivityCreatorDetailBindingImpl(component, view);
                    case 25:
                        if (!"layout/activity_custom_role_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_custom_role is invalid. Received: " + tag);
                        }
                        return new ActivityCustomRoleBindingImpl(component, view);
                    case 26:
                        if (!"layout/activity_custom_role_new_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_custom_role_new is invalid. Received: " + tag);
                        }
                        return new ActivityCustomRoleNewBindingImpl(component, view);
                    case 27:
                        if (!"layout/activity_detail_result_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_detail_result is invalid. Received: " + tag);
                        }
                        return new ActivityDetailResultBindingImpl(component, view);
                    case 28:
                        if (!"layout/activity_guide_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                        }
                        return new ActivityGuideBindingImpl(component, view);
                    case 29:
                        if (!"layout/activity_history_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
                        }
                        return new ActivityHistoryBindingImpl(component, view);
                    case 30:
                        if (!"layout/activity_history_info_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_history_info is invalid. Received: " + tag);
                        }
                        return new ActivityHistoryInfoBindingImpl(component, view);
                    case 31:
                        if (!"layout/activity_image_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
                        }
                        return new ActivityImageBindingImpl(component, view);
                    case 32:
                        if (!"layout/activity_main_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                        }
                        return new ActivityMainBindingImpl(component, view);
                    case 33:
                        if (!"layout/activity_painting_image_preview_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_painting_image_preview is invalid. Received: " + tag);
                        }
                        return new ActivityPaintingImagePreviewBindingImpl(component, view);
                    case 34:
                        if (!"layout/activity_phone_login_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
                        }
                        return new ActivityPhoneLoginBindingImpl(component, view);
                    case 35:
                        if (!"layout/activity_qr_code_new_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_qr_code_new is invalid. Received: " + tag);
                        }
                        return new ActivityQrCodeNewBindingImpl(component, view);
                    case 36:
                        if (!"layout/activity_search_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                        }
                        return new ActivitySearchBindingImpl(component, view);
                    case 37:
                        if (!"layout/activity_setting_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                        }
                        return new ActivitySettingBindingImpl(component, view);
                    case 38:
                        if (!"layout/activity_splash_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                        }
                        return new ActivitySplashBindingImpl(component, view);
                    case 39:
                        if (!"layout/activity_user_info_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                        }
                        return new ActivityUserInfoBindingImpl(component, view);
                    case 40:
                        if (!"layout/activity_web_view_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                        }
                        return new ActivityWebViewBindingImpl(component, view);
                    // The four image layouts differ only in their final digit. A view inflated
                    // from image1 but passed with image0's layout id lands on case 41, fails the
                    // comparison and throws. The error message shows the received tag,
                    // "layout/adapter_ai_paint_my_works_image1_0".
                    case 41:
                        if (!"layout/adapter_ai_paint_my_works_image0_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_ai_paint_my_works_image0 is invalid. Received: " + tag);
                        }
                        return new AdapterAiPaintMyWorksImage0BindingImpl(component, view);
                    case 42:
                        if (!"layout/adapter_ai_paint_my_works_image1_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_ai_paint_my_works_image1 is invalid. Received: " + tag);
                        }
                        return new AdapterAiPaintMyWorksImage1BindingImpl(component, view);
                    case 43:
                        if (!"layout/adapter_ai_paint_my_works_image2_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_ai_paint_my_works_image2 is invalid. Received: " + tag);
                        }
                        return new AdapterAiPaintMyWorksImage2BindingImpl(component, view);
                    case 44:
                        if (!"layout/adapter_ai_paint_my_works_image3_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_ai_paint_my_works_image3 is invalid. Received: " + tag);
                        }
                        return new AdapterAiPaintMyWorksImage3BindingImpl(component, view);
                    case 45:
                        if (!"layout/adapter_item_ai_album_my_works_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_item_ai_album_my_works is invalid. Received: " + tag);
                        }
                        return new AdapterItemAiAlbumMyWorksBindingImpl(component, view);
                    case 46:
                        if (!"layout/adapter_item_ai_album_my_works_complete_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_item_ai_album_my_works_complete is invalid. Received: " + tag);
                        }
                        return new AdapterItemAiAlbumMyWorksCompleteBindingImpl(component, view);
                    case 47:
                        if (!"layout/adapter_item_ai_album_my_works_making_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_item_ai_album_my_works_making is invalid. Received: " + tag);
                        }
                        return new AdapterItemAiAlbumMyWorksMakingBindingImpl(component, view);
                    case 48:
                        if (!"layout/adapter_item_ai_album_style_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_item_ai_album_style is invalid. Received: " + tag);
                        }
                        return new AdapterItemAiAlbumStyleBindingImpl(component, view);
                    case 49:
                        if (!"layout/adapter_item_ai_album_template_preview_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_item_ai_album_template_preview is invalid. Received: " + tag);
                        }
                        return new AdapterItemAiAlbumTemplatePreviewBindingImpl(component, view);
                    // Case 50 closes the first block. The block holds exactly the numbers the
                    // index formula maps to 0.
                    case 50:
                        if (!"layout/adapter_item_ai_album_upload_image_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_item_ai_album_upload_image is invalid. Received: " + tag);
                        }
                        return new AdapterItemAiAlbumUploadImageBindingImpl(component, view);
                }
            } else if (i == 1) {
                // Handles numbers 51 to 100, the ones the index formula maps to 1. Each of these
                // fifty numbers has a case that returns or throws.
                switch (localizedLayoutId) {
                    case 51:
                        if (!"layout/adapter_item_ai_works_square_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_item_ai_works_square is invalid. Received: " + tag);
                        }
                        return new AdapterItemAiWorksSquareBindingImpl(component, view);
                    case 52:
                        if (!"layout/adapter_item_custom_role_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_item_custom_role_layout is invalid. Received: " + tag);
                        }
                        return new AdapterItemCustomRoleLayoutBindingImpl(component, view);
                    case 53:
                        if (!"layout/adapter_item_integral_statement_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_item_integral_statement is invalid. Received: " + tag);
                        }
                        return new AdapterItemIntegralStatementBindingImpl(component, view);
                    case 54:
                        if (!"layout/adapter_item_search_category_title_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_item_search_category_title_layout is invalid. Received: " + tag);
                        }
                        return new AdapterItemSearchCategoryTitleLayoutBindingImpl(component, view);
                    case 55:
                        if (!"layout/adapter_item_select_style_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for adapter_item_select_style is invalid. Received: " + tag);
                        }
                        return new AdapterItemSelectStyleBindingImpl(component, view);
                    case 56:
                        if (!"layout/assistant_item_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for assistant_item_layout is invalid. Received: " + tag);
                        }
                        return new AssistantItemLayoutBindingImpl(component, view);
                    // The left and right chat item layouts are separate cases with separate
                    // binding classes. A view carrying "layout/chat_item_chat_content_right_0"
                    // passed with the left layout's id throws here, and its message includes that
                    // received tag.
                    case 57:
                        if (!"layout/chat_item_chat_content_left_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for chat_item_chat_content_left is invalid. Received: " + tag);
                        }
                        return new ChatItemChatContentLeftBindingImpl(component, view);
                    case 58:
                        if (!"layout/chat_item_chat_content_no_free_times_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for chat_item_chat_content_no_free_times is invalid. Received: " + tag);
                        }
                        return new ChatItemChatContentNoFreeTimesBindingImpl(component, view);
                    case 59:
                        if (!"layout/chat_item_chat_content_right_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for chat_item_chat_content_right is invalid. Received: " + tag);
                        }
                        return new ChatItemChatContentRightBindingImpl(component, view);
                    case 60:
                        if (!"layout/chat_pay_item_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for chat_pay_item_layout is invalid. Received: " + tag);
                        }
                        return new ChatPayItemLayoutBindingImpl(component, view);
                    case 61:
                        if (!"layout/common_loading_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for common_loading_layout is invalid. Received: " + tag);
                        }
                        return new CommonLoadingLayoutBindingImpl(component, view);
                    case 62:
                        if (!"layout/creation_image_item_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for creation_image_item_layout is invalid. Received: " + tag);
                        }
                        return new CreationImageItemLayoutBindingImpl(component, view);
                    case 63:
                        if (!"layout/creator_detail_item_content_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for creator_detail_item_content is invalid. Received: " + tag);
                        }
                        return new CreatorDetailItemContentBindingImpl(component, view);
                    case 64:
                        if (!"layout/creator_detail_item_custom_edit_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for creator_detail_item_custom_edit is invalid. Received: " + tag);
                        }
                        return new CreatorDetailItemCustomEditBindingImpl(component, view);
                    case 65:
                        if (!"layout/creator_detail_item_edit_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for creator_detail_item_edit is invalid. Received: " + tag);
                        }
                        return new CreatorDetailItemEditBindingImpl(component, view);
                    case 66:
                        if (!"layout/creator_detail_item_number_edit_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for creator_detail_item_number_edit is invalid. Received: " + tag);
                        }
                        return new CreatorDetailItemNumberEditBindingImpl(component, view);
                    case 67:
                        if (!"layout/creator_detail_item_title_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for creator_detail_item_title is invalid. Received: " + tag);
                        }
                        return new CreatorDetailItemTitleBindingImpl(component, view);
                    case 68:
                        if (!"layout/creator_detail_item_vip_batch_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for creator_detail_item_vip_batch is invalid. Received: " + tag);
                        }
                        return new CreatorDetailItemVipBatchBindingImpl(component, view);
                    case 69:
                        if (!"layout/creator_detail_second_tag_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for creator_detail_second_tag_item is invalid. Received: " + tag);
                        }
                        return new CreatorDetailSecondTagItemBindingImpl(component, view);
                    case 70:
                        if (!"layout/dialog_ad_obtain_free_times_use_up_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_ad_obtain_free_times_use_up is invalid. Received: " + tag);
                        }
                        return new DialogAdObtainFreeTimesUseUpBindingImpl(component, view);
                    case 71:
                        if (!"layout/dialog_ad_reward_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_ad_reward is invalid. Received: " + tag);
                        }
                        return new DialogAdRewardBindingImpl(component, view);
                    case 72:
                        if (!"layout/dialog_ai_paint_integral_pay_success_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_ai_paint_integral_pay_success is invalid. Received: " + tag);
                        }
                        return new DialogAiPaintIntegralPaySuccessBindingImpl(component, view);
                    case 73:
                        if (!"layout/dialog_clear_chat_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_clear_chat_layout is invalid. Received: " + tag);
                        }
                        return new DialogClearChatLayoutBindingImpl(component, view);
                    case 74:
                        if (!"layout/dialog_clear_history_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_clear_history is invalid. Received: " + tag);
                        }
                        return new DialogClearHistoryBindingImpl(component, view);
                    case 75:
                        if (!"layout/dialog_common_hint_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_common_hint is invalid. Received: " + tag);
                        }
                        return new DialogCommonHintBindingImpl(component, view);
                    case 76:
                        if (!"layout/dialog_create_info_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_create_info is invalid. Received: " + tag);
                        }
                        return new DialogCreateInfoBindingImpl(component, view);
                    case 77:
                        if (!"layout/dialog_del_user_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_del_user is invalid. Received: " + tag);
                        }
                        return new DialogDelUserBindingImpl(component, view);
                    case 78:
                        if (!"layout/dialog_disclaimer_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_disclaimer is invalid. Received: " + tag);
                        }
                        return new DialogDisclaimerBindingImpl(component, view);
                    case 79:
                        if (!"layout/dialog_dispensable_option_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_dispensable_option is invalid. Received: " + tag);
                        }
                        return new DialogDispensableOptionBindingImpl(component, view);
                    case 80:
                        if (!"layout/dialog_header_select_hint_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_header_select_hint is invalid. Received: " + tag);
                        }
                        return new DialogHeaderSelectHintBindingImpl(component, view);
                    case 81:
                        if (!"layout/dialog_item_role_edit_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_item_role_edit is invalid. Received: " + tag);
                        }
                        return new DialogItemRoleEditBindingImpl(component, view);
                    case 82:
                        if (!"layout/dialog_role_edit_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_role_edit is invalid. Received: " + tag);
                        }
                        return new DialogRoleEditBindingImpl(component, view);
                    case 83:
                        if (!"layout/dialog_sub_back_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_sub_back_layout is invalid. Received: " + tag);
                        }
                        return new DialogSubBackLayoutBindingImpl(component, view);
                    case 84:
                        if (!"layout/dialog_subscribe_detainment_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_subscribe_detainment is invalid. Received: " + tag);
                        }
                        return new DialogSubscribeDetainmentBindingImpl(component, view);
                    case 85:
                        if (!"layout/dialog_success_pay_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_success_pay_layout is invalid. Received: " + tag);
                        }
                        return new DialogSuccessPayLayoutBindingImpl(component, view);
                    case 86:
                        if (!"layout/dialog_user_agreement_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
                        }
                        return new DialogUserAgreementBindingImpl(component, view);
                    case 87:
                        if (!"layout/dialog_version_update_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
                        }
                        return new DialogVersionUpdateBindingImpl(component, view);
                    case 88:
                        if (!"layout/dialog_voice_actor_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for dialog_voice_actor is invalid. Received: " + tag);
                        }
                        return new DialogVoiceActorBindingImpl(component, view);
                    // Case 89 compares against "layout/fragemnt_ai_album_0" and constructs
                    // FragemntAiAlbumBindingImpl. Cases 90 and 91 do the same for the step_one and
                    // step_two layouts, which share that spelling.
                    case 89:
                        if (!"layout/fragemnt_ai_album_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragemnt_ai_album is invalid. Received: " + tag);
                        }
                        return new FragemntAiAlbumBindingImpl(component, view);
                    case 90:
                        if (!"layout/fragemnt_ai_album_step_one_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragemnt_ai_album_step_one is invalid. Received: " + tag);
                        }
                        return new FragemntAiAlbumStepOneBindingImpl(component, view);
                    case 91:
                        if (!"layout/fragemnt_ai_album_step_two_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragemnt_ai_album_step_two is invalid. Received: " + tag);
                        }
                        return new FragemntAiAlbumStepTwoBindingImpl(component, view);
                    case 92:
                        if (!"layout/fragment_ai_paint_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragment_ai_paint is invalid. Received: " + tag);
                        }
                        return new FragmentAiPaintBindingImpl(component, view);
                    case 93:
                        if (!"layout/fragment_ai_paint_sd_model_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragment_ai_paint_sd_model is invalid. Received: " + tag);
                        }
                        return new FragmentAiPaintSdModelBindingImpl(component, view);
                    case 94:
                        if (!"layout/fragment_ai_paint_sd_model_style_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragment_ai_paint_sd_model_style is invalid. Received: " + tag);
                        }
                        return new FragmentAiPaintSdModelStyleBindingImpl(component, view);
                    case 95:
                        if (!"layout/fragment_ai_paint_words_to_image_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragment_ai_paint_words_to_image is invalid. Received: " + tag);
                        }
                        return new FragmentAiPaintWordsToImageBindingImpl(component, view);
                    case 96:
                        if (!"layout/fragment_ai_paint_works_square_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragment_ai_paint_works_square is invalid. Received: " + tag);
                        }
                        return new FragmentAiPaintWorksSquareBindingImpl(component, view);
                    case 97:
                        if (!"layout/fragment_ai_paint_works_tab_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragment_ai_paint_works_tab is invalid. Received: " + tag);
                        }
                        return new FragmentAiPaintWorksTabBindingImpl(component, view);
                    case 98:
                        if (!"layout/fragment_assistant_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragment_assistant is invalid. Received: " + tag);
                        }
                        return new FragmentAssistantBindingImpl(component, view);
                    case 99:
                        if (!"layout/fragment_course_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
                        }
                        return new FragmentCourseBindingImpl(component, view);
                    // Case 100 closes the second block. Number 101 is handled by
                    // internalGetViewDataBinder, not by this switch.
                    case 100:
                        if (!"layout/fragment_creator_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragment_creator is invalid. Received: " + tag);
                        }
                        return new FragmentCreatorBindingImpl(component, view);
                }
            } else if (i == 2) {
                // Numbers 101 to 150 are handed over together with the tag already read, and the
                // helper's result is returned directly. The current table uses only 101 to 141 in
                // this range.
                return internalGetViewDataBinder(component, view, localizedLayoutId, tag);
            }
        }
        // Reached when layoutId is absent from layoutIds. Every known number from 1 to 141 returns
        // or throws inside its block, so a null from here means the layout does not belong to this
        // module's table.
        return null;
    }

    /**
     * Builds bindings for local numbers 101 to 141. It takes the local number, not an R.layout id,
     * plus a tag the caller has already read. Each case returns on a match and throws on a
     * mismatch. Called directly with a null tag, it throws IllegalArgumentException, not the "view
     * must have a tag" RuntimeException, because the literal's equals(null) is false. Numbers 1 to
     * 100 have no case here and return null through default.
     */
    public final ViewDataBinding internalGetViewDataBinder(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // 101, fragment_creator_child, is the first number the index formula sends here.
            // getDataBinder reaches this case only after confirming the tag is non-null.
            case 101:
                // A match returns at once. Only a failed comparison reaches the throw after the
                // if, so no case falls through into the next label.
                if ("layout/fragment_creator_child_0".equals(tag)) {
                    return new FragmentCreatorChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_creator_child is invalid. Received: " + tag);
            case 102:
                if ("layout/fragment_custom_role_0".equals(tag)) {
                    return new FragmentCustomRoleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_custom_role is invalid. Received: " + tag);
            case 103:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 104:
                if ("layout/fragment_integral_statement_0".equals(tag)) {
                    return new FragmentIntegralStatementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_integral_statement is invalid. Received: " + tag);
            case 105:
                if ("layout/fragment_my_ai_paint_works_0".equals(tag)) {
                    return new FragmentMyAiPaintWorksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_ai_paint_works is invalid. Received: " + tag);
            case 106:
                if ("layout/fragment_news_creator_0".equals(tag)) {
                    return new FragmentNewsCreatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_creator is invalid. Received: " + tag);
            case 107:
                if ("layout/fragment_personal_assistant_0".equals(tag)) {
                    return new FragmentPersonalAssistantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_assistant is invalid. Received: " + tag);
            // guide_frament_four is 108 because of alphabetical numbering, while one, three and
            // two follow at 109, 110 and 111. The tag and class names keep the frament spelling.
            case 108:
                if ("layout/guide_frament_four_0".equals(tag)) {
                    return new GuideFramentFourBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for guide_frament_four is invalid. Received: " + tag);
            case 109:
                if ("layout/guide_frament_one_0".equals(tag)) {
                    return new GuideFramentOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for guide_frament_one is invalid. Received: " + tag);
            case 110:
                if ("layout/guide_frament_three_0".equals(tag)) {
                    return new GuideFramentThreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for guide_frament_three is invalid. Received: " + tag);
            case 111:
                if ("layout/guide_frament_two_0".equals(tag)) {
                    return new GuideFramentTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for guide_frament_two is invalid. Received: " + tag);
            case 112:
                if ("layout/history_item_create_batch_0".equals(tag)) {
                    return new HistoryItemCreateBatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for history_item_create_batch is invalid. Received: " + tag);
            case 113:
                if ("layout/history_item_novel_layout_0".equals(tag)) {
                    return new HistoryItemNovelLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for history_item_novel_layout is invalid. Received: " + tag);
            case 114:
                if ("layout/history_record_item_0".equals(tag)) {
                    return new HistoryRecordItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for history_record_item is invalid. Received: " + tag);
            case 115:
                if ("layout/home_chat_adapter_header_0".equals(tag)) {
                    return new HomeChatAdapterHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_chat_adapter_header is invalid. Received: " + tag);
            case 116:
                if ("layout/home_chat_adapter_header_item_0".equals(tag)) {
                    return new HomeChatAdapterHeaderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_chat_adapter_header_item is invalid. Received: " + tag);
            case 117:
                if ("layout/hot_list_item_0".equals(tag)) {
                    return new HotListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hot_list_item is invalid. Received: " + tag);
            case 118:
                if ("layout/image_item_layout_0".equals(tag)) {
                    return new ImageItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for image_item_layout is invalid. Received: " + tag);
            case 119:
                if ("layout/include_send_msg_edit_0".equals(tag)) {
                    return new IncludeSendMsgEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_send_msg_edit is invalid. Received: " + tag);
            case 120:
                if ("layout/item_ai_paint_integral_center_pay_0".equals(tag)) {
                    return new ItemAiPaintIntegralCenterPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_paint_integral_center_pay is invalid. Received: " + tag);
            case 121:
                if ("layout/item_ai_paint_style_description_words_option_0".equals(tag)) {
                    return new ItemAiPaintStyleDescriptionWordsOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_paint_style_description_words_option is invalid. Received: " + tag);
            case 122:
                if ("layout/item_chat_img_0".equals(tag)) {
                    return new ItemChatImgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_img is invalid. Received: " + tag);
            case 123:
                if ("layout/item_course_0".equals(tag)) {
                    return new ItemCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
            case 124:
                if ("layout/item_create_role_male_or_female_0".equals(tag)) {
                    return new ItemCreateRoleMaleOrFemaleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_create_role_male_or_female is invalid. Received: " + tag);
            case 125:
                if ("layout/item_create_role_voice_actor_option_0".equals(tag)) {
                    return new ItemCreateRoleVoiceActorOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_create_role_voice_actor_option is invalid. Received: " + tag);
            case 126:
                if ("layout/item_del_chat_record_0".equals(tag)) {
                    return new ItemDelChatRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_del_chat_record is invalid. Received: " + tag);
            case 127:
                if ("layout/item_dialog_vip_permission_option_0".equals(tag)) {
                    return new ItemDialogVipPermissionOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_vip_permission_option is invalid. Received: " + tag);
            case 128:
                if ("layout/item_dispensable_option_0".equals(tag)) {
                    return new ItemDispensableOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dispensable_option is invalid. Received: " + tag);
            case 129:
                if ("layout/item_user_discuss_0".equals(tag)) {
                    return new ItemUserDiscussBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_discuss is invalid. Received: " + tag);
            case 130:
                if ("layout/item_vip_permission_option_0".equals(tag)) {
                    return new ItemVipPermissionOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip_permission_option is invalid. Received: " + tag);
            case 131:
                if ("layout/loading_dialog_layout_0".equals(tag)) {
                    return new LoadingDialogLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_dialog_layout is invalid. Received: " + tag);
            case 132:
                if ("layout/mine_activity_back_door_0".equals(tag)) {
                    return new MineActivityBackDoorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mine_activity_back_door is invalid. Received: " + tag);
            case 133:
                if ("layout/search_creator_item_0".equals(tag)) {
                    return new SearchCreatorItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_creator_item is invalid. Received: " + tag);
            case 134:
                if ("layout/search_item_layout_0".equals(tag)) {
                    return new SearchItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_item_layout is invalid. Received: " + tag);
            // Case 135 is the last of the alphabetically numbered layouts. The cases that follow
            // hold the layouts numbered after it.
            case 135:
                if ("layout/text_hint_layout_0".equals(tag)) {
                    return new TextHintLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for text_hint_layout is invalid. Received: " + tag);
            // 136 belongs to activity_creation_painting, though its name sorts among the activity_
            // layouts. Only the pairing with layoutIds matters, not the position in that order.
            case 136:
                if ("layout/activity_creation_painting_0".equals(tag)) {
                    return new ActivityCreationPaintingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_creation_painting is invalid. Received: " + tag);
            case 137:
                if ("layout/activity_creation_info_0".equals(tag)) {
                    return new ActivityCreationInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_creation_info is invalid. Received: " + tag);
            case 138:
                if ("layout/activity_history_draw_0".equals(tag)) {
                    return new ActivityHistoryDrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_history_draw is invalid. Received: " + tag);
            case 139:
                if ("layout/image_painting_size_layout_0".equals(tag)) {
                    // The class is written with its full package name because the import list has
                    // no entry for ImagePaintingSizeLayoutBindingImpl. Unlike the other
                    // constructions, this one does not rely on an import.
                    return new com.garsafen.chat.databinding.ImagePaintingSizeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for image_painting_size_layout is invalid. Received: " + tag);
            case 140:
                if ("layout/history_item_draw_layout_0".equals(tag)) {
                    return new HistoryItemDrawLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for history_item_draw_layout is invalid. Received: " + tag);
            // 141, image_history_item_layout, is the highest number. Nothing between 142 and 150
            // is mapped, so any such number would reach default.
            case 141:
                if ("layout/image_history_item_layout_0".equals(tag)) {
                    return new ImageHistoryItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for image_history_item_layout is invalid. Received: " + tag);
            // Numbers without a case, including the 1 to 100 that getDataBinder handles itself,
            // return null.
            default:
                return null;
        }
    }

    /**
     * The multi-view overload only validates: it throws when views is non-null and non-empty, the
     * layout is known and the first view has no tag. In every other case, including a known layout
     * whose first view is tagged, it returns null. No binding is ever constructed here.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The checks run left to right and short-circuit. A null or empty array stops before any
        // lookup, and an unknown layout id stops before any tag is read. Only views[0] is
        // inspected; the tags of the other views are never read.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Resolves a root-view tag string to its R.layout id through LayoutIdMap. Returns 0 for a null
     * tag and for any tag that is not an exact key. For example, "layout/fragment_home_0" yields
     * R.layout.fragment_home, while "layout/fragment_home_1" yields 0.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // tmpVal is assigned only when tag is non-null, because && short-circuits, so a null tag
        // returns 0 without a map lookup. A null result from get means an unknown tag and also
        // leads to 0.
        if (tag != null && (tmpVal = LayoutIdMap.layoutIdsByTag.get(tag)) != null) {
            return tmpVal.intValue();
        }
        return 0;
    }

    /**
     * Maps a variable id to its name through BrIdMap. For example, 23 returns "name" and 39
     * returns "viewModel". Any id outside 0 to 41 returns null, because SparseArray.get returns
     * null for absent keys.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int id) {
        return BrIdMap.names.get(id);
    }
}
