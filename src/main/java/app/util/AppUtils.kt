/*
 * Collects app-wide helpers: OkHttp client builders whose TLS checks run through platform or
 * custom trust managers, parsers and formatters for dates and amounts, checks for ID numbers,
 * passwords and SMS codes, keyboard and EditText helpers, and Gson parsing of error bodies. The
 * functions keep no shared mutable state, and each call builds its own SimpleDateFormat or
 * DecimalFormat. toDigitList feeds isValidTckn, and findUrlRange feeds stripUrlFromFaultMessage.
 * The AppUtils object at the end forwards to the top-level functions, so callers can use either
 * form. Most helpers catch failures and return a fallback such as null, "", 0 or false, but the
 * SSL builders, isOlderThanSixMonths, formatTurkishAmount, createRoundedBackground and isInRange
 * let exceptions reach the caller.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Range
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.PasswordErrorEnum
import com.calvaren.b2CFinancialApp.models.retrofit.ErrorResult
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import logging.AppLogger
import app.repository.AppConfig
import ui.dialog.DialogFaultModel
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import retrofit2.Response
import okhttp3.OkHttpClient

/**
 * Builds an OkHttp builder that retries on connection failure, where certificate and hostname
 * checks are passed to the platform's default trust manager and hostname verifier.
 */
fun createTrustAllClientBuilder(context: Context?): OkHttpClient.Builder {
    try {
        val builder =
            OkHttpClient.Builder().retryOnConnectionFailure(true)

        // A trust manager that checks certificate chains against the platform's trusted CAs.
        val platformTrust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }.trustManagers[0] as X509TrustManager
        // Each callback forwards to platformTrust, so a chain that the system CA store rejects
        // throws CertificateException here as well.
        val trustAllCerts = arrayOf<TrustManager>(
            object : X509TrustManager {

                override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                    platformTrust.checkClientTrusted(chain, authType)
                }

                override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                    platformTrust.checkServerTrusted(chain, authType)
                }

                override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> {
                    return platformTrust.acceptedIssuers
                }
            }
        )


        // Install the checking trust manager.
        val sslContext: SSLContext = SSLContext.getInstance("SSL")
        // Null key managers mean no client certificate is offered, and SecureRandom supplies the
        // handshake randomness.
        sslContext.init(null, trustAllCerts, SecureRandom())

        // Create an ssl socket factory with that manager.
        val sslSocketFactory = sslContext.socketFactory

        // OkHttp takes the same trust manager that backs the socket factory; the array holds only
        // the one anonymous manager built above.
        builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
        // After the handshake, the host name is checked by the default HttpsURLConnection
        // verifier.
        builder.hostnameVerifier { hostname, session ->
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }

        return builder
    } catch (e: Exception) {
        // Any setup failure, such as an unavailable algorithm, becomes an unchecked
        // RuntimeException, so the caller never receives a half-built builder.
        throw RuntimeException(e)
    }
}

/**
 * Scans runs of digits in order and returns the first run that is exactly six long; longer runs
 * are skipped. For "ref 12345678 code 123456", the eight-digit run is passed over and "123456" is
 * returned. With no such run, the result is null.
 */
fun extractSixDigitCode(message: String): String? {
    val regex = Regex("\\d+")

    val match = regex.findAll(message).firstOrNull { it.value.length == 6 }
    if (match != null && match.value.length == 6) {
        return match.value
    }
    return null
}

/**
 * Validates a TCKN string.
 *
 * @param tckn the TCKN as an 11-digit string.
 * @return true if the TCKN is valid; false otherwise.
 */
