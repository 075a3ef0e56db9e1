/*
 * Shows a spending analysis screen: a line chart of spending per term, either one line per credit
 * card or one line for all cards summed, plus a spending list for a chosen month with a formatted
 * total. View-model LiveData drive the screen: onViewCreated registers the observers and starts
 * the three loads, and the trend lists arrive through onAnalysisGathered. That handler draws the
 * per-card chart and asks for financial hints, and the hints then open a dialog. On the first draw
 * the chart briefly shows the summed view, then switches back to the per-card view 300 ms later
 * through a main-looper post that checks viewDestroyed. The fields cardTypes, cardColors and terms
 * are shared state: the graph builders rebuild them, and the legend and gesture code read them.
 */
package com.calvaren.b2CFinancialApp.ui.myanalysis

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.cards.CreditCardAdapter
import app.ui.cards.HintsViewModel
import app.ui.cards.LineDataMarkerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.maslak.calvaren.R
import app.databinding.MyAnalysisFragmentBinding as FragmentMyAnalysisBinding
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.SpendingTrendChart
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend.SpendingTrend
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints.FinancialHintResponse
import com.calvaren.b2CFinancialApp.models.room.Models
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddFragmentArgs
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import logging.AppLogger
import app.util.AnalyticsTracker
import app.util.AppUtils
import app.util.LoaderDialogHolder
import app.util.PrefsStore
import java.text.DateFormat
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.absoluteValue

/**
 * Fragment for the analysis screen; its chart, legend, month list and header all live in the
 * binding and are filled from MyAnalysisViewModel and the activity-scoped HintsViewModel.
 */
class MyAnalysisFragment : BaseLayoutFragment(R.layout.fragment_my_analysis) {

    /**
     * X-axis formatter that maps an x value to a two-line label made from the term string at that
     * index, so x values must be indices into the list passed in.
     */
    class MonthValueFormatter(values: ArrayList<String>) : ValueFormatter() {
        private val labels = values.toTypedArray()
        /**
         * Maps a month number from 1 to 12 to its short label; any other number, null included,
         * gives an empty string.
         */
        private fun shortMonthName(i: Int?): String {
            return when (i) {
                1 -> "OCA"
                2 -> "ŞUB"
                3 -> "MAR"
                4 -> "NİS"
                5 -> "MAY"
                6 -> "HAZ"
                7 -> "TEM"
                8 -> "AĞU"
                9 -> "EYL"
                10 -> "EKİ"
                11 -> "KAS"
                12 -> "ARA"
                else -> ""
            }
        }

