package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import logging.AppLogger

class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by each new value and cleared by the first delivery. Later observers and redelivery on
     * resubscribe get nothing.
     */
    private val pending = AtomicBoolean(false)

    companion object {
        private const val tag = "SingleLiveEvent"
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            AppLogger.d(tag, "Multiple observers registered but only one will be notified of changes.")
        }

        // Forward each new value only once, even with several observers
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    /**
     * The value is marked pending before dispatch, so the wrapped observer lets it through.
     */
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /** Raises the event with no value: the observer receives null. */
    fun call() {
        setValue(null)
    }
}
