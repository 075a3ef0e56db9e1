/*
 * Exercises the settings jobs end to end. Each test enters home with its own phone number, opens
 * settings, taps a row by its label and works the screen reached. Results are checked three ways:
 * the fragment class now on screen, the texts and enabled state of views, and lines the backend
 * writes to its log. pick drives a list field through its popup, and settingsRow returns the
 * screen view after a row is tapped. Several tests then finish home and log in again, so a change
 * saved by the backend is seen from the login side.
 */
package com.calvaren.b2CFinancialApp

import android.app.Activity
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.ui.passwordreset.success.PasswordSuccessFragment
import com.calvaren.b2CFinancialApp.ui.settings.SettingsFragment
import com.calvaren.b2CFinancialApp.ui.settings.givefeedback.GiveFeedbackFragment
import com.calvaren.b2CFinancialApp.ui.settings.givefeedback.success.GiveFeedbackSuccessFragment
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.freezeaccountresult.FreezeAccountResultFragment
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.removefreezeaccountresult.RemoveFreezeAccountResultFragment
import com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo.updatesuccess.UpdateSuccessFragment
import com.github.barteksc.pdfviewer.PDFView
import com.maslak.calvaren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowLog

/** Settings jobs, each from the settings screen opened from home. */
class SettingsJobsTest : AppHost() {

    /** Taps the list field [field], whose whole list ([count] rows) opens, and picks [choice] from it. */
    private fun pick(field: View, count: Int, choice: String) {
        tap(field)
        // The popup is taken as the latest list popup created, which the tap on the field must
        // have opened.
        val list = ShadowListPopupWindow.getLatestListPopupWindow()
        assertTrue(list.isShowing)
        // Counting the rows checks that the whole list opened and not a part filtered by the
        // field's text.
        assertEquals(count, list.listView!!.count)
        tapText(list.listView!!, choice)
        // The popup must close on a pick, and the field must then show exactly the chosen text.
        assertFalse(list.isShowing)
        assertEquals(choice, (field as TextView).text.toString())
    }

    /** Opens settings from home and taps the row [row]. */
    private fun settingsRow(home: Activity, row: Int): View {
        openSettings(home)
        // The row is found by its label string, so [row] is a string resource and not a view id.
        tapText(screenView(home), home.getString(row))
        // The screen view is read again after the tap, since the row opens another screen.
        return screenView(home)
    }

    @Test
    fun personalInfoSavesANewEmailAndRefusesAnInvalidOne() {
        val home = enterHome("5316000001")
        val form = settingsRow(home, R.string.settings_profile_info_edit)
        val save = form.findViewById<View>(R.id.fragment_settings_personel_info_v1)
        // An address with no ending after its domain must leave save disabled.
        form.findViewById<EditText>(R.id.editTextEmail).setText("ada.kaya@example")
        assertFalse(save.isEnabled)

        form.findViewById<EditText>(R.id.editTextEmail).setText("ada.kaya@example.com")
        tap(save)
        assertEquals(UpdateSuccessFragment::class.java, currentScreen(home)?.javaClass)
        // Its button opens home again; opened again from there, the form shows the email the backend now holds.
        tap(screenView(home).findViewById(R.id.fragment_update_success_v1))
        // follow picks up the home activity the success button started, and settings is opened
        // again from that one.
        val again = settingsRow(follow(home), R.string.settings_profile_info_edit)
        // The saved email appears as the field's hint, not its text, so the hint is what is
        // compared.
        assertEquals("ada.kaya@example.com", again.findViewById<EditText>(R.id.editTextEmail).hint)
    }

    @Test
    fun feedbackIsSentAndAnEmptyTextIsAskedFor() {
        val home = enterHome("5316000002")
        val form = settingsRow(home, R.string.settings_give_feedback_edit)
        val submit = form.findViewById<View>(R.id.fragment_settings_give_feedback_v1)
        // Submitting with nothing chosen or typed shows one dialog, whose only message asks for
        // the feedback.
        tap(submit)
        assertEquals(listOf(home.getString(R.string.message_please_write_feedback)), dialogMessage())

        // The category list has four rows.
        pick(form.findViewById(R.id.autoCompleteTextViewGiveFeedback), 4, "Campaigns")
        form.findViewById<EditText>(R.id.editTextGiveFeedback).setText("More campaigns please")
        tap(submit)
        assertEquals(GiveFeedbackSuccessFragment::class.java, currentScreen(home)?.javaClass)
        // The backend logs the sender's number with its +90 prefix, followed by the typed text.
        assertTrue(backend.log().toString(), backend.log().contains("feedback from +905316000002: More campaigns please"))
    }

    @Test
    fun aContractOpensInThePdfViewer() {
        val home = enterHome("5316000003")
        settingsRow(home, R.string.settings_inspect_contracts)
        tapText(screenView(home), home.getString(R.string.settings_user_agreement))
        // The contract opens in a dialog holding the PDF view.
        val pdf = shownDialog().findViewById<PDFView>(R.id.pdfView)
        // PDFView's document name and load error are read by reflection, with each field made
        // accessible first.
        fun field(name: String) = PDFView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(pdf)
        assertEquals("kullanici_sözlesmesi.pdf", field("documentName"))
        // A null load error means the named document opened without error.
        assertNull(field("loadError"))
    }

