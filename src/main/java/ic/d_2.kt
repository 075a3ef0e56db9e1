package ic

import xd.n_2

class d_2(
    storageManager: n_2,
    containingClass: b_2
) : rd.e_2(storageManager, containingClass) {
    // Only two kinds of the containing class get a declared function; they differ in the flag passed
    override fun i() = when ((l() as b_2).U0()) {
        // Each branch casts l() to b_2, so l() must return one.
        f_2.a_2.e -> listOf(e_2.J.a(l() as b_2, false))
        f_2.d_2.e -> listOf(e_2.J.a(l() as b_2, true))
        else -> emptyList()
    }
}
