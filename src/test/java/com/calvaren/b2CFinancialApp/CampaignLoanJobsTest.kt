package com.calvaren.b2CFinancialApp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.Parcel
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignListFragment
import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignNavigateFragment
import com.calvaren.b2CFinancialApp.ui.fastcredit.FastCreditFragment
import com.calvaren.b2CFinancialApp.ui.fastcredit.FastCreditNavigationFragment
import com.calvaren.b2CFinancialApp.ui.fastcredit.FastCreditResultDialog
import com.calvaren.b2CFinancialApp.ui.loanapply.LoanMainFragment
import com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult.LoanApplyResultFragment
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteCompanyItems
import com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsdetails.MyCampaignsDetailsFragment
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoriteCompanyUpdateFragmentArgs
import com.github.iielse.switchbutton.SwitchView
import com.maslak.calvaren.R
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Campaigns and loans, driven from the home tabs as a user does. */
class CampaignLoanJobsTest : AppHost() {

    /** A new user with a card of each of [banks] (added through the app's own card clients), logged in on the cards screen. */
    private fun enterHomeWithCards(phone: String, vararg banks: String): Activity {
        val token = signUp("+90$phone", "Secret12")
        banks.forEach { addCard(token, it) }
        val home = logIn(phone, "Secret12")
        tap(screenView(home).findViewById(R.id.buttonSubmit))
        return home
    }

    /** The dialog screen on top of the navigation host. */
    private fun dialogScreen(home: Activity) = (home as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.last()

    /** Taps the first tappable view in [view] (a list item, say). */
    private fun tapIn(view: View) {
        fun find(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        tap(find(view)!!)
    }

    /** The screens the activity shows from now on. */
    private fun screensShown(home: Activity): List<Class<*>> = mutableListOf<Class<*>>().also { shown ->
        (home as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { shown += f.javaClass }
        }, true)
    }

    /** The colour [view] draws at its centre. */
    private fun centreColour(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }.getPixel(view.width / 2, view.height / 2)

    /** The text that the share sheet just opened hands on. */
    private fun sharedText() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)

    private fun listed(home: Activity) = home.findViewById<TextView>(R.id.listedCampaignsTitle).text.toString()

    /** Picks [months] in the term dialog that is open and confirms it. */
    private fun pickTerm(months: Int) {
        val dialog = shownDialog()
        val picker = dialog.findViewById<NumberPicker>(R.id.termSelectNumberPicker)
        // Turned as a swipe does: the value changes and its listener hears of it.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, months / 3, true)
        tap(dialog.findViewById(R.id.buttonConfirm))
    }

    /** Types [amount] and picks [months] on the loans tab, then lists the offers; returns the offer list. */
    private fun loanOffers(home: Activity, amount: String, months: Int): RecyclerView {
        openTab(home, R.id.loanMainFragment)
        assertTrue(texts(screenView(home)).containsAll(listOf("Loan calculation", "Your special loans", "Loan amount (TL)", "Term")))
        home.findViewById<EditText>(R.id.creditTotalEditText).setText(amount)
        home.findViewById<View>(R.id.montEditText).requestFocus()
        settle()
        pickTerm(months)
        tap(home.findViewById(R.id.submitButton))
        assertEquals(LoanApplyResultFragment::class.java, currentScreen(home)?.javaClass)
        return home.findViewById(R.id.recyclerView)
    }

