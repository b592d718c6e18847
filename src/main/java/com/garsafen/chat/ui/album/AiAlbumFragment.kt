/*
 * Shows the AI album home screen: a banner of cover images with a thumbnail that follows the
 * selected page, a row of three steps with three PAG animations played one after another, and two
 * buttons that open other album screens. The view model drives the screen. Its config status
 * LiveData hides the top area and shows or hides the start layer, and its home LiveData is
 * observed on every resume. The banner, the buttons and the first observer are set up in
 * onFragmentFirstVisible, while the step row and the animations are set up in onViewCreated.
 */
package com.garsafen.chat.ui.album

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.logE
import com.garsafen.chat.R
import com.garsafen.chat.adapter.AiAlbumMyWorkDetailAdapter
import com.garsafen.chat.bean.AiAlbumHomeBean
import com.garsafen.chat.databinding.FragemntAiAlbumBinding
import com.garsafen.chat.utils.PagAnimWrapListener
import com.garsafen.chat.view.AutoLinearLayout
import com.youth.banner.listener.OnPageChangeListener
import org.libpag.PAGFile
import org.libpag.PAGView
import unnamed.LiveDataObserver

class AiAlbumFragment : BaseLazyFragment<FragemntAiAlbumBinding, AiAlbumViewModel>() {

    /**
     * Picks the screen the start button opens: 3 and 4 each have their own screen, and any other
     * value, including the default 0, is passed on to AiAlbumActivity.
     */
    var navStatus = 0
    var homeBean: AiAlbumHomeBean? = null
    /**
     * Banner pages, matched by index with banner positions, so loadThumbnail can find the
     * thumbnail for the selected page.
     */
    var imgUrlList: ArrayList<AiAlbumHomeBean.ImgUrlBean> = ArrayList()
    companion object {
        fun getInstance(): Fragment {
            return AiAlbumFragment()
        }
    }

