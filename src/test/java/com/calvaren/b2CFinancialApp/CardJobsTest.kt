package com.calvaren.b2CFinancialApp

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.repository.AppConfig
import com.calvaren.b2CFinancialApp.ui.mySavedBanks.MySavedBanksFragment
import com.calvaren.b2CFinancialApp.ui.mycards.carddelete.carddeleteresult.CardDeleteResultFragment
import com.calvaren.b2CFinancialApp.ui.mycards.carddetails.MyExistCardDetailsFragment
import com.calvaren.b2CFinancialApp.ui.mycards.cardexist.MyExistCardFragment
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddFragment
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.ConnectionStepsFragment
import com.calvaren.b2CFinancialApp.ui.settings.SettingsFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.FirebaseDatabase
import com.maslak.calvaren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Cards: the catalog and adding cards, the card list, details, removal and saved banks. */
class CardJobsTest : AppHost() {

    @Test
    fun aNewUserAddsCardsFromTwoBanksOneConfirmedInTheBanksApp() {
        val home = enterHome("5313000001")
        assertEquals(CardInfoAddFragment::class.java, currentScreen(home)?.javaClass)
        // Each bank of the catalog has a tile with its logo, named for screen readers.
        val tiles = rows(screenView(home).findViewById(R.id.selectBankRecyclerView)).map { it.findViewById<View>(R.id.cardViewBank) }
        assertEquals(listOf("Dag Bank", "Lale Bank", "Nehir Bank"), tiles.map { it.contentDescription })
        assertTrue(tiles.all { it.findViewById<ImageView>(R.id.imageViewBankIcon).drawable != null })
        // Continue waits for a bank: tapped before a pick, it leaves the user on the bank list.
        val continueButton = screenView(home).findViewById<View>(R.id.saveButton)
        assertFalse(continueButton.isEnabled)
        tap(continueButton)
        assertTrue(screenView(home).findViewById<View>(R.id.selectBankRecyclerView).isShown)

        addCard(home, "Lale Bank")
        assertEquals(MyExistCardFragment::class.java, currentScreen(home)?.javaClass)
        assertEquals(2, cardCount(home))

        // Another bank, from the list of cards; this one asks for approval in its own app.
        val addBank = screenView(home).findViewById<TextView>(R.id.emptyTitle)
        assertEquals(home.getString(R.string.my_cards_add_another_bank), addBank.text)
        tap(addBank)
        addCard(home, "Nehir Bank")
        assertEquals(3, cardCount(home))
        assertTrue(backend.log().contains("1 card(s) added for +905313000001"))

        // Before the debt page is opened, each card's name and amount on the totals page show whole,
        // brought into view by a drag within the page where they don't fit.
        val totals = pageList(home)
        assertEquals(3, totals.adapter!!.itemCount)
        for (card in 0 until 3) {
            totals.scrollToPosition(card)
            settle()
            val line = totals.findViewHolderForAdapterPosition(card)!!.itemView
            assertTrue(scrolledWhole(line))
            for (id in listOf(R.id.iaoc_cardName, R.id.iaoc_cardExpenseCount, R.id.iaoc_cardExpenseCountCent))
                assertTrue(line.findViewById<TextView>(id).let { it.text.isNotBlank() && wholeOnScreen(it) })
        }

        // Each card scrolls whole into view above the bottom bar, its spending one figure on one line;
        // each figure has its words right over it.
        for (row in cardRows(home)) {
            assertTrue(scrolledWhole(row))
            val whole = row.findViewById<TextView>(R.id.textViewTotalSpendAmount)
            val cents = row.findViewById<TextView>(R.id.textViewTotalSpendAmountCent)
            assertEquals(whole.right, cents.left)
            assertEquals(whole.top + whole.baseline, cents.top + cents.baseline)
            for ((words, figure) in mapOf(R.string.my_cards_total_spending to whole,
                    R.string.my_cards_available_limit to row.findViewById<View>(R.id.textViewCardAvailableLimitAmount))) {
                val label = row.findViewsWithText(home.getString(words)).single()
                assertTrue(label.left == figure.left && figure.top - label.bottom in 0 until label.height)
            }
        }
    }

