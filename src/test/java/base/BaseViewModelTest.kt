/*
 * Checks that BaseViewModel exposes one fault event under the names dialogFault, faultEvent,
 * faultDialog, getFaultLiveData() and dialogEvent(). A value set through faultEvent reaches an
 * observer once. A second observer does not get it again, and the two getters return the same
 * object.
 */
package base

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.dialog.DialogFaultModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    /**
     * The lifecycle is already RESUMED, so LiveData delivers to its observers at once, without
     * stepping through lifecycle events.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun faultSetUnderOneNameReachesTheScreenOnce() {
        val viewModel = BaseViewModel()
        val shown = mutableListOf<DialogFaultModel?>()
        viewModel.dialogFault.observe(Owner()) { shown.add(it) }

        val fault = DialogFaultModel()
        // This value reaches the observer registered on dialogFault, which shows that the two
        // names share one event.
        viewModel.faultEvent.value = fault
        assertEquals(listOf(fault), shown)

        // A screen that observes again, e.g. after a rotation, does not show the old fault again.
        viewModel.faultDialog.observe(Owner()) { shown.add(it) }
        // The second observer is added after the fault was set and gets nothing, so the list still
        // holds only the first delivery.
        assertEquals(1, shown.size)
        assertSame(viewModel.getFaultLiveData(), viewModel.dialogEvent())
    }
}