    fun loadBannerImages() {
        // An empty list gets one placeholder bean with empty urls, so the banner still has one
        // page and index 0 exists for loadThumbnail.
        if (imgUrlList.isEmpty()) {
            imgUrlList.add(AiAlbumHomeBean().ImgUrlBean("", ""))
        }
        // The adapter gets a copy of the cover urls taken at this moment, so later changes to
        // imgUrlList do not reach the banner until this method runs again.
        val imgUrls = mutableListOf<String>()
        for (bean in imgUrlList) {
            imgUrls.add(bean.coverUrl)
        }
        // The first page's thumbnail is loaded directly instead of waiting for a page change.
        loadThumbnail(0)
        mDataBinding.banner.setAdapter(AiAlbumMyWorkDetailAdapter(imgUrls))
        mDataBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                loadThumbnail(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mDataBinding.banner.start()
    }

    fun loadThumbnail( position: Int) {
        // A position outside imgUrlList throws IndexOutOfBoundsException, which the catch only
        // logs, so the previous thumbnail stays in place.
        try {
            val thumbnailUrl = imgUrlList[position].thumbnailUrl
            // The context check covers calls made after the fragment is detached, and the !! that
            // follows depends on it.
            if (!isNullOrEmpty(thumbnailUrl) && context != null) {
                Glide.with(context!!).load(thumbnailUrl).into(mDataBinding.ivRealPhotoHint)
            }
        } catch (e: Exception) {
            logE(e)
        }
    }

    fun observeConfigStatus() {
        // Old observers are removed first because this runs from onFragmentFirstVisible and again
        // from every onResume. Each call creates a new Observer, so without the removal every
        // resume would add another one.
        mViewModel.aiAlbumConfigStatus.removeObservers(this)
        mViewModel.aiAlbumConfigStatus.observe(this, Observer {
            // The top area is only ever hidden here and never shown again, while the start layer
            // follows its flag both ways.
            if (!mViewModel.isSwitchEnable) {
                mDataBinding.rlTopArea.visibility = View.GONE
            }
            if (!mViewModel.isHomeBizConfigEnable) {
                mDataBinding.llStartLayer.visibility = View.GONE
            } else {
                mDataBinding.llStartLayer.visibility = View.VISIBLE
            }
        })
    }

    override fun onFragmentFirstVisible() {
        mDataBinding.tvBtnStartAiAlbum.setOnClickListener {
            navigateByStatus()
        }
        mDataBinding.tvBtnLookMyWorks.setOnClickListener {
            AiAlbumMyWorksStatusActivity.start(context)
        }
        loadBannerImages()
        observeConfigStatus()
    }

    fun navigateByStatus() {
        when(navStatus) {
            3 -> {
                AiAlbumStepThreeActivity.start(context)
            }
            4 -> {
                AiAlbumMyWorksStatusActivity.start(context)
            }
            else -> {
                AiAlbumActivity.start(context, navStatus)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        observeConfigStatus()
        // The home answer (album/home) fills the banner, the step and "my works" (LiveDataObserver kind 14).
        mViewModel.getAiAlbumHome().observe(this, LiveDataObserver(this))
    }

    override fun onStart() {
        super.onStart()
        logD("onStart")
    }

    override fun onStop() {
        super.onStop()
        logD("onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step texts and step images both hold three entries and are read with the same
        // position, so createView only works for positions 0 to 2.
        val autoStepTextList = arrayListOf("上传个人照片", "生成写真", "精修下载")
        mDataBinding.llAutoStep.setMaxSize(3,0, 1, 3, -1)
        mDataBinding.llAutoStep.setClickEnable(false)
        val stepImages = intArrayOf(R.mipmap.icon_ai_album_home_step1, R.mipmap.icon_ai_album_home_step2, R.mipmap.icon_ai_album_home_step3)
        mDataBinding.llAutoStep.setAdapter(object : AutoLinearLayout.AutoAdapter{
            override fun createView(position: Int, count: Int): View {
                // The view is inflated with a null parent, so the layout_ attributes on the item's
                // root are not applied.
                val contentView = layoutInflater.inflate(R.layout.item_ai_alum_home_step, null)
                val tvStepName = contentView.findViewById<TextView>(R.id.tv_name)
                val ivStepView = contentView.findViewById<ImageView>(R.id.iv_image_step)
                tvStepName.text = autoStepTextList[position]
                ivStepView.setImageResource(stepImages[position])
                return contentView
            }
        })
        // Only step 1 starts playing here; steps 2 and 3 are loaded but wait for the listener
        // chain below.
        mDataBinding.pagViewStep1.composition = PAGFile.Load(requireActivity().assets, "step1.pag")
        mDataBinding.pagViewStep1.setScaleMode(3)
        mDataBinding.pagViewStep1.play()
        mDataBinding.pagViewStep2.composition = PAGFile.Load(requireActivity().assets, "step2.pag")
        mDataBinding.pagViewStep2.setScaleMode(3)
        mDataBinding.pagViewStep3.composition = PAGFile.Load(requireActivity().assets, "step3.pag")
        mDataBinding.pagViewStep3.setScaleMode(3)

        // The three end listeners form a ring: when 1 ends, 2 plays; when 2 ends, 3 plays; when 3
        // ends, 1 plays again. One animation runs at a time and the sequence keeps repeating.
        mDataBinding.pagViewStep1.addListener(object : PagAnimWrapListener() {
            override fun onAnimationEnd(pagView: PAGView?) {
                mDataBinding.pagViewStep2.play()
            }
        })

        mDataBinding.pagViewStep2.addListener(object : PagAnimWrapListener() {
            override fun onAnimationEnd(pagView: PAGView?) {
                mDataBinding.pagViewStep3.play()
            }
        })

        mDataBinding.pagViewStep3.addListener(object : PagAnimWrapListener() {
            override fun onAnimationEnd(pagView: PAGView?) {
                mDataBinding.pagViewStep1.play()
            }
        })

    }

    override val layoutId: Int get() {
        return R.layout.fragemnt_ai_album
    }

}