    @Test
    fun aTappedCardShowsItsDetails() {
        val home = enterHome("5313000002")
        addCard(home, "Lale Bank")
        // On the totals page each card's amount sits right under its own name, apart from the next card's.
        val totals = pageRows(home)
        assertEquals(2, totals.count { scrolledWhole(it) })
        val (name, amount) = listOf(R.id.iaoc_cardName, R.id.iaoc_cardExpenseCount).map { totals[0].findViewById<View>(it) }
        val next = totals[1].findViewById<View>(R.id.iaoc_cardName)
        assertTrue(y(amount) - y(name) - name.height < y(next) - y(amount) - amount.height)
        // The debt page of the totals says what its figure is; once it was opened, both pages show each card's lines.
        tap(screenView(home).findViewById<TabLayout>(R.id.expensePageIndicator).getTabAt(1)!!.view)
        val heading = screenView(home).findViewById<View>(R.id.expenseViewPager).findViewsWithText("Your remaining debt")
        assertTrue(wholeOnScreen(heading.single { it.isShown }))
        for (tab in listOf(1, 0)) {
            tap(screenView(home).findViewById<TabLayout>(R.id.expensePageIndicator).getTabAt(tab)!!.view)
            assertEquals(2, pageRows(home).count { scrolledWhole(it) })
        }
        val row = cardRows(home)[0]
        val number = row.findViewById<TextView>(R.id.textViewCardOwner).text.toString()
        tap(row.findViewById(R.id.constraintLayoutRecyclerView))

        assertEquals(MyExistCardDetailsFragment::class.java, currentScreen(home)?.javaClass)
        val shown = texts(screenView(home))
        assertTrue(shown.toString(), number in shown)
        for (label in listOf(R.string.card_details_total_limit, R.string.card_details_remove_card, R.string.card_details_see_transactions))
            assertTrue(shown.toString(), home.getString(label) in shown)
        assertTrue(shown.toString(), shown.any { it.endsWith("TRY") })
        figuresUnderTitles(screenView(home))

        // Update card opens the card's bank login, with no bank list; the login brings the user back to the cards.
        tap(screenView(home).findViewById(R.id.detailView21))
        assertEquals(CardInfoAddFragment::class.java, currentScreen(home)?.javaClass)
        assertFalse(screenView(home).findViewById<View>(R.id.selectBankLayout).isShown)
        logInToBank(home, "Lale Bank")
        assertEquals(MyExistCardFragment::class.java, currentScreen(home)?.javaClass)

        // See transactions lists the card whose details were open: its chip alone picked, its spending the total.
        val second = cardRows(home)[1]
        val spending = listOf(R.id.textViewTotalSpendAmount, R.id.textViewTotalSpendAmountCent).joinToString("") { second.findViewById<TextView>(it).text }
        tap(second.findViewById(R.id.constraintLayoutRecyclerView))
        tap(screenView(home).findViewById(R.id.secondaryButton))
        val chips = rows(screenView(home).findViewById(R.id.bankRecyclerView)).map { it as CardView }
        val picked = chips.filter { it.cardBackgroundColor.defaultColor == home.getColor(R.color.figma_primary) }
        assertEquals(1, picked.size)
        assertTrue(wholeOnScreen(picked[0]) && chips.indexOf(picked[0]) > 0)
        val total = listOf(R.id.textViewMyTransactionsAmount, R.id.textViewMyTransactionsAmountAfterDecimal).joinToString("") { screenView(home).findViewById<TextView>(it).text }
        assertEquals(spending.filter { it.isDigit() }, total.filter { it.isDigit() })
        assertFalse(backend.log().last { "/creditCard/0.0.1/transaction" in it }.contains("%2C"))
        // A later visit opens on all cards again.
        openTab(home, R.id.myCardsFragment)
        openTab(home, R.id.myTransactionsFragment)
        val again = rows(screenView(home).findViewById(R.id.bankRecyclerView)).map { (it as CardView).cardBackgroundColor.defaultColor }
        assertEquals(listOf(0), again.indices.filter { again[it] == home.getColor(R.color.figma_primary) })
    }

