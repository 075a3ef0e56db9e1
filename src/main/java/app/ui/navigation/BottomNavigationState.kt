package app.ui.navigation

import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum

import base.BaseViewModel

class BottomNavigationState : BaseViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var bottomNavigationEnum: BottomNavigationEnum
}
