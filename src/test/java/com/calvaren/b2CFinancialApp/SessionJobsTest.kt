/*
 * Drives the app through the helpers it inherits to check what a user meets when a session ages,
 * when a credit push arrives, when a campaign link or a launcher intent carries an advert, and
 * when Play services hands over an SMS. Each test uses its own phone number and acts through taps
 * and intents. It then checks two things: the texts in the resulting window, read with shown, and
 * the request lines the backend writes to its log. Log checks slice the log from a mark taken just
 * before the action, so only requests caused by that action are counted. The activity a step opens
 * is picked up with follow.
 */
package com.calvaren.b2CFinancialApp

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.LoaderDialog
import app.util.PrefsStore
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.firebasemessaging.FirebaseMessageReceiver
import com.calvaren.b2CFinancialApp.ui.mycards.cardempty.MyCardEmptyFragment
import com.calvaren.b2CFinancialApp.ui.splash.SplashActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.RemoteMessage
import com.maslak.calvaren.R
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Session expiry, push messages, deep links and the SMS retriever, as a user meets them. */
class SessionJobsTest : AppHost() {

    /**
     * Reads texts from the window's decor view rather than from the screen view, so text anywhere
     * in the activity's window counts.
     */
    private fun shown(activity: Activity) = texts(activity.window.decorView)

    @Test
    fun anExpiredSessionIsRefreshedAndTheCampaignsShown() {
        val home = enterHome("5317000001")
        backend.advanceClock(1801) // past the session, within the refresh token
        // The mark is taken before the tab opens, so the check below sees only requests this tab
        // switch caused: 1801 seconds in, the refresh must happen here and not at login.
        val mark = backend.log().size
        openTab(home, R.id.myCampaignsFragment)
        val log = backend.log().drop(mark)
        // The sliced log is passed as the failure message, so a run with no successful refresh
        // shows what was sent instead.
        assertTrue(log.toString(), log.any { it.contains("refreshToken -> 200") })
        assertTrue(shown(home).toString(), shown(home).any { it.contains("campaigns listed") })
    }

    @Test
    fun anExpiredRefreshTokenEndsTheSessionAndOpensLogin() {
        val home = enterHome("5317000002")
        openTab(home, R.id.myCampaignsFragment)
        backend.advanceClock(90_000) // past the refresh token too
        // The first tab opened while the session was fresh, so only this second tab meets the
        // expired tokens.
        openTab(home, R.id.myAnalysisFragment)
        val login = follow(home)
        assertEquals(LOGIN, currentScreen(login)?.javaClass?.name)
        val log = backend.log()
        // The logout may be anywhere in the log, but only the last ten entries are printed on
        // failure.
        assertTrue(log.takeLast(10).toString(), log.any { it.contains("logout -> 200") })
        settle()
        // Comparing sizes after settle checks that no retry or further request follows the logout.
        assertEquals(log.size, backend.log().size) // nothing more is sent
    }

