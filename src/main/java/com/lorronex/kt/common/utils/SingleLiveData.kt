package com.lorronex.kt.common.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 每次设置的值只分发一次的 LiveData
 *
 * A value set (or posted) once reaches the observers once: an observer added later, for example
 * after a configuration change, does not get it again. Setting the same value again dispatches it
 * again. The value itself stays readable through getValue.
 */
class SingleLiveData<T> : MutableLiveData<T>() {

    /**
     * One flag is shared by all observers. The first wrapper to run clears it, so only one
     * observer receives each value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is set before dispatch so the wrappers called inside super.setValue see it.
        // postValue reaches observers through setValue too.
        pending.set(true)
        super.setValue(t)
    }
}
