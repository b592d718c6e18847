package unnamed

import androidx.lifecycle.Observer
import com.garsafen.chat.adapter.AiAlbumMyWorksAdapter
import com.garsafen.chat.adapter.AiAlbumStyleAdapter
import com.garsafen.chat.adapter.AiAlbumUploadImageAdapter
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.ui.album.AiAlbumMyWorksActivity
import com.garsafen.chat.ui.album.AiAlbumStepOneFragment
import com.garsafen.chat.ui.album.AiAlbumStepThreeActivity
import com.garsafen.chat.ui.album.AiAlbumStepTwoFragment
import com.garsafen.chat.ui.album.AiAlbumViewModel
import com.garsafen.chat.utils.CustomToastUtils
import com.garsafen.chat.view.EmptyView

// The album screens under the names the listeners here read them by.

val AiAlbumStepOneFragment.mViewModelShare: AiAlbumViewModel get() = sharedViewModel

val AiAlbumStepTwoFragment.mViewModelShare: AiAlbumViewModel get() = viewModel

fun AiAlbumStepTwoFragment.getImageAdapter(): AiAlbumUploadImageAdapter = adapter

val AiAlbumMyWorksActivity.mEmptyView: EmptyView get() = emptyView

fun AiAlbumMyWorksActivity.getWorksAdapter(): AiAlbumMyWorksAdapter = getAdapter()

fun AiAlbumStepThreeActivity.getStyleAdapter(): AiAlbumStyleAdapter = styleAdapter

val AiAlbumStepThreeActivity.selectNum: Int get() = selectedCount

/** Templates that can still be picked: every one unless a select-all threshold is set. */
val AiAlbumStepThreeActivity.selectLimit: Int get() = selectAllThreshold

fun AiAlbumStepThreeActivity.refreshSelectNum() = updateSelectionState()

/** Deleting a kept step-2 photo: on success ("" or null) the photo leaves the list, else the reason shows. */
class DelAlbumImageObserver(
    private val loading: DialogLoading?,
    private val fragment: AiAlbumStepTwoFragment,
    private val position: Int
) : Observer<String?> {
    override fun onChanged(value: String?) {
        loading?.disMissDialog()
        if (value.isNullOrEmpty()) fragment.removeImage(position) else CustomToastUtils.showShort(value)
    }
}