    @Test
    fun aRemovedCardLeavesTheList() {
        // This term each of three cards has spent 1,000.05: cents that begin with 0, and a total
        // that adding the three as doubles puts a cent low.
        val token = signUp("+905313000003", "Secret12")
        addCard(token, cards = 2)
        addCard(token, "Nehir Bank")
        backend.setTermSpending("+905313000003", 1000.05)
        val home = logIn("5313000003", "Secret12")
        tap(screenView(home).findViewById(R.id.buttonSubmit))
        assertEquals(3, cardCount(home))
        val page = generateSequence(pageList(home) as View) { it.parent as? View }.first { it.findViewById<View>(R.id.titleText) != null }
        val term = listOf(R.id.titleText, R.id.subtitleText).map { page.findViewById<TextView>(it) }
        assertTrue(wholeOnScreen(term[0]))
        assertEquals("3,000,15 TL", term.joinToString("") { it.text })
        val row = cardRows(home)[0]
        val removed = row.findViewById<TextView>(R.id.textViewCardOwner).text.toString()
        val limit = listOf(R.id.textViewCardAvailableLimitAmount, R.id.textViewAvailableLimitCountCent).joinToString("") { row.findViewById<TextView>(it).text }
        tap(row.findViewById(R.id.constraintLayoutRecyclerView))
        tap(screenView(home).findViewById(R.id.primaryButton))

        // The removal screen shows the card, each figure the one its title names, cents whole; removing it asks the backend.
        assertTrue(removed in texts(screenView(home)))
        assertEquals(listOf("$limit TRY", "1,000,05 TRY"), figuresUnderTitles(screenView(home)))
        tap(screenView(home).findViewById(R.id.deleteButton))
        assertTrue(backend.log().any { it.startsWith("POST /inbound/consumer-management/1.0/creditcard/remove -> 200") })
        assertEquals(CardDeleteResultFragment::class.java, currentScreen(home)?.javaClass)
        tap(screenView(home).findViewById(R.id.actionButton))
        assertEquals(MyExistCardFragment::class.java, currentScreen(home)?.javaClass)
        assertEquals(2, cardCount(home))
        assertFalse(removed == cardRows(home)[0].findViewById<TextView>(R.id.textViewCardOwner).text.toString())
    }

    @Test
    fun aSavedBankIsListedAndRemovedByItsRemove() {
        val home = enterHome("5313000004")
        addCard(home, "Lale Bank", savePassword = true)
        tap(screenView(home).findViewById(R.id.item_main_top_bar_v3))
        assertEquals(SettingsFragment::class.java, currentScreen(home)?.javaClass)
        tap(clickableWith(screenView(home), home.getString(R.string.settings_my_saved_banks)))

        assertEquals(MySavedBanksFragment::class.java, currentScreen(home)?.javaClass)
        assertTrue(texts(screenView(home)).toString(), "Lale Bank" in texts(screenView(home)))

        // Remove asks first; confirmed, the bank's saved login is deleted and it leaves the list.
        tapText(screenView(home), home.getString(R.string.my_saved_bank_remove))
        tapText(shownDialog().window!!.decorView, home.getString(R.string.my_saved_bank_remove_dialog_positive_button_text))
        assertTrue(backend.log().any { it.startsWith("DELETE /inbound/consumer-management/1.0/consumer/") })
        assertFalse(texts(screenView(home)).toString(), "Lale Bank" in texts(screenView(home)))
    }

    @Test
    fun anEmptyCredentialFieldKeepsTheCardFromBeingSent() {
        val home = enterHome("5313000005")
        chooseBank(home, "Lale Bank")
        val sent = backend.log().count { it.startsWith("POST /synchronization/") }
        val screen = screenView(home)
        // The credentials step shows its own button, which says what it does; bank selection's is gone.
        assertFalse(screen.findViewById<View>(R.id.saveButton).isShown)
        assertEquals(home.getString(R.string.card_info_add_submit), screen.findViewById<TextView>(R.id.submitButton).text)
        screen.findViewById<EditText>(R.id.editTextBankInfoNumber).setText("10000000146")
        assertFalse(screen.findViewById<View>(R.id.submitButton).isEnabled)
        screen.findViewById<EditText>(R.id.editTextBankInfoPassword).setText("123456")
        assertTrue(screen.findViewById<View>(R.id.submitButton).isEnabled)
        screen.findViewById<EditText>(R.id.editTextBankInfoPassword).setText("")
        assertFalse(screen.findViewById<View>(R.id.submitButton).isEnabled)
        assertEquals(sent, backend.log().count { it.startsWith("POST /synchronization/") })

        // Skip asks first; its sheet's main button skips, and the result says no card was added.
        tapText(screen, home.getString(R.string.card_info_add_bottom_credential_button_text))
        tapText(shownDialog().window!!.decorView, home.getString(R.string.card_info_add_bottom_credential_button_text))
        assertTrue(texts(screenView(home)).toString(), home.getString(R.string.card_add_result_half_complete_title) in texts(screenView(home)))
    }

