/*
 * Returns the hosting activity's ViewModelStore, so view models obtained through it are kept at
 * activity scope.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FastCreditViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
