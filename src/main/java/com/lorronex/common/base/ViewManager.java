/*
 * Keeps app-wide registries of open activities and fragments in static collections, reached
 * through a lazily created singleton. Activities are pushed as they are added; the latest one
 * counts as current, and finishing one removes it from the stack. exitApp finishes every tracked
 * activity, asks the system to kill the package's background processes, then exits the process
 * even if those steps throw.
 */
package com.lorronex.common.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * View管理类
 */
public class ViewManager {

    private static final Stack<Activity> ACTIVITY_STACK = new Stack<>();
    private static final List<BaseFragment> FRAGMENT_LIST = new ArrayList<>();

    /**
     * The holder is loaded only on the first getInstance call, so class initialization creates
     * INSTANCE once and thread-safely.
     */
    private static class ViewManagerHolder {
        private static final ViewManager INSTANCE = new ViewManager();
    }

    /** 单例 */
    public static ViewManager getInstance() {
        return ViewManagerHolder.INSTANCE;
    }

    private ViewManager() {

    }

    public void addFragment(int position, BaseFragment fragment) {
        // Later fragments shift right; a position outside 0 to size throws
        // IndexOutOfBoundsException.
        FRAGMENT_LIST.add(position, fragment);
    }

    public BaseFragment getFragment(int position) {
        return FRAGMENT_LIST.get(position);
    }

    public List<BaseFragment> getAllFragment() {
        // Returns the live list, so callers' changes alter the shared registry.
        return FRAGMENT_LIST;
    }

    /**
     * Add Activity 添加 Activity到堆栈
     */
    public void addActivity(Activity activity) {
        ACTIVITY_STACK.add(activity);
    }

    /**
     * Get Current Activity 获取当前 Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // Throws NoSuchElementException when no activity has been added.
        return ACTIVITY_STACK.lastElement();
    }

    /**
     * Finish Activity 结束当前 Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        finishActivity(ACTIVITY_STACK.lastElement());
    }

    /**
     * Finish Activity 结束指定的 Activity
     */
    public void finishActivity(Activity activity) {
        if (null != activity) {
            // Only the first equal entry is removed from the stack.
            ACTIVITY_STACK.remove(activity);
            activity.finish();
        }
    }

    /**
     * Finish Activity 结束指定的 Activity
     */
    public void finishActivity(Class<?> clazz) {
        for (Activity activity : ACTIVITY_STACK) {
            if (activity.getClass().equals(clazz)) {
                finishActivity(activity);
                // Stopping here finishes only the earliest-added match and avoids a
                // ConcurrentModificationException from removing during iteration.
                break;
            }
        }
    }

    /**
     * Finish All Activity 结束所有 Activity
     */
    public void finishAllActivity() {
        for (Activity activity : ACTIVITY_STACK) {
            if (null != activity) {
                activity.finish();
            }
        }
        // Cleared after the loop rather than removed per item, so iteration is never disturbed.
        ACTIVITY_STACK.clear();
    }

    /**
     * Exit Application 关闭 Application
     */
    public void exitApp(Context context) {
        try {
            finishAllActivity();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (null != activityManager) {
                activityManager.killBackgroundProcesses(context.getPackageName());
            }
        } finally {
            // Runs from finally, so the process ends even if getSystemService or the kill call
            // throws.
            System.exit(0);
        }
    }
}
