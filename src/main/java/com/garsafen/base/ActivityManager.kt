/*
 * Tracks the app's activities in a stack that is created on the first addActivity call, so every
 * reader first checks for null and treats a missing stack as empty. Callers push and remove
 * entries themselves. Lookups and finish calls match on exact runtime class, and finish is only
 * called on activities that are not already finishing.
 */
package com.garsafen.base

import android.app.Activity

import java.util.Stack

object ActivityManager {

    private var activityStack: Stack<Activity?>? = null
    fun addActivity(activity: Activity?) {
        if (null == activityStack) {
            activityStack = Stack()
        }
        activityStack?.add(activity)
    }

    val hasActivity: Boolean
        get() = activityStack?.isNotEmpty() == true

    fun appExit() {
        try {
            finishAllActivity()
        } catch (e: Exception) {
            // If finishing fails partway through, the stack is still emptied so later lookups see
            // no activities.
            if (null != activityStack) {
                activityStack!!.clear()
            }
            e.printStackTrace()
        }
    }

    fun currentActivity(): Activity? {
        // Returns null when no activity is held, whether or not the stack exists yet.
        return activityStack?.lastOrNull()
    }

    /**
     * 如果需要，关闭单个活动
     * @param cls
     */
    fun finishActivity(cls: Class<*>) {
        if (activityStack == null) return
        // Scans from the oldest entry, so with [Main, Detail, Main] only the bottom Main is
        // finished; that entry stays in the stack until removeActivity is called for it.
        for (activity in activityStack!!) {
            if (activity?.javaClass == cls) {
                finishIfRunning(activity)
                break
            }
        }
    }

    /** 结束当前活动（堆栈中的最后一个）  */
    fun finishActivityLast() {
        val activity = if (activityStack != null) activityStack!!.lastOrNull() else null
        finishIfRunning(activity)
    }

    /**
     * 退出应用程序
     */
    fun finishAllActivity() {
        if (null != activityStack) {
            var i = 0
            val size = activityStack!!.size
            while (i < size) {
                val ac: Activity?
                ac = activityStack!![i]
                finishIfRunning(ac)
                i++
            }
            activityStack!!.clear()
        }
    }

    /**
     * 如果需要，获取单个活动
     * @param cls
     */
    fun getActivity(cls: Class<*>): Activity? {
        if (activityStack == null) return null
        for (activity in activityStack!!) {
            // Compares exact classes, so an instance of a subclass does not match its parent
            // class.
            if (activity?.javaClass == cls) return activity
        }
        return null
    }

    private fun finishIfRunning(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    fun removeActivity(activity: Activity?) {
        if (activity != null && activityStack != null) {
            activityStack!!.remove(activity)
        }
    }
}