    @Test
    fun eachCreditPushOpensItsOwnAdvertAndAnUnknownOneTheCards() {
        val home = enterHome("5317000003")
        // Home is finished first, so the activity each notification opens is a new one that follow
        // picks up.
        home.finish()
        // Robolectric creates the real messaging service, so onMessageReceived runs the app's own
        // handling of the bundle below.
        val receiver = Robolectric.setupService(FirebaseMessageReceiver::class.java)
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Builds a message with a title, a body, the credit action and an advert id, and lets the
        // service post its notification. It then sends the newest notification's content intent as
        // a tap would and returns the activity that intent opened.
        fun push(advert: String, title: String): Activity {
            receiver.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1")
                putString("gcm.n.title", "New offer")
                putString("gcm.n.body", title)
                putString("action", "NAVIGATE_TO_CREDIT")
                putString("campaignAdvertId", advert)
            }))
            // last() takes the notification just posted, since earlier pushes in the loop left
            // theirs behind.
            shadowOf(notifications).allNotifications.last().contentIntent.send()
            return follow(home)
        }
        // Two known adverts, each paired with the text its screen should show, so each push is
        // checked against its own advert.
        for ((advert, title) in listOf("2" to "Apply for Nehir Card.", "3" to "Collect miles.")) {
            val opened = push(advert, title)
            assertTrue(shown(opened).toString(), shown(opened).any { title in it })

            // Back leaves the advert for the cards screen, which doesn't open it again.
            (opened as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            settle()
            // The title gone from the same activity shows the advert was popped and the cards
            // screen did not reopen it.
            assertFalse(shown(opened).toString(), shown(opened).any { title in it })
        }

        // An advert the backend doesn't know (withdrawn) is asked for once; the user lands on the cards screen.
        val mark = backend.log().size
        val opened = push("999", "Gone")
        val sent = backend.log().drop(mark)
        // Exactly one request for the unknown advert rules out retries; on failure only the first
        // five entries are printed.
        assertEquals(sent.take(5).toString(), 1, sent.count { "/adverts/999" in it })
        // Fewer than ten requests in all keeps the fallback from looping.
        assertTrue(sent.take(5).toString(), sent.size < 10)
        assertEquals(MyCardEmptyFragment::class.java, currentScreen(opened)?.javaClass)
        // No loader dialog may still be showing once the failed lookup has ended.
        assertFalse(ShadowDialog.getShownDialogs().any { it is LoaderDialog && it.isShowing })
    }

    @Test
    fun aCampaignLinkOpensTheAppAndItsAdvertAfterLogin() {
        // The account exists and the onboarding flag is set before the link is opened, so the
        // link's path reaches login directly.
        signUp("+905317000004", "Secret12")
        PrefsStore(RuntimeEnvironment.getApplication()).putBoolean("ONBOARDING_DISPLAYED", true)
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://calvaren.page.link/campaign?advertiseId=2"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // single() requires exactly one activity to accept the browsable link, and that activity
        // must be the splash screen.
        val target = context.packageManager.queryIntentActivities(link, 0).single().activityInfo.name
        assertEquals(SplashActivity::class.java.name, target)

        // Logs the user in on the login screen reached, then submits the contract update.
        fun logInOn(login: Activity): Activity {
            val screen = screenView(login)
            screen.findViewById<EditText>(R.id.editTextPhoneNumber).setText("5317000004")
            screen.findViewById<EditText>(R.id.editTextPassword).setText("Secret12")
            tap(screen.findViewById(R.id.buttonLogin))
            // Returns the activity reached after login, once its submit button has been tapped.
            return follow(login).also { tap(screenView(it).findViewById(R.id.buttonSubmit)) }
        }
        // The link is aimed at the resolved activity and started; the chain through login must end
        // on the advert whose id the link's advertiseId carries, 2.
        val home = logInOn(follow(start(link.setClassName(context, target))))
        assertTrue(shown(home).toString(), shown(home).any { "Apply for Nehir Card." in it })

        // A credit push that the system showed while the app was closed starts the launcher
        // activity with the push's data: the app goes on to login as usual, then the push's advert.
        home.finish()
        // Biometric login is turned off so this start shows the password form that logInOn fills
        // in.
        PrefsStore(context).putBoolean("SETTINGS_FACE_TOUCH_ID", false)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(context, target)
        // The extras use the same keys the pushes above carried, here with advert 3.
        val advert = logInOn(follow(start(launcher.putExtra("action", "NAVIGATE_TO_CREDIT").putExtra("campaignAdvertId", "3"))))
        assertTrue(shown(advert).toString(), shown(advert).any { "Collect miles." in it })
    }

    @Test
    fun theRetrievedSmsFillsTheCode() {
        val activity = launchFromLauncher()
        finishOnboarding(activity)
        val form = screenView(activity)
        form.findViewById<EditText>(R.id.editTextPhoneNumber).setText("5317000005")
        form.findViewById<EditText>(R.id.editTextPassword).setText("902731")
        tap(form.findViewById<CheckBox>(R.id.checkboxTermsOfUse))
        tap(form.findViewById<CheckBox>(R.id.checkboxKVKK))
        // The phone, password and both required boxes are filled before the form's button is
        // tapped, which moves on to code entry.
        tap(form.findViewById(R.id.fragment_sign_up_v5))

        // Play services holds the permission the receiver asks of its sender, and hands on the SMS
        // once the user has agreed on its consent screen.
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(SmsRetriever.SEND_PERMISSION)
        val consent = Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")
        context.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        settle()
        // The code is read from the backend after sign-up, as the value the filled cells must
        // equal.
        val code = backend.otp("+905317000005")
        // The broadcast must have led to the consent intent being started for a result; its action
        // identifies it.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(consent.action, asked.intent.action)
        // RESULT_OK with the SMS text plays the user's consent; the code sits inside other words,
        // so the app has to pick the digits out.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is $code"))
        settle()
        val cells = screenView(activity).findViewById<RecyclerView>(R.id.otpEntryRecyclerView)
        // The cells' texts, joined in order, must equal the code digit for digit.
        assertEquals(code, texts(cells).joinToString(""))
        // Each cell's width is compared with its text measured by its own paint.
        for (i in 0 until cells.childCount) cells.getChildAt(i).findViewById<TextView>(R.id.smsNumberText).let {
            assertTrue(it.width > it.paint.measureText(it.text.toString())) // drawn within its cell
        }
    }
}
