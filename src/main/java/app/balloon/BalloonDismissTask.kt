package app.balloon

import com.skydoves.balloon.Balloon

/**
 * Wraps one call on balloon as a Runnable for posting or scheduling. The balloon stays referenced
 * while the task is held.
 */
class BalloonDismissTask(private val balloon: Balloon) : Runnable {
    override fun run() = balloon.dismiss()
}
