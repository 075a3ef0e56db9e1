/*
 * Supplies fixed value arguments: StandardNames.deprecatedName always maps to "Deprecated in
 * Java", whatever annotation was passed, including null.
 */
package app.annotations.load

import hc.j_2
import md.u_2
import vc.g_2
import xd.getValue
import zc.a_2

internal class DeprecatedAnnotationDescriptor(
    annotation: a_2?,
    context: g_2,
) : AnnotationDescriptor(
    context,
    annotation,
    j_2.a_2.y,
) {
    override val allValueArguments by context.e().d {
        mapOf(StandardNames.deprecatedName to u_2("Deprecated in Java"))
    }
}
