/*
 * Builds each second-level tag chip for an AutoLinearLayout from DetailBean tags. Building the
 * chip at the selected index also switches the activity to that tag. It sets mSelectSecondTag and
 * categoryId, reloads the category detail, logs a tracking event with the tag name and stores
 * selectedTagName. All other chips only get their name and an unselected state.
 */
package com.garsafen.chat.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.chat.R
import com.garsafen.chat.bean.DetailBean
import com.garsafen.chat.databinding.CreatorDetailSecondTagItemBinding
import com.garsafen.chat.view.AutoLinearLayout

class SecondTagAdapter(
    private val tags: List<DetailBean.CreatorSecondsTag>,
    private val activity: CreatorDetailActivity
) : AutoLinearLayout.AutoAdapter {

    override fun createView(index: Int, selector: Int): View {
        val tag = tags[index]
        // These side effects run every time the selected index's view is created, so each rebuild
        // of the layout reloads detail. For example, selector 1 with three tags switches to
        // tags[1].id.
        if (index == selector) {
            activity.mSelectSecondTag = tag
            activity.categoryId = tag.id
            activity.getCategoryDetail()
            TrackUtil.onEvent(
                activity,
                "qianyan_creator",
                "creator_twopage_sort",
                tag.name.orEmpty()
            )
            activity.selectedTagName = tag.name
        }

        val view = activity.layoutInflater.inflate(
            R.layout.creator_detail_second_tag_item,
            null
        )
        // If bind yields null, the view is returned with the layout's default content and no name
        // or selection state.
        val binding: CreatorDetailSecondTagItemBinding? = DataBindingUtil.bind(view)
        if (binding != null) {
            binding.setName(tag.name)
            binding.setIsSelect(index == selector)
        }
        return view
    }
}
