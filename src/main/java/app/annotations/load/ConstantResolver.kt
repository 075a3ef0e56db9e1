/*
 * Resolves a field's constant value; NullConstantResolver always returns null.
 */
package app.annotations.load

import kc.t0_2
import md.g_2
import zc.n_2

interface ConstantResolver {
    fun resolve(field: n_2, descriptor: t0_2): g_2<*>?

    object NullConstantResolver : ConstantResolver {
        override fun resolve(field: n_2, descriptor: t0_2): g_2<*>? = null
    }
}
