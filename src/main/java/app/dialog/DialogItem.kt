/*
 * Serializable base for dialog list entries, each tagged with a private integer kind.
 */
package app.dialog

import java.io.Serializable

abstract class DialogItem(private val kind: Int) : Serializable
