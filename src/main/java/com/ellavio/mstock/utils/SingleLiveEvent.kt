/*
 * Delivers each set value at most once: setValue raises a shared pending flag, and the first
 * observer wrapper to atomically clear it receives the value, so other observers and later
 * re-subscriptions get nothing.
 */
package com.ellavio.mstock.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    public override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