    /** Picks the bank's tile on the card-add screen and goes on to its credentials. */
    private fun chooseBank(home: Activity, bank: String) {
        val tiles = rows(screenView(home).findViewById(R.id.selectBankRecyclerView)).map { it.findViewById<View>(R.id.cardViewBank) }
        tap(tiles.single { it.contentDescription == bank })
        tap(screenView(home).findViewById(R.id.saveButton))
    }

    /**
     * Adds the bank's cards as the user does: bank, credentials, then the bank's check (the code
     * it sent, or an approval in its app, which reaches the app through the realtime database),
     * then back to the card list.
     */
    private fun addCard(home: Activity, bank: String, savePassword: Boolean = false) {
        chooseBank(home, bank)
        logInToBank(home, bank, savePassword)
    }

    /** The credentials step onwards: the bank's login, its check, then back to the card list. */
    private fun logInToBank(home: Activity, bank: String, savePassword: Boolean = false) {
        val screen = screenView(home)
        screen.findViewById<EditText>(R.id.editTextBankInfoNumber).setText("10000000146")
        screen.findViewById<EditText>(R.id.editTextBankInfoPassword).setText("123456")
        if (savePassword) tap(screen.findViewById(R.id.credentialsRememberMeSwitch))
        tap(screen.findViewById(R.id.submitButton))
        settleUntil { currentScreen(home) is ConnectionStepsFragment }
        assertEquals(ConnectionStepsFragment::class.java, currentScreen(home)?.javaClass)

        val sent = backend.log().lastOrNull { it.endsWith("(card add, $bank)") }
        if (sent != null) {
            val steps = screenView(home)
            steps.findViewById<EditText>(R.id.verificationCodeEditText).setText(sent.split(" ")[1])
            tap(steps.findViewById(R.id.submitButton))
        } else {
            val approval = FirebaseDatabase.getInstance().getReference("consumers").child(AppConfig.apiKey)
            approval.setValue(mapOf("notificationResult" to "1"))
            settle()
            approval.setValue(null)
        }
        val back = screenView(home).findViewById<TextView>(R.id.fragments_connection_steps_v1)
        // The bank's answer comes in the background; "Back to the app" shows once the bank step ends.
        settleUntil { back.isShown }
        assertEquals(home.getString(R.string.connection_steps_back_to_app), back.text)
        tap(back)
        settle()
    }

    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The per-card rows of the totals page shown (the term's spending or the remaining debt). */
    private fun pageRows(home: Activity): List<View> = rows(pageList(home))

    /** The list of per-card lines on the totals page shown. */
    private fun pageList(home: Activity): RecyclerView {
        val pager = screenView(home).findViewById<ViewPager2>(R.id.expenseViewPager)
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.findViewById(R.id.expensesList)
    }

    /** The card box's figures (details or removal screen), each checked to be one amount on one line right under its own title. */
    private fun figuresUnderTitles(screen: View): List<String> = listOf(
        listOf(R.id.textViewCardDetailAvailableLimitTitle, R.id.textViewCardDetailAvailableLimit, R.id.textViewCardDetailAvailableLimitCent),
        listOf(R.id.textViewCardDetailUsableLimitTitle, R.id.textViewCardDetailUsableLimit, R.id.textViewCardDetailUsableLimitCent)
    ).map { ids ->
        val (title, whole, cents) = ids.map { screen.findViewById<TextView>(it) }
        assertTrue(wholeOnScreen(title) && wholeOnScreen(whole) && wholeOnScreen(cents))
        assertEquals(whole.right, cents.left)
        assertEquals(whole.top + whole.baseline, cents.top + cents.baseline)
        assertTrue(y(whole) - y(title) - title.height in 0 until title.height)
        "${whole.text}${cents.text}"
    }

    /** Whether [view] lies whole on the screen once scrolled into view, as the finger's scroll before a tap. */
    private fun scrolledWhole(view: View): Boolean {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle()
        return wholeOnScreen(view)
    }

    private fun y(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    private fun cardRows(home: Activity) = rows(screenView(home).findViewById(R.id.recyclerViewCardAdd))

    private fun cardCount(home: Activity) = screenView(home).findViewById<RecyclerView>(R.id.recyclerViewCardAdd).adapter!!.itemCount

    /** The view that takes the tap for the given text: the text's nearest clickable ancestor. */
    private fun clickableWith(root: View, text: String): View {
        val label = root.findViewsWithText(text)
        var view: View? = label.firstOrNull()
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        assertNotNull("nothing to tap for $text", view)
        return view!!
    }

    private fun View.findViewsWithText(text: String): List<View> {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found
    }
}
