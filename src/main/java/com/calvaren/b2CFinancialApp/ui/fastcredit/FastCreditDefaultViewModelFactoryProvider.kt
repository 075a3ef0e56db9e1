/*
 * Returns the hosting activity's default view model factory; requireActivity throws if the
 * fragment is not attached.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FastCreditDefaultViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
