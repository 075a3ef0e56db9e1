/*
 * Collects a six-digit SMS code into six slots from keystrokes on one EditText and mirrors every
 * change to the adapter. startListening attaches a text watcher that moves each typed character
 * into the first empty slot and clears the field, plus a key listener whose backspace empties the
 * last filled slot. The companion's codeFilledState is shared by all instances. It becomes true
 * when the sixth slot fills, and false when a slot is emptied or input restarts. fillCode fills
 * all slots directly from a six-character string.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import app.sms.ui.SmsCodeAdapter
import com.calvaren.b2CFinancialApp.utils.setValue as withInitialValue

class SmsCodeField(
    private val adapter: SmsCodeAdapter,
    private val editText: EditText
) {
    /**
     * An empty string marks an unfilled slot, so code is shorter than six characters until every
     * slot is filled.
     */
    private var digits = arrayListOf("", "", "", "", "", "")
    private var active = false
    private var currentWatcher: TextWatcher? = null

    companion object {
        private val codeFilledState = MutableLiveData<Boolean?>().withInitialValue(false)
        fun getCodeFilledState(): MutableLiveData<Boolean?> = codeFilledState

        private val codeClearedState = MutableLiveData<Boolean?>().withInitialValue(false)
        fun getCodeClearedState(): MutableLiveData<Boolean?> = codeClearedState
    }

    private fun resetDigits() {
        digits.clear()
        digits = arrayListOf("", "", "", "", "", "")
    }

    fun clearAll() {
        resetDigits()
        updateAdapter(false)
    }

    private fun deleteLastDigit() {
        val index = findLastFilledIndex()
        if (index != -1) {
            digits[index] = ""
            updateAdapter(false)
            codeFilledState.setValue(false)
        }
    }

    private fun findLastFilledIndex(): Int {
        val lastValue = digits.findLast { it != "" }
        // Later slots are empty, so the last occurrence of the last filled value is its own index;
        // for example, ["1","2","1","","",""] gives "1", then index 2.
        return lastValue?.let { digits.lastIndexOf(it) } ?: -1
    }

    private fun hasEmptySlot(): Boolean {
        return digits.any { it == "" }
    }

    private fun fillFirstEmpty(value: String) {
        // When every slot is filled, the value is dropped.
        val index = digits.indexOf("")
        if (index != -1) {
            digits[index] = value
        }
    }

    private fun updateAdapter(isActive: Boolean) {
        adapter.updateNumbers(digits, isActive)
    }

    private fun handleBackspace(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            deleteLastDigit()
            // Only the DEL key-down event is consumed; key-up and other keys return false so that
            // normal handling continues.
            return true
        }
        return false
    }

    val code: String get() {
        return digits.joinToString("")
    }

    fun startListening() {
        // A session begun by startInput is wiped and its flags reset before listening starts
        // again.
        if (active) {
            resetDigits()
            updateAdapter(false)
            active = false
            codeClearedState.setValue(false)
        }
        editText.requestFocus()
        val manager = editText.context.getSystemService("input_method") as InputMethodManager
        manager.showSoftInput(editText, 1)
        val textWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field fires this again with empty text, which this check skips. The
                // whole current text goes into one slot, so pasting several characters puts all of
                // them in one slot.
                if (s != null && s.isNotEmpty()) {
                    if (hasEmptySlot()) {
                        fillFirstEmpty(s.toString())
                        updateAdapter(false)
                        if (!hasEmptySlot()) {
                            codeFilledState.setValue(true)
                        }
                    }
                    // Each typed character is moved into a slot, so the field is kept empty
                    editText.text.clear()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        }
        // The previous watcher is removed so that repeated calls do not stack watchers;
        // setOnKeyListener replaces the old key listener by itself.
        currentWatcher?.let { editText.removeTextChangedListener(it) }
        currentWatcher = textWatcher
        editText.addTextChangedListener(textWatcher)
        editText.setOnKeyListener { view, keyCode, event ->
            handleBackspace(view, keyCode, event)
        }
    }

    fun startInput() {
        resetDigits()
        updateAdapter(true)
        codeFilledState.setValue(false)
        active = true
    }

    fun fillCode(code: String) {
        resetDigits()
        // A code of any other length leaves all slots empty and codeFilledState unchanged; for
        // example, "12345" only shows six empty slots.
        if (code.length == 6) {
            code.forEach { char ->
                fillFirstEmpty(char.toString())
            }
            codeFilledState.setValue(true)
        }
        updateAdapter(false)
    }
}
