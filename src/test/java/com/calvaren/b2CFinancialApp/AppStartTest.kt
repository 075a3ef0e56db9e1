package com.calvaren.b2CFinancialApp

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.ui.loanapply.LoanMainFragment
import com.calvaren.b2CFinancialApp.ui.myanalysis.MyAnalysisFragment
import com.calvaren.b2CFinancialApp.ui.mycampaigns.MyCampaignsFragment
import com.calvaren.b2CFinancialApp.ui.mytransactions.MyTransactionsFragment
import com.calvaren.b2CFinancialApp.ui.signup.SignUpFragment
import com.calvaren.b2CFinancialApp.ui.signup.allCompleted.AllCompletedFragment
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.LearnMoreMainFragment
import com.calvaren.b2CFinancialApp.ui.smsverification.SmsVerificationFragment
import app.util.PrefsStore
import com.calvaren.b2CFinancialApp.models.room.Models
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.maslak.calvaren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

/**
 * The start: the app launched from the launcher as a device would, through the start host
 * ([AppHost]); it prints the texts of the screen it reaches and saves that screen as a PNG
 * (target/screen.png, and target/screen-<launch>.png for each launch).
 *
 * Run: mvn -B -o test -Dtest=AppStartTest  (-Dbackend.port=N picks the stand-in's port; 0 = any)
 */
class AppStartTest : AppHost() {

    @Test
    fun firstLaunchReachesOnboardingAndSecondLaunchReachesLogin() {
        val first = launchFromLauncher()
        show(first, "first")
        assertEquals(ONBOARDING, currentScreen(first)?.javaClass?.name)

        // The user goes through onboarding on the first launch; the app then leaves it for login
        // on every later launch.
        finishOnboarding(first)
        first.finish()
        settle()

        val second = launchFromLauncher()
        show(second, "second")
        assertEquals(LOGIN, currentScreen(second)?.javaClass?.name)
    }

    @Test
    fun anUpdatedAppStillFillsInTheNumberItRemembered() {
        // The installed version kept the number the user asked it to remember; its database is at
        // version 25, before the province and district tables.
        val context = RuntimeEnvironment.getApplication()
        thread {
            AppDatabase.create(context).apply { getDao().saveLoginCheckBox(Models.LoginCheckBoxModel(isChecked = true, phoneNumber = "5321230000")) }.close()
        }.join()
        SQLiteDatabase.openDatabase(context.getDatabasePath("B2CFinancialApp").path, null, 0).apply {
            execSQL("drop table ProvinceTable")
            execSQL("drop table DistrictTable")
            version = 25
        }.close()
        PrefsStore(context).putBoolean("ONBOARDING_DISPLAYED", true)

        val login = launchFromLauncher()
        show(login, "updated")
        assertEquals(LOGIN, currentScreen(login)?.javaClass?.name)
        assertEquals("532 123 00 00", screenView(login).findViewById<EditText>(R.id.editTextPhoneNumber).text.toString())
    }

    @Test
    fun aSignedUpUserLogsInFromTheLoginScreenAndOpensTheHomeTabs() {
        val phone = "5321234567"
        signUp("+90$phone", "Secret12")
        PrefsStore(RuntimeEnvironment.getApplication()).putBoolean("ONBOARDING_DISPLAYED", true)

        val login = launchFromLauncher()
        assertEquals(LOGIN, currentScreen(login)?.javaClass?.name)
        val screen = currentScreen(login)!!.requireView()
        val phoneField = screen.findViewById<EditText>(R.id.editTextPhoneNumber)
        val passwordField = screen.findViewById<EditText>(R.id.editTextPassword)
        // A number cut short after a whole one is explained in a dialog.
        phoneField.setText(phone)
        phoneField.setText("532")
        tap(screen.findViewById(R.id.buttonLogin))
        assertEquals(listOf(login.getString(R.string.login_page_invalid_phone_format)), dialogMessage())

        phoneField.setText(phone)
        passwordField.setText("Secret12")
        tap(screen.findViewById(R.id.buttonLogin))
        val home = follow(login)
        show(home, "home")
        assertEquals(HomeActivity::class.java, home.javaClass)
        assertNotNull(currentScreen(home))
        tap(screenView(home).findViewById(R.id.buttonSubmit)) // the contract update that follows each login

        // Each tab of the bottom bar opens its screen, which shows what the backend holds.
        val tabs = mapOf(
            R.id.myTransactionsFragment to MyTransactionsFragment::class.java,
            R.id.myAnalysisFragment to MyAnalysisFragment::class.java,
            R.id.myCampaignsFragment to MyCampaignsFragment::class.java,
            R.id.loanMainFragment to LoanMainFragment::class.java
        )
        for ((tab, screenType) in tabs) {
            openTab(home, tab)
            assertEquals(screenType, currentScreen(home)?.javaClass)
            if (tab == R.id.myCampaignsFragment) {
                val shown = texts(home.window.decorView)
                assertTrue(shown.toString(), shown.any { it.contains("campaigns listed") })
            }
        }
        // Every tab of the bar shows its name.
        assertEquals(listOf("Cards", "Transactions", "Analysis", "Campaigns", "Loans"), texts(home.findViewById(R.id.homeBottomNavBar)))
    }

