/*
 * Handles the controls on the my-works screen by caseIndex. Case 0 toggles edit mode, cases 1 and
 * 2 toggle select-all in the same way, and any other value confirms deletion of the selected
 * works. The state lives in the activity's isEditMode and isAllSelected flags and in its adapter,
 * and each branch updates both so they stay in step with the bound layout.
 */
package com.garsafen.chat.ui.album

import android.view.View
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.chat.R
import com.garsafen.chat.dialog.CommonHintDialog

class AlbumMyWorksClickListener(
    val activity: AiAlbumMyWorksActivity,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                // Edit mode cannot be entered when the list is empty; the toast tells the user
                // there is nothing to delete yet.
                if (activity.albumList.isEmpty()) {
                    ToastUtils.showShort("您没有要删除的写真，快去生成吧！")
                    return
                }
                activity.isEditMode = !activity.isEditMode
                // The title button names what the next tap will do: cancel while editing, manage
                // otherwise.
                activity.mDataBinding.titleBar.setSubmitButtonText(if (activity.isEditMode) "取消" else "管理")
                activity.getAdapter().setShowEdit(activity.isEditMode)
                activity.mDataBinding.isShowEdit = activity.isEditMode

                // Leaving edit mode clears every selection and the select-all flag, so re-entering
                // it starts with nothing selected.
                if (!activity.isEditMode) {
                    activity.getAdapter().cancelSelectedAll()
                    activity.isAllSelected = false
                }
                activity.mDataBinding.selectedAll = activity.isAllSelected
                activity.getAdapter().notifyDataSetChanged()
            }
            1 -> {
                // Cases 1 and 2 are identical, which lets two views share the select-all toggle;
                // they pass 300 to checkAntiShake, while the other cases use its default.
                if (checkAntiShake(v.id, 300)) {
                    return
                }
                activity.isAllSelected = !activity.isAllSelected
                if (activity.isAllSelected) {
                    activity.getAdapter().selectedAll()
                } else {
                    activity.getAdapter().cancelSelectedAll()
                }
                activity.refreshSelectAllIcon()
            }
            2 -> {
                if (checkAntiShake(v.id, 300)) {
                    return
                }
                activity.isAllSelected = !activity.isAllSelected
                if (activity.isAllSelected) {
                    activity.getAdapter().selectedAll()
                } else {
                    activity.getAdapter().cancelSelectedAll()
                }
                activity.refreshSelectAllIcon()
            }
            else -> {
                if (checkAntiShake(v.id)) {
                    return
                }
                // DeleteSelectedWorksAction, the dialog's last listener, takes over from here.
                // When a null or empty result later reaches AlbumLoadingObserver for this
                // activity, it removes the selected items through delSelected.
                CommonHintDialog.show(
                    activity,
                    "温馨提示",
                    activity.getString(R.string.str_del_album_hint),
                    null,
                    "取消", "确定",
                    false, false,
                    null,
                    DeleteSelectedWorksAction(activity)
                )
            }
        }
    }

}
