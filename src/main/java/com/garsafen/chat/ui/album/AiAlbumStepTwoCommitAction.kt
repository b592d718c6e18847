/*
 * Wraps photo submission as a callable: invoking it shows a loading dialog, asks the fragment's
 * view model to commit the image paths, and passes the observed result to onCommitResult, which
 * closes the dialog and then either advances or reports failure.
 */
package com.garsafen.chat.ui.album

import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.dialog.DialogLoading

/**
 * 提交照片
 */
internal class AiAlbumStepTwoCommitAction(private val fragment: AiAlbumStepTwoFragment,private val images: ArrayList<String>): ()->Unit {

    override fun invoke() {
        commit()
    }

    private fun commit() {
        val mLoading = DialogLoading.show(fragment.activity, "提交中...")
        fragment.viewModel.commitAiAlbumStepTwo(images).observe(fragment,AlbumLoadingObserver(mLoading,fragment))
    }

    companion object {
        @JvmStatic
        fun onCommitResult(mLoading: DialogLoading?, fragment: AiAlbumStepTwoFragment, resultState: Int?){
            mLoading?.disMissDialog()
            // Only a state of exactly 0 opens step three and finishes the hosting activity; a null
            // state or any other value shows the failure toast.
            if (resultState != null && resultState == 0){
                AiAlbumStepThreeActivity.start(fragment.context)
                fragment.activity?.finish()
            }else{
                ToastUtils.showShort("提交失败")
            }
        }
    }

}