    @Test
    fun aLoanIsComputedForTheAmountTypedAndATermPastABanksLimitLeavesThatBankOut() {
        val home = enterHome("5315000005")
        var offers = loanOffers(home, "25000", 9)
        val requests = backend.log().filter { it.contains("campaign/rates/") }
        assertTrue(requests.toString(), requests.all { it.contains("rates/25000/9 ") })
        assertEquals("25.000", home.findViewById<TextView>(R.id.editTextViewCreditAmountCount).text.toString())
        assertEquals(4, offers.adapter!!.itemCount)
        assertTrue(texts(offers).toString(), texts(offers).containsAll(listOf("Monthly instalment", "Total payment")))
        // The first two offers are of different banks, each with its bank's logo (loaded off the main thread).
        val logos = (0..1).map { offers.getChildAt(it).findViewById<ImageView>(R.id.creditCardLogo) }
        settleUntil { centreColour(logos[0]) != centreColour(logos[1]) }
        assertNotEquals(centreColour(logos[0]), centreColour(logos[1]))
        offers.scrollToPosition(2) // the user drags the list to Nehir Bank's offer
        settle()
        // Offer on Nehir Bank's row (3.79 %) opens the offer's page, whose Share hands on the bank's loan page.
        tap((0 until offers.childCount).map { offers.getChildAt(it) }.single { "% 3.79" in texts(it) }.findViewById(R.id.animation))
        tap(screenView(home).findViewById(R.id.imageViewLogoMain))
        assertEquals("https://nehir.bank.example/loan-apply", sharedText())
        (home as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
        offers = home.findViewById(R.id.recyclerView)

        // Nehir Bank lends for 24 months at most.
        tap(home.findViewById(R.id.imageViewTermAccountEdit))
        pickTerm(30)
        assertTrue(backend.log().last { it.contains("campaign/rates/") }.contains("rates/25000/30 "))
        assertEquals(3, offers.adapter!!.itemCount)
        assertFalse(texts(offers).contains("Nehir Bank"))

        // Apply on Lale Bank's plain offer (3.99 %) leads, through the navigate screen, to the bank's page for that offer.
        offers.scrollToPosition(2) // the user drags the list to its last offer
        settle()
        tap((0 until offers.childCount).map { offers.getChildAt(it) }.single { "% 3.99" in texts(it) }.findViewById(R.id.applyToCreditButton))
        assertEquals("https://lale.bank.example/personal-loan", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun fastCreditFromALoanOfferIsApprovedAndThenListedAmongTheUsersPreApprovedLoans() {
        val home = enterHomeWithCards("5315000006", "Lale Bank")
        val offers = loanOffers(home, "20000", 12)
        tap(offers.getChildAt(0).findViewById(R.id.animation))
        assertEquals(FastCreditFragment::class.java, currentScreen(home)?.javaClass)
        val form = screenView(home)
        tap(form.findViewById(R.id.whatIsFastCreditButton))
        assertTrue(texts(shownPopup()).contains(home.getString(R.string.fast_credit_balloon_text)))
        tap(shownPopup().findViewById(R.id.closeButton))
        form.findViewById<EditText>(R.id.name).setText("Ada Kaya")
        form.findViewById<EditText>(R.id.tcKimlikNo).setText("10000000146")
        form.findViewById<EditText>(R.id.birthDate).setText("01-01-1990")
        form.findViewById<EditText>(R.id.editTextPhoneNumber).setText("5315000006")
        form.findViewById<EditText>(R.id.email).setText("ada@example.com")
        form.findViewById<EditText>(R.id.monthlyIncome).setText("30000")
        tap(form.findViewById<CheckBox>(R.id.checkboxKVKK))
        tap(form.findViewById(R.id.button))
        assertTrue(backend.log().any { it.startsWith("pre-approval ") && it.endsWith(": 20000.0") })
        assertEquals(FastCreditResultDialog::class.java, dialogScreen(home).javaClass)

        // Applying shows the bank's page after the navigation screen, then the loans tab again.
        val shown = screensShown(home)
        tapText(dialogScreen(home).requireView(), "Apply")
        assertTrue(shown.toString(), FastCreditNavigationFragment::class.java in shown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        settle()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(page.dataString, page.dataString!!.matches(Regex("https://\\w+\\.bank\\.example/loan-apply\\?ref=.+")))
        assertEquals(LoanMainFragment::class.java, currentScreen(home)?.javaClass)
        tap(home.findViewById(R.id.itemBarYourSpecialLoans))
        assertTrue(texts(screenView(home)).toString(), texts(screenView(home)).any { it.endsWith("Bank pre-approved loan") })
        // Its Info names the allocation fee beside the amount.
        tap(screenView(home).findViewById(R.id.imgViewBankTotalAmountInfo))
        val info = texts(shownPopup())
        assertTrue(info.toString(), info[0] == "Allocation fee" && info[1].endsWith(" TL"))
    }

    @Test
    fun theCampaignFilterNarrowsTheListByTypeAndByTheUsersBanks() {
        val home = enterHomeWithCards("5315000001", "Lale Bank", "Dag Bank")
        openTab(home, R.id.myCampaignsFragment)
        assertEquals("6 campaigns listed", listed(home))
        // Typing a search and clearing it lists each campaign once again.
        home.findViewById<SearchView>(R.id.searchView).apply { setQuery("Yesil", false); setQuery("", false) }
        settle()
        assertEquals(6, home.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        // The SMS campaign's enrol icon, whole in its row, enrols the user.
        tap(home.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById(R.id.enrollCampaignImage))
        tapText(shownDialog().window!!.decorView, "Send SMS")
        assertTrue(backend.log().any { it.startsWith("PUT /") && it.contains("campaign/enrollment/") && it.endsWith("C1 -> 200") })

        // Continue with nothing chosen reports no filter.
        tap(home.findViewById(R.id.textView4))
        var filter = dialogScreen(home).requireView()
        assertTrue(texts(filter).containsAll(listOf("Discount campaigns", "Only my banks", "Campaigns I joined")))
        tap(filter.findViewById(R.id.dialogMyCampaignsFilterSlot1))
        assertEquals(View.GONE, home.findViewById<View>(R.id.layoutFilterItemSize).visibility)
        assertEquals("6 campaigns listed", listed(home))

        // Discounts at the user's banks, with Dag Bank switched off again.
        tap(home.findViewById(R.id.textView4))
        filter = dialogScreen(home).requireView()
        val discount = filter.findViewById<SwitchView>(R.id.switchDiscountCampaigns)
        tap(discount)
        assertTrue(discount.isOpened)
        tap(filter.findViewById(R.id.switchShowMyCardCampaigns))
        val banks = filter.findViewById<ViewGroup>(R.id.bankListLayout)
        assertEquals(listOf("Lale Bank", "Dag Bank"), texts(banks))
        tap(banks.getChildAt(1).findViewById(R.id.switchCampaignWithAdding))
        tap(filter.findViewById(R.id.dialogMyCampaignsFilterSlot1))
        assertEquals("2", home.findViewById<TextView>(R.id.filterItemSizeTextView).text.toString())
        assertEquals("1 campaigns listed", listed(home))
        assertTrue(texts(home.findViewById(R.id.recyclerView)).contains("10% back at Yesil Market"))

        // Clear banks turns every bank off, so the list is no longer narrowed by bank.
        tap(home.findViewById(R.id.textView4))
        filter = dialogScreen(home).requireView()
        tap(filter.findViewById(R.id.clearBanksButton))
        val rows = filter.findViewById<ViewGroup>(R.id.bankListLayout)
        rows.requestRectangleOnScreen(Rect(0, 0, rows.width, rows.height), true) // the user drags down to the banks
        settle()
        assertTrue((0..1).map { rows.getChildAt(it) }.all { wholeOnScreen(it) && !it.findViewById<SwitchView>(R.id.switchCampaignWithAdding).isOpened })
        tap(filter.findViewById(R.id.dialogMyCampaignsFilterSlot1))
        assertEquals("2 campaigns listed", listed(home))

        // Deferred payment lists nothing; the empty list's card, tapped by its words, resets the filter and hides the badge.
        tap(home.findViewById(R.id.textView4))
        filter = dialogScreen(home).requireView()
        tap(filter.findViewById(R.id.switchDiscountCampaigns))
        tap(filter.findViewById(R.id.switchCampaignLate))
        tap(filter.findViewById(R.id.dialogMyCampaignsFilterSlot1))
        assertEquals("0 campaigns listed", listed(home))
        tapText(home.findViewById(R.id.guidelineBinding), home.getString(R.string.my_campaigns_no_campaign_found))
        assertEquals("6 campaigns listed", listed(home))
        assertEquals(View.GONE, home.findViewById<View>(R.id.layoutFilterItemSize).visibility)
    }

    @Test
    fun aCampaignsDetailsOpenAndTheUserEnrolsThere() {
        val home = enterHome("5315000002")
        openTab(home, R.id.myCampaignsFragment)
        settle() // the list's rows are laid out
        val rows = home.findViewById<RecyclerView>(R.id.recyclerView)
        tap(rows.getChildAt(0).findViewById(R.id.bodyCampaign))
        assertEquals(MyCampaignsDetailsFragment::class.java, dialogScreen(home).javaClass)
        val details = dialogScreen(home).requireView()
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("Market", "10% back at Yesil Market", "31 December 2099")))
        tap(details.findViewById(R.id.shareImage))
        assertEquals("https://lale.bank.example/campaigns/C1", sharedText())
        val join = details.findViewById<ImageView>(R.id.enrollCampaignButton)
        assertNotNull(join.drawable)
        tap(join)
        tapText(shownDialog().window!!.decorView, "Send SMS")
        assertTrue(backend.log().any { it.startsWith("PUT /") && it.contains("campaign/enrollment/") && it.endsWith("C1 -> 200") })
        val enrolled = details.findViewById<ImageView>(R.id.enrolledCampaignImage)
        assertTrue(wholeOnScreen(enrolled) && enrolled.drawable != null)

        // Back on the list the row joined shows Enrolled; a campaign without an SMS code shows neither Join nor Enrolled.
        (home as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.drawable.ic_enrolled_campaign_with_sms, shadowOf(rows.getChildAt(0).findViewById<ImageView>(R.id.enrollCampaignImage).drawable).createdFromResId)
        tapIn(rows.getChildAt(1))
        val noSms = dialogScreen(home).requireView()
        assertTrue(texts(noSms).contains("3 extra installments for fuel"))
        assertFalse(noSms.findViewById<View>(R.id.enrollCampaignButton).isShown || noSms.findViewById<View>(R.id.enrolledCampaignImage).isShown)

        // Campaigns opened again from another tab lists its campaigns, each time.
        home.onBackPressedDispatcher.onBackPressed()
        settle()
        repeat(2) {
            openTab(home, R.id.myTransactionsFragment)
            openTab(home, R.id.myCampaignsFragment)
            assertEquals("6 campaigns listed", listed(home))
        }
    }

    @Test
    fun anAdvertsContinueGoesThroughTheNavigateScreenToTheBankPageItNames() {
        val home = enterHome("5315000004")
        val shown = screensShown(home)
        openTab(home, R.id.loanMainFragment)
        tap(screenView(home).findViewById(R.id.item_main_top_bar_inc5))
        settle() // the adverts' answer
        assertEquals(AdCampaignListFragment::class.java, currentScreen(home)?.javaClass)
        tap(home.findViewById<RecyclerView>(R.id.secondBannersRecyclerView).getChildAt(0))
        // Share hands on the app's own link to this advert (SessionJobsTest opens it).
        tap(screenView(home).findViewById(R.id.imageViewLogoMain))
        assertEquals("https://calvaren.page.link/campaign?advertiseId=2", sharedText())
        tap(screenView(home).findViewById(R.id.submitButton))
        assertTrue(shown.toString(), AdCampaignNavigateFragment::class.java in shown)
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://nehir.bank.example/card", page.dataString)
    }

    @Test
    fun twoFavouriteSectorsAndTwoBrandsAreSavedAndShownAgain() {
        val home = enterHome("5315000003")
        openTab(home, R.id.myCampaignsFragment)
        tap(home.findViewById(R.id.textView6))
        assertTrue(texts(screenView(home)).containsAll(listOf("My favourites", "Sectors", "Brands")))
        // The overview lists the sectors followed (besides the add item), none at first.
        val followed = { texts(home.findViewById(R.id.recyclerViewFavouriteSectors)).filter { it.toIntOrNull() == null } }
        assertEquals(emptyList<String>(), followed())
        tapIn(home.findViewById<RecyclerView>(R.id.recyclerViewFavouriteSectors).getChildAt(0))
        val sectors = home.findViewById<RecyclerView>(R.id.sectorUpdateRecyclerView)
        tapIn(sectors.getChildAt(0))
        tapIn(sectors.getChildAt(1))
        tap(home.findViewById(R.id.doneButton))

        tapIn(home.findViewById<RecyclerView>(R.id.recyclerViewFavouriteCompanies).getChildAt(0))
        val search = home.findViewById<SearchView>(R.id.searchView)
        search.setQuery("Yesil", false)
        // The user picks the first suggestion.
        SearchView::class.java.getDeclaredMethod("onItemClicked", Int::class.java, Int::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(search, 0, KeyEvent.KEYCODE_UNKNOWN, null)
        settle()
        tapIn(home.findViewById(R.id.toolbar))
        tapIn(home.findViewById<RecyclerView>(R.id.recommendedRecyclerView).getChildAt(0))
        tap(home.findViewById(R.id.saveButton))

        // Shown again when the user comes back to them.
        (home as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
        tap(home.findViewById(R.id.textView6))
        assertEquals(listOf("Market", "Fuel"), followed())
        assertTrue(texts(home.findViewById(R.id.recyclerViewFavouriteCompanies)).containsAll(listOf("Yesil Market", "Koy Bakkal")))
        // The brands page gets both, and keeps them when its screen is saved as Android saves it.
        tapIn(home.findViewById<RecyclerView>(R.id.recyclerViewFavouriteCompanies).getChildAt(0))
        val saved = Parcel.obtain().apply { writeBundle(currentScreen(home)!!.requireArguments()); setDataPosition(0) }
        val restored = MyFavoriteCompanyUpdateFragmentArgs.fromBundle(saved.readBundle(FavoriteCompanyItems::class.java.classLoader)!!)
        assertEquals(listOf("Yesil Market", "Koy Bakkal"), restored.favoriteCompanyList.map { it.name })
    }
}
