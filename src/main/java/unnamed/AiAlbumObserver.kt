/*
 * Observes album LiveData and applies each value by kind: a page index, a step-two enabled flag,
 * or upload limits. Values are cast according to kind, so a mismatched pairing throws
 * ClassCastException.
 */
package unnamed

import androidx.lifecycle.Observer
import com.garsafen.chat.bean.AiAlbumProgressBean
import com.garsafen.chat.databinding.ActivityAiAlbumBinding
import com.garsafen.chat.ui.album.AiAlbumActivity
import com.garsafen.chat.ui.album.AiAlbumViewModel

class AiAlbumObserver(
    val target: AiAlbumActivity,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                (target.mDataBinding as ActivityAiAlbumBinding).viewPager.setCurrentItem(t as Int)
            }
            1 -> {
                target.setStepTwoEnabled(t as Boolean)
            }
            else -> {
                // A null bean sets both counts to 0. The counts are posted to the view model and
                // shown in the tab-two title as a range, so min 3 and max 9 give 3-9.
                val aiAlbumProgressBean = t as AiAlbumProgressBean?
                target.maxPhotoCount = aiAlbumProgressBean?.maxUpload ?: 0
                target.photoCount = aiAlbumProgressBean?.minUpload ?: 0
                (target.mViewModel as AiAlbumViewModel).minUploadNumLiveData.postValue(target.photoCount)
                (target.mViewModel as AiAlbumViewModel).maxUploadNumLiveData.postValue(target.maxPhotoCount)
                (target.mDataBinding as ActivityAiAlbumBinding).includeTab2.tvTitle.setText(
                    "补充" + target.photoCount + "-" + target.maxPhotoCount + "张照片"
                )
            }
        }
    }
}