    @Test
    fun aChangedPasswordWorksAtTheNextLogin() {
        // A known password is given at sign-up so the existing-password field can be filled
        // correctly further down.
        val home = enterHome("5316000004", "Secret12")
        val form = settingsRow(home, R.string.settings_change_password)
        for (id in listOf(R.id.editTextPasswordExisting, R.id.editTextPassword, R.id.editTextPasswordRetry)) {
            // All three password fields must mask what is typed.
            assertTrue(form.findViewById<EditText>(id).transformationMethod is PasswordTransformationMethod)
        }
        // A new password the same as the existing one is refused with its reason, whichever field is typed last.
        form.findViewById<EditText>(R.id.editTextPassword).setText("902731")
        form.findViewById<EditText>(R.id.editTextPasswordRetry).setText("902731")
        form.findViewById<EditText>(R.id.editTextPasswordExisting).setText("902731")
        // Typing the existing field last still disables the reset button, since that field also
        // equals the new password.
        assertFalse(form.findViewById<View>(R.id.fragment_password_reset_v2).isEnabled)
        val error = form.findViewById<TextView>(R.id.textViewPasswordError)
        assertTrue(wholeOnScreen(error) && error.text == home.getString(R.string.password_existing_error))
        // With the real current password the same new password is accepted.
        form.findViewById<EditText>(R.id.editTextPasswordExisting).setText("Secret12")
        tap(form.findViewById(R.id.fragment_password_reset_v2))
        assertEquals(PasswordSuccessFragment::class.java, currentScreen(home)?.javaClass)

        home.finish()
        // Home is finished first, and a fresh login with the new password must reach home.
        assertEquals(HomeActivity::class.java, logIn("5316000004", "902731").javaClass)
    }

    @Test
    fun aFrozenAccountIsRefusedAtLogin() {
        val home = enterHome("5316000005")
        settingsRow(home, R.string.settings_freeze_delete)
        // The sheet's Cancel closes it and freezes nothing; its Freeze freezes the account.
        tap(screenView(home).findViewById(R.id.fragment_remove_freeze_account_v1))
        val cancelled = shownDialog()
        tapText(cancelled.window!!.decorView, home.getString(R.string.bottom_sheet_cancel))
        // After Cancel, the sheet must be closed and the log must hold no "frozen" line.
        assertFalse(cancelled.isShowing || backend.log().any { it.contains("frozen") })
        tap(screenView(home).findViewById(R.id.fragment_remove_freeze_account_v1))
        val sheet = shownDialog()
        // Freeze is found by its label on the sheet's own window, not on the screen view.
        tapText(sheet.window!!.decorView, home.getString(R.string.my_settings_freeze_account))
        assertEquals(FreezeAccountResultFragment::class.java, currentScreen(home)?.javaClass)
        assertTrue(backend.log().contains("account +905316000005 frozen"))

        home.finish()
        val login = logIn("5316000005", "Secret12")
        // The frozen account stays on the login screen, with its reason shown in a dialog.
        assertEquals(LOGIN, currentScreen(login)?.javaClass?.name)
        assertTrue(texts(shownDialog().window!!.decorView).contains("Account is frozen"))
    }

    @Test
    fun anAccountIsRemovedWithItsReasonAndTypedPhrase() {
        val home = enterHome("5316000006")
        settingsRow(home, R.string.settings_freeze_delete)
        tap(screenView(home).findViewById(R.id.fragment_remove_freeze_account_v2))
        val form = screenView(home)
        // The delete form is recognised by its title and its button text both being on screen.
        assertTrue(texts(form).containsAll(listOf(home.getString(R.string.settings_delete_account), home.getString(R.string.remove_account_delete_button))))
        val delete = form.findViewById<View>(R.id.buttonDeleteAccount)
        // The reason list has seven rows.
        pick(form.findViewById(R.id.autoCompleteTextViewDeleteReason), 7, home.getString(R.string.using_another_app))
        // The phrase is typed upper-cased and must still enable Delete.
        form.findViewById<EditText>(R.id.editTextVerify).setText(home.getString(R.string.remove_account_phrase_four).uppercase())
        assertTrue(delete.isEnabled)
        tap(delete)
        assertEquals(RemoveFreezeAccountResultFragment::class.java, currentScreen(home)?.javaClass)
        // The reason is logged in the backend's own wording, which differs from the label picked
        // in the list.
        assertTrue(backend.log().toString(), backend.log().contains("account +905316000006 removed, reason: I use another app"))
    }

    @Test
    fun storeEvaluationAsksForAReviewOrForFeedback() {
        val home = enterHome("5316000007")
        settingsRow(home, R.string.settings_evaluate_app)
        val dialog = shownDialog()
        // The dialog's positive button offers the rating and its negative button offers feedback,
        // in that order.
        assertEquals(listOf(home.getString(R.string.store_evaluation_rate), home.getString(R.string.store_evaluation_feedback)),
            listOf(R.id.positiveButton, R.id.negativeButton).map { dialog.findViewById<TextView>(it).text.toString() })
        tap(dialog.findViewById(R.id.negativeButton))
        assertEquals(GiveFeedbackFragment::class.java, currentScreen(home)?.javaClass)

        // Back to settings, and the evaluation again.
        home.onBackPressed()
        settle()
        tapText(screenView(home), home.getString(R.string.settings_evaluate_app))
        val rate = shownDialog()
        tap(rate.findViewById(R.id.positiveButton))
        // The review is asked for on the settings screen, which stays.
        assertFalse(rate.isShowing)
        assertEquals(SettingsFragment::class.java, currentScreen(home)?.javaClass)
        // The review request is confirmed only through a log message that contains
        // requestInAppReview.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("requestInAppReview") })
    }

    @Test
    fun theNotificationSwitchOpensTheSystemNotificationSettings() {
        val home = enterHome("5316000008")
        openSettings(home)
        // The switch leaves its state to the system screen, so its click reports no handler of its own.
        tap(screenView(home).findViewById<View>(R.id.fragment_settings_inc9).findViewById(R.id.item_settings_row_v3))
        // The next activity started from the application must carry the system action for this
        // app's notification settings.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next?.action)
    }
}
