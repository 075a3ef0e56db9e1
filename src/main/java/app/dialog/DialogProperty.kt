/*
 * Serializable base shared by dialog properties such as Title and Cancelable.
 */
package app.dialog

import java.io.Serializable

abstract class DialogProperty : Serializable
