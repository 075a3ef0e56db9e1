/*
 * Tracks how long it has been since the last start or stop call and tells a weakly held listener
 * when five minutes pass while that listener reports isInForeground. A start records resumeTime. A
 * stop moves timing to pauseTime through recordPause and starts a main-thread tick every five
 * seconds that calls checkState. While resumed, checkState sends BACKGROUND once, five minutes
 * after the start, and stops the tick. Otherwise it sends FOREGROUND each time five minutes pass
 * since the pause, restarting the pause window. getInstance hands out one shared monitor and
 * release drops it, so the next call builds a fresh one.
 */
package app.util

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class AppForegroundMonitor private constructor() {
    /**
     * Every callback is gated on isInForeground being true at the moment of the check.
     */
    interface ForegroundListener {
        val isInForeground: Boolean
        fun onStateChanged(state: AppState)
    }

    enum class AppState {
        BACKGROUND,
        FOREGROUND
    }

    companion object {
        private var instance: AppForegroundMonitor? = null

        @Synchronized
        fun getInstance(): AppForegroundMonitor {
            if (instance == null) {
                instance = AppForegroundMonitor()
            }
            return instance!!
        }
    }

    private var enabled = true
    /**
     * resumed is true between a start and the next stop, and reported stops BACKGROUND from being
     * sent twice in one resumed window.
     */
    private var resumed = false
    private var reported = false
    private var pauseTime: Date? = null
    private var resumeTime: Date? = null
    private var notified = false
    private var listenerRef: WeakReference<ForegroundListener>? = null
    private var handler: Handler? = null
    private var tickRunnable: Runnable? = null

    fun onActivityStarted() {
        if (!enabled) return
        resumed = true
        resumeTime = Calendar.getInstance().time
        reported = false
    }

    fun onActivityStopped() {
        if (!enabled) return
        resumed = false
        reported = false
        resumeTime?.let {
            // The gap is measured before recordPause clears resumeTime; for example, a start at 0
            // ms and a stop at 301000 ms gives 301000, which is over 300000, so FOREGROUND is sent
            // right away.
            val diff = abs(it.time - Calendar.getInstance().time.time)
            recordPause()
            if (listenerRef?.get()?.isInForeground == true && diff > 300000L) {
                listenerRef?.get()?.onStateChanged(AppState.FOREGROUND)
            }
        }
        // The tick starts on every stop, even when there was no earlier start and resumeTime was
        // null.
        startTimer()
    }

    fun clearTimes() {
        if (!enabled) return
        stopTimer()
        pauseTime = null
        resumeTime = null
        notified = false
        resumed = false
    }

    private fun clearWeakRef() {
        if (!enabled) return
        try {
            listenerRef?.clear()
        } catch (_: Exception) {
        } finally {
            listenerRef = null
        }
    }

    private fun recordPause() {
        if (!enabled) return
        pauseTime = Calendar.getInstance().time
        resumeTime = null
        notified = false
        reported = false
    }

    @Synchronized
    fun register(listener: ForegroundListener) {
        if (!enabled) return
        clearWeakRef()
        listenerRef = WeakReference(listener)
    }

    fun release() {
        if (!enabled) return
        stopTimer()
        clearWeakRef()
        pauseTime = null
        resumeTime = null
        notified = false
        resumed = false
        // Clearing the singleton means the next getInstance call builds a new monitor with default
        // state.
        instance = null
    }

    fun stopTimer() {
        if (!enabled) return
        val currentHandler = handler
        if (currentHandler != null) {
            try {
                // handler and tickRunnable are set together in startTimer and cleared together
                // here, so a non-null handler has a runnable.
                currentHandler.removeCallbacks(tickRunnable!!)
            } catch (_: Exception) {
            } finally {
                handler = null
                tickRunnable = null
            }
        }
    }

    private fun startTimer() {
        if (!enabled) return
        stopTimer()
        handler = Handler(Looper.getMainLooper())
        val runnable = object : Runnable {
            override fun run() {
                getInstance().checkState()
                try {
                    // The tick posts itself again only while it is still the current runnable, so
                    // after stopTimer or a newer startTimer an old tick stops.
                    if (tickRunnable === this) handler?.postDelayed(this, 5000L)
                } catch (_: Exception) {
                }
            }
        }
        tickRunnable = runnable
        handler?.postDelayed(runnable, 5000L)
    }

    private fun checkState() {
        if (!enabled || notified) return

        val activeListener = listenerRef?.get()
        if (resumed) {
            val delayTime = resumeTime
            if (!reported && delayTime != null && activeListener != null) {
                // For example, a start at 0 ms and a check at 300005 ms gives 300005, which is
                // over 300000, so BACKGROUND is sent and reported blocks repeats.
                val diff = abs(delayTime.time - Calendar.getInstance().time.time)
                if (activeListener.isInForeground && diff > 300000L) {
                    stopTimer()
                    activeListener.onStateChanged(AppState.BACKGROUND)
                    reported = true
                }
            }
            return
        }

        val pause = pauseTime
        if (activeListener != null && pause != null) {
            val diff = abs(pause.time - Calendar.getInstance().time.time).toDouble()
            if (activeListener.isInForeground && diff > 300000.0) {
                notified = true
                activeListener.onStateChanged(AppState.FOREGROUND)
                // This restarts the pause window from now and clears notified again, so the next
                // FOREGROUND comes only after five more minutes.
                recordPause()
            }
        }
    }

    /**
     * Starts the inactivity window again from now, as after a start, and keeps the five-second
     * tick running. A BACKGROUND report already sent for the old window may be sent again.
     */
    fun resetTimer() {
        if (!enabled) return
        resumeTime = Calendar.getInstance().time
        reported = false
        startTimer()
    }
}
