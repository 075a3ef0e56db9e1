/*
 * Delegates each call to the wrapped producer without caching and returns whatever owner it
 * yields.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import androidx.lifecycle.ViewModelStoreOwner

class FastCreditViewModelStoreOwnerProvider(
    private val producer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = producer.invoke()
}
