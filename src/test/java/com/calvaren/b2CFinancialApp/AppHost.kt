package com.calvaren.b2CFinancialApp

import android.Manifest
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.WindowManager
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.network.BackendRig
import app.network.service.AuthApiClient
import app.network.service.CatalogService
import app.network.service.SubmissionService
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.CatalogResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.creditcards.Consent
import com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCard
import com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCardsModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationResponse
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationSmsModel
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.CardAuthentication
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.CardAuthenticationResponseModel
import app.util.LoaderDialog
import app.util.PrefsStore
import backend.Backend
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpModel
import com.calvaren.b2CFinancialApp.models.signup.ContractState
import com.maslak.calvaren.R
import helpers.EncryptionHelper
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start host: starts the app as a device would, under Robolectric and against the backend
 * stand-in (stubs/backend): the Application (through the real DaggerAppComponent), then the
 * launcher activity from the launcher intent, then every activity the app starts in turn. It plays
 * the device's part only (a signed package, an ANDROID_ID, a network with internet, notifications
 * allowed, a phone-sized screen). The job tests extend it and drive the real screens through it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppHost.SignedPackageManager::class], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppHost {

    companion object {
        /** How far off a looper task may be for [settle] to move the clock on to it (sign-up's success screen waits 3 s). */
        const val SOON_MILLIS = 3_000L
        const val ONBOARDING = "com.calvaren.b2CFinancialApp.ui.onboarding.OnBoardingViewPagerFragment"
        const val LOGIN = "com.calvaren.b2CFinancialApp.ui.login.normal.LoginFragment"

        lateinit var backend: Backend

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

    /** The dialog on top (the loader aside), waited for. */
    fun shownDialog(): Dialog {
        val end = System.currentTimeMillis() + 15_000
        var dialog: Dialog? = null
        while (dialog == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !is LoaderDialog }
        }
        assertNotNull("no dialog shown", dialog)
        return dialog!!
    }

    /** The texts of the dialog on top, which is then closed. */
    fun dialogMessage(): List<String> {
        val dialog = shownDialog()
        return texts(dialog.window!!.decorView).also { dialog.dismiss() }.filter { it.length > 20 }
    }

    /** The popup window (a balloon) shown last over the app's windows. */
    fun shownPopup(): View = (shadowOf(RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java)) as ShadowWindowManagerImpl)
        .views.last { it.isShown && (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL }

    /** Signs a user up through the app's own auth client, as the sign-up screens do; returns its session token. */
    fun signUp(phone: String, password: String): String {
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
        return (signedUp.body as SignUpResponseModel).token!!
    }

    /**
     * Connects the first [cards] cards that the named bank offers to the user with [token], through
     * the app's own services as the add-card screens do (credentials, the bank's SMS code, the chosen cards).
     */
    fun addCard(token: String, bankName: String = "Lale Bank", cards: Int = 1) {
        val rig = BackendRig(backend)
        rig.fetchGatewayToken()
        val bank = (rig.call { CatalogService(rig.client, rig.tokenManager).fetchUser(it) }.body as CatalogResponseModel)
            .financialCatalogs!!.financialCatalog.first { it.financialInstitutionName == bankName }
        val method = bank.xs2A!!.accessMethods!!.accessMethod[0].accessMethodID!!.toInt()
        val sync = SubmissionService(rig.client, rig.client, rig.tokenManager)
        val auth = rig.call { sync.authenticateCard(CardAuthentication("12345678901", "1234", method, token, 0), it) }.body as CardAuthenticationResponseModel
        val sms = SmartNotificationSmsModel(auth.sessionId, auth.SCAType, backend.otp(auth.sessionId!!))
        val offered = (rig.call { sync.sendSmartNotificationSms(sms, it) }.body as SmartNotificationResponse).creditCards!!
        val consent = Consent(1, 0, listOf("CREDITCARDS"), offered.take(cards).map { CreditCard(it.creditCardNumber!!, null) })
        val model = CreditCardsModel(auth.sessionId, method, token, bank.financialInstitutionId!!.toInt(), null, 0, consent)
        assertTrue(rig.call { sync.fetchCreditCards(model, it) }.success)
    }

    /** Launches the app after onboarding and logs in from the login screen; returns the activity reached. */
    fun logIn(phone: String, password: String): Activity {
        PrefsStore(RuntimeEnvironment.getApplication()).putBoolean("ONBOARDING_DISPLAYED", true)
        // The user logs in with the password: biometric login, which a login turns on, is off.
        PrefsStore(RuntimeEnvironment.getApplication()).putBoolean("SETTINGS_FACE_TOUCH_ID", false)
        val login = launchFromLauncher()
        val screen = currentScreen(login)!!.requireView()
        screen.findViewById<EditText>(R.id.editTextPhoneNumber).setText(phone)
        screen.findViewById<EditText>(R.id.editTextPassword).setText(password)
        tap(screen.findViewById(R.id.buttonLogin))
        return follow(login)
    }

    /**
     * A new user (signed up with [phone]) logs in from the login screen and submits the contract
     * update that follows each login; returns the home activity, on the cards screen.
     */
    fun enterHome(phone: String, password: String = "Secret12"): Activity {
        signUp("+90$phone", password)
        val home = logIn(phone, password)
        tap(screenView(home).findViewById(R.id.buttonSubmit))
        return home
    }

    /**
     * Starts the activity the launcher intent resolves to, then each activity the app starts,
     * until the app starts no more; returns the last one.
     */
    fun launchFromLauncher(): Activity {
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
    fun follow(from: Activity): Activity {
        val context = RuntimeEnvironment.getApplication()
        var activity = from
        while (true) {
            settle()
            // The splash always moves on unless it asks something (an update): on a loaded machine
            // its work can outlast one settle.
            val end = System.currentTimeMillis() + 15_000
            while (activity.javaClass.simpleName == "SplashActivity" && !activity.isFinishing && shadowOf(context).peekNextStartedActivity() == null
                && ShadowDialog.getShownDialogs().none { it.isShowing } && System.currentTimeMillis() < end) settle()
            val next = shadowOf(context).nextStartedActivity ?: break
            val name = next.component?.className ?: break
            if (next.component?.packageName != context.packageName) continue
            activity = start(next.setClassName(context, name))
        }
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Runs the main looper while the app works: while a request to the stand-in is in flight (an
     * OkHttp call thread, which hands its answer to the main looper before it ends) or a coroutine
     * runs in the background, it waits, and
     * it moves the looper's clock on to each task due soon (an animation frame, a short delay);
     * it stops once neither is left. A far-off or repeating timer (the session check, a countdown)
     * is not waited for past [clockMillis] of the looper's clock.
     */
    fun settle(maxMillis: Long = 15_000, clockMillis: Long = 5_000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + maxMillis
        var advanced = 0L
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 10) {
            looper.idle()
            if (requestsInFlight()) {
                quiet = 0
                Thread.sleep(5)
                continue
            }
            val due = looper.nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis()
            if (looper.nextScheduledTaskTime.isZero || due > SOON_MILLIS || advanced + due > clockMillis) {
                quiet++
                Thread.sleep(10)
            } else {
                looper.idleFor(Duration.ofMillis(maxOf(due, 1)))
                advanced += due
                quiet = 0
            }
        }
        looper.idle()
    }

    /** Lets the app work until [done] holds (an answer that lands from a worker thread), up to 15 s. */
    fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) settle()
    }

    /**
     * Whether the app's background work runs: an OkHttp call (OkHttp names its thread after the
     * call's URL while it runs) or a coroutine on Dispatchers.IO (a running worker thread).
     */
    private fun requestsInFlight(): Boolean {
        var group = Thread.currentThread().threadGroup
        while (group.parent != null) group = group.parent
        val threads = arrayOfNulls<Thread>(group.activeCount() + 16)
        return threads.take(group.enumerate(threads)).any {
            it!!.name.startsWith("OkHttp http") || (it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE)
        }
    }

    /**
     * Taps the view as a finger does: the view is shown, its nearest scrolling parent scrolls it into
     * view, and its centre lies inside its window, with no other view or window over it that takes
     * the touch or hides it. A disabled view takes the tap and nothing happens. Then lets the app answer.
     */
    fun tap(view: View) {
        val name = nameOf(view)
        assertTrue("$name is not shown", view.isShown)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle() // the layout pass that a scroll (or a collapsing header) asks for
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2
        val y = at[1] + view.height / 2
        val where = "$name's centre ($x, $y) in a ${root.width}x${root.height} window"
        assertTrue("$where: outside the window", x in 0 until root.width && y in 0 until root.height)
        val touched = touched(root, x, y, view)
        var hit = touched
        while (hit != null && hit !== view) hit = hit.parent as? View
        assertTrue("$where: under ${touched?.let { nameOf(it) }}", hit === view)
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity?.isFinishing != true }
        val own = dialogs.indexOfFirst { it.window?.decorView === root }
        val modal = dialogs.drop(own + 1).firstOrNull {
            it.window!!.decorView !== root && it.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL == 0
        }
        assertTrue("$where: under the dialog ${modal?.javaClass?.simpleName}", modal == null)
        if (view.isEnabled) assertTrue("$name can't be tapped", view.performClick() || view is CompoundButton)
        settle()
    }

    /** Whether the whole of [view] lies on the screen: shown, inside every parent that clips it, and above the home screen's bottom bar. */
    fun wholeOnScreen(view: View): Boolean {
        val seen = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(seen) || seen.width() != view.width || seen.height() != view.height) return false
        val bar = view.rootView.findViewById<View>(R.id.homeBottomNavBar)?.takeIf { it.isShown } ?: return true
        return seen.bottom <= IntArray(2).also { bar.getLocationInWindow(it) }[1]
    }

    private fun nameOf(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    /**
     * The view that a touch at ([x], [y]) of the window reaches: the topmost shown view there that
     * takes a touch (clickable, a scrolling list, or [target]) or draws a background over what lies below.
     */
    private fun touched(view: View, x: Int, y: Int, target: View): View? {
        if (view.visibility != View.VISIBLE) return null
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        if (view is ViewGroup) {
            val children = (0 until view.childCount).map { view.getChildAt(it) }.sortedBy { it.z }
            for (child in children.asReversed()) touched(child, x, y, target)?.let { return it }
        }
        val background = view.background?.let { it !is ColorDrawable || it.alpha > 0 } ?: false
        val takesTouch = view.isClickable || view.isLongClickable || view is RecyclerView || view is ScrollView || view is NestedScrollView
        return view.takeIf { it === target || takesTouch || (background && it !== view.rootView) }
    }

    /** Taps the tab [tab] of the home screen's bottom bar. */
    fun openTab(home: Activity, tab: Int) {
        leaveCardAdd(home)
        tap(home.findViewById<BottomNavigationView>(R.id.homeBottomNavBar).findViewById(tab))
    }

    /** Taps the view that shows [text] (or its nearest tappable parent) within [root]. */
    fun tapText(root: View, text: String) {
        fun find(view: View): View? = if ((view as? TextView)?.text?.toString() == text && view.isShown) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var view: View? = find(root) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        tap(view ?: throw AssertionError("\"$text\" can't be tapped"))
    }

    /** The fragment shown in the activity's navigation host, if it has one. */
    fun currentScreen(activity: Activity): Fragment? {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments ?: return null
        val host = fragments.filterIsInstance<NavHostFragment>().firstOrNull() ?: return fragments.lastOrNull()
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
    }

    /** The view of the shown screen. */
    fun screenView(activity: Activity): View = currentScreen(activity)!!.requireView()

    /** Prints the texts of the screen and saves it, with the dialogs over it, as a PNG. */
    fun show(activity: Activity, launch: String) {
        val root = activity.window.decorView
        println("== $launch: ${activity.javaClass.simpleName} / ${currentScreen(activity)?.javaClass?.simpleName}")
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
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // The dialogs shown over it, each where its window lies.
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            val decor = dialog.window!!.decorView
            val at = IntArray(2).also { decor.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            decor.draw(canvas)
            canvas.restore()
        }
        File("target").mkdirs()
        for (name in listOf("target/screen-$launch.png", "target/screen.png")) {
            FileOutputStream(name).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** The texts of the shown text views, in layout order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    /** Pages through the onboarding screens as the user does, up to the last one's button. */
    fun finishOnboarding(activity: Activity) {
        val screen = currentScreen(activity)
        assertNotNull(screen)
        val pager = screen!!.requireView().findViewById<ViewPager2>(R.id.onboardingViewpager)!!
        pager.currentItem = pager.adapter!!.itemCount - 1
        settle()
        tap(activity.findViewById(R.id.fragment_onboarding_5_v2))
    }

    /** Opens settings with the home header's settings icon. */
    fun openSettings(home: Activity) {
        leaveCardAdd(home)
        tap(screenView(home).findViewById(R.id.item_main_top_bar_v3))
    }

    /** A user without cards starts on the add-card screen, which has no header or bar: back leads to the cards screen. */
    private fun leaveCardAdd(home: Activity) {
        if (currentScreen(home)?.javaClass?.simpleName != "CardInfoAddFragment") return
        home.onBackPressed()
        settle()
    }
}
