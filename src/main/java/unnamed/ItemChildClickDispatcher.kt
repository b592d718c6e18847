/*
 * Routes item-child clicks from list adapters on several screens to an action for that screen.
 * Each public constructor pairs one screen type with a fixed kind from 0 to 9. The primary
 * constructor is private, so the cast of target in onItemChildClick always matches its kind. Kinds
 * 0, 1, 2, 7 and 8 do nothing when checkAntiShake returns true for the clicked view's id. Most
 * branches put extras in an Intent and open another screen; the others toggle a selection, delete
 * an image or copy text.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.CourseBean
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.ui.ChatActivity
import com.garsafen.chat.ui.CustomRoleActivity
import com.garsafen.chat.ui.ImageActivity
import com.garsafen.chat.ui.PaintingImagePreviewActivity
import com.garsafen.chat.ui.SearchActivity
import com.garsafen.chat.ui.album.AiAlbumMyWorkDetailActivity
import com.garsafen.chat.ui.album.AiAlbumMyWorksActivity
import com.garsafen.chat.ui.album.AiAlbumStepThreeActivity
import com.garsafen.chat.ui.album.AiAlbumStepTwoFragment
import com.garsafen.chat.ui.course.CourseFragment
import com.garsafen.chat.ui.customrole.CustomRoleFragment
import com.garsafen.chat.ui.firgue.FigurePeopleCategoryFragment
import com.garsafen.chat.view.ChatFunction

class ItemChildClickDispatcher private constructor(private val kind: Int, private val target: Any) :
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val activity = target as CustomRoleActivity
                if (!checkAntiShake(view.id)) {
                    val intent = Intent()
                    val bundle = Bundle()
                    val item = activity.getRoleAdapter().getItem(position)
                    val roleInfoBean = item.roleInfoBean
                    // When the item has a roleInfoBean, its voice is copied onto the item before
                    // the item is serialized as "assistant". Without a roleInfoBean, the item
                    // keeps its own voice.
                    if (roleInfoBean != null) {
                        item.voice = roleInfoBean.voice
                    }
                    bundle.putSerializable("assistant", item)
                    bundle.putInt("type", ChatActivity.FROM_TYPE_CUSTOM_ROLE)
                    intent.putExtras(bundle)
                    intent.setClass(activity, ChatActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            1 -> {
                val activity = target as PaintingImagePreviewActivity
                if (!checkAntiShake(view.id)) {
                    val intent = Intent()
                    // The position indexes the activity's urls list directly, so the adapter's
                    // rows must keep the same order as urls.
                    intent.putExtra("imagePath", activity.urls[position])
                    intent.setClass(activity, ImageActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            2 -> {
                val activity = target as SearchActivity
                if (!checkAntiShake(view.id)) {
                    val intent = Intent()
                    val bundle = Bundle()
                    val item = activity.getSearchAdapter().getItem(position)
                    // The order matters: itemType 1 always gets the custom-role type, even for a
                    // user-custom item. Only the other items are split by isUserCustom into type 2
                    // or the figure-people type.
                    if (item.itemType == 1) {
                        bundle.putInt("type", ChatActivity.FROM_TYPE_CUSTOM_ROLE)
                    } else if (item.isUserCustom) {
                        bundle.putInt("type", 2)
                        // For a user-custom item with no question, firstSentence is stored as the
                        // question before the item is serialized.
                        if (item.question.isNullOrEmpty()) {
                            item.question = item.firstSentence
                        }
                    } else {
                        bundle.putInt("type", ChatActivity.FROM_TYPE_FIGURE_PEOPLE)
                    }
                    bundle.putSerializable("assistant", item)
                    intent.putExtras(bundle)
                    intent.setClass(activity, ChatActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            3 -> {
                val activity = target as AiAlbumMyWorksActivity
                // Edit mode ignores every click. Outside it, only the tv_look child logs the event
                // and opens the detail screen. This branch does not call checkAntiShake.
                if (!activity.isEditMode) {
                    val item = activity.getWorksAdapter().getItem(position)
                    if (view.id == R.id.tv_look) {
                        TrackUtil.onEvent(activity, "qianyan_portrait", "portrait_myworks")
                        AiAlbumMyWorkDetailActivity.start(activity, item)
                    }
                }
            }
            4 -> {
                val activity = target as AiAlbumStepThreeActivity
                if (view.id == R.id.fl_select) {
                    logD("mselectNum: " + activity.selectNum + "  limit: " + activity.selectLimit)
                    val item = activity.getStyleAdapter().getItem(position)
                    // Selecting is refused only at the limit and only for an unselected item, so
                    // deselecting always works. For example, with limit 3 and selectNum 3, tapping
                    // a selected item sets selected to 0, while tapping an unselected one shows
                    // the toast.
                    if (activity.selectNum >= activity.selectLimit && item.selected == 0) {
                        ToastUtils.showShort("您的写真模板已选完，不可以继续选择哦")
                    } else {
                        if (item.selected == 0) {
                            item.selected = 1
                        } else {
                            item.selected = 0
                        }
                        // The row is redrawn and refreshSelectNum is called only after selected
                        // has flipped.
                        activity.getStyleAdapter().notifyItemChanged(position)
                        activity.refreshSelectNum()
                    }
                }
            }
            5 -> {
                val fragment = target as AiAlbumStepTwoFragment
                if (view.id == R.id.tv_del) {
                    val item = fragment.getImageAdapter().getItem(position)
                    // Items whose status is not 0 are removed at once. For status 0,
                    // delAlbumProgressImage is called with the image path while a loading dialog
                    // shows. Its result is observed with the fragment as owner, through a
                    // DelAlbumImageObserver that gets the dialog, fragment and position.
                    if (item.status != 0) {
                        fragment.removeImage(position)
                    } else {
                        val loading = DialogLoading.show(fragment.activity, "删除中...")
                        fragment.mViewModelShare.delAlbumProgressImage(2, item.imagePath)
                            .observe(fragment, DelAlbumImageObserver(loading, fragment, position))
                    }
                }
            }
            6 -> {
                val fragment = target as CourseFragment
                if (view.id == R.id.tv_copy) {
                    // Kinds 6 to 8 take the bean from the adapter passed in and cast it to the
                    // expected type. With a null context, nothing is copied.
                    val bean = adapter.getItem(position) as CourseBean
                    fragment.context?.copyContentToClipBoard(bean.url)
                }
            }
            7 -> {
                val fragment = target as CustomRoleFragment
                if (!checkAntiShake(view.id)) {
                    // The category id goes into the tracking event. The bean itself is passed as
                    // "assistant" along with the figure-people type.
                    val bean = adapter.getItem(position) as CategoryBean
                    TrackUtil.onEvent(fragment.context, "qianyan_personal", "personal_homepage", bean.id)
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putInt("type", ChatActivity.FROM_TYPE_FIGURE_PEOPLE)
                    bundle.putSerializable("assistant", bean)
                    intent.putExtras(bundle)
                    // setClass runs only when the fragment has a context, but the intent is
                    // started through the fragment either way.
                    fragment.context?.let { intent.setClass(it, ChatActivity::class.java) }
                    fragment.startActivity(intent)
                }
            }
            8 -> {
                val fragment = target as FigurePeopleCategoryFragment
                if (!checkAntiShake(view.id)) {
                    val bean = adapter.getItem(position) as CategoryBean
                    TrackUtil.onEvent(fragment.context, "qianyan_personal", "personal_homepage_sort", bean.id)
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putInt("type", ChatActivity.FROM_TYPE_FIGURE_PEOPLE)
                    bundle.putSerializable("assistant", bean)
                    intent.putExtras(bundle)
                    fragment.context?.let { intent.setClass(it, ChatActivity::class.java) }
                    fragment.startActivity(intent)
                }
            }
            else -> ChatFunction.onItemChildClick((target as ChatFunction), adapter, view, position)
        }
    }
    /**
     * Each secondary constructor fixes the kind for its screen. Kind 9, from the ChatFunction
     * constructor, reaches the else branch, which hands the click to
     * ChatFunction.onItemChildClick.
     */
    constructor(target: CustomRoleActivity) :
            this(0, target)

    constructor(target: PaintingImagePreviewActivity) :
            this(1, target)

    constructor(target: SearchActivity) :
            this(2, target)

    constructor(target: AiAlbumMyWorksActivity) :
            this(3, target)

    constructor(target: AiAlbumStepThreeActivity) :
            this(4, target)

    constructor(target: AiAlbumStepTwoFragment) :
            this(5, target)

    constructor(target: CourseFragment) :
            this(6, target)

    constructor(target: CustomRoleFragment) :
            this(7, target)

    constructor(target: FigurePeopleCategoryFragment) :
            this(8, target)

    constructor(target: ChatFunction) :
            this(9, target)
}
