package app.util

import android.util.Patterns

/**
 * Checks an e-mail address against the platform's address pattern. An empty text is not valid.
 */
object EmailValidator {

    @JvmStatic
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
