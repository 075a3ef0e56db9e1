/*
 * Yields CreationExtras from the optional producer when it returns non-null; otherwise it uses the
 * lazily resolved owner's default extras, or Empty when the owner has none.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FastCreditBackStackEntryExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        // The owner is only resolved once the producer is absent or has returned null.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
