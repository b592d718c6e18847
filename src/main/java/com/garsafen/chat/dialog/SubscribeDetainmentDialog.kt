/*
 * Shows a dialog that tries to keep the user from abandoning a subscription offer, with an
 * optional countdown, two lists of description rows and a hint line. The static show() copies its
 * arguments into private fields before calling show(), and initView() then reads those fields
 * together with the remote config in GlobalConfig to build the views. A CountDownTimer started in
 * initView() is stored in a field so that onDestroy() can cancel it. Both buttons get a
 * SubscribeDetainmentClickListener that is given this dialog and an index, 0 for the submit button
 * and 1 for cancel.
 */
package com.garsafen.chat.dialog

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.formatSeconds
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.DialogSubscribeDetainmentBinding
import unnamed.SubscribeDetainmentClickListener

class SubscribeDetainmentDialog : AbstractFragmentDialog<DialogSubscribeDetainmentBinding>(false, false) {

    /**
     * Length of the countdown in seconds; zero or a negative value starts no timer and leaves
     * rlCountDown at its layout visibility.
     */
    private var countdownSeconds: Int = 0
    /**
     * When null or empty, initView falls back to the config value and then to a fixed literal, as
     * it also does for payUser.
     */
    private var testUser: String? = null
    private var payUser: String? = null
    /**
     * Kept in a field because onDestroy must be able to cancel the running timer.
     */
    private var countDownTimer: CountDownTimer? = null
    var btnSureListener: (() -> Unit)? = null
    var btnCancelListener: (() -> Unit)? = null

    companion object {

        /**
         * Returns null without creating a dialog when the activity is null or finishing; otherwise
         * it returns the new instance that was shown.
         */
        fun show(activity: FragmentActivity?, countdownSeconds: Int, payUser: String? = null, testUser: String? = null, btnSureListener: (() -> Unit)? = null, btnCancelListener: (() -> Unit)? = null): SubscribeDetainmentDialog? {
            return if (activity != null && !activity.isFinishing) {
                SubscribeDetainmentDialog().apply {
                    this.testUser = testUser
                    this.payUser = payUser
                    this.btnSureListener = btnSureListener
                    this.btnCancelListener = btnCancelListener
                    this.countdownSeconds = countdownSeconds
                }.apply {
                    // This tag is also the one SubscribeHintDialog uses when it shows itself.
                    show(activity.supportFragmentManager, "SubscribeBackDialog")
                }
            } else {
                null
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.dialog_subscribe_detainment
    }

    override val isUseDataBinding: Boolean get() {
        return true
    }

    override fun initView() {
        // Copying into a new list turns a missing configBean or a missing list into an empty list,
        // which renders no rows.
        val mineAppDescriptionList: MutableList<String> = mutableListOf()
        GlobalConfig.getInstance.configBean?.mineAppDescriptions?.apply {
            mineAppDescriptionList.addAll(this)
        }

        val otherAppDescriptionList: MutableList<String> = mutableListOf()
        GlobalConfig.getInstance.configBean?.otherAppDescriptions?.apply {
            otherAppDescriptionList.addAll(this)
        }
        mDataBinding?.apply {
            if (countdownSeconds > 0) {
                rlCountDown.visibility = View.VISIBLE
                // Total and interval are in milliseconds, so countdownSeconds = 90 gives 90000 ms
                // with a tick about every 1000 ms.
                countDownTimer = object : CountDownTimer(countdownSeconds * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division turns the remaining milliseconds into whole seconds, so
                        // 89400 ms is shown as formatSeconds(89).
                        tvCountdown.text = formatSeconds(millisUntilFinished / 1000)
                    }

                    override fun onFinish() {
                        // Hides the whole countdown row, not just the text, once time runs out.
                        rlCountDown.visibility = View.GONE
                    }
                }
                countDownTimer?.start()
            }

            tvTitle.text = Html.fromHtml("真的要放弃<font color='#F91F1F'>限时优惠</font>吗？")
            llMineApp.apply {
                // Clears any earlier rows so that building the list again does not add duplicates.
                removeAllViews()
                mineAppDescriptionList.forEachIndexed { index, s ->
                    val view = layoutInflater.inflate(R.layout.dialog_subscribe_detainment_description_item, null)
                    val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
                    val tvDescription = view.findViewById<TextView>(R.id.tv_description)
                    tvDescription.text = Html.fromHtml(s)
                    tvDescription.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // The first row is a highlighted header with its own background, 8dp vertical
                    // padding and the happy icon, and every later row gets the check icon instead.
                    if (index == 0) {
                        view.setBackgroundResource(R.drawable.shape_dialog_subscribe_detainment_item_one_mine)
                        view.setPadding(4.dp2px(), 8.dp2px(), 4.dp2px(), 8.dp2px())
                        ivIcon.setImageResource(R.mipmap.icon_detainment_emoji_happy)
                    } else {
                        ivIcon.setImageResource(R.mipmap.icon_detainment_right)
                        view.setPadding(4.dp2px(), 0, 4.dp2px(), 0)
                        // The row was inflated with a null parent, so its XML root layout params
                        // are not applied; later rows set match-parent width and an 8dp top gap
                        // here, while the first row takes the defaults that addView supplies.
                        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.topMargin = 8.dp2px()
                        view.layoutParams = layoutParams

                    }
                    addView(view)
                }
            }

            llOtherApp.apply {
                removeAllViews()
                otherAppDescriptionList.forEachIndexed { index, s ->
                    val view = layoutInflater.inflate(R.layout.dialog_subscribe_detainment_description_item, null)
                    val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
                    val tvDescription = view.findViewById<TextView>(R.id.tv_description)
                    tvDescription.text = Html.fromHtml(s)
                    tvDescription.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // Follows the same rule as the first list, but uses the "other" background and
                    // the bad and doubt icons.
                    if (index == 0) {
                        view.setBackgroundResource(R.drawable.shape_dialog_subscribe_detainment_item_one_other)
                        view.setPadding(4.dp2px(), 8.dp2px(), 4.dp2px(), 8.dp2px())
                        ivIcon.setImageResource(R.mipmap.icon_detainment_emoji_bad)
                    } else {
                        ivIcon.setImageResource(R.mipmap.icon_detainment_doubt)
                        view.setPadding(4.dp2px(), 0, 4.dp2px(), 0)
                        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.topMargin = 8.dp2px()
                        view.layoutParams = layoutParams
                    }
                    addView(view)
                }
            }

            // The argument wins if it is not null or empty, then configBean.payUser, then the
            // literal; a null configBean also reaches the literal.
            val payUserValue = if (payUser.isNullOrEmpty()) GlobalConfig.getInstance.configBean?.payUser ?: "2万" else payUser
            val testUserValue = if (testUser.isNullOrEmpty()) GlobalConfig.getInstance.configBean?.testUser ?: "11732" else testUser
            // The first %s gets testUserValue and the second gets payUserValue, so the order of
            // the arguments matters.
            tvLimitTimeDiscountHint.text = Html.fromHtml(
                String.format(
                    "限时优惠内测<font color='#F3393'>%s</font>名额，已有<font color='#F3393'>%s</font>人购买",
                    testUserValue,
                    payUserValue
                )
            )

            submitBut.setOnClickListener(SubscribeDetainmentClickListener(this@SubscribeDetainmentDialog, 0))
            tvCancel.setOnClickListener(SubscribeDetainmentClickListener(this@SubscribeDetainmentDialog, 1))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching the binding's views after the dialog
        // is destroyed.
        countDownTimer?.cancel()
    }
}
