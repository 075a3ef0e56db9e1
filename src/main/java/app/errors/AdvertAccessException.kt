/*
 * Wraps an IllegalAccessException as the cause of a plain Exception.
 */
package app.errors

class AdvertAccessException(cause: IllegalAccessException) : Exception(cause)