fun isValidTckn(tckn: String): Boolean {
    // A non-digit character makes toDigitList throw NumberFormatException, which is logged below
    // and turned into false.
    try {
        // Check if the input is exactly 11 characters long.
        if (tckn.length != 11) {
            return false
        }

        // Convert the string to a list of digit Integers.
        val digits = toDigitList(tckn)


        val sumFirstTenCheck = digits
            .take(10)
            .sum() % 10
        if (sumFirstTenCheck != digits[10]) {
            return false
        }

        // Example "10000000146": oddSum is 1+0+0+0+1 = 2 and evenSum is 0, so check2 is 14 % 10 =
        // 4, which equals digit 9. The first-ten sum is 6, which equals digit 10, and (8×2) % 10 =
        // 6 also matches.
        val oddSum = digits[0] + digits[2] + digits[4] + digits[6] + digits[8]
        val evenSum = digits[1] + digits[3] + digits[5] + digits[7]

        // Validate the 10th digit:
        val check2Calculated = (7 * oddSum + 9 * evenSum) % 10
        if (check2Calculated != digits[9]) {
            return false
        }

        // Validate the 11th digit:
        val check1Calculated = (8 * oddSum) % 10
        if (check1Calculated != digits[10]) {
            return false
        }

        // If all check digits match, the TCKN is valid.
        return true
    } catch (ex: Exception) {
        AppLogger.log("TCKN error : ${ex.message}")
    }
    return false

}


/**
 * Converts each character through toString().toInt(), so a non-digit throws NumberFormatException
 * and an empty string gives an empty list.
 */
fun toDigitList(tckn: String): ArrayList<Int> {
    val tcknList = arrayListOf<Int>()
    val charArray = tckn.toCharArray()
    charArray.forEach {
        tcknList.add(it.toString().toInt())
    }
    return tcknList
}

/**
 * Hide keyboard ekranı için çağrılması gerekiyor.
 */
fun Activity.hideKeyboard() {
    // When nothing has focus, a null window token is passed to the input manager.
    val inputManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // check if no view has focus:
    val currentFocusedView = currentFocus
    inputManager.hideSoftInputFromWindow(currentFocusedView?.windowToken, 0)
}

/**
 * Uses the given view's window token, so a caller without an Activity reference can still close
 * the keyboard.
 */
fun hideKeyboardFromView(context: Context, view: View) {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Returns true when the given dd-MM-yyyy date lies more than 180 days in the past.
 */
fun isOlderThanSixMonths(date: String?): Boolean {
    var isOlder = false
    if (date != null) {
        // Parses in the default locale and time zone; an unparsable string throws ParseException
        // to the caller, because nothing here catches it.
        val time = SimpleDateFormat("dd-MM-yyyy").parse(date).time
        // 15,552,000,000 ms is 180 × 86,400,000 ms; a date exactly at that boundary is not counted
        // as older.
        if (Date().time - 15552000000L > time) {
            isOlder = true
        }
    }
    return isOlder
}

/**
 * The input method acts on this view, which is expected to hold focus when the request is made.
 */
fun showKeyboard(context: Context, view: View) {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, 0)
}

/**
 * Şifre kurallarını kontrol eden fonksiyondur.
 *
 * Kurallar :
 * 1- Uzunluk
 * 2- ardaşk sayılar
 * 3- aynı sayılar
 */
fun validatePassword(password: String): PasswordErrorEnum {
    try {
        val sameNumbers = listOf(
            "000000",
            "111111",
            "222222",
            "333333",
            "444444",
            "555555",
            "666666",
            "777777",
            "888888",
            "999999"
        )
        // The checks run in this order, so a wrong length is reported before repeated or
        // sequential digits.
        if (password.length != 6) {
            return PasswordErrorEnum.LENGTH
        }
        // Since the length is already exactly 6, a match here means the whole password is one
        // digit repeated, e.g. "111111" gives SAME_NUMBER.
        sameNumbers.forEach { list ->
            if (password.contains(list)) {
                return PasswordErrorEnum.SAME_NUMBER
            }
        }

        // Only ascending runs are listed: "123456" gives SEQUENTIAL_NUMBER, while "654321" falls
        // through to NO_ERROR.
        val regex = Regex("(?:012345|123456|234567|345678|456789)")
        val match = regex.find(password)
        if (match != null) {
            return PasswordErrorEnum.SEQUENTIAL_NUMBER
        }

        return PasswordErrorEnum.NO_ERROR
    } catch (ex: Exception) {
        return PasswordErrorEnum.EXCEPTION
    }
}


