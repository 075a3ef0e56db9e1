/*
 * Adapts a Kotlin function to a LiveData Observer and passes each changed value straight to it.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FastCreditObserverWrapper(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Equal to any observer adapter that wraps the same function.
    override fun equals(other: Any?): Boolean {
        val observer = other as? Observer<*> ?: return false
        return observer is FunctionAdapter && function == observer.getFunctionDelegate()
    }

    /**
     * Exposes the wrapped function so that equals in other adapters can compare against it.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The hash follows the wrapped function so that it agrees with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
