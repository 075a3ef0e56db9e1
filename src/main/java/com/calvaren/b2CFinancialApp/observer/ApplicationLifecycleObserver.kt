/*
 * Logs application lifecycle events from one shared observer. Callers get it through getInstance,
 * which creates it lazily under a lock so concurrent first calls still produce a single object. It
 * must then be registered with a lifecycle owner for the annotated methods to run. Only ON_CREATE,
 * ON_RESUME, ON_STOP and ON_DESTROY are logged; other events reach no handler here.
 */
package com.calvaren.b2CFinancialApp.observer

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import logging.AppLogger

class ApplicationLifecycleObserver(private val context: Context) : LifecycleObserver {

    companion object {
        /**
         * Volatile so that a thread reading outside the lock sees the fully published instance.
         */
        @Volatile
        private var instance: ApplicationLifecycleObserver? = null

        private fun createInstance(context: Context): ApplicationLifecycleObserver = ApplicationLifecycleObserver(context)

        /**
         * Only the call that creates the instance uses its context argument; later calls return
         * the existing object and ignore the context they pass.
         */
        fun getInstance(context: Context): ApplicationLifecycleObserver {
            var instance = Companion.instance
            if (instance == null) {
                synchronized(this) {
                    instance = Companion.instance
                    if (instance != null)
                        return instance!!

                    instance = createInstance(context)
                    Companion.instance = instance
                }
            }
            return instance!!
        }
    }

    init {
        AppLogger.logger.log("ApplicationLifecycleObserver is created!")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onLifecycleCreateEvents() {
        AppLogger.logger.log("ApplicationLifecycleObserver Lifecycle.Event.ON_CREATE!")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroyEvent() {
        AppLogger.logger.log("ApplicationLifecycleObserver Lifecycle.Event.ON_DESTROY!")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResumeEvent() {
        AppLogger.logger.log("ApplicationLifecycleObserver Lifecycle.Event.ON_RESUME!")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStopEvent() {
        AppLogger.logger.log("ApplicationLifecycleObserver Lifecycle.Event.ON_STOP!")
    }
}
