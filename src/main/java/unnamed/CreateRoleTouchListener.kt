/*
 * Keeps a vertical drag inside one of the create-role text fields while that field can still
 * scroll, and hands the drag back to the parent at its top or bottom edge. Type 0 watches editName
 * and any other type watches editDes, each through the binding held by the activity, with the same
 * down, move and up steps.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.garsafen.chat.databinding.ActivityCreateRoleBinding
import com.garsafen.chat.ui.CreateRoleActivity
import kotlin.jvm.internal.Ref

/**
 * oldY is set only on ACTION_DOWN, so every move is compared with where the finger first landed,
 * not with the previous move.
 */
class CreateRoleTouchListener(
    private val oldY: Ref.FloatRef, private val activity: CreateRoleActivity, private val type: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    oldY.element = event.y
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    // A field that can scroll both ways is mid-content, so the drag direction does
                    // not matter and the parent is blocked outright.
                    if ((activity.mDataBinding as ActivityCreateRoleBinding).editName.canScrollVertically(
                            1
                        ) && (activity.mDataBinding as ActivityCreateRoleBinding).editName.canScrollVertically(
                            -1
                        )
                    ) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // A negative delta is an upward finger move, which scrolls toward the
                        // bottom; for example, a down at y=300 and a move to y=280 gives -20, so
                        // the field keeps the gesture only if it can still scroll down.
                        if ((event.y - oldY.element) < 0) {
                            if ((activity.mDataBinding as ActivityCreateRoleBinding).editName.canScrollVertically(
                                    1
                                )
                            ) {
                                // 表示有滑动
                                v.parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // At the bottom edge the parent may intercept and take over the
                                // drag.
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                        // A positive delta is a downward finger move, checked against scrolling
                        // up; a delta of exactly zero matches neither test and leaves the last
                        // request in place.
                        if ((event.y - oldY.element) > 0) {
                            if ((activity.mDataBinding as ActivityCreateRoleBinding).editName.canScrollVertically(
                                    -1
                                )
                            ) {
                                // 表示有滑动
                                v.parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // Release clears the anchor and lets the parent intercept again before the
                    // next gesture.
                    oldY.element = 0F
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            else -> {
                // Same steps as the type 0 branch, applied to editDes.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    oldY.element = event.y
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    if ((activity.mDataBinding as ActivityCreateRoleBinding).editDes.canScrollVertically(
                            1
                        ) && (activity.mDataBinding as ActivityCreateRoleBinding).editDes.canScrollVertically(
                            -1
                        )
                    ) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        if ((event.y - oldY.element) < 0) {
                            if ((activity.mDataBinding as ActivityCreateRoleBinding).editDes.canScrollVertically(
                                    1
                                )
                            ) {
                                // 表示有滑动
                                v.parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                        if ((event.y - oldY.element) > 0) {
                            if ((activity.mDataBinding as ActivityCreateRoleBinding).editDes.canScrollVertically(
                                    -1
                                )
                            ) {
                                // 表示有滑动
                                v.parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    oldY.element = 0F
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the text field still runs its own touch
        // handling.
        return false
    }
}
