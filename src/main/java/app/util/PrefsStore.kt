/*
 * Wraps one private SharedPreferences file so that callers can read and write boolean and string
 * values by key.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

class PrefsStore(private val context: Context) {

    private val prefsName = "sharedpref"
    private val preferences: SharedPreferences =
        context.getSharedPreferences("sharedpref", Context.MODE_PRIVATE)

    fun getBoolean(keyName: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(keyName, defaultValue)
    }

    fun getString(keyName: String): String? {
        // The result is null when the key is absent.
        return preferences.getString(keyName, null)
    }

    fun putBoolean(keyName: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(keyName, value)
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        editor.apply()
    }

    fun putString(keyName: String, text: String) {
        val editor = preferences.edit()
        editor.putString(keyName, text)
        editor.apply()
    }
}
