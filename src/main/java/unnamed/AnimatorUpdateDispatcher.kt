/*
 * Serves as one animator update listener for four kinds of receiver. Each public constructor fixes
 * dispatchID and stores its receiver, and onAnimationUpdate switches on that ID and casts receiver
 * back. Every frame writes the current animation state into the receiver as percentage text, a
 * wave value, two counter labels or a sweep. The view branches then call invalidate so the change
 * is drawn. The primary constructor is private, so only the public constructors can pair an ID
 * with a receiver type, and each branch's cast matches its constructor.
 */
package unnamed

import android.animation.ValueAnimator
import com.garsafen.chat.databinding.ActivityAiPaintLoadingBinding
import com.garsafen.chat.ui.aipaint.AiPaintLoadingActivity
import com.garsafen.speech.voicewaveview.VoiceWaveView
import com.telmeno.core.adcore.base.views.DayRewardDetailView
import com.telmeno.core.adcore.base.views.DayRewardIcon

class AnimatorUpdateDispatcher private constructor(
    val dispatchID: Int,
    val receiver: Any?
) : ValueAnimator.AnimatorUpdateListener {

    constructor(aiPaintLoadingActivityThis: AiPaintLoadingActivity) : this(0, aiPaintLoadingActivityThis)
    constructor(voiceWaveViewThis: VoiceWaveView) : this(1, voiceWaveViewThis)
    constructor(dayRewardDetailViewThis: DayRewardDetailView) : this(2, dayRewardDetailViewThis)
    constructor(dayRewardIconThis: DayRewardIcon) : this(3, dayRewardIconThis)

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (dispatchID) {
            0 -> {
                val aiPaintLoadingActivity = this.receiver as AiPaintLoadingActivity
                // Needs an Int-valued animator, such as one from ValueAnimator.ofInt; an animated
                // value of 42 shows as "42%".
                val animatedValue = valueAnimator.animatedValue as Int
                (aiPaintLoadingActivity.mDataBinding as ActivityAiPaintLoadingBinding).tvProgress.text =
                    "$animatedValue%"
            }
            1 -> {
                val voiceWaveView = this.receiver as VoiceWaveView
                // Needs a Float-valued animator, or this cast throws; invalidate follows so the
                // view redraws with the new value.
                voiceWaveView.animationValue = valueAnimator.animatedValue as Float
                voiceWaveView.invalidate()
            }
            2 -> {
                val dayRewardDetailView = this.receiver as DayRewardDetailView
                // Branch 2 reads animatedFraction rather than animatedValue, so both counters move
                // together whatever value type the animator holds.
                val animatedFraction = valueAnimator.animatedFraction
                // Each counter is interpolated between its own start and end by the view's
                // evaluator and shown through toString.
                dayRewardDetailView.firstCounterText.text =
                    dayRewardDetailView.evaluator.evaluate(
                        animatedFraction,
                        dayRewardDetailView.firstStart,
                        dayRewardDetailView.firstEnd
                    ).toString()
                dayRewardDetailView.secondCounterText.text =
                    dayRewardDetailView.evaluator.evaluate(
                        animatedFraction,
                        dayRewardDetailView.secondStart,
                        dayRewardDetailView.secondEnd
                    ).toString()
            }
            3 -> {
                val dayRewardIcon = this.receiver as DayRewardIcon
                // The Float animatedValue is passed as the evaluator fraction, moving from
                // DayRewardIcon.FULL_SWEEP toward 0. invalidate then redraws.
                dayRewardIcon.sweep = dayRewardIcon.evaluator.evaluate(
                    valueAnimator.animatedValue as Float,
                    DayRewardIcon.FULL_SWEEP,
                    0
                )
                dayRewardIcon.invalidate()
            }
        }
    }
}
