/*
 * Sends log lines to android.util.Log. info, i and log go to log; debug, logDebug and d go to
 * debug; error, logError and e go to error. All one-argument methods use TAG, and only d(tag,
 * message) takes its own tag.
 */
package logging

import android.util.Log

/**
 * The app's log. Callers reach the same object as AppLogger or through any of its accessor names.
 */
object AppLogger {
    private const val TAG = "Calvaren"

    val instance: AppLogger get() = this
    val loggerInstance: AppLogger get() = this
    val logger: AppLogger get() = this
    /**
     * Without the JvmName, this getter and loggerInstance's would both compile to
     * getLoggerInstance and clash on the JVM.
     */
    @Suppress("PropertyName")
    @get:JvmName("getLoggerInstanceCapitalized")
    val LoggerInstance: AppLogger get() = this

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun info(message: String) = log(message)

    fun i(message: String) = log(message)

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun logDebug(message: String) = debug(message)

    fun d(message: String) = debug(message)

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun logError(message: String) = error(message)

    fun e(message: String) = error(message)
}
