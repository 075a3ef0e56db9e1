/*
 * Walks through sign-up's terms and login link, password reset by SMS code, the captcha after
 * repeated wrong passwords, biometric login, and a login taken over by another device. openLogin
 * creates an account, marks onboarding as seen and launches the app, so a test starts at login.
 * biometricDevice makes the shadowed biometric manager and the fingerprint feature report support,
 * and must run before the app starts. typeLogin fills and submits the login form. Tests read
 * results from the fragment on screen, from dialogs and popups, and from the backend's log and the
 * codes it hands out.
 */
package com.calvaren.b2CFinancialApp

import android.app.Activity
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.AppConfig
import app.util.PrefsStore
import com.calvaren.b2CFinancialApp.services.firebase.WebSocketItemForMultipleLogin
import com.calvaren.b2CFinancialApp.ui.captcha.CaptchaDialogActivity
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.ui.login.biometric.LoginBiometricFragment
import com.calvaren.b2CFinancialApp.ui.login.normal.LoginFragment
import com.calvaren.b2CFinancialApp.ui.passwordreset.success.PasswordSuccessFragment
import com.github.barteksc.pdfviewer.PDFView
import com.google.firebase.database.FirebaseDatabase
import com.maslak.calvaren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** Sign-in jobs: sign-up's links, forgot password, captcha, biometric login, logged in elsewhere. */
class SignInJobsTest : AppHost() {

    private fun openLogin(phone: String): Activity {
        // The account is stored with the +90 prefix, while the login form takes the bare number.
        signUp("+90$phone", "Secret12")
        PrefsStore(RuntimeEnvironment.getApplication()).putBoolean("ONBOARDING_DISPLAYED", true)
        return launchFromLauncher()
    }