/**
 * Edittext için yanlışlıkla kelime ortasından yazılmasın diye yazılıyor.
 */
fun keepCursorAtEnd(editText: EditText) {
    // Each edit moves the caret to the end of the text. setSelection does not change the text, so
    // the watcher does not fire itself again.
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            editText.setSelection(editText.text.length)
        }
    })
}


/**
 * When the fault message contains a URL, the URL is cut out and both message and description are
 * overwritten with the shortened text. The URL is returned, or null when there is none or the
 * message is null.
 */
fun stripUrlFromFaultMessage(model: DialogFaultModel): String? {
    val message = model.faultModel?.message ?: return null
    val urlRange = findUrlRange(message)
    var url: String? = null
    if (urlRange != null) {
        // substring and removeRange use the same half-open span, so the returned URL is exactly
        // the removed text.
        url = message.substring(urlRange.first, urlRange.second)
        val sanitizedMessage = message.removeRange(urlRange.first until urlRange.second).toString()
        model.faultModel?.message = sanitizedMessage
        model.faultModel?.description = sanitizedMessage
    }
    return url
}


/**
 * Also requires a non-null body. Any exception is logged, recorded in Crashlytics and reported as
 * false.
 */
fun isResponseSuccessful(response: Response<*>): Boolean {
    try {
        val isSuccessful =
            response.isSuccessful && (response.code() in 200..299 || response.code() == 41001) && response.body() != null
        return isSuccessful
    } catch (ex: Exception) {
        AppLogger.log("Check is success error")
        FirebaseCrashlytics.getInstance().recordException(ex)
        return false
    }
}

fun isSdkAtLeast(sdkLevel: Int): Boolean {
    val buildSdkVersion = Build.VERSION.SDK_INT
    AppLogger.log("Build Version:${buildSdkVersion}")
    return sdkLevel >= buildSdkVersion
}

/**
 * android.util.Range is inclusive at both ends, and its constructor throws
 * IllegalArgumentException when start is greater than end.
 */
fun isInRange(start: Float, end: Float, targetRange: Float): Boolean {
    val range = Range(start, end)
    return range.contains(targetRange)
}


/**
 * Returns epoch millis, or 0 for an empty string or any parse failure.
 */
fun parseIsoDateToMillis(date: String): Long {
    return try {
        if (date.isEmpty()) {
            return 0L
        }
        // From API 24 the pattern's XXX reads an offset such as "Z" or "+03:00". Older devices use
        // a pattern without an offset, so the time is read in the default zone and any trailing
        // offset text is ignored by parse.
        val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        }

        // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of rolling
        // them over.
        format.isLenient = false
        val parsedDate = format.parse(date)
        parsedDate?.time ?: 0L
    } catch (e: Exception) {
        0L
    }
}

/**
 * Turns a dd-MM-yyyy string into day, full month name and year in the default locale; on failure
 * it returns "".
 */
fun formatLongDate(date: String): String {
    val formatter: DateFormat = SimpleDateFormat("dd-MM-yyyy")
    var dateStr = ""
    try {
        val formatResponse: DateFormat = SimpleDateFormat("dd MMMM yyyy")
        dateStr = formatResponse.format(
            formatter.parse(date)
        ).toString()
        return dateStr
    } catch (e: Exception) {
        return dateStr
    }
}

/**
 * A null input gives "", but an unparsable input gives null, so callers see two different
 * fallbacks.
 */
fun formatDottedDate(date: String?): String? {
    return try {
        if (date == null) {
            ""
        } else {
            val formatter: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            val formatResponse: DateFormat = SimpleDateFormat("dd.MM.yyyy")
            val dateStr = formatResponse.format(formatter.parse(date))
            dateStr
        }
    } catch (e: Exception) {
        null
    }
}

