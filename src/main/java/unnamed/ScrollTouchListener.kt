/*
 * One touch listener class serves three views, with the constructor overload that is used setting
 * kind. Kinds 0 and 1 let an editTextTv inside a scrolling parent scroll its own text. On DOWN the
 * y position is stored in a Ref.FloatRef. On MOVE the parent is told not to intercept while the
 * text can still scroll in the finger's direction, and is allowed to intercept otherwise. On UP
 * the stored y is reset and interception is allowed again. Kind 2 hands each event to
 * VoiceToTextDialog.onSpeechTouch.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.garsafen.chat.databinding.CreatorDetailItemEditBinding
import com.garsafen.chat.databinding.CreatorDetailItemNumberEditBinding
import com.garsafen.speech.databinding.DialogVoiceToTextBinding
import com.garsafen.speech.dialog.VoiceToTextDialog
import kotlin.jvm.internal.Ref

/**
 * target and binding are typed Any and cast back per kind in onTouch; because the constructor is
 * private, only the public overloads below can pair a kind with its matching argument types.
 */
class ScrollTouchListener private constructor(private val kind: Int, private val target: Any, private val binding: Any) : View.OnTouchListener {
    /**
     * oldY is held by reference: its element is written on DOWN and UP and read on MOVE, so the
     * same object must be used for a whole gesture.
     */
    constructor(oldY: Ref.FloatRef, binding: CreatorDetailItemEditBinding) : this(0, oldY, binding)
    constructor(oldY: Ref.FloatRef, binding: CreatorDetailItemNumberEditBinding) : this(1, oldY, binding)
    constructor(activity: VoiceToTextDialog, binding: DialogVoiceToTextBinding) : this(2, activity, binding)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val oldY = target as Ref.FloatRef
                val binding = binding as CreatorDetailItemEditBinding
                if (event.action == MotionEvent.ACTION_DOWN) {
                    oldY.element =
                        event.y
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    // When the text can scroll both up and down, the parent is blocked whatever
                    // the direction; only at an edge does the finger's direction decide.
                    if (binding.editTextTv.canScrollVertically(1) && binding.editTextTv.canScrollVertically(
                            -1
                        )
                    ) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        val currentY =
                            event.y
                        // A negative delta means the finger moved up; for example, DOWN at y=300
                        // and MOVE at y=260 gives -40, so canScrollVertically(1) is checked.
                        if (currentY - oldY.element < 0f) {
                            //手指向上滑
                            if (binding.editTextTv.canScrollVertically(1)) {
                                //子 View 可以向上滑动
                                //请求父布局不拦截
                                v.parent.requestDisallowInterceptTouchEvent(
                                    true
                                )
                            } else {
                                //请求父布局拦截事件，这时间就会走父布局的 onTouchEvent
                                v.parent.requestDisallowInterceptTouchEvent(
                                    false
                                )
                            }
                        }
                        // A positive delta, for example 260 to 300 giving +40, checks direction -1
                        // instead; a zero delta makes no request, so the previous one stays in
                        // effect.
                        if (currentY - oldY.element > 0f) {
                            //手指向下滑
                            if (binding.editTextTv.canScrollVertically(-1)) {
                                //子 View 可以向下滑动
                                //请求父布局不拦截
                                v.parent.requestDisallowInterceptTouchEvent(
                                    true
                                )
                            } else {
                                //请求父布局拦截事件，这时间就会走父布局的 onTouchEvent
                                v.parent.requestDisallowInterceptTouchEvent(
                                    false
                                )
                            }
                        }
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // Reset to 0, so a MOVE that arrives without a new DOWN compares against 0.
                    oldY.element = 0f
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false
            }
            // Same logic as kind 0, applied to the editTextTv of
            // CreatorDetailItemNumberEditBinding.
            1 -> {
                val oldY = target as Ref.FloatRef
                val binding = binding as CreatorDetailItemNumberEditBinding
                if (event.action == MotionEvent.ACTION_DOWN) {
                    oldY.element = event.y
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    if (binding.editTextTv.canScrollVertically(1) && binding.editTextTv.canScrollVertically(-1)
                    ) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        val currentY = event.y
                        if (currentY - oldY.element < 0f) {
                            //手指向上滑
                            if (binding.editTextTv.canScrollVertically(1)) {
                                //子 View 可以向上滑动
                                //请求父布局不拦截
                                v.parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                //请求父布局拦截事件，这时间就会走父布局的 onTouchEvent
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                        if (currentY - oldY.element > 0f) {
                            //手指向下滑
                            if (binding.editTextTv.canScrollVertically(-1)) {
                                //子 View 可以向下滑动
                                //请求父布局不拦截
                                v.parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                //请求父布局拦截事件，这时间就会走父布局的 onTouchEvent
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    oldY.element = 0f
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
            else -> {
                val activity = target as VoiceToTextDialog
                val binding = binding as DialogVoiceToTextBinding
                // The result of onSpeechTouch is not used, and kind 2 reports every event as
                // unconsumed.
                VoiceToTextDialog.onSpeechTouch(activity, binding, v, event)
                return false
            }
        }
    }
}
