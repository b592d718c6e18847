package com.garsafen.chat

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ContextHolder
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.adapter.CreatorDetailAdapter
import com.garsafen.chat.adapter.DispensableOptionAdapter
import com.garsafen.chat.adapter.HotListAdapter
import com.garsafen.chat.bean.CreatorDetailBean
import com.garsafen.chat.databinding.ActivitySearchBinding
import com.garsafen.chat.login.UserInfoManage
import com.garsafen.chat.ui.CreatorDetailActivity
import com.garsafen.chat.ui.SearchActivity
import com.telmeno.core.AdBehaviorHandler.ArpuCallback
import com.telmeno.core.ArpuCenter.ArpuValueCallback
import com.telmeno.core.adcore.ad.loader.AdLoader
import com.telmeno.core.base.services.ISmsVerifyService
import com.telmeno.core.base.utils.log.LogUtils
import org.json.JSONObject
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

/**
 * Serves seven callback roles from one class; each constructor fixes type, source and target. An
 * instance must be registered only for the callback its constructor fits, since every branch casts
 * source and target unchecked and a mismatch throws ClassCastException.
 */
class ActionDispatchListener : ISmsVerifyService.Callback, OnItemClickListener, ArpuValueCallback {
    // Selects which of the wrapped callbacks this instance dispatches to
    val type: Int

    val source: Any
    val target: Any

    constructor(creatorDetailAdapter: CreatorDetailAdapter, creatorDetailActivity: CreatorDetailActivity) {
        this.type = 3
        this.source = creatorDetailAdapter
        this.target = creatorDetailActivity
    }

    /**
     * The IntRef is shared with the caller, so it can read the last chosen position after each
     * click.
     */
    constructor(adapter: DispensableOptionAdapter, lastSelectPosition: Ref.IntRef) {
        this.type = 2
        this.source = adapter
        this.target = lastSelectPosition
    }

    constructor(adapter: HotListAdapter, searchActivity: SearchActivity) {
        this.type = 4
        this.source = adapter
        this.target = searchActivity
    }

    constructor(adLoader: AdLoader, arpuCallback: ArpuCallback) {
        this.type = 6
        this.source = adLoader
        this.target = arpuCallback
    }

    constructor(signPhoneNum: String, bindPhoneActivity: BindPhoneActivity) {
        this.type = 0
        this.source = signPhoneNum
        this.target = bindPhoneActivity
    }

    constructor(phoneNum: String, phoneLoginActivity: PhoneLoginActivity) {
        this.type = 1
        this.source = phoneNum
        this.target = phoneLoginActivity
    }

    constructor(adPositionName: String, arpuCallback: ArpuCallback) {
        this.type = 5
        this.source = adPositionName
        this.target = arpuCallback
    }

