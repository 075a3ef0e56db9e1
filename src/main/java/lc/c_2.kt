package lc

import kc.y0_2

interface c_2 {
    fun c(classDescriptor: kc.e_2, functionDescriptor: y0_2): Boolean

    /**
     * Accepts every function, whatever its class or annotations.
     */
    object a_2 : c_2 {
        override fun c(classDescriptor: kc.e_2, functionDescriptor: y0_2): Boolean = true
    }

    object b_2 : c_2 {
        // Rejects functions that carry the annotation returned by d_2.a()
        override fun c(classDescriptor: kc.e_2, functionDescriptor: y0_2): Boolean {
            return !functionDescriptor.annotations.l0(d_2.a())
        }
    }
}