    /** The device can log in with a fingerprint (a first login then turns biometric login on). */
    private fun biometricDevice() = RuntimeEnvironment.getApplication().also {
        // Robolectric's shadow is extracted from the system service so that canAuthenticate
        // reports true.
        Shadow.extract<ShadowBiometricManager>(it.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(it.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
    }

    /** The view whose face reads [word]. */
    private fun faced(root: View, word: String) =
        arrayListOf<View>().also { root.findViewsWithText(it, word, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

    /**
     * Fills phone and password on the current screen's login form and taps login, leaving the
     * caller to check what follows.
     */
    private fun typeLogin(activity: Activity, phone: String, password: String) {
        val login = screenView(activity)
        login.findViewById<EditText>(R.id.editTextPhoneNumber).setText(phone)
        login.findViewById<EditText>(R.id.editTextPassword).setText(password)
        tap(login.findViewById(R.id.buttonLogin))
    }

    @Test
    fun signUpOpensItsTermsOfUseAndLeadsAMemberToLogin() {
        val main = launchFromLauncher()
        finishOnboarding(main)
        val form = screenView(main)
        // Each consent box says what it is; the typed password is hidden.
        for (id in listOf(R.id.checkboxTermsOfUse, R.id.checkboxMarketingCommunication, R.id.checkboxKVKK)) {
            // Each of the three consent boxes must carry a label.
            assertTrue(form.findViewById<TextView>(id).text.isNotBlank())
        }
        assertTrue(form.findViewById<EditText>(R.id.editTextPassword).transformationMethod is PasswordTransformationMethod)

        // The terms link is tapped by its text within the form.
        tapText(form, main.getString(R.string.sign_up_terms_of_use_link))
        val terms = shownDialog()
        // The dialog's PDF view is checked by reading its document name through reflection.
        assertEquals("kullanici_sözlesmesi.pdf", PDFView::class.java.getDeclaredField("documentName").apply { isAccessible = true }.get(terms.findViewById(R.id.pdfView)))
        tap(terms.findViewById(R.id.fragment_pdf_viewer_v1)) // its close button
        assertFalse(terms.isShowing)
        // The already-member link must replace sign-up with the login fragment in the same
        // activity.
        tapText(form, main.getString(R.string.sign_up_already_member))
        assertEquals(LoginFragment::class.java, currentScreen(main)?.javaClass)
    }

    @Test
    fun forgottenPasswordIsResetByCodeAndTheNewOneLogsIn() {
        val phone = "5312000001"
        val main = openLogin(phone)
        val login = screenView(main)
        // The login screen's title, subtitle and remember-me label must each have words.
        for (id in listOf(R.id.title, R.id.textViewLoginSubtitle, R.id.rememberMeText)) {
            assertTrue(login.findViewById<TextView>(id).text.isNotBlank())
        }
        // The forgot-password link is shown with its words and leads to the phone form, then the code.
        tap(login.findViewById<TextView>(R.id.textViewLoginTitle).also { assertTrue(it.text.isNotBlank()) })
        for (id in listOf(R.id.textVıewForgotPasswordDesc, R.id.phoneNumberTitle)) {
            assertTrue(screenView(main).findViewById<TextView>(id).text.isNotBlank())
        }
        screenView(main).findViewById<EditText>(R.id.editTextPhoneNumber).setText(phone)
        // Submitting the phone moves on to the SMS code screen, read again from the activity
        // below.
        tap(screenView(main).findViewById(R.id.appCompatButton1))
        val sms = screenView(main)
        tap(sms.findViewById<RecyclerView>(R.id.otpEntryRecyclerView).getChildAt(0))
        // After the first cell is tapped, each digit of the backend's code is set into the code
        // field one at a time, as separate key entries would arrive.
        for (digit in backend.otp("+90$phone")) sms.findViewById<EditText>(R.id.editTextForCode).setText(digit.toString())
        tap(sms.findViewById(R.id.fragment_sms_verification_v3))

        val reset = screenView(main)
        assertTrue(texts(reset).contains(main.getString(R.string.password_reset_new_title)))
        assertFalse(reset.findViewById<View>(R.id.editTextPasswordExisting).isShown) // no current password asked
        // Password rules shows the rules in a balloon.
        tap(faced(reset, "Password rules"))
        assertTrue(texts(shownPopup()).contains(main.getString(R.string.sign_up_page_password_rules)))
        reset.findViewById<EditText>(R.id.editTextPassword).setText("902731")
        // Two different entries say why Submit stays grey.
        reset.findViewById<EditText>(R.id.editTextPasswordRetry).setText("902713")
        // settle runs before the mismatch message is checked.
        settle()
        val mismatch = reset.findViewById<TextView>(R.id.textViewPasswordNotMatch)
        assertTrue(wholeOnScreen(mismatch) && mismatch.text == main.getString(R.string.password_not_match_error))
        reset.findViewById<EditText>(R.id.editTextPasswordRetry).setText("902731")
        // Matching entries must hide the message again.
        assertFalse(mismatch.isShown)
        tap(reset.findViewById(R.id.fragment_password_reset_v2))

        assertEquals(PasswordSuccessFragment::class.java, currentScreen(main)?.javaClass)
        val success = texts(screenView(main))
        assertTrue(success.toString(), success.contains(main.getString(R.string.password_success_title)))
        // Its button logs in with the new password and opens home.
        tap(screenView(main).findViewById(R.id.fragment_password_success_v1))
        assertEquals(HomeActivity::class.java, follow(main).javaClass)
        // The last login request in the log must have answered 200.
        assertTrue(backend.log().last { it.contains("login ->") }.endsWith("200"))
    }

    @Test
    fun theThirdWrongPasswordAsksForACaptcha() {
        val phone = "5312000002"
        val main = openLogin(phone)
        // The first two wrong passwords each show a dialog mentioning "wrong", with settle between
        // tries.
        repeat(2) {
            typeLogin(main, phone, "Wrong1")
            assertTrue(dialogMessage().single().contains("wrong"))
            settle()
        }
        typeLogin(main, phone, "Wrong1")
        // The third wrong try starts the captcha activity instead of showing a dialog.
        val captcha = follow(main) as CaptchaDialogActivity
        show(captcha, "captcha")
        val message = captcha.findViewById<TextView>(R.id.textViewErrorDialogTitle).text
        // The captcha's message must mention the 3 failed tries.
        assertTrue(message.toString(), message.contains("3"))
        val submit = captcha.findViewById<TextView>(R.id.submitButton)
        // The submit label must fit within the button's width.
        assertTrue(submit.width > submit.paint.measureText(submit.text.toString()))

        // A wrong entry gets a new code and an empty field; the right one closes the captcha.
        val code = captcha.findViewById<TextView>(R.id.textCaptcha)
        val first = code.text.toString()
        val input = captcha.findViewById<EditText>(R.id.editTextCaptcha)
        // Lower-casing and adding an x makes the entry differ from the shown code.
        input.setText(first.lowercase() + "x")
        tap(submit)
        assertNotEquals(first, code.text.toString())
        // The wrong entry clears the field and leaves the captcha open.
        assertTrue(input.text.isEmpty() && !captcha.isFinishing)
        // Copying the shown code exactly is the right entry.
        input.setText(code.text)
        tap(submit)
        assertTrue(captcha.isFinishing)

        // With the captcha closed, the right password reaches home.
        typeLogin(main, phone, "Secret12")
        assertEquals(HomeActivity::class.java, follow(main).javaClass)
    }

    @Test
    fun aRememberedUserLogsInWithTheFingerprintOrCancelsToThePassword() {
        // The device must report biometric support before the first launch.
        biometricDevice()
        val phone = "5312000003"
        val first = openLogin(phone)
        // Remember-me is ticked before this first login.
        tap(screenView(first).findViewById(R.id.checkBoxLogin))
        typeLogin(first, phone, "Secret12")
        // Home is finished so that the next launcher start is a fresh one.
        follow(first).finish()

        // The next start opens the biometric screen; Cancel goes back to the password login.
        val second = launchFromLauncher()
        assertEquals(LoginBiometricFragment::class.java, currentScreen(second)?.javaClass)
        tap(screenView(second).findViewById(R.id.cancelButton))
        assertEquals(LoginFragment::class.java, currentScreen(second)?.javaClass)
        second.finish()

        val third = launchFromLauncher()
        // The biometric screen's status text must be filled before the prompt opens.
        assertTrue(screenView(third).findViewById<TextView>(R.id.statusText).text.isNotBlank())
        tap(faced(screenView(third), "Fingerprint")) // opens the fingerprint prompt
        // The shadow completes the open prompt as a successful fingerprint.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settle()
        assertEquals(HomeActivity::class.java, follow(third).javaClass)
    }

    @Test
    fun withBiometricLoginOnAnotherUsersPasswordLoginReachesHome() {
        // On a biometric device a first login turns the setting on even without remember-me
        // ticked, as the prefs check below confirms.
        val context = biometricDevice()
        val first = openLogin("5312000005")
        typeLogin(first, "5312000005", "Secret12")
        follow(first).finish()
        assertTrue(PrefsStore(context).getBoolean("SETTINGS_FACE_TOUCH_ID", false))

        // Another user, who never turned biometric login on, types a number and logs in with the password.
        signUp("+905312000006", "Secret12")
        val second = launchFromLauncher()
        typeLogin(second, "5312000006", "Secret12")
        assertEquals(HomeActivity::class.java, follow(second).javaClass)
    }

    @Test
    fun anAccountOpenedOnAnotherDeviceEndsHereWithItsMessage() {
        biometricDevice()
        val home = enterHome("5312000004")
        // Another device's id is written under this app's key in the database, and the app must
        // react by ending this session.
        FirebaseDatabase.getInstance().getReference("consumerDevices").child(AppConfig.apiKey)
            .setValue(WebSocketItemForMultipleLogin("another-device"))
        val login = follow(home)
        assertEquals(LoginFragment::class.java, currentScreen(login)?.javaClass)
        // Exactly one dialog message, the multiple-login error, is shown on the login screen.
        assertEquals(listOf(login.getString(R.string.multiple_login_error)), dialogMessage())
        // The premium flag is cleared once the session ends.
        assertFalse(AppConfig.isPremium)

        // Logging in here again (biometric login is on) takes this device back: home stays open.
        typeLogin(login, "5312000004", "Secret12")
        val again = follow(login)
        assertEquals(HomeActivity::class.java, again.javaClass)
        // The newly opened home must not be finishing, so this device keeps the session.
        assertFalse(again.isFinishing)
    }
}
