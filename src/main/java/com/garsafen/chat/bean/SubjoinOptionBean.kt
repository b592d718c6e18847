/*
 * Describes one extra option entry as an icon resource, a text label and a type code.
 */
package com.garsafen.chat.bean

import com.garsafen.base.bean.BaseBean

/**
 * @Description 附加选项Bean
 */
data class SubjoinOptionBean(
    //图标
    var iconResId: Int,
    //文字描述
    var description: String = "",
    //选项类型
    var optionType: Int = 0,
) : BaseBean() {
    /**
     * optionType defaults to 0, which matches none of these three type codes.
     */
    companion object {
        //识图
        const val OPTION_TYPE_IDENTIFY_THINGS = 1
        //识别文字
        const val OPTION_TYPE_IDENTIFY_WORDS = 2
        //收藏
        const val OPTION_TYPE_COLLECT = 3
    }
}