fun formatIsoDate(date: String?): String {
    return try {
        if (date == null) {
            ""
        } else {
            // From API 26, only the date part of the parsed timestamp is kept and printed as
            // dd.MM.yyyy. Older devices print with the locale's default medium date style, so the
            // output differs by API level.
            val formattedDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val inputPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                val outputPattern = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault())
                val localDate = LocalDate.parse(date, inputPattern)
                localDate.format(outputPattern)
            } else {
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                val formatter = DateFormat.getDateInstance()
                formatter.format(parser.parse(date) ?: "")
            }
            formattedDate.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}


/**
 * Non-numeric input returns null. The formatter uses default-locale symbols and HALF_EVEN
 * rounding.
 */
fun formatDecimalAmount(num: String): String? {
    val number: Double = num.toDoubleOrNull() ?: return null
    // Groups by three, with at least two and at most three fraction digits: "1234.5" becomes
    // "1,234.50" under English symbols and "1.234,50" under Turkish ones.
    val formatter: NumberFormat = DecimalFormat("###,###,##0.00#")
    AppLogger.log(formatter.toString())
    return formatter.format(number)
}

fun formatWholeAmount(num: String): String? {
    val number: Double = num.toDoubleOrNull() ?: return null
    // No fraction digits are kept, and HALF_EVEN rounding turns "1234.5" into "1,234" under
    // English symbols.
    val formatter: NumberFormat = DecimalFormat("###,###")
    return formatter.format(number)
}


/**
 * The German locale gives '.' grouping and ',' decimals: (1234.5, 2) gives "1.234,50". The # flag
 * keeps the decimal separator even when decimalCount is 0.
 */
fun formatFixedDecimals(d: Double, decimalCount: Int): String {
    return String.format(Locale.GERMAN, "%#,.${decimalCount}f", d)
}


/**
 * Looks only in the activity's supportFragmentManager, not in child fragment managers.
 */
fun FragmentActivity.hasFragmentWithTag(tag: String): Boolean {
    val fragmentManager = supportFragmentManager
    return fragmentManager.findFragmentByTag(tag) != null
}

fun getDateOneYearAgo(): String {
    // 31,556,952,000 ms is 365.2425 days. Subtracting a fixed length can land one day off the
    // calendar date of a year ago, and the result is formatted in the default time zone.
    val oneYearInMillis = 31556952000L // Milliseconds in an average year
    val currentDateMillis = System.currentTimeMillis()
    val oneYearAgoMillis = currentDateMillis - oneYearInMillis

    // Format the date using SimpleDateFormat
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    return sdf.format(oneYearAgoMillis)
}

fun formatTurkishAmount(amount: String): String {
    // Create a DecimalFormat instance with appropriate separators
    val locale = Locale.getDefault()

    // Separators are fixed regardless of the default locale: '.' for groups and ',' for decimals.
    val symbols = DecimalFormatSymbols(locale).apply {
        decimalSeparator = ','  // Decimal separator
        groupingSeparator =  '.' // Thousand separator
    }

    val decimalFormat = DecimalFormat("###,###", symbols)
    // Every '.' is removed before parsing, so "1.234.567" becomes 1234567 and is printed as
    // "1.234.567"; "12345" becomes "12.345". Input with a comma throws NumberFormatException
    // uncaught.
    return decimalFormat.format(amount.replace(".","").toDouble()) // Get the final formatted string
}

/**
 * Picks a bucket from how far time lies before now. A time at or after now yields the
 * check-system-date string.
 */
