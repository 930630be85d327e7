package com.ixvoza.lib.seclibng.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/** A LiveData whose value reaches its observer once, for one-off screen actions. */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    fun observes(owner: LifecycleOwner, onEvent: (T) -> Unit) {
        observe(owner) { value -> if (pending.compareAndSet(true, false)) onEvent(value) }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
