package app.ui.navigation

import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum

import viewmodel.BaseViewModel

class BottomNavigationState : BaseViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var bottomNavigationEnum: BottomNavigationEnum
}