fun getTimeAgo(time: Long, context: Context): String {

    val now = Date()

    val nowTime = now.time

    if (nowTime > time) {

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        // Each elapsed value is truncated by integer division: a diff of 7,200,000 ms gives 7200
        // s, which lands in the hours bucket as "2" plus the hours-ago text. 119 s reads as 1
        // minute.
        val diff = nowTime - time
        val elapsedSeconds = diff / secondsInMilli
        val elapsedMinutes = diff / minutesInMilli
        val elapsedHours = diff / hoursInMilli
        val elapsedDays = diff / daysInMilli
        if (diff < minutesInMilli) {
            return context.getString(R.string.update_date_less_than_one_minute)
        } else if (elapsedSeconds >= 60 && elapsedSeconds < 60 * 60) {
            return elapsedMinutes.toString() + " " + context.getString(R.string.update_date_minutes_ago)
        } else if (elapsedSeconds >= 60 * 60 && elapsedSeconds < 60 * 60 * 24) {
            return elapsedHours.toString() + " " + context.getString(R.string.update_date_hours_ago)
        } else if (elapsedSeconds >= 60 * 60 * 24 && elapsedSeconds < 864000) {
            return elapsedDays.toString() + " " + context.getString(R.string.update_date_days_ago)
        } else {
            return " " + elapsedDays + " gün önce "
        }
    } else {
        return context.getString(R.string.update_date_please_check_system_date)
    }
}

/**
 * Example with the default limit of 10: a date exactly 10 days old leaves 853,200 s after the
 * three-hour cut, below 864,000, so the result is false. It turns true only from 10 days and 3
 * hours. A future date always gives false.
 */
fun isOlderThanDays(date: Long, limit: Int = 10): Boolean {
    val now = System.currentTimeMillis()
    // Three hours (10800000 ms) are taken off the difference before comparing.
    val diffSeconds = (now - date - 10800000) / 1000
    // limit × 24 × 3600 is Int arithmetic and stays in range only up to a limit of 24,855 days.
    return now > date && diffSeconds >= limit * 24 * 3600
}

fun createRoundedBackground(colorCode: String): Drawable {
    val shape = GradientDrawable()
    // The radii are (x, y) pairs for top-left, top-right, bottom-right and bottom-left, so only
    // the top two corners are rounded, by 20 px.
    shape.cornerRadii = floatArrayOf(20f, 20f, 20f, 20f, 0f, 0f, 0f, 0f)
    // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
    // IllegalArgumentException for an unknown string, which is not caught here.
    shape.setColor(Color.parseColor(colorCode))
    return shape
}


/**
 * Null input returns null. Malformed JSON is caught, logged and also turned into null, so callers
 * cannot tell the two cases apart.
 */
fun parseFailureModel(json: String?): FailureModel? {
    if (json == null) return null
    try {
        val failureModel = Gson().fromJson(json, FailureModel::class.java)
        AppLogger.log("Failure Model: $failureModel")
        return failureModel
    } catch (e: Exception) {
        e.printStackTrace()
        AppLogger.log("Get Failure Model errror : ${e.message} || ${e.localizedMessage}")
    }
    return null
}

private fun findUrlRange(input: String): Pair<Int, Int>? {
    val SCHEME = "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
    // Requires at least one "label." part, then allows path segments and a run of common URL
    // punctuation.
    val DOMAIN = "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)"
    val PATTERN = "$SCHEME$DOMAIN"

    val pattern = Pattern.compile(PATTERN, Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL)
    val matcher = pattern.matcher(input)
    var range: Pair<Int, Int>? = null
    // The last URL found in the input wins.
    while (matcher.find()) {
        val start = matcher.start(1)
        val end = matcher.end()
        range = Pair(start, end)
    }
    return range
}

/**
 * Works the same way as parseFailureModel, but reads the JSON into ErrorResult.
 */
fun parseErrorResult(json: String?): ErrorResult? {
    if (json == null) return null
    try {
        val failureModel = Gson().fromJson(json, ErrorResult::class.java)
        AppLogger.log("Failure Model: $failureModel")
        return failureModel
    } catch (e: Exception) {
        e.printStackTrace()
        AppLogger.log("Get Failure Model errror : ${e.message} || ${e.localizedMessage}")
    }
    return null
}


/**
 * Like createTrustAllClientBuilder, but the socket factory comes from TrustStoreProvider's SSL
 * context for AppConfig.certificateFileName, and the first of its trust managers is handed to
 * OkHttp.
 */
