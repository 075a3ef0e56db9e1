/*
 * Returns the same fragment instance, the one it was built with, on every call.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import androidx.fragment.app.Fragment

class FastCreditFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
