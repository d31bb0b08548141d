package com.lorronex.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** view model层接口 */
public interface IBaseViewModel extends LifecycleObserver {

    /** 生命周期事件 */
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);

    /** 生命周期事件 */
    void onAny(LifecycleOwner source, Lifecycle.Event event);

    /** 生命周期事件 */
    void onCreate();

    /** 生命周期事件 */
    void onStart();

    /** 生命周期事件 */
    void onResume();

    /** 生命周期事件 */
    void onPause();

    /** 生命周期事件 */
    void onStop();

    /** 生命周期事件 */
    void onDestroy();
}
