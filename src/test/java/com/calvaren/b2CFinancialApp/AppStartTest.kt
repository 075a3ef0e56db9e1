package com.calvaren.b2CFinancialApp

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.calvaren.b2CFinancialApp.ui.signup.SignUpFragment
import com.calvaren.b2CFinancialApp.ui.signup.allCompleted.AllCompletedFragment
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.LearnMoreMainFragment
import com.calvaren.b2CFinancialApp.ui.smsverification.SmsVerificationFragment
import app.util.LoaderDialog
import app.util.PrefsStore
import helpers.EncryptionHelper
import app.network.BackendRig
import app.network.service.AuthApiClient
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpModel
import com.calvaren.b2CFinancialApp.models.signup.ContractState
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.ui.loanapply.LoanMainFragment
import com.calvaren.b2CFinancialApp.ui.myanalysis.MyAnalysisFragment
import com.calvaren.b2CFinancialApp.ui.mycampaigns.MyCampaignsFragment
import com.calvaren.b2CFinancialApp.ui.mytransactions.MyTransactionsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.maslak.calvaren.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import org.junit.Before
import org.robolectric.annotation.LooperMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app as a device would, under Robolectric and against the backend stand-in
 * (stubs/backend): the Application (through the real DaggerAppComponent), then the launcher
 * activity from the launcher intent, then every activity the app starts in turn. It lets the
 * startup run, prints the texts of the screen it reaches and saves that screen as a PNG
 * (target/screen.png, and target/screen-<launch>.png for each launch).
 *
 * Run: mvn -B -o test -Dtest=AppStartTest  (-Dbackend.port=N picks the stand-in's port; 0 = any)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStartTest.SignedPackageManager::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartTest {

    companion object {
        private const val ONBOARDING = "com.calvaren.b2CFinancialApp.ui.onboarding.OnBoardingViewPagerFragment"
        private const val LOGIN = "com.calvaren.b2CFinancialApp.ui.login.normal.LoginFragment"

        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(Integer.getInteger("backend.port", 0))
            // Read by the app when it builds its clients (AppConfig.backendUrl).
            System.setProperty("backend.url", "http://127.0.0.1:${backend.port()}/")
            BackendRig.answerOnMainThread()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }

    }

    /** An installed app is signed: its package reports its signing certificate. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    class SignedPackageManager : ShadowApplicationPackageManager() {
        @Implementation
        override fun getPackageInfo(packageName: String, flags: Int): PackageInfo? {
            val info = super.getPackageInfo(packageName, flags)
            if (info != null && info.signatures == null) info.signatures = arrayOf(Signature("3082010a0282010100"))
            return info
        }
    }

    /** What a device has: an id, a network with internet, and notifications allowed by its user. */
    @Before
    fun device() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "robolectric0001")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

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
        screen.findViewById<View>(R.id.buttonLogin).performClick()
        assertEquals(listOf(login.getString(R.string.login_page_invalid_phone_format)), dialogMessage())

        phoneField.setText(phone)
        passwordField.setText("Secret12")
        screen.findViewById<View>(R.id.buttonLogin).performClick()
        val home = follow(login)
        show(home, "home")
        assertEquals(HomeActivity::class.java, home.javaClass)
        assertNotNull(currentScreen(home))

        // Each tab of the bottom bar opens its screen, which shows what the backend holds.
        val bar = home.findViewById<BottomNavigationView>(R.id.homeBottomNavBar)
        val tabs = mapOf(
            R.id.myTransactionsFragment to MyTransactionsFragment::class.java,
            R.id.myAnalysisFragment to MyAnalysisFragment::class.java,
            R.id.myCampaignsFragment to MyCampaignsFragment::class.java,
            R.id.loanMainFragment to LoanMainFragment::class.java
        )
        for ((tab, screenType) in tabs) {
            bar.selectedItemId = tab
            settle()
            assertEquals(screenType, currentScreen(home)?.javaClass)
            if (tab == R.id.myCampaignsFragment) {
                val shown = texts(home.window.decorView)
                assertTrue(shown.toString(), shown.any { it.contains("campaigns listed") })
            }
        }
    }

    @Test
    fun aNewUserSignsUpWithTheCodeTheBackendSentAndReachesHome() {
        // After onboarding the app goes on to sign-up.
        val activity = launchFromLauncher()
        finishOnboarding(activity)
        val form = currentScreen(activity)!!.requireView()
        assertEquals(SignUpFragment::class.java, currentScreen(activity)?.javaClass)
        form.findViewById<EditText>(R.id.editTextPhoneNumber).setText("5329876543")
        form.findViewById<EditText>(R.id.editTextPassword).setText("902731")
        form.findViewById<CheckBox>(R.id.checkboxTermsOfUse).isChecked = true
        form.findViewById<CheckBox>(R.id.checkboxKVKK).isChecked = true
        form.findViewById<View>(R.id.fragment_sign_up_v5).performClick()
        settle()

        // The code is typed digit by digit after tapping its first cell, as the user does.
        val sms = currentScreen(activity)!!.requireView()
        assertEquals(SmsVerificationFragment::class.java, currentScreen(activity)?.javaClass)
        sms.findViewById<RecyclerView>(R.id.otpEntryRecyclerView).getChildAt(0).performClick()
        for (digit in backend.otp("+905329876543")) sms.findViewById<EditText>(R.id.editTextForCode).setText(digit.toString())
        sms.findViewById<View>(R.id.fragment_sms_verification_v3).performClick()
        settle()

        assertTrue(backend.log().any { it.startsWith("signed up +905329876543") })
        assertEquals(LearnMoreMainFragment::class.java, currentScreen(activity)?.javaClass)

        // Name and email, then the campaign choices (closed as they are), then the last screen.
        val learnMore = currentScreen(activity)!!
        fun page() = learnMore.childFragmentManager.fragments.last { it.isResumed }.requireView()
        page().findViewById<EditText>(R.id.editTextYourName).setText("Ada")
        page().findViewById<EditText>(R.id.editTextYourSurName).setText("Kaya")
        page().findViewById<EditText>(R.id.editTextYourEmail).setText("ada@example.com")
        page().findViewById<View>(R.id.continueButton).performClick()
        settle()
        page().findViewById<View>(R.id.closeButton).performClick()
        settle()
        assertEquals(AllCompletedFragment::class.java, currentScreen(activity)?.javaClass)
        currentScreen(activity)!!.requireView().findViewById<View>(R.id.closeButton).performClick()
        assertEquals(HomeActivity::class.java, follow(activity).javaClass)
    }

    /** The texts of the dialog on top, which is then closed. */
    private fun dialogMessage(): List<String> {
        val end = System.currentTimeMillis() + 15_000
        var dialog: Dialog? = null
        while (dialog == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !is LoaderDialog }
        }
        assertNotNull("no dialog shown", dialog)
        return texts(dialog!!.window!!.decorView).also { dialog.dismiss() }.filter { it.length > 20 }
    }

    /** Signs a user up through the app's own auth client, as the sign-up screens do. */
    private fun signUp(phone: String, password: String) {
        val rig = BackendRig(backend)
        rig.fetchGatewayToken()
        val auth = AuthApiClient(rig.context, rig.client, rig.tokenManager)
        rig.call { auth.sendOtp(SendOtpModel(phone, 1), it) }
        val encrypted = EncryptionHelper.getInstance().encrypt(password, true)
        val applied = ContractState.APPLIED.state // both boxes ticked, as sign-up requires
        val signedUp = rig.call {
            auth.signUp(SignUpModel(password = encrypted, fullName = "Ada Kaya", phoneNumber = phone, smsCode = backend.otp(phone),
                termsConditions = applied, explicitConsent = applied), it)
        }
        assertTrue(signedUp.toString(), signedUp.success)
    }

    /**
     * Starts the activity the launcher intent resolves to, then each activity the app starts,
     * until the app starts no more; returns the last one.
     */
    private fun launchFromLauncher(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.packageName)
        val resolved = context.packageManager.queryIntentActivities(launcher, 0).single()
        launcher.setClassName(context, resolved.activityInfo.name)
        launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        return follow(start(launcher))
    }

    /** Starts each activity the app starts after [from], until it starts no more; returns the last. */
    private fun follow(from: Activity): Activity {
        val context = RuntimeEnvironment.getApplication()
        var activity = from
        while (true) {
            settle()
            val next = shadowOf(context).nextStartedActivity ?: break
            val name = next.component?.className ?: break
            activity = start(next.setClassName(context, name))
        }
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Runs the main looper, advancing its clock, while the app's background work (the stand-in's
     * answers) comes in; stops once nothing has been pending for a while.
     */
    private fun settle(maxMillis: Long = 15_000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + maxMillis
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 20) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            quiet = if (looper.isIdle && looper.nextScheduledTaskTime.isZero) quiet + 1 else 0
        }
        looper.idle()
    }

    /** The fragment shown in the activity's navigation host, if it has one. */
    private fun currentScreen(activity: Activity): Fragment? {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments ?: return null
        val host = fragments.filterIsInstance<NavHostFragment>().firstOrNull() ?: return fragments.lastOrNull()
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
    }

    /** Prints the texts of the screen and saves it as a PNG. */
    private fun show(activity: Activity, launch: String) {
        val root = activity.window.decorView
        println("== $launch launch: ${activity.javaClass.simpleName} / ${currentScreen(activity)?.javaClass?.simpleName}")
        texts(root).forEach { println("  $it") }

        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        if (root.width == 0) {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        for (name in listOf("target/screen-$launch.png", "target/screen.png")) {
            FileOutputStream(name).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** The texts of the shown text views, in layout order. */
    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    /** Pages through the onboarding screens as the user does, up to the last one's button. */
    private fun finishOnboarding(activity: Activity) {
        val screen = currentScreen(activity)
        assertNotNull(screen)
        val pager = screen!!.requireView().findViewById<ViewPager2>(R.id.onboardingViewpager)!!
        pager.currentItem = pager.adapter!!.itemCount - 1
        settle()
        activity.findViewById<View>(R.id.fragment_onboarding_5_v2)!!.performClick()
        settle()
    }
}
