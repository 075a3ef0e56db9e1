/*
 * Builds value arguments from argument(): an e_2 resolves its e() list, an m_2 resolves as a
 * one-element list, and anything else yields no value.
 */
package app.annotations.load

import hc.j_2
import vc.g_2
import xd.getValue
import zc.a_2
import zc.e_2
import zc.m_2

internal class ClassValuesDescriptor(
    annotation: a_2,
    context: g_2,
) : AnnotationDescriptor(
    context,
    annotation,
    j_2.a_2.H,
) {
    override val allValueArguments by context.e().d {
        val value = when (val owner = argument()) {
            is e_2 -> AnnotationArgumentResolver.resolveArguments(owner.e())
            is m_2 -> AnnotationArgumentResolver.resolveArguments(listOf(owner))
            else -> null
        }
        // A null resolution gives an empty map, not a null entry.
        if (value != null) {
            mapOf(StandardNames.valueArrayName to value)
        } else {
            emptyMap()
        }
    }
}
