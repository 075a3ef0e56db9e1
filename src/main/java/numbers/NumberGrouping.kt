package numbers

import com.calvaren.b2CFinancialApp.utils.edittextwithformat.AutoFormatEditText

/**
 * Digit grouping for AutoFormatEditText, with the group separator that view chose for the locale.
 * Text that is not a plain run of digits throws NumberFormatException, which the view catches.
 */
object NumberGrouping {

    private const val GROUP_SIZE = 3
    private const val FRACTION_DIGITS = 2

    /**
     * Groups the digits of a whole number in threes from the right, e.g. "1234567" gives
     * "1.234.567" with a dot separator. Leading zeros are dropped.
     */
    @JvmStatic
    fun groupDigits(digits: String): String {
        requireDigits(digits)
        val plain = digits.toLong().toString()
        val separator = AutoFormatEditText.groupSeparator
        val builder = StringBuilder()
        plain.forEachIndexed { index, digit ->
            if (index > 0 && (plain.length - index) % GROUP_SIZE == 0) builder.append(separator)
            builder.append(digit)
        }
        return builder.toString()
    }

    /**
     * Groups the part before the decimal separator of a number; see groupDigits.
     */
    @JvmStatic
    fun groupIntegerPart(integerPart: String): String = groupDigits(integerPart)

    /**
     * Keeps the first two digits of the part after the decimal separator, e.g. "505" gives "50".
     */
    @JvmStatic
    fun formatFraction(fraction: String): String {
        requireDigits(fraction)
        return fraction.take(FRACTION_DIGITS)
    }

    @JvmStatic
    fun countChar(text: String, char: Char): Int = text.count { it == char }

    private fun requireDigits(text: String) {
        if (text.isEmpty() || !text.all { it in '0'..'9' }) {
            throw NumberFormatException("Not a run of digits: \"$text\"")
        }
    }
}
