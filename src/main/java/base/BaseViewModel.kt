package base

import androidx.lifecycle.ViewModel
import app.util.SingleLiveEvent
import ui.dialog.DialogFaultModel

/**
 * Base of the screens' view models. It holds the screen's fault dialog: one event, which the
 * subclasses and their fragments reach under any of the names below, and which an observer gets
 * once per fault.
 */
open class BaseViewModel : ViewModel() {

    val dialogFault = SingleLiveEvent<DialogFaultModel>()

    val faultDialog get() = dialogFault
    val baseErrorDialog get() = dialogFault
    val faultEvent get() = dialogFault
    val faultEvents get() = dialogFault
    val dialog get() = dialogFault
    val dialogFaultState get() = dialogFault
    val dialogEvent get() = dialogFault

    fun dialogFault() = dialogFault
    fun faultDialog() = dialogFault
    fun dialogEvent() = dialogFault
    fun getFaultLiveData() = dialogFault
}
