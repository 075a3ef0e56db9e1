/*
 * Robolectric tests of the home area after login, each starting from homeWithACard, which creates
 * a user who already has a card, logs in and accepts the contract update. The tests then tap views
 * found by id or by text, let the main looper settle, and check the current screen, the shown
 * texts, open dialogs and the backend's state. Steps that wait on the backend or on background
 * work use settleUntil, or a polling loop, before asserting.
 */
package com.calvaren.b2CFinancialApp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.calvaren.b2CFinancialApp.ui.contractupdate.ContractUpdateFragment
import com.calvaren.b2CFinancialApp.ui.mycards.cardexist.MyExistCardFragment
import com.calvaren.b2CFinancialApp.ui.newFeatures.FeatureFragment
import com.calvaren.b2CFinancialApp.ui.notifications.NotificationFragment
import com.calvaren.b2CFinancialApp.ui.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.maslak.calvaren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Home: the contract update after login, the header's bell and settings, notifications, stories. */
class HomeJobsTest : AppHost() {

    /** A user with a card logs in and accepts the contract update; returns home on the cards screen. */
    private fun homeWithACard(phone: String): Activity {
        // signUp gets the number with its +90 prefix and logIn gets the bare number; both must
        // name the same user. The card is added before login, so home opens on the cards screen
        // rather than the card-add screen.
        addCard(signUp("+90$phone", "Secret12"))
        val home = logIn(phone, "Secret12")
        // The contract update screen comes before any home screen; tapping buttonSubmit accepts
        // it, and each test in this class relies on that step.
        assertEquals(ContractUpdateFragment::class.java, currentScreen(home)?.javaClass)
        assertTrue(texts(screenView(home)).contains(home.getString(R.string.contract_update_title)))
        tap(screenView(home).findViewById(R.id.buttonSubmit))
        return home
    }

    @Test
    fun theContractIsAcceptedOnceAndTheCardsScreenOpensWithTheBarAndSettings() {
        val home = homeWithACard("5311000011")
        assertEquals(MyExistCardFragment::class.java, currentScreen(home)?.javaClass)
        val bar = home.findViewById<BottomNavigationView>(R.id.homeBottomNavBar)
        assertTrue(bar.isShown)
        openTab(home, R.id.myTransactionsFragment)
        // Leaving the cards tab and coming back must land on MyExistCardFragment again, which
        // shows the accepted contract is not asked for a second time.
        openTab(home, R.id.myCardsFragment)
        assertEquals(MyExistCardFragment::class.java, currentScreen(home)?.javaClass)

        tap(screenView(home).findViewById(R.id.item_main_top_bar_v3))
        assertEquals(SettingsFragment::class.java, currentScreen(home)?.javaClass)
    }

    @Test
    fun theBellListsTheNotificationsWhichAreReadAndDeleted() {
        val home = homeWithACard("5311000012")
        tap(screenView(home).findViewById(R.id.item_main_top_bar_v4))
        assertEquals(NotificationFragment::class.java, currentScreen(home)?.javaClass)
        val list = screenView(home).findViewById<RecyclerView>(R.id.notificationRecyclerView)
        assertEquals(2, list.adapter!!.itemCount) // the welcome and the card added
        // The pattern needs two digits, a word and four digits, so at least one row must show a
        // date in day, month name, year form.
        assertTrue(texts(list).toString(), texts(list).any { it.matches(Regex("\\d{2} \\w+ \\d{4}")) })

        // Each row's icons draw a picture named for what a tap does; the unread count follows the backend.
        fun icon(row: Int, name: Int) = ArrayList<View>().also {
            // Icons are matched by content description; single() fails if a row has no icon, or
            // more than one, with that description.
            list.getChildAt(row).findViewsWithText(it, home.getString(name), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }.single().also { assertNotNull((it as ImageView).drawable) }
        // Before any tap the page shows 2, the unread count for the two notifications.
        assertTrue(texts(screenView(home)).contains("2"))
        tap(icon(0, R.string.notification_mark_read))
        // The read mark goes through the backend, so the count only drops once its reply has been
        // handled.
        settleUntil { texts(screenView(home)).contains("1") }
        assertTrue(texts(screenView(home)).toString(), texts(screenView(home)).contains("1"))
        // Deleting the read row moves the unread one onto its view, which shows the Unread face.
        tap(icon(0, R.string.notification_delete))
        settleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        // createdFromResId shows which drawable resource the icon was built from, proving the
        // row's view was rebound with the unread picture.
        assertEquals(R.drawable.ic_notification_unread, shadowOf((icon(0, R.string.notification_mark_read) as ImageView).drawable).createdFromResId)
        assertTrue(texts(screenView(home)).contains("1"))
    }

    @Test
    fun aNewFeatureStoryOpensFromTheNotificationsAndPagesToItsEnd() {
        val home = homeWithACard("5311000013")
        tap(screenView(home).findViewById(R.id.item_main_top_bar_v4))
        val features = screenView(home).findViewById<RecyclerView>(R.id.featuresRecyclerView)
        assertTrue(features.isShown)
        tapText(features, "Card details")
        val story = currentScreen(home)!!.parentFragmentManager.fragments.filterIsInstance<FeatureFragment>().single()
        assertEquals(2, story.requireView().findViewById<RecyclerView>(R.id.topBarProgressRecyclerView).adapter!!.itemCount)
        assertTrue(story.dialog!!.isShowing)
        // Each page shows its picture; a tap moves to the next page, whose timer runs out and closes the story.
        val page = story.requireView().findViewById<ImageView>(R.id.storyImage)
        val end = System.currentTimeMillis() + 10_000 // the picture loads off the main thread
        // Each pass sleeps 20 ms and then idles the main looper so the posted image can be set;
        // after 10 seconds the loop stops and the next assertion fails.
        while (page.drawable == null && System.currentTimeMillis() < end) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() }
        assertNotNull(page.drawable)
        tap(page)
        // The story has two pages, so the tap moves to the last one; advancing the looper clock by
        // six seconds lets that page's timer run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        settle()
        // A dialog that was already removed counts as not showing.
        assertFalse((story as DialogFragment).dialog?.isShowing ?: false)
    }

    @Test
    fun theOfficialSupportLineDialogClosesAndStaysClosed() {
        val home = homeWithACard("5311000014")
        tap(screenView(home).findViewById(R.id.item_main_top_bar_v3))
        tapText(home.window.decorView, home.getString(R.string.settings_official_line_title))
        tapText(shownDialog().window!!.decorView, home.getString(R.string.settings_official_line_negative_text))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // Another settings screen and back: the dialog does not come back.
        tapText(home.window.decorView, home.getString(R.string.settings_change_password))
        // Back leaves the change password screen and returns to settings.
        home.onBackPressed()
        settle()
        assertEquals(SettingsFragment::class.java, currentScreen(home)?.javaClass)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
