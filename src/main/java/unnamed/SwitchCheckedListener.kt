/*
 * One checked-change listener serves two login screens: the constructor that is called sets a kind
 * code, and each toggle either enables that screen's tvBtn at full opacity or disables it and dims
 * it to 0.4, so the button is usable only while the watched switch is checked.
 */
package unnamed

import android.widget.CompoundButton
import com.garsafen.chat.AccountLoginActivity
import com.garsafen.chat.PhoneLoginActivity

class SwitchCheckedListener : CompoundButton.OnCheckedChangeListener {
    /**
     * 0 means AccountLoginActivity and 1 means PhoneLoginActivity; it is fixed at construction and
     * picks the cast that onCheckedChanged makes.
     */
    private val kind: Int
    private val target: Any

    constructor(target: AccountLoginActivity) {
        kind = 0
        this.target = target
    }

    constructor(target: PhoneLoginActivity) {
        kind = 1
        this.target = target
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val target = target as AccountLoginActivity
                if (isChecked) {
                    target.mDataBinding.tvBtn.alpha = 1.0f
                    target.mDataBinding.tvBtn.isEnabled = true
                } else {
                    target.mDataBinding.tvBtn.alpha = 0.4f
                    target.mDataBinding.tvBtn.isEnabled = false
                }
            }
            else -> {
                // Any kind other than 0 lands here, and only the PhoneLoginActivity constructor
                // sets one.
                val target = target as PhoneLoginActivity
                if (isChecked) {
                    target.mDataBinding.tvBtn.alpha = 1.0f
                    target.mDataBinding.tvBtn.isEnabled = true
                } else {
                    target.mDataBinding.tvBtn.alpha = 0.4f
                    target.mDataBinding.tvBtn.isEnabled = false
                }
            }
        }
    }
}
