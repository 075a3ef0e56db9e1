/*
 * Declares four lookups that each take a class descriptor (b also takes a name) and return a
 * collection for that class; the nested a_3 answers every lookup with an empty list.
 */
package lc

import id.f_2

interface a_2 {
    fun a(classDescriptor: kc.e_2): Collection<Any?>
    fun b(name: f_2, classDescriptor: kc.e_2): Collection<Any?>
    fun d(classDescriptor: kc.e_2): Collection<Any?>
    fun e(classDescriptor: kc.e_2): Collection<Any?>

    // Contributes nothing for any class
    object a_3 : a_2 {
        override fun a(classDescriptor: kc.e_2): Collection<Any?> = emptyList()

        override fun b(name: f_2, classDescriptor: kc.e_2): Collection<Any?> = emptyList()

        override fun d(classDescriptor: kc.e_2): Collection<Any?> = emptyList()

        override fun e(classDescriptor: kc.e_2): Collection<Any?> = emptyList()
    }
}