    /**
     * Any type other than 5 is taken as the video case and expects an AdLoader source. Both
     * branches pass the ecpm on as a plain string, e.g. 1.50 becomes "1.50".
     */
    override fun onArpuValue(arpu: BigDecimal) {
        when (this.type) {
            5 -> {
                val adPositionName = this.source as String
                val arpuCallback = this.target as ArpuCallback
                LogUtils.logd("xmscenesdk_BEHAVIOR_SPLASH_ECPM", "此次广告展示的代码位：" + adPositionName)
                LogUtils.logd("xmscenesdk_BEHAVIOR_SPLASH_ECPM", "开屏ECPM行为，当前ecpm：" + arpu.toString())
                arpuCallback.onArpu(arpu.toString())
                return
            }
            else -> {
                val adLoader = this.source as AdLoader
                val arpuCallback = this.target as ArpuCallback
                LogUtils.logd("xmscenesdk_BEHAVIOR_VIDEO_ECPM", "此次广告展示的代码位：" + adLoader.positionId)
                LogUtils.logd("xmscenesdk_BEHAVIOR_VIDEO_ECPM", "视频ECPM行为，当前ecpm：" + arpu.toString())
                arpuCallback.onArpu(arpu.toString())
                return
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (this.type) {
            2 -> {
                val dispensableOptionAdapter = this.source as DispensableOptionAdapter
                val lastSelectPosition = this.target as Ref.IntRef
                // Every row is redrawn because the previously selected position is not known here.
                dispensableOptionAdapter.selectPosition = position
                dispensableOptionAdapter.notifyDataSetChanged()
                lastSelectPosition.element = position
                return
            }
            3 -> {
                val creatorDetailAdapter = this.source as CreatorDetailAdapter
                val creatorDetailActivity = this.target as CreatorDetailActivity
                val item = creatorDetailAdapter.getItem(position)
                // Only creationsType 2 options toggle selection; other rows just trigger a redraw.
                if (item.creationsType == 2) {
                    if (item.canCustom) {
                        // Toggle the custom input row placed right after the selected option
                        if (item.isSelect) {
                            // isSelect is read before the flip below, so true means the option is
                            // being deselected and its custom row at position + 1 is removed.
                            val customPosition = position + 1
                            creatorDetailAdapter.removeAt(customPosition)
                            creatorDetailAdapter.notifyItemChanged(customPosition)
                        } else {
                            // The custom row gets creationsType 4 and itemIndex 10000, and copies
                            // group, length limit and required flag from the option.
                            val bean = CreatorDetailBean()
                            bean.creationsType = 4
                            bean.title = "请输入自定义类型（字数<=${item.customTagLimit}）"
                            bean.groupIndex = item.groupIndex
                            bean.itemIndex = 10000
                            bean.customTagLimit = item.customTagLimit
                            bean.required = item.required
                            val customPosition = position + 1
                            creatorDetailAdapter.addData(customPosition, bean)
                            creatorDetailAdapter.notifyItemChanged(customPosition)
                        }
                    }
                    item.isSelect = !item.isSelect
                    // Walks backwards so removeAt(i) never shifts an index the loop has yet to
                    // visit.
                    for (i in creatorDetailActivity.creatorList.size - 1 downTo 0) {
                        val bean = creatorDetailActivity.creatorList[i]
                        // Keeps at most one selected option per creationsType and group by
                        // clearing every other selected bean there.
                        if (item.creationsType == bean.creationsType
                            && item.groupIndex == bean.groupIndex
                            && item.itemIndex != bean.itemIndex && bean.isSelect
                        ) {
                            bean.isSelect = false
                        }
                        // When the clicked option has no custom input, entries with itemType 4 in
                        // its group are dropped.
                        if (item.groupIndex == bean.groupIndex && !item.canCustom
                            && bean.itemType == 4
                        ) {
                            creatorDetailActivity.creatorList.removeAt(i)
                        }
                    }
                }
                creatorDetailAdapter.notifyDataSetChanged()
                return
            }
            else -> {
                // Any type other than 2 and 3 is the hot-search case: the tapped term fills the
                // search box, then the search runs.
                val hotListAdapter = this.source as HotListAdapter
                val searchActivity = this.target as SearchActivity
                val item = hotListAdapter.getItem(position)
                (searchActivity.mDataBinding as ActivitySearchBinding).etSearch.setText(item)
                TrackUtil.onEvent(searchActivity, "qianyan_search", "search_hot")
                searchActivity.startSearch()
                return
            }
        }
    }

    override fun onResult(success: Boolean, code: String?, msg: String?, dataJson: JSONObject?) {
        when (this.type) {
            0 -> {
                val signPhoneNum = this.source as String
                val bindPhoneActivity = this.target as BindPhoneActivity
                logD(" success: " + success + "  code " + code + " msg: " + msg + "  dataJson: " + dataJson)
                // The success event is tracked before success is checked, so failures are recorded
                // too.
                TrackUtil.onEvent(
                    ContextHolder.getApplication(),
                    "qianyan_phone_number", "phone_number_success"
                )
                if (success) {
                    UserInfoManage.getUserInfo(signPhoneNum, `BindPhoneActivity$bindPhone$1$1`(bindPhoneActivity))
                } else {
                    // On failure msg must be non-null, or the !! throws NullPointerException.
                    ToastUtils.showShort(msg!!)
                }
                return
            }
            else -> {
                val phoneNum = this.source as String
                val phoneLoginActivity = this.target as PhoneLoginActivity
                logD(" success: " + success + "  code " + code + " msg: " + msg + "  dataJson: " + dataJson)
                TrackUtil.onEvent(
                    ContextHolder.getApplication(),
                    "qianyan_phone_number", "phone_number_success"
                )
                if (success) {
                    UserInfoManage.getUserInfo(phoneNum, `PhoneLoginActivity$bindPhone$1$1`(phoneLoginActivity))
                } else {
                    ToastUtils.showShort(msg!!)
                }
                return
            }
        }
    }
}
