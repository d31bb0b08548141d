/*
 * Keeps app-wide stacks of activities and fragments in a singleton so any code can look up the
 * newest activity or finish some or all of them. addActivity pushes an activity and removeActivity
 * takes it out. The finish methods call finish() without removing entries, except
 * finishAllActivity, which clears the stack afterwards.
 */
package com.lorronex.kt.common.base

import android.app.Activity
import androidx.fragment.app.Fragment
import java.util.Stack

/**
 * Description:
 *
 * 该类采用单例模式，统一管控Activity和Fragment的栈
 */
object AppManager {
    private var activityStack: Stack<Activity>? = null
    private var fragmentStack: Stack<Fragment>? = null
    /**
     * When nothing has been added yet, this returns a new empty stack that is not stored in the
     * field, so changes made to that result are not kept.
     */
    fun getActivityStack():Stack<Activity>{
        return activityStack?: Stack<Activity>()
    }
    fun getFragmentStack(): Stack<Fragment> {
        return fragmentStack?: Stack<Fragment>()
    }

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity?) {
        if (activityStack == null) {
            activityStack = Stack<Activity>()
        }
        activity?.let { activityStack?.add(it) }
    }

    fun removeActivity(activity: Activity?){
        activity?.let { activityStack?.remove(it) }
    }
    /**
     * True only once at least one activity has been added and not removed or cleared.
     */
    fun isActivity(): Boolean {
        return activityStack?.isNotEmpty() ?: false
    }

    fun currentActivity(): Activity? {
       return activityStack?.lastOrNull()
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishActivity() {
       activityStack?.lastOrNull()?.let { finishActivity(it) }
    }


    /**
     * 结束指定的Activity
     */

    fun finishActivity(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }


    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        activityStack?.let {
            for (activity in it) {
                finishActivity(activity)
            }
        }
        activityStack?.clear()
    }


    /**
     * 结束指定类名的Activity
     */

    fun finishActivity(cls: Class<*>) {
        // Only the first entry whose exact runtime class equals cls is finished, so subclasses do
        // not match.
        activityStack?.let {
            for (activity in it) {
                if (activity.javaClass == cls) {
                    finishActivity(activity)
                    break
                }
            }
        }
    }
}
