package action

import app.util.SingleLiveEvent
import base.BaseViewModel
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog

/**
 * Bound to the feedback success screen: the catalog and graph to continue with, and the continue
 * button's event.
 */
class ActionHandler : BaseViewModel() {
    var catalog: FinancialCatalog? = null
    var fromMobileGraph = false
    var fromBottomNavigation = BottomNavigationEnum.MY_CARDS
    val continueClicked = SingleLiveEvent<Boolean>()

    fun onButtonClick() {
        continueClicked.value = true
    }
}
