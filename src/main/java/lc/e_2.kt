/*
 * Maps a computed type for a class id; a_2 returns it unchanged.
 */
package lc

import yd.m0_2

interface e_2 {
    fun a(classId: id.b_2, computedType: m0_2): m0_2

    object a_2 : e_2 {
        override fun a(classId: id.b_2, computedType: m0_2): m0_2 = computedType
    }
}
