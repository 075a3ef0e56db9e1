/*
 * Fills one story's progress bar on the main thread and calls back when it is full. bind must run
 * first, because both reset and start write to the bound bar.
 */
package ui.story

import app.databinding.FeatureProgressBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoryProgress {

    // -- Properties --

    private lateinit var _binding: FeatureProgressBinding
    private lateinit var adapter: StoryAdapter

    private var scope = CoroutineScope(Dispatchers.Main)
    private var position: Int = 0

    private val maxProgress: Int = 100
    private val stepSize: Int = 1

    // -- Functions --

    fun bind(
        binding: FeatureProgressBinding,
        adapter: StoryAdapter,
        position: Int
    ) {
        this._binding = binding
        this.adapter = adapter
        this.position = position
    }

    fun resetProgress() {
        // Cancelling stops a running fill; a fresh scope is needed because a cancelled scope
        // cannot run new work. The bar is left full.
        scope.cancel()
        scope = CoroutineScope(Dispatchers.Main)
        _binding.progressBar.progress = maxProgress
    }

    fun startProgress(
        callback: () -> Unit
    ) {
        var progressStatus = 0

        scope.launch {
            try {
                // 100 steps of 1 with 50 ms delays fill the bar in about 5 seconds.
                while (maxProgress > progressStatus) {
                    progressStatus += stepSize

                    _binding.progressBar.progress = progressStatus
                    delay(50)
                }

                // Cancelling its own scope here does not stop the callback, which runs without
                // suspending.
                resetProgress()
                callback()
            } catch (e: Exception) {
                // Cancellation is rethrown, so only other errors reach Crashlytics.
                if (e is CancellationException) throw e
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

}
