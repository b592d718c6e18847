/*
 * Holds a user's account, membership and quota data, with Gson annotations mapping the JSON keys.
 * vipValidity, vipDescription and isVip are recomputed on every read, from vipType or chatCount.
 * Because of this, any value assigned to them is replaced the next time they are read.
 */
package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean
import java.io.Serializable

/**
 * @Description 用户数据类
 */
class UserBean : BaseBean(), Serializable {
    //VIP类型
    @SerializedName("vip_type") var vipType: Int = 0
    //VIP有效期
    var vipValidity: String = ""
        get() {
            if (vipType == 8) {
                field = "终身会员"
            }
            // Any vipType other than 0 or 8 shows exp as the expiry; a null exp is interpolated as
            // the text null.
            field = when (vipType) {
                0 -> "你还不是会员"
                8 -> "您已开通终身会员"
                else -> "VIP到期时间：${exp}"
            }
            // Returns the value just computed, so an assigned value never survives a read.
            return field
        }
    /** 用户信息 */
    //用户ID
    @SerializedName("user_id") var userId: String = ""
    //手机号
    @SerializedName("mobile") var mobile: String? = null
    //过期时间
    var exp: String? = null
    //设备ID
    @SerializedName("device_id") var devicesId: String? = null
    //用户额外字段
    @SerializedName("user_extra") var userExtBean: UserExtBean? = null
    //会员描述
    var vipDescription: String = ""
        get() {
            // Codes 1 to 7 name a membership period, while any other non-zero code, including 8 or
            // a negative value, reads as lifetime membership.
            field = when (vipType) {
                0 -> "您还没有开通会员"
                1 -> "尊敬的用户，您已开通年度会员"
                2 -> "尊敬的用户，您已开通半年度会员"
                3 -> "尊敬的用户，您已开通季度会员"
                4 -> "尊敬的用户，您已开通月度会员"
                5 -> "尊敬的用户，您已开通周会员"
                6 -> "尊敬的用户，您已开通天会员"
                7 -> "尊敬的用户，您已开通次会员"
                else -> "尊敬的用户，您已开通终身会员"
            }
            return field
        }
    /** 是否VIP */
    var isVip : Boolean = false
        get() {
            // 聊天次数为 -2 表示VIP
            field = chatCount == -2
            // For example, chatCount 5 gives false and only -2 gives true, whatever vipType holds.
            return field
        }
    //剩余的聊天次数
    @SerializedName("chat_num") var chatCount: Int = 0
    //剩余的相册AI相册生成次数
    @SerializedName("album_residues") var albumResidues: Int = 0
    //剩余的AI绘画数量
    @SerializedName("score") var aiPaintCount: Int = 0
    //AI绘画下载消耗积分
    @SerializedName("down_score") var aiPaintDownExpendIntegral: Int = 0
    //AI绘画单次绘图消耗积分
    @SerializedName("single") var aiPaintSingleExpendIntegral: Int = 0
    //AI绘画四格消耗积分
    @SerializedName("couple") var aiPaintFourInOneExpendIntegral: Int = 0
    //AI绘画画同款消耗积分
    @SerializedName("draw_same") var aiPaintDrawSameExpendIntegral: Int = 0
    //是否有AI绘画积分操作权限
    @SerializedName("has_draw") var hasPayIntegralPermission: Boolean = false
}
