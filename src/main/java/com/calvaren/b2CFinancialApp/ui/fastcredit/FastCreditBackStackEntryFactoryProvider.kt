/*
 * Picks the view model factory for a lazily resolved store owner: the owner's default factory when
 * it has one, otherwise the given fragment's default factory.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FastCreditBackStackEntryFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // An owner that is not a HasDefaultViewModelProviderFactory makes the method return the
        // fragment's factory.
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: return fragment.defaultViewModelProviderFactory

        return factory
    }
}
