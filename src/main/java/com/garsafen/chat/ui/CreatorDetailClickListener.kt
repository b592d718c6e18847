/*
 * Handles clicks on the creator detail screen, picking its behavior from the viewId given at
 * construction. Id 0 checks the VIP or free-use quota and that required inputs are filled. It then
 * builds one prompt string from the selected options and either requests a batch, shows the batch
 * dialog or opens the single result screen. Id 1 refills the option list from the activity's
 * selectedList example and redraws it. Any other id loads a rewarded video, or shows the use-up
 * dialog once the video count hits its limit; all state read and written lives on the activity.
 */
package com.garsafen.chat.ui

import android.content.Intent
import android.view.View

import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logE
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.dialog.AdObtainFreeTimesUseUpDialog
import com.garsafen.chat.dialog.CreateInfoDialog
import com.garsafen.chat.sdk.AdLoadManager
import com.garsafen.chat.sdk.AdRewardManager
import com.garsafen.chat.sdk.AdSceneEnum

import unnamed.ResultObserver

/**
 * viewId is fixed at construction and chooses the branch; the clicked View is used only for its id
 * in the anti-shake check.
 */
class CreatorDetailClickListener(val activity: CreatorDetailActivity, val viewId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (viewId) {
            0 -> {
                //生成
                if (checkAntiShake(v.id)) {
                    return
                }
                val vipType = GlobalConfig.getInstance.userBean?.vipType ?: 0
                // Free uses are the base count plus those earned from ads; e.g. vipType 0 with 0 +
                // 0 sends the user to the subscribe screen, while a VIP type above 0 or any
                // positive sum lets generation go on.
                val intPermissions = AdRewardManager.creatorFreeNum + AdRewardManager.creatorFreeNumAdGet
                if (vipType <= 0 && intPermissions <= 0) {
                    //无权限
                    activity.startActivity(Intent(activity, ChatSubscribeActivity::class.java))
                    return
                }
                var selectStr = ""
                val tempList: MutableList<String> = mutableListOf()
                // Collects required input titles (creationsType 1), each ending in 、; a selected,
                // non-custom required item of type 2 to 5 removes the entry for the latest input
                // title, and items not marked required are skipped.
                activity.creatorList.forEach {
                    if (!it.required) {
                        //不必选 跳过
                        return@forEach
                    }
                    if ((it.creationsType == 2 || it.creationsType == 3 || it.creationsType == 5 || it.creationsType == 4)
                        && it.isSelect && !it.canCustom
                    ) {
                        tempList.remove("${selectStr}、")
                    }
                    //必选输入框
                    if (it.creationsType == 1 && it.required) {
                        selectStr = it.title.toString()
                        tempList.add("${selectStr}、")
                    }
                }
                // Joins the entries and drops the final separator, e.g. ["Name、", "Age、"] becomes
                // "Name、Age"; a non-blank result is shown as the missing-input hint and generation
                // stops.
                selectStr = ""
                tempList.forEach {
                    selectStr += it
                }
                if (selectStr.isNotEmpty()) {
                    selectStr = selectStr.substring(0, selectStr.length - 1)
                }
                if (!selectStr.isBlank()) {
                    CreateInfoDialog.show(activity, "您还未输入 $selectStr 信息哦，请输入后点开始AI生成")
                    return
                }
                // Without a non-empty extraInfo the click ends silently after the checks above.
                if (activity.extraInfo != null && activity.extraInfo!!.isNotEmpty()) {
                    TrackUtil.onEvent(
                        activity, "qianyan_creator", "creator_twopage_consult",
                        activity.categoryId
                    )
                    var goalStr = ""
                    var commonStr = ""
                    var userLabelStr = ""
                    // A selected non-custom type-1 item adds "title：" and other selected
                    // non-custom items add "title；", so input "Topic" then option "Formal" gives
                    // "Topic：Formal；". goalStr keeps the latest type-1 label, which prefixes each
                    // itemType 4 title in userLabelStr.
                    activity.creatorList.forEach {
                        if (it.isSelect && !it.canCustom) {
                            if (it.creationsType == 1) {
                                goalStr = "${it.title}："
                                commonStr += goalStr
                            } else {
                                commonStr += "${it.title}；"
                            }
                        }
                        if (it.itemType == 5) {
                            activity.description = it.title
                        }
                        if(it.itemType == 4){
                            userLabelStr += "$goalStr${it.title}；"
                        }
                    }
                    // Appends each optional item as "title：tag；" from its selected tag index; an
                    // exception in the lookup is logged and the loop moves on.
                    activity.dispensableItems.forEach {
                        try {
                            commonStr += "${it.title}："
                            commonStr += "${it.tags?.get(it.selected)}；"
                        } catch (e: Exception) {
                            logE(e)
                        }
                    }
                    // The last list entry carries the requested result count; above 1 means batch
                    // generation.
                    val selectSize = activity.creatorList.last()
                    if (selectSize.count > 1) {
                        TrackUtil.onEvent(activity, "qianyan_personal", "creator_batch")
                        // VIP users get the batch request and one result event per requested item,
                        // tagged with selectedTagName or, when that is null or empty, the category
                        // id; others get the batch dialog.
                        if (GlobalConfig.getInstance.checkIsVip()) {
                            val size = selectSize.count
                            activity.mViewModel.createBatchContent(activity.categoryId, commonStr, activity.role, count = size)
                                .observe(activity, ResultObserver(activity, commonStr))
                            repeat(size) {
                                TrackUtil.onEvent(
                                    activity,
                                    "qianyan_creator",
                                    "creator_twopage_result",
                                    if (isNullOrEmpty(activity.selectedTagName)) activity.categoryId else activity.selectedTagName
                                        ?: ""
                                )
                            }
                        } else {
                            activity.showBatchDialog(false, commonStr)
                        }
                    } else {
                        CreatorDetailResultActivity.start(
                            activity,
                            activity.categoryTitle,
                            activity.description,
                            commonStr,
                            activity.categoryId,
                            activity.role,
                            activity.selectedTagName
                        )
                        TrackUtil.onEvent(activity, "qianyan_personal", "creator_single")
                    }
                    if (userLabelStr.isNotEmpty()){
                        activity.mViewModel.getCommonLabelReport(activity.categoryId,userLabelStr)
                    }
                }
            }
            1 -> {
                //按示例回填选项
                val sizeA = activity.creatorList.size
                // Walks backwards so removeAt does not shift entries not yet visited; itemType 2
                // entries are deselected and itemType 4 entries removed before the example is
                // applied.
                for (tempPos in sizeA - 1 downTo 0) {
                    if (activity.creatorList[tempPos].itemType == 2) {
                        activity.creatorList[tempPos].isSelect = false
                    }
                    if (activity.creatorList[tempPos].itemType == 4) {
                        activity.creatorList.removeAt(tempPos)
                    }
                }
                // The example entry's position is the group index: the matching element (itemType
                // 2, 3 or 5) is selected and takes non-empty example text as title and sample
                // text. Optional items with that index take the entry's index as their selection.
                activity.selectedList.forEachIndexed { index, bean ->
                    for (element in activity.creatorList) {
                        if (element.groupIndex == index && element.itemIndex == bean.index
                            && (element.itemType == 2 || element.itemType == 3 || element.itemType == 5)
                        ) {
                            element.isSelect = true
                            if (bean.text != null && bean.text.toString().isNotEmpty()) {
                                element.title = bean.text
                                element.sampleText = bean.text
                            }
                            if (element.itemType == 5) {
                                activity.description = bean.text
                            }
                        }
                        activity.dispensableItems.forEach {
                            if (index == it.index) {
                                it.selected = bean.index
                            }
                        }
                    }
                }
                // The whole list is refreshed because items were removed as well as changed.
                activity.mDataBinding.rv.adapter?.notifyDataSetChanged()
                activity.renderDispensableLayout()
            }
            else -> {
                //看视频获取奖励
                if (checkAntiShake(v.id)) {
                    return
                }
                // Only an exact match with the limit shows the use-up dialog; any other count
                // loads a video for the creation scene.
                if (AdRewardManager.creatorVideoRewardNum == AdRewardManager.creatorVideoRewardLimitNum) {
                    // 视频广告次数用完，弹出提示弹窗
                    AdObtainFreeTimesUseUpDialog.show(
                        activity,
                        UseUpDialogCloseCallback,
                        UseUpDialogActionCallback(activity)
                    )
                } else {
                    AdLoadManager().loadVideo(activity, AdSceneEnum.CREATION, LookVideoCallback(activity))
                }
            }
        }
    }
}
