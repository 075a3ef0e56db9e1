/*
 * Exposes one annotation's value arguments: a non-null result of
 * AnnotationArgumentResolver.resolveAnnotation on argument() becomes a single entry under
 * StandardNames.valueName, otherwise the map is empty.
 */
package app.annotations.load

import hc.j_2
import vc.g_2
import xd.getValue
import zc.a_2

internal class AnnotationValuesDescriptor(
    annotation: a_2,
    context: g_2,
) : AnnotationDescriptor(
    context,
    annotation,
    j_2.a_2.L,
) {
    override val allValueArguments by context.e().d {
        argument().let { annotation ->
            val value = AnnotationArgumentResolver.resolveAnnotation(annotation)
            if (value != null) {
                mapOf(StandardNames.valueName to value)
            } else {
                emptyMap()
            }
        }
    }
}
