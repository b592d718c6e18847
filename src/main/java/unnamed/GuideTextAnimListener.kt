/*
 * Reveals the fixed guide text one character at a time. Each animator update shows the prefix
 * whose length is the animator's current Int value.
 */
package unnamed

import android.animation.ValueAnimator
import com.garsafen.chat.ui.guide.GuideOneFragment

/**
 * 引导页左侧文本逐字显示动画监听
 */
class GuideTextAnimListener(
    val fragment: GuideOneFragment,
    // not used: the fixed guide text below is shown
    @Suppress("UNUSED_PARAMETER") content: String
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an Int-valued animator; any other value type throws ClassCastException.
        val value = animation.animatedValue as Int
        // The value must stay within 0..GUIDE_CONTENT.length, or substring throws; a value of 5
        // shows the first five characters.
        fragment.mDataBinding.tvLeftContent.text = GUIDE_CONTENT.substring(0, value)
    }

    private companion object {
        const val GUIDE_CONTENT =
            "1.了解她的兴趣爱好和喜好，与她有共同话题，并展现自己的才华和能力。\n2.做一个有趣、有品位、有自信的人，让女神对你产生好感。\n3.给女神留下深刻的印象，比如送她一份特别的礼物或者帮她解决一个难题。\n4.不要急于表白，先与她建立起深厚的友谊和信任关系，让她逐渐了解你的优点和魅力。\n最重要的是，要尊重女神的意愿和感受，不要强迫或者施压，让她自由地做出选择。同时，也要有足够的耐心和信心，不要轻易放弃。"
    }
}
