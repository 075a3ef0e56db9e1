/*
 * Returns the ViewModelStore of a lazily resolved owner; the Lazy resolves the owner on the first
 * call only.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FastCreditBackStackEntryStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