    @Test
    fun aNewUserSignsUpWithTheCodeTheBackendSentAndReachesHome() {
        // After onboarding the app goes on to sign-up.
        val activity = launchFromLauncher()
        finishOnboarding(activity)
        val form = currentScreen(activity)!!.requireView()
        assertEquals(SignUpFragment::class.java, currentScreen(activity)?.javaClass)
        show(activity, "sign-up")
        for (id in listOf(R.id.textViewSignUp, R.id.headerTextPhoneNumber, R.id.headerTextPassword)) {
            assertTrue(form.findViewById<TextView>(id).text.isNotBlank())
        }
        form.findViewById<EditText>(R.id.editTextPhoneNumber).setText("5329876543")
        form.findViewById<EditText>(R.id.editTextPassword).setText("902731")
        tap(form.findViewById<CheckBox>(R.id.checkboxTermsOfUse))
        tap(form.findViewById<CheckBox>(R.id.checkboxKVKK))
        tap(form.findViewById<CheckBox>(R.id.checkboxMarketingCommunication))
        tap(form.findViewById(R.id.fragment_sign_up_v5))

        // The code is typed digit by digit after tapping its first cell, as the user does.
        val sms = currentScreen(activity)!!.requireView()
        assertEquals(SmsVerificationFragment::class.java, currentScreen(activity)?.javaClass)
        tap(sms.findViewById<RecyclerView>(R.id.otpEntryRecyclerView).getChildAt(0))
        for (digit in backend.otp("+905329876543")) sms.findViewById<EditText>(R.id.editTextForCode).setText(digit.toString())
        settle()
        show(activity, "sign-up-code")
        // Each cell shows its digit: the text is drawn within the cell's width.
        val cells = sms.findViewById<RecyclerView>(R.id.otpEntryRecyclerView)
        assertEquals(backend.otp("+905329876543"), texts(cells).joinToString(""))
        for (i in 0 until cells.childCount) cells.getChildAt(i).findViewById<TextView>(R.id.smsNumberText).let {
            assertTrue(it.width > it.paint.measureText(it.text.toString()))
        }
        tap(sms.findViewById(R.id.fragment_sms_verification_v3))

        assertTrue(backend.log().any { it.startsWith("signed up +905329876543") && it.endsWith("marketing: true") })
        assertEquals(LearnMoreMainFragment::class.java, currentScreen(activity)?.javaClass)

        // Name and email, then the campaigns page, skipped, then the last screen.
        val learnMore = currentScreen(activity)!!
        fun page() = learnMore.childFragmentManager.fragments.last { it.isResumed }.requireView()
        show(activity, "sign-up-name")
        for (id in listOf(R.id.textViewLearnMoreUserDataTitle, R.id.textViewLearnMoreUserDataDesc, R.id.textViewYourNameSubTitle,
                R.id.textViewYourSurNameSubTitle, R.id.textViewYourEmailSubTitle)) {
            assertTrue(page().findViewById<TextView>(id).text.isNotBlank())
        }
        page().findViewById<EditText>(R.id.editTextYourName).setText("Ada")
        page().findViewById<EditText>(R.id.editTextYourSurName).setText("Kaya")
        page().findViewById<EditText>(R.id.editTextYourEmail).setText("ada@example.com")
        tap(page().findViewById(R.id.continueButton))
        show(activity, "sign-up-campaigns")
        val names = page().findViewById<RecyclerView>(R.id.selectSpecialCampaignRecyclerView)
        for (i in 0 until names.childCount) names.getChildAt(i).findViewById<TextView>(R.id.title).let {
            assertTrue(it.text.toString(), it.width >= it.paint.measureText(it.text.toString())) // each name reads whole
        }
        tapText(page(), "Fuel")
        tapText(page(), "Skip") // goes on without saving the sector picked
        assertEquals(AllCompletedFragment::class.java, currentScreen(activity)?.javaClass)
        assertTrue(backend.log().none { it.startsWith("PUT /") && it.contains("/preferences") })
        show(activity, "sign-up-done")
        for (id in listOf(R.id.textViewSuccessTitle, R.id.textViewSuccessDesc)) {
            assertTrue(screenView(activity).findViewById<TextView>(id).text.isNotBlank())
        }
        tap(currentScreen(activity)!!.requireView().findViewById(R.id.closeButton))
        assertEquals(HomeActivity::class.java, follow(activity).javaClass)
    }
}
