/*
 * Shows the user's AI painting works in a two-column list with four item layouts, chosen by each
 * AiWorkBean's item type. Type 0 is an in-progress card with a loading animation and a percent,
 * types 1 and 3 keep the image's aspect ratio, and type 2 is square. Each cell's data binding is
 * attached once when its holder is created and fetched again in convert. The editMode flag and
 * each item's isSelected are shared state: showEdit toggles the flag and redraws every row, while
 * selectedIds, selectedIdString and delSelect read or remove the selected items.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.screenWidth
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiWorkBean
import com.garsafen.chat.databinding.AdapterAiPaintMyWorksImage0Binding
import com.garsafen.chat.databinding.AdapterAiPaintMyWorksImage1Binding
import com.garsafen.chat.databinding.AdapterAiPaintMyWorksImage2Binding
import com.garsafen.chat.databinding.AdapterAiPaintMyWorksImage3Binding
import com.garsafen.chat.view.AiPaintLoadingView

/**
 * Ai作画-我的作品-适配器
 */
class AiPaintMyWorksAdapter(data: MutableList<AiWorkBean>) :
    BaseMultiItemQuickAdapter<AiWorkBean, BaseViewHolder>(data), LoadMoreModule {

    /**
     * Read by convert for every image row to set isShowEdit; change it through showEdit so the
     * rows are redrawn.
     */
    @JvmField
    var editMode = false

    init {
        // These numbers must match the itemType values the beans report, since the base adapter
        // picks the layout from that type.
        addItemType(0, R.layout.adapter_ai_paint_my_works_image0)
        addItemType(1, R.layout.adapter_ai_paint_my_works_image1)
        addItemType(2, R.layout.adapter_ai_paint_my_works_image2)
        addItemType(3, R.layout.adapter_ai_paint_my_works_image3)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onItemViewHolderCreated(viewHolder, position)
        // Binding the item view here lets convert fetch it with getBinding; a view that was never
        // bound yields null, and convert leaves it untouched.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AiWorkBean) {
        when (holder.itemViewType) {
            0 -> {
                val binding = DataBindingUtil.getBinding<AdapterAiPaintMyWorksImage0Binding>(holder.itemView)
                if (binding != null) {
                    val imagePadding = 12.dp2px()
                    val imageSpace = 10.dp2px()
                    val screenWidth = screenWidth
                    // Two columns share the screen width minus 12dp of outer padding on both sides
                    // and 10dp of spacing twice. For example, a 1080px screen at density 3 gives
                    // (1080 - 72 - 60) / 2 = 474px, and type 0 and type 2 cells are square at that
                    // size.
                    val width = (screenWidth - imagePadding * 2 - imageSpace * 2) / 2
                    val params = binding.ivImg.layoutParams as FrameLayout.LayoutParams
                    params.width = width
                    params.height = width
                    binding.ivImg.layoutParams = params
                    val aiPaintLoadingView = AiPaintLoadingView()
                    aiPaintLoadingView.startAnim(context, binding.ivLoading)
                    binding.tvProgress.text = item.progress.toString() + "%"
                    // A progress of 45 shows as "45%"; a multi-task card shows the task count
                    // instead, so a count of 3 gives "3个任务进行中".
                    binding.tvTask.text = if (item.isSingleType) {
                        "图片生成中"
                    } else {
                        item.taskNum.toString() + "个任务进行中"
                    }
                    binding.executePendingBindings()
                }
            }

            1 -> {
                val binding = DataBindingUtil.getBinding<AdapterAiPaintMyWorksImage1Binding>(holder.itemView)
                if (binding != null) {
                    val imagePadding = 12.dp2px()
                    val imageSpace = 10.dp2px()
                    val screenWidth = screenWidth
                    val width = (screenWidth - imagePadding * 2 - imageSpace * 2) / 2
                    // The height scales the source size to the column width using integer
                    // division; for example, a 1024x1536 work in a 474px column gets 1536 * 474 /
                    // 1024 = 711px.
                    val height = item.height * width / item.width
                    val params = binding.ivImg.layoutParams as FrameLayout.LayoutParams
                    params.width = width
                    params.height = height
                    binding.ivImg.layoutParams = params
                    // The check is on imgUrl but the request uses thumbnailUrl; nothing is loaded
                    // when imgUrl is empty.
                    if (!isNullOrEmpty(item.imgUrl)) {
                        Glide.with(context).load(item.thumbnailUrl).into(binding.ivImg)
                    }

                    binding.isShowEdit = editMode
                    binding.bean = item
                    binding.executePendingBindings()
                }
            }

            2 -> {
                val binding = DataBindingUtil.getBinding<AdapterAiPaintMyWorksImage2Binding>(holder.itemView)
                if (binding != null) {
                    val imagePadding = 12.dp2px()
                    val imageSpace = 10.dp2px()
                    val screenWidth = screenWidth
                    val width = (screenWidth - imagePadding * 2 - imageSpace * 2) / 2
                    val params = binding.ivImg.layoutParams as FrameLayout.LayoutParams
                    params.width = width
                    params.height = width
                    binding.ivImg.layoutParams = params
                    if (!isNullOrEmpty(item.imgUrl)) {
                        Glide.with(context).load(item.thumbnailUrl).into(binding.ivImg)
                    }

                    binding.isShowEdit = editMode
                    binding.bean = item
                    binding.executePendingBindings()
                }
            }

            3 -> {
                val binding = DataBindingUtil.getBinding<AdapterAiPaintMyWorksImage3Binding>(holder.itemView)
                if (binding != null) {
                    val imagePadding = 12.dp2px()
                    val imageSpace = 10.dp2px()
                    val screenWidth = screenWidth
                    val width = (screenWidth - imagePadding * 2 - imageSpace * 2) / 2
                    val height = item.height * width / item.width
                    val params = binding.ivImg.layoutParams as FrameLayout.LayoutParams
                    params.width = width
                    params.height = height
                    binding.ivImg.layoutParams = params
                    if (!isNullOrEmpty(item.imgUrl)) {
                        Glide.with(context).load(item.thumbnailUrl).into(binding.ivImg)
                    }

                    binding.isShowEdit = editMode
                    binding.bean = item
                    binding.executePendingBindings()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showEdit(show: Boolean) {
        // Leaving edit mode clears every selection, so later calls to selectedIds return nothing;
        // entering edit mode keeps earlier selections.
        if (!show) {
            data.forEach { item ->
                item.isSelected = false
            }
        }
        editMode = show
        // A full refresh is used because every visible image row shows the edit state.
        notifyDataSetChanged()
    }

    /**
     * Ids come back in list order, one per selected item.
     */
    fun selectedIds(): Array<Int> {
        return data.filter { it.isSelected }.map { it.id }.toTypedArray()
    }

    fun selectedIdString(): String {
        // Joins the same ids with commas, so ids 3 and 7 give "3,7"; with nothing selected the
        // result is an empty string.
        return data.filter { it.isSelected }.joinToString(separator = ",", transform = { it.id.toString() })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun delSelect() {
        // Removes the selected items from the adapter's own list and redraws everything, so the
        // positions after them shift.
        data.removeAll { it.isSelected }
        notifyDataSetChanged()
    }

}