fun createCustomSslClientBuilder(context: Context?): OkHttpClient.Builder {
    try {
        val builder =
            OkHttpClient.Builder().retryOnConnectionFailure(true)

        // Create a custom SSL context using the server certificate.
        val sslContext = TrustStoreProvider.getSslContext(context!!, AppConfig.certificateFileName)
        val sslSocketFactory = sslContext.socketFactory
        val trustManagers = TrustStoreProvider.getTrustManagers()
        builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
        builder.hostnameVerifier { hostname, session ->
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }

        return builder
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}



private val monthNames = mapOf(
    1 to "Ocak",
    2 to "Şubat",
    3 to "Mart",
    4 to "Nisan",
    5 to "Mayıs",
    6 to "Haziran",
    7 to "Temmuz",
    8 to "Ağustos",
    9 to "Eylül",
    10 to "Ekim",
    11 to "Kasım",
    12 to "Aralık"
)

/**
 * Lets callers reach the functions above as AppUtils.x(...). Each member hands on to the top-level
 * function of the same name.
 */
object AppUtils {

    fun isResponseSuccessful(response: Response<*>): Boolean = app.util.isResponseSuccessful(response)

    fun formatDecimalAmount(parsedString: String): String? = app.util.formatDecimalAmount(parsedString)

    fun formatWholeAmount(parsedString: String): String? = app.util.formatWholeAmount(parsedString)

    fun parseFailureModel(json: String?): FailureModel? = app.util.parseFailureModel(json)

    fun parseErrorResult(json: String?): ErrorResult? = app.util.parseErrorResult(json)

    fun createRoundedBackground(colorCode: String): Drawable = app.util.createRoundedBackground(colorCode)

    fun parseIsoDateToMillis(date: String): Long = app.util.parseIsoDateToMillis(date)

    fun getTimeAgo(time: Long, context: Context): String = app.util.getTimeAgo(time, context)

    fun isValidTckn(tckn: String): Boolean = app.util.isValidTckn(tckn)

    fun hideKeyboardFromView(context: Context, view: View) = app.util.hideKeyboardFromView(context, view)

    // Lets callers pass the Activity explicitly instead of calling the extension function on it.
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    fun showKeyboard(context: Context, view: View) = app.util.showKeyboard(context, view)

    fun keepCursorAtEnd(editText: EditText) = app.util.keepCursorAtEnd(editText)

    fun formatDottedDate(date: String?): String? = app.util.formatDottedDate(date)

    fun formatIsoDate(date: String?): String = app.util.formatIsoDate(date)

    fun formatTurkishAmount(amount: String): String = app.util.formatTurkishAmount(amount)

    fun stripUrlFromFaultMessage(model: DialogFaultModel): String? = app.util.stripUrlFromFaultMessage(model)

    fun createCustomSslClientBuilder(context: Context?) = app.util.createCustomSslClientBuilder(context)

    fun isSdkAtLeast(sdkLevel: Int): Boolean = app.util.isSdkAtLeast(sdkLevel)

    fun validatePassword(password: String): PasswordErrorEnum = app.util.validatePassword(password)

    // start must not be greater than end, or the Range constructor throws.
    fun isInRange(start: Float, end: Float, targetRange: Float): Boolean =
        app.util.isInRange(start, end, targetRange)

    fun extractSixDigitCode(message: String): String? = app.util.extractSixDigitCode(message)

    /**
     * The code in an SMS consent message: the same six-digit rule as extractSixDigitCode.
     */
    fun parseSmsCode(message: String): String? = app.util.extractSixDigitCode(message)

    fun isOlderThanDays(date: Long, limit: Int = 10): Boolean = app.util.isOlderThanDays(date, limit)

    /**
     * A card's last successful sync (in millis) is stale by the same rule the card screen uses
     * for its warning bell: older than isOlderThanDays' default limit.
     */
    fun isStale(date: Long): Boolean = app.util.isOlderThanDays(date)
}
