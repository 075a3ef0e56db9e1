/*
 * Provides CreationExtras from the optional producer, and falls back to the hosting activity's
 * defaults when the producer is absent or returns null.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FastCreditCreationExtrasProvider(
    private val producer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras =
        producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