        /**
         * Only whole indices from 0 to size−1 are looked up, and the float is truncated, so 2.7
         * reads labels[2]. Characters 0–1 are parsed as the month and everything from index 3 on
         * is the year, so a term "03-2024" becomes "MAR\n2024". A term shorter than three
         * characters, or with non-digits in the first two, throws here.
         */
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            if (labels.size > value && value >= 0.0f){
                val month1 = labels[value.toInt()].toString().substring(0, 2)
                val year1 = labels[value.toInt()].toString().substring(3, labels[value.toInt()].toString().length)

                return shortMonthName(month1.toInt()) + "\n" + year1
            }else{
                return ""
            }
        }
    }

    /**
     * Axis renderer that splits each formatted label on its newline and draws the two parts as
     * separate lines, pairing with MonthValueFormatter's "month\nyear" output.
     */
    class TwoLineXAxisRenderer(
        viewPortHandler: ViewPortHandler?,
        xAxis: XAxis?,
        trans: Transformer?
    ) : XAxisRenderer(viewPortHandler, xAxis, trans) {
        /**
         * The first part is drawn at the library's position. The second part is shifted right and
         * down by one text size, so the pair follows the rotated label direction set on the axis.
         * A label with no newline draws an empty second line.
         */
        override fun drawLabel(
            c: Canvas?,
            formattedLabel: String,
            x: Float,
            y: Float,
            anchor: MPPointF?,
            angleDegrees: Float
        ) {
            val lines = formattedLabel.split("\n").toTypedArray()
            // Draws the month part with the axis paint, so the text size and colour come from the
            // axis settings.
            Utils.drawXAxisValue(
                c,
                lines[0],
                x,
                y,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )

            Utils.drawXAxisValue(
                c, lines.getOrElse(1) { "" },
                x + mAxisLabelPaint.textSize, y + mAxisLabelPaint.textSize,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )
        }
    }

    /**
     * Screen-scoped view model; its LiveData feed every observer registered in onViewCreated.
     */
    private val viewModel by viewModels<MyAnalysisViewModel>()
    private val binding: FragmentMyAnalysisBinding by viewBindingDelegate(FragmentMyAnalysisBinding::bind)
    /**
     * Set in onDestroyView and cleared in onViewCreated; delayedCardsRefresh checks it because its
     * posted runnable can run after the view is gone.
     */
    private var viewDestroyed = false
    /**
     * Activity-scoped, so the fetched hints and the selected month count are shared with the hint
     * dialog and bottom sheet opened from here.
     */
    private val hintsViewModel by activityViewModels<HintsViewModel>()
    /**
     * valueSelected, selectedEntry and gestureCoordMatched together record a chart tap.
     * resetSelectedGesture acts only once all three are set, and then clears them.
     */
    private var valueSelected = false
    private var selectedEntry: Entry? = null
    private var gestureCoordMatched = false
    /**
     * cardTypes and cardColors are parallel lists, one item per credit card, rebuilt on each
     * arrangeGraph call. A data set's index picks its label and colour from them.
     */
    private var cardTypes = ArrayList<String>()
    private var cardColors = ArrayList<String>()
    /**
     * Terms collected by the last graph build. arrangeGraph keeps every occurrence, while
     * arrangeTotalGraph keeps distinct terms only. resetSelectedGesture reads it by entry x.
     */
    private var terms = ArrayList<String>()
    /**
     * True until the first per-card chart is drawn for this view; it gates the zoom, the legend
     * views and the total-then-cards animation so they run once per view.
     */
    private var isFirstLoad: Boolean = true
    private var defaultTextColors: ColorStateList? = null
    private lateinit var adapterMyAnalysisRecyclerViewAdapter: CreditCardAdapter

    /**
     * Held in the companion, so these flags are shared by all instances of the fragment and
     * outlive any single one; onResume clears both.
     */
    companion object{
        private var resetFlagOne = false
        private var resetFlagTwo = false
    }

    override fun onDestroyView() {
        viewDestroyed = true
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (resetFlagOne) {
            resetFlagOne = false
        }
        if (resetFlagTwo) {
            resetFlagTwo = false
        }
    }

    /**
     * Observers are registered before the three loads start, so results posted by the loads reach
     * their handlers. isFirstLoad and viewDestroyed are reset because a fragment instance can get
     * a new view after the old one is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstLoad = true
        viewDestroyed = false
        viewModel.run {
            this@MyAnalysisFragment.observeLiveData(getTrendLoading(), ::onUpdateClicked)
            this@MyAnalysisFragment.observeLiveData(getProgress(), ::onProgressbarState)
            // getErrorMessage's value is the list of per-card trend lists here; the tab handlers
            // and delayedCardsRefresh read the same value again to redraw.
            this@MyAnalysisFragment.observeLiveData(getErrorMessage(), ::onAnalysisGathered)
            this@MyAnalysisFragment.observeLiveData(getCardsLoaded(), ::onUpdateTransactionFinished)
            this@MyAnalysisFragment.observeLiveData(getSelectedCard(), ::onMonthlySpendClicked)
            this@MyAnalysisFragment.observeLiveData(getSelectedCardData(), ::onMyBottomAnalysisFilterModel)
            this@MyAnalysisFragment.observeLiveData(getMonthlyLoaded(), ::onSpendingMonthlyGathered)
            this@MyAnalysisFragment.observeLiveData(getDataLoading(), ::onCommonMainPageButtonClicked)
            this@MyAnalysisFragment.observeLiveData(getTrendSuccess(), ::onGotoMainPageClicked)
            this@MyAnalysisFragment.observeLiveData(informationDialog, ::showInformationDialog)
            this@MyAnalysisFragment.observeLiveData(getFinancialHints(), ::onHintsFetched)
        }
        // Must run after the view exists, since it observes with viewLifecycleOwner and writes
        // into the binding.
        observeSelectedMonth()
        binding.lifecycleOwner = this@MyAnalysisFragment.viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.loadMonthlySpending()
        viewModel.loadAvgMonthlySpending()
        viewModel.loadSpendingTrend()
        // Sets up the chart and the tab listeners, so it has to run before any graph is drawn by
        // the tab handlers.
        setupHeader()
        consumeBackPress()

        context?.let { AnalyticsTracker.logEvent2(it, EventDataTypes.ANALYSIS_SHOW) }
    }

    /**
     * Stores the hints in the shared view model so showInformationDialog can reopen them without
     * another load, then opens the hint dialog. A null value does nothing.
     */
    private fun onHintsFetched(data: FinancialHintResponse?) {
        data?.let {
            hintsViewModel.setFinancialHintResponse(it)
            navigateWithOptionalReset(MyAnalysisFragmentDirections.toFinancialHintDialog())
        }
    }

    /**
     * Opens the hints already fetched for this screen; when none are held yet, asks for them and
     * onHintsFetched opens the dialog once they arrive.
     */
    private fun showInformationDialog(show: Boolean?) {
        if (show == true) {
            if (hintsViewModel.getFinancialHintResponse() != null) {
                navigateWithOptionalReset(MyAnalysisFragmentDirections.toFinancialHintDialog())
            } else {
                viewModel.loadFinancialHints()
            }
        }
    }

    /**
     * Only a true value navigates; false and null are ignored, as in the other Boolean handlers
     * below.
     */
    private fun onGotoMainPageClicked(gotoMainPage: Boolean?) {
        if (gotoMainPage == true) {
            navigateWithOptionalReset(MyAnalysisFragmentDirections.toMyCardsFragment())
        }
    }

    /**
     * Tied to getDataLoading: a true value opens the add-card graph with default CardInfoAdd
     * arguments and logs the event.
     */
    private fun onCommonMainPageButtonClicked(onCommonMainPageButtonClicked: Boolean?) {
        if (onCommonMainPageButtonClicked == true) {
            val action = CardInfoAddFragmentArgs().toBundle()
            navigateToId(R.id.action_to_home_to_add_card_graph, action)
            AnalyticsTracker.logEvent2(requireContext(),EventDataTypes.ADD_CARD_EMPTY_BUTTON_SELECT)
        }
    }

    /**
     * A true value from getCardsLoaded opens the transactions screen.
     */
    private fun onUpdateTransactionFinished(updateFinished: Boolean?) {
        if (updateFinished == true) {
            navigateWithOptionalReset(MyAnalysisFragmentDirections.toMyTransactionFragment())
        }
    }

    /**
     * Switches tabs by selecting the cards item on the activity's bottom navigation bar instead of
     * navigating from here. It does nothing when the fragment has no activity.
     */
    private fun onUpdateClicked(onUpdateClicked: Boolean?) {
        if (onUpdateClicked == true) {
            activity?.let {
                it.findViewById<BottomNavigationView>(R.id.homeBottomNavBar)
                    .setSelectedItemId(R.id.myCardsFragment)
            }
        }
    }

    /**
     * A true selected-card value opens the bottom sheet.
     */
    private fun onMonthlySpendClicked(monthlySpend: Boolean?) {
        if (monthlySpend == true) {
            val action = MyAnalysisFragmentDirections.toBottomSheetFragment()
            navigateWithOptionalReset(action)
        }

    }

    /**
     * Each selected month count updates the underlined label, for example "3 " plus the month
     * suffix string, and rebuilds the monthly list for that value; a zero is ignored.
     */
    private fun observeSelectedMonth() {
        hintsViewModel.selectedMonths.observe(viewLifecycleOwner) {
            if (it == null || it != 0) {
                val text = "${it.toString()} ${resources.getString(R.string.my_analysis_month)}"
                val content = SpannableString(text)
                content.setSpan(
                    UnderlineSpan(),
                    0,
                    text.length,
                    0
                ) // make text underlined
                binding.textSelectedMonths.text = content
                setupMonthlySpending(it!!)
            }
        }
    }

    /**
     * Any non-null filter model resets the label to the 12-month text; the list itself is not
     * rebuilt here.
     */
    private fun onMyBottomAnalysisFilterModel(myBottomAnalysisFilterModel: Models.MyAnalysisBottomModel?) {
        if (myBottomAnalysisFilterModel != null) {
            val text = resources.getString(R.string.my_analysis_12_months)
            val content = SpannableString(text)
            content.setSpan(UnderlineSpan(), 0, text.length, 0) // make text underlined
            binding.textSelectedMonths.text = content
        }
    }

    /**
     * An empty list shows the loading or empty layout through updateEmptyState. A non-empty list
     * draws the per-card chart and then requests hints, and their arrival opens the hint dialog
     * through onHintsFetched.
     */
    private fun onAnalysisGathered(mutableListAnalysis: List<List<SpendingTrend?>>?) {
        mutableListAnalysis?.apply {
            if (this.isEmpty()) {
                updateEmptyState()
            } else {
                arrangeGraph(this)
                viewModel.loadFinancialHints()
            }
        }
    }

    /**
     * A completed monthly load fills the list using 12 as the month value.
     */
    private fun onSpendingMonthlyGathered(spendingMonthlyGathered: Boolean?) {
        if (spendingMonthlyGathered == true) {
            setupMonthlySpending(12)
        }

    }

    /**
     * Loading (true) shows the blocking loader dialog and hides every section. False or null
     * dismisses the loader, shows layoutAnalysisContent and makes all the sections visible again.
     */
    private fun onProgressbarState(progressbarState: Boolean?) {
        val b = progressbarState == true
        val state = if (b) View.GONE else View.VISIBLE
        binding.let {
            // layoutAnalysisContent is only shown here, never hidden, so the sections below carry
            // the loading state.
            if (progressbarState == true) {
                context?.let { ctx -> LoaderDialogHolder.show(ctx, false) }
            } else {
                binding.layoutAnalysisContent.visibility = View.VISIBLE
                LoaderDialogHolder.dismiss()
            }
            it.textTrendTitle.visibility = state
            it.textTrendSubtitle.visibility = state
            it.layoutTrendTabs.visibility = state
            it.viewGraph.visibility = state
            it.chartBottomGuide.visibility = state
            it.chartTopGuide.visibility = state
            it.trendDivider.visibility = state
            it.layoutMonthlySpending.visibility = state
            it.textSelectedMonths.visibility = state
            it.textMonthlyTitle.visibility = state
            it.textMonthlySubtitle.visibility = state
            it.layoutMonthlyHeader.visibility = state
            it.monthlyDivider.visibility = state
            it.monthlyInfo.visibility = state
            it.recyclerViewMonthlySpending.visibility = state
            it.layoutTotal.visibility = state
            it.textTotalLabel.visibility = state
            it.textTotalAmount.visibility = state
            it.textCurrency.visibility = state
        }
    }

    /**
     * Builds one line per inner list. The lists must be in the same order as
     * viewModel.getCreditCards() and no more numerous, because data set i takes cardTypes[i] and
     * cardColors[i]. An extra list, a malformed colour string or a null term throws, and the catch
     * records it and leaves the chart as it was.
     */
    private fun arrangeGraph(mutableListSpendingTrend: List<List<SpendingTrend?>>) {
        try {
            context?.let { ctx ->
                binding.graphLayout.visibility = View.VISIBLE
                val dataTerms = ArrayList<String>()
                terms.clear()
                // credit card graphic

                val dataSetsAmount: MutableList<LineDataSet> = mutableListOf()
                // Fresh lists rather than clear(), so each build starts from the current card
                // list; a card with no type gets an empty label and one with no colour gets white.
                cardTypes = ArrayList<String>()
                cardColors = ArrayList<String>()
                AppLogger.log("credit cards: ${viewModel.getCreditCards()}")
                for (card in viewModel.getCreditCards()) {
                    card?.run {
                        val type = this.creditCardType
                        if (type != null) cardTypes.add(type) else cardTypes.add("")
                        AppLogger.log("added ${this.creditCardType}")
                        val color = this.cardColor
                        if (color != null) cardColors.add(color) else cardColors.add(
                            "#FFFFFF"
                        )
                        AppLogger.log("added ${this.cardColor}")
                    }

                }
                // Position of the current trend list, used to pick its card's label and colour.
                var index = 0
                mutableListSpendingTrend.forEach { trendList ->
                    val entryAmount: MutableList<Entry> = mutableListOf()
                    val dataAmountList: MutableList<SpendingTrendChart> = mutableListOf()
                    // Each list is walked from its end. Only the first occurrence of a term in
                    // that walk is charted, and its amount is made positive, so −120.5 is plotted
                    // as 120.5.
                    trendList.reversed().forEach { total ->
                        val sumObj = dataAmountList.firstOrNull { d -> total?.term!! == d.term }

                        if (sumObj == null)
                            dataAmountList.add(
                                SpendingTrendChart(
                                    total!!.totalAmount?.toFloat()?.absoluteValue,
                                    total.term
                                )
                            )

                        // dataTerms is the union of terms over all cards in first-seen order. With
                        // card A giving 02, 03 and card B giving 03, 04, dataTerms becomes [02,
                        // 03, 04], and B's points get x = 1 and 2.
                        total?.term?.let { term ->
                            terms.add(term)
                            if (!dataTerms.contains(term)) {
                                dataTerms.add(term)
                            }
                        }
                    }

                    // x is the term's index in dataTerms, so each point sits under its own term's
                    // axis label.
                    var count = 0f
                    dataAmountList.forEach {
                        entryAmount.add(Entry(dataTerms.indexOf(it.term!!).toFloat(), it.amount!!))
                        count += 1f
                    }

                    // No label is given at construction; it is set from cardTypes below.
                    val dataSetAmount = LineDataSet(entryAmount, null)
                    val customFont = resources.getFont(R.font.inter_semibold_font_600)
                    dataSetAmount.run {
                        setValueTextColor(ContextCompat.getColor(ctx, R.color.white))
                        setColor(Color.parseColor(cardColors[index]))
                        setLabel(cardTypes[index])
                        setLineWidth(3f)
                        setCircleRadius(3f)
                        setDrawCircleHole(false)
                        setCircleHoleColor(Color.parseColor(cardColors[index]))
                        setCircleColor(Color.parseColor(cardColors[index]))
                        setDrawValues(true)
                        setHighlightEnabled(true)
                        setDrawHighlightIndicators(false)
                    }

                    dataSetsAmount.add(dataSetAmount)
                    index++
                }

                val data = LineData(dataSetsAmount)

                // fitScreen first clears any earlier zoom, so the scale minima below apply to a
                // fresh viewport.
                binding.viewGraph.apply {
                    fitScreen()

                    // The library legend is disabled, so the custom entries built here are not
                    // drawn; the visible legend is the views that addLegendItems adds.
                    legend.apply {
                        setEnabled(false)
                        setTextColor(R.color.white)
                        setTextSize(13f)
                        setForm(Legend.LegendForm.CIRCLE)
                        setFormToTextSpace(10f)
                        setFormSize(10f)
                        setWordWrapEnabled(true)
                        val entries = arrayListOf<LegendEntry>()
                        var count2 = 0
                        cardTypes.forEach { cardName ->
                            LegendEntry().run {
                                formColor = Color.parseColor(cardColors[count2])
                                label = "Bonus"
                                entries.add(this)
                            }
                            count2++
                        }
                        setCustom(entries)
                    }

                    xAxis.setEnabled(true)
                    // The formatter gets the same dataTerms used for the x values, so each index
                    // maps back to its term label.
                    xAxis.setValueFormatter(MonthValueFormatter(dataTerms))
                    axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                    xAxis.setLabelCount(dataTerms.size)
                    setData(data)
                    setScaleEnabled(false)
                    // The two-line renderer is installed after setData and takes the chart's own
                    // viewport and left transformer.
                    setXAxisRenderer(
                        TwoLineXAxisRenderer(
                            viewPortHandler,
                            xAxis,
                            getTransformer(YAxis.AxisDependency.LEFT)
                        )
                    )
                    // On the first build the view is zoomed to three times horizontally, so about
                    // a third of the terms show at once and the rest are reached by dragging. The
                    // legend rows are added only here because addView appends, and repeated builds
                    // would duplicate them.
                    if (isFirstLoad) {
                        setScaleMinima(3f, 1f)
                        addLegendItems()
                        binding.legendCardsLayout.visibility = View.VISIBLE
                    }
                    animateXY(1000, 1000)
                    setDragEnabled(true)
                    axisLeft.setDrawGridLines(true)
                    xAxis.setLabelRotationAngle(315f)
                    setPinchZoom(false)
                    xAxis.setDrawLabels(true)
                    axisLeft.setAxisMinimum(0f)
                    axisRight.setAxisMinimum(0f)
                    // Limits how many value labels are drawn, using the number of distinct terms.
                    setMaxVisibleValueCount(dataTerms.size)
                    invalidate()
                    requestLayout()
                    // The flag is cleared right after animateAfterData returns, before its 300 ms
                    // post fires. The delayed arrangeGraph call therefore skips this block and
                    // does not add the legend or start the animation again.
                    if (isFirstLoad) {
                        animateAfterData()
                        isFirstLoad = false
                    }
                }

            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            AppLogger.log("Arrange Graph After Data : ${ex.message}")
        }


    }

    /**
     * Adds one row per card, in cardTypes order with the matching colour, to the cards legend. It
     * also adds a single white row to the total legend, so both legends exist before the tabs
     * switch between them.
     */
    private fun addLegendItems() {
        cardTypes.forEachIndexed { index, label ->
            val itemView = layoutInflater.inflate(R.layout.item_legend, null, false)
            val labelView = itemView.findViewById<TextView>(R.id.textLabel)
            val colorView = itemView.findViewById<View>(R.id.circle)
            labelView.text = label
            labelView.setTextColor(Color.parseColor(cardColors[index]))
            colorView.background = createDot(cardColors[index])
            binding.legendCardsLayout.addView(itemView)
        }
        // At three or more cards the extra indicator is shown; it is never hidden again here.
        if (cardTypes.count() >= 3) {
            binding.legendMoreIndicator.visibility = View.VISIBLE
        }
        val itemView = layoutInflater.inflate(R.layout.item_legend, null, false)
        val labelView = itemView.findViewById<TextView>(R.id.textLabel)
        val colorView = itemView.findViewById<View>(R.id.circle)
        labelView.text = "Toplam"
        labelView.setTextColor(Color.WHITE)
        colorView.background = createLegendDot("#FFFFFF")
        binding.legendTotalLayout.addView(itemView)
    }

    /**
     * 8×8 pixel filled oval in the given colour string; Color.parseColor throws for a string it
     * cannot parse.
     */
    private fun createDot(
        cardType: String
    ): Drawable {
        return GradientDrawable().apply {
            setSize(8, 8)
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor(cardType))
        }
    }

    private fun createLegendDot(
        color: String
    ): Drawable {
        return GradientDrawable().apply {
            setSize(8, 8)
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor(color))
        }
    }

    /**
     * Sums all cards into one line. Entries with a null item or null amount are skipped, and
     * amounts are made positive before they are added. For example, card A has 02:100 and 03:−50,
     * and card B has 03:20; this gives 02:100 and 03:70. This method has no try block of its own.
     */
    private fun arrangeTotalGraph(mutableListSpendingTrend: List<List<SpendingTrend?>>) {
        context?.let { ctx ->

            binding.graphLayout.visibility = View.VISIBLE
            val xValues = ArrayList<String>()
            terms.clear()
            val dataEntries: MutableList<LineDataSet> = mutableListOf()

            val entries: MutableList<Entry> = mutableListOf()
            val dataAmountList: MutableList<SpendingTrendChart> = mutableListOf()
            // Each inner list is walked from its end, like arrangeGraph, so term order follows the
            // first time each term is seen over all cards.
            mutableListSpendingTrend.forEach {
                it.reversed().forEach { total ->
                    if (total != null && total.totalAmount != null) {
                        val sumObj = dataAmountList.find { d -> d.term!! == total.term }

                        if (sumObj != null) {
                            sumObj.amount = sumObj.amount!! + total.totalAmount!!.toFloat()
                                .absoluteValue
                        } else {
                            dataAmountList.add(SpendingTrendChart(
                                total.totalAmount!!.toFloat().absoluteValue,
                                total.term
                            ))
                        }
                    }

                    // terms is cleared above and kept distinct here, so after this method its
                    // index matches the xValues order.
                    total?.term?.let { term ->
                        if (!terms.contains(term)) {
                            terms.add(term)
                            if (!xValues.contains(term)) {
                                xValues.add(term)
                            }
                        }
                    }
                }
            }

            AppLogger.log("dataAmountListCount: ${dataAmountList.count()}")
            AppLogger.log("dataTermCount: ${xValues.count()}")

            // Here x is the position in the summed list, not an index looked up in xValues, so the
            // two line up only when every listed term has at least one amount.
            var count = 0f
            dataAmountList.forEach {
                entries.add(Entry(count, it.amount!!))
                count += 1f
            }

            AppLogger.log("dataAmountCount: ${entries.count()}")

            val dataSet = LineDataSet(entries, null)
            val customFont = resources.getFont(R.font.inter_semibold_font_600)
            dataSet.run {
                setValueTextColor(ContextCompat.getColor(ctx, R.color.white))
                setColor(Color.parseColor("#FFFFFF"))
                setLineWidth(3f)
                setCircleRadius(3f)
                setDrawCircleHole(false)
                setCircleHoleColor(Color.parseColor("#FFFFFF"))
                setCircleColor(Color.parseColor("#FFFFFF"))
                setDrawValues(true)
                setHighlightEnabled(true)
                setDrawHighlightIndicators(false)
            }

            dataEntries.add(dataSet)

            val data = LineData(dataEntries)

            binding.viewGraph.apply {
                fitScreen()
                xAxis.setValueFormatter(MonthValueFormatter(xValues))
                xAxis.setEnabled(true)
                axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                xAxis.setLabelCount(xValues.count())
                setData(data)
                setScaleEnabled(true)
                setXAxisRenderer(
                    TwoLineXAxisRenderer(
                        viewPortHandler,
                        xAxis,
                        getTransformer(YAxis.AxisDependency.LEFT)
                    )
                )
                setDragEnabled(true)
                axisLeft.setDrawGridLines(true)
                xAxis.setLabelRotationAngle(315f)
                setPinchZoom(false)
                xAxis.setDrawLabels(true)
                axisLeft.setAxisMinimum(0f)
                axisRight.setAxisMinimum(0f)
                animateXY(1000, 1000)
                // The marker view is attached only in the summed view and is built from the
                // chart's current line data, so it must be created after setData.
                val mv = LineDataMarkerView(binding.viewGraph.lineData, ctx, R.layout.marker_view)
                mv.setChartView(this)
                setMarker(mv)
                invalidate()
                setMaxVisibleValueCount(xValues.count())

            }
        }
    }

    /**
     * One-time chart setup: bottom x axis with a step of 1 so each term gets at most one label, no
     * right axis or description, white left-axis text and the two touch listeners.
     */
    private fun setupChart(ctx: Context) {
        binding.viewGraph.run {
            setNoDataText("")

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)

            description.setEnabled(false)
            axisRight.setEnabled(false)
            axisLeft.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            axisLeft.setXOffset(10f)
            legend.setEnabled(false)
            setDrawMarkers(true)
            setDragOffsetX(20f)

            this.xAxis.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            this.xAxis.setGranularity(1f)

            // A tap on a point stores the entry and calls resetSelectedGesture, which only acts if
            // a gesture inside the guide band has also been recorded.
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(
                    e: Entry?,
                    h: Highlight?
                ) {
                    valueSelected = true
                    e?.let {
                        selectedEntry = e
                        resetSelectedGesture()
                    }
                }

                override fun onNothingSelected() {}
            })

            // At the start of a gesture the touch's raw y is checked against the two guide views'
            // y through AppUtils.isInRange. A match sets gestureCoordMatched and tries the reset,
            // so the order of tap and gesture does not matter.
            setOnChartGestureListener(object : OnChartGestureListener {
                override fun onChartGestureStart(
                    event: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                    event?.let {
                        if (AppUtils.isInRange(
                                binding.chartTopGuide.y,
                                binding.chartBottomGuide.y,
                                event.rawY
                            )
                        ) {
                            AppLogger.log("gest_coord_true")
                            gestureCoordMatched = true
                            resetSelectedGesture()
                        } else {
                            gestureCoordMatched = false
                        }
                    }


                }

                override fun onChartTranslate(event: MotionEvent?, velocityX: Float, velocityY: Float) {
                }

                override fun onChartFling(
                    event: MotionEvent?,
                    event1: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ) {

                }

                override fun onChartLongPressed(event: MotionEvent?) {
                }

                override fun onChartDoubleTapped(event: MotionEvent?) {
                }

                override fun onChartSingleTapped(event: MotionEvent?) {
                }

                override fun onChartScale(event: MotionEvent?, scaleX: Float, scaleY: Float) {
                }

                override fun onChartGestureEnd(
                    event: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                }
            })

        }
    }

    /**
     * Rebuilds the monthly list and total for one month value. It returns early when there is no
     * context or when the card-list LiveData has no value yet. A new adapter is made on each call.
     */
    private fun setupMonthlySpending(month: Int) {
        context?.let { ctx ->
            val cardList = viewModel.getCardList().value ?: return
            adapterMyAnalysisRecyclerViewAdapter = CreditCardAdapter(ctx, cardList, month)
            binding.recyclerViewMonthlySpending.run {
                adapter = adapterMyAnalysisRecyclerViewAdapter
                layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
            }
            adapterMyAnalysisRecyclerViewAdapter.apply {
                onItemSelected = { position, card ->
                    AppLogger.log("transaction_item_clicked!!")
                }
                updateCreditCards(cardList)
            }
            // Sums the positive average monthly spending of every card entry whose month equals
            // the argument; entries with a null month or amount add nothing.
            var monthAmount = 0f
            cardList.forEach {
                (it?.monthsList?.month?.forEach { monthObj ->
                    if (monthObj != null) {
                        if (monthObj.month != null && monthObj.month!! == month) {
                            monthObj.avgMonthlySpending?.amount?.toFloat()
                                ?.let { a -> monthAmount += a.absoluteValue }
                        }
                    }
                })
                // Set once per card, so the last card in the list decides the currency text.
                binding.textCurrency.text = it?.currency.toString()
            }
            // whole part formatted, then two decimal digits after a comma
            val plainAmount = monthAmount.toBigDecimal().setScale(2, RoundingMode.DOWN).toPlainString()
            binding.textTotalAmount.text =
                if (plainAmount.substringAfter(".").count() >= 2) "${AppUtils.formatWholeAmount(plainAmount.substringBefore("."))},${
                    plainAmount.substringAfter(".").substring(0, 2)
                }"
                else "${
                    AppUtils.formatWholeAmount(
                        plainAmount.substringBefore(".")
                    )
                },${plainAmount.substringAfter(".")}0"
        }
    }

    /**
     * Stores the total tab's current text colours before wiring the two tab clicks.
     */
    private fun setupToggleButtons() {
        defaultTextColors = binding.textTotalTab.textColors
        binding.textCardsTab.setOnClickListener { onCardsTabClicked() }
        binding.textTotalTab.setOnClickListener { onTotalTabClicked() }
    }

    /**
     * Slides the indicator to the left edge and redraws the per-card chart from the stored trend
     * lists. With no lists or an empty list, only the indicator moves.
     */
    private fun onCardsTabClicked() {
        binding.tabIndicator.animate()
            .x(0f)
            .setDuration(100)
        viewModel.getErrorMessage().value?.let {
            if (it.isNotEmpty()) {
                arrangeGraph(it)
                binding.legendTotalLayout.visibility = View.GONE
                binding.legendCardsLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Moves the indicator by the total tab's measured width, which is 0 before layout, then draws
     * the summed chart and shows the total legend.
     */
    private fun onTotalTabClicked() {
        val xAmount = binding.textTotalTab.width
        binding.tabIndicator.animate()
            .x((xAmount).toFloat())
            .setDuration(100)
        viewModel.getErrorMessage().value?.let {
            if (it.isNotEmpty()) {
                arrangeTotalGraph(it)
                binding.legendCardsLayout.visibility = View.GONE
                binding.legendTotalLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the colour list, configures the chart and sets the header status. "SHOW_UPDATING_CARD"
     * wins over "SHOW_WARNING_BELL", and with neither set the text shows the stored
     * "LAST_SYNC_DATE".
     */
    private fun setupHeader() {
        context?.let {
            colors.run {
                add(ContextCompat.getColor(it, R.color.white))
                add(ContextCompat.getColor(it, R.color.md_red_400))
                add(ContextCompat.getColor(it, R.color.md_blue_400))
                add(ContextCompat.getColor(it, R.color.md_pink_400))
            }
            // setupChart is called here only when a context exists; setupToggleButtons runs below
            // in either case.
            setupChart(it)

            if (PrefsStore(it).getBoolean("SHOW_UPDATING_CARD", false)) {

                binding.imageUpdateStatus.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_download,
                        requireContext().theme
                    )
                )
                binding.textUpdateStatus.text = getString(R.string.my_analysis_card_info_updating)

            } else
                if (PrefsStore(it).getBoolean("SHOW_WARNING_BELL", false)) {
                    binding.imageUpdateStatus.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_card_alarm,
                            requireContext().theme
                        )
                    )
                    binding.textUpdateStatus.text = getString(R.string.my_analysis_cards_not_up_to_date)

                } else {
                    val lastSyncDate = PrefsStore(it).getString("LAST_SYNC_DATE")
                    binding.textUpdateStatus.text =
                        "${resources.getString(R.string.my_analysis_update_time)} $lastSyncDate"
                }

        }
        setupToggleButtons()
    }

    /**
     * Acts only when a point was tapped and a gesture started inside the guide band. It logs the
     * term at the entry's x and then clears all three fields, so each pair of events is handled
     * once.
     */
    private fun resetSelectedGesture() {
        if (selectedEntry != null && valueSelected && gestureCoordMatched) {
            AppLogger.log("gest_intersection_found!!")
            selectedEntry?.let {
                // Bounds check, because terms may have been rebuilt with fewer items than the
                // chart x range.
                if (terms.size > it.x.toInt()) {
                    AppLogger.log("entry:${terms[it.x.toInt()]}")
                }
            }
            selectedEntry = null
            gestureCoordMatched = false
            valueSelected = false
        }
    }

    /**
     * Chooses between the loading layout and the empty-state layout for an empty trend result. The
     * analysis content is hidden in both cases.
     */
    private fun updateEmptyState() {
        val dataLoading = viewModel.getDataLoading().value
        // True whenever the value is not exactly false, so a LiveData with no value yet also
        // counts as loading and shows the month labels.
        if (dataLoading == true || dataLoading != false) {
            binding.layoutAnalysisContent.visibility = View.GONE
            binding.layoutDataLoading.visibility = View.VISIBLE
            binding.layoutEmptyState.visibility = View.GONE
            setupMonthLabels()
        } else {
            binding.layoutAnalysisContent.visibility = View.GONE
            binding.layoutDataLoading.visibility = View.GONE
            binding.layoutEmptyState.visibility = View.VISIBLE
        }
    }

    /**
     * First draws the summed chart with the total legend. The per-card chart and legend come back
     * 300 ms later. Whatever the summed draw throws goes up to arrangeGraph's catch.
     */
    private fun animateAfterData() {
        val xAmount = binding.textTotalTab.width
        binding.tabIndicator.animate()
            .x((xAmount).toFloat())
            .setDuration(100)

        viewModel.getErrorMessage().value?.let {
            if (it.isNotEmpty()) {
                arrangeTotalGraph(it)
                binding.legendCardsLayout.visibility = View.GONE
                binding.legendTotalLayout.visibility = View.VISIBLE
            }
        }
        // The post runs on the main looper and is not cancelled on view destruction, so
        // delayedCardsRefresh checks viewDestroyed itself.
        Handler(Looper.getMainLooper()).postDelayed({
            delayedCardsRefresh()
        }, 300)
    }

    /**
     * Same as a cards-tab click, but skipped once the view is destroyed; any exception is logged
     * and recorded rather than thrown into the looper.
     */
    private fun delayedCardsRefresh() {
        try {
            if (!viewDestroyed) {
                binding.tabIndicator.animate()
                    .x(0f)
                    .setDuration(100)
                viewModel.getErrorMessage().value?.let {
                    if (it.isNotEmpty()) {
                        arrangeGraph(it)
                        binding.legendTotalLayout.visibility = View.GONE
                        binding.legendCardsLayout.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.log("Handler error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Four colours are appended to this list on each setupHeader call.
     */
    private val colors = ArrayList<Int>()

    /**
     * Writes five month labels around today: three before, the current month and the next one.
     * SimpleDateFormat "M" gives 1–12 without padding, so May gives 2, 3, 4, 5, 6 and January
     * gives 10, 11, 12, 1, 2. All five years default to the current one. Exceptions are logged and
     * recorded.
     */
    private fun setupMonthLabels() {
        try {
            Calendar.getInstance().add(Calendar.MONTH, 1)
            binding.apply {
                val sdfMonth: DateFormat = SimpleDateFormat("M")
                val sdfYear: DateFormat = SimpleDateFormat("yyyy")
                val date = Date()
                val strDateMonth = sdfMonth.format(date)
                val strDateYear = sdfYear.format(date)

                var currentYear = strDateYear.toString().toInt()
                var currentMonth = strDateMonth.toString().toInt()

                var preFixYear = currentYear + 1
                var postFixYear = currentYear - 1

                // Wraps 12 to 1; the earlier months wrap by adding 12 when the result reaches 0 or
                // less.
                var preCurrentMonth = currentMonth % 12 + 1
                var postCurrentMonth = currentMonth - 1
                if (postCurrentMonth <= 0) {
                    postCurrentMonth = currentMonth + 12 - 1
                }
                var doublePostFixYear = postCurrentMonth - 1
                if (doublePostFixYear <= 0) {
                    doublePostFixYear = currentMonth + 12 - 2
                }

                var triplePostFixMonth = doublePostFixYear - 1
                if (triplePostFixMonth <= 0) {
                    triplePostFixMonth = currentMonth - 3 + 12
                }
                textMonthThreeAgo.text = monthName(triplePostFixMonth)
                    .substring(0, monthName(triplePostFixMonth).length)
                textMonthTwoAgo.text = monthName(doublePostFixYear)
                textMonthPrevious.text = monthName(postCurrentMonth)
                textMonthCurrent.text = monthName(currentMonth)
                textMonthNext.text = monthName(preCurrentMonth)
                textYearThreeAgo.text = currentYear.toString()
                textYearTwoAgo.text = currentYear.toString()
                textYearPrevious.text = currentYear.toString()
                textYearCurrent.text = currentYear.toString()
                textYearNext.text = currentYear.toString()

                // These checks compare against monthName's literal output: only a three-months-ago
                // December takes the previous year, and only a next-month January takes the
                // following year.
                if (textMonthThreeAgo.text == "ARALIK") {
                    textYearThreeAgo.text = postFixYear.toString()
                }

                if (textMonthNext.text == "OCAK") {
                    textYearNext.text = preFixYear.toString()
                }
            }

        } catch (ex: Exception) {
            AppLogger.log("Analysis ex : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

    }

    /**
     * Full month name for 1–12, and an empty string for any other number.
     */
    private fun monthName(monthNumber: Int): String {
        return when (monthNumber) {
            1 -> "OCAK"
            2 -> "ŞUBAT"
            3 -> "MART"
            4 -> "NİSAN"
            5 -> "MAYIS"
            6 -> "HAZİRAN"
            7 -> "TEMMUZ"
            8 -> "AĞUSTOS"
            9 -> "EYLÜL"
            10 -> "EKİM"
            11 -> "KASIM"
            12 -> "ARALIK"
            else -> ""
        }
    }
}
