package app.tortator

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import app.viewfilter.ViewFilter
import app.viewroot.ActivityRootViews

/**
 * Attach to an Activity to track views appearing in its content.
 *
 * How it works:
 * 1) On attach, we add a ViewTreeObserver.OnGlobalLayoutListener to the Activity's root view.
 * 2) When the layout changes, we collect the views under the root view and record those
 *    that are not excluded and whose text is non-empty and at most 300 characters long.
 * 3) Detach removes the listener; unwatching also drops the instance.
 */
class ActivityLayoutWatcher private constructor(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Held weakly so the static instances map does not keep a finished Activity alive; each use
     * checks the reference for null.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val attached = AtomicBoolean(false)

    private fun scheduleScan() {
        // Scans touch views, so they must run on the main thread: inline when already on it,
        // otherwise posted to it.
        val runnable = Runnable { scanViews(this) }
        if (Thread.currentThread() === Looper.getMainLooper().thread) runnable.run() else mainHandler.post(runnable)
    }

    private fun attach() {
        // getAndSet makes a repeated watch for the same activity a no-op, so the listener is added
        // only once.
        if (attached.getAndSet(true)) return
        val root = ActivityRootViews.findRootView(activityRef.get()) ?: return
        val vto = root.viewTreeObserver
        if (!vto.isAlive) return
        vto.addOnGlobalLayoutListener(this)
        // Scan once right away so content already on screen is recorded without waiting for the
        // next layout pass.
        scheduleScan()
    }

    private fun detach() {
        // Only the call that clears the flag goes on to remove the listener; repeated detaches
        // return early.
        if (!attached.getAndSet(false)) return
        val root = ActivityRootViews.findRootView(activityRef.get()) ?: return
        val vto = root.viewTreeObserver
        if (!vto.isAlive) return
        vto.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        scheduleScan()
    }

    companion object {
        private const val TRACK_TEXT_MAX_LEN = 300

        /**
         * Keyed by the activity's hashCode, so watch and unwatch must be given the same Activity
         * to match one entry.
         */
        private val instances: MutableMap<Int, ActivityLayoutWatcher> = HashMap()

        fun watch(activity: Activity) {
            val key = activity.hashCode()
            val watcher = instances.getOrPut(key) { ActivityLayoutWatcher(activity) }
            watcher.attach()
        }

        fun unwatch(activity: Activity) {
            (instances.remove(activity.hashCode()) ?: return).detach()
        }

        private fun scanViews(instance: ActivityLayoutWatcher) {
            // Any exception is swallowed so a failing scan never propagates out of a layout
            // callback.
            try {
                val rootView = ActivityRootViews.findRootView(instance.activityRef.get()) ?: return
                val activity = instance.activityRef.get() ?: return
                val views = AdCampaignRepository.collectViews(rootView)
                for (view in views) {
                    if (ViewFilter.isExcluded(view)) continue
                    val text = AdCampaignRepository.textOf(view)
                    // Only text of 1 to 300 characters is recorded; null, empty or longer text is
                    // skipped.
                    if (text.isNullOrEmpty()) continue
                    if (text.length > TRACK_TEXT_MAX_LEN) continue
                    val screenName = activity.localClassName
                    ViewTracker.record(view, rootView, screenName)
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
