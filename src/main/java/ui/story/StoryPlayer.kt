/*
 * Plays stories one after another. createProgressBars must run after items is filled, and
 * StoryAdapter must bind each bar, before showPage(0) starts the chain.
 */
package ui.story

import base.BaseViewModel
import app.util.SingleLiveEvent
import com.calvaren.b2CFinancialApp.models.retrofit.newFeatures.StoryItem

class StoryPlayer : BaseViewModel() {

    // -- Properties --

    val items = ArrayList<StoryItem>()
    val progressBars = ArrayList<StoryProgress>()
    val finished = SingleLiveEvent<Unit?>()
    val pageSelected = SingleLiveEvent<Int>()
    val resetSignal = SingleLiveEvent<Unit?>()

    var currentIndex = 0
        private set

    // -- Functions --

    fun createProgressBars() {
        items.map {
            // Each call appends one bar per current item and clears nothing.
            progressBars.add(StoryProgress())
        }
    }

    fun reset() {
        resetSignal.call()
    }

    fun showPage(index: Int) {
        // With 3 items, pages 0, 1 and 2 play in turn, and showPage(3) fires finished.
        if (index == items.size) {
            finished.call()
            return
        }

        pageSelected.value = index

        if (index != 0) {
            progressBars[currentIndex].resetProgress()
        }

        progressBars[index].startProgress {
            showPage(index + 1)
        }

        currentIndex = index
    }

}
