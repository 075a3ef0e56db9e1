/*
 * Abstract holder for the fragment_my_analysis tree: one long constructor takes every view from a
 * subclass and stores each in a public final field, so none can change after construction. Only
 * subclass code writes the protected viewModel field, through setViewModel, and getViewModel reads
 * it back. The static inflate and bind overloads pass this layout id to ViewDataBinding and cast
 * the result. A closing set of getters returns a subset of the fields under role names; they are
 * the same objects, so callers may use either path, and fields without a getter, such as viewGraph
 * and the guidelines, are reached only directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvaren.b2CFinancialApp.ui.myanalysis.MyAnalysisViewModel;
import com.github.mikephil.charting.charts.LineChart;
import com.maslak.calvaren.R;

/**
 * Holds the views of fragment_my_analysis and its viewModel variable. FragmentMyAnalysisBinding
 * supplies the views and implements the setter.
 */
public abstract class MyAnalysisFragmentBinding extends ViewDataBinding {

    /**
     * The same object getLegendMoreIndicator returns.
     */
    @NonNull
    public final ImageView arrowRight;

    /**
     * Paired with bankListLayoutTotal; getLegendCardsLayout and getLegendTotalLayout return the
     * two.
     */
    @NonNull
    public final LinearLayout bankListLayout;

    @NonNull
    public final HorizontalScrollView bankListLayoutScroll;

    @NonNull
    public final LinearLayout bankListLayoutTotal;

    /**
     * primaryButton and secondaryButton have no getter and are reached only through these fields.
     */
    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * getLayoutAnalysisContent returns this widened to View, while the field keeps the
     * ConstraintLayout type.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutFragmentMyAnalysis;

    @NonNull
    public final ConstraintLayout constraintLayoutFragmentMyAnalysisEmpty;

    @NonNull
    public final ConstraintLayout constraintLayoutMyAnalysisUpdate;

    /**
     * A plain View; getChartTopGuide returns it, and getChartBottomGuide returns dummyViewGraph2.
     */
    @NonNull
    public final View dummyViewGraph;

    @NonNull
    public final View dummyViewGraph2;

    /**
     * The month texts run first to fifth, each with a year text; the getters at the end map them
     * to months from three ago to next.
     */
    @NonNull
    public final TextView fifthMonth;

    @NonNull
    public final TextView fifthMonthYear;

    @NonNull
    public final TextView firstMonth;

    @NonNull
    public final TextView firstMonthYear;

    @NonNull
    public final TextView forthMonth;

    @NonNull
    public final TextView forthMonthYear;

    /**
     * Guidelines come as a plain, an Empty and a Notransaction set for 1 to 7, plus guideline8
     * alone; none has a getter.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline1Empty;

    @NonNull
    public final Guideline guideline1Notransaction;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline2Empty;

    @NonNull
    public final Guideline guideline2Notransaction;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline3Empty;

    @NonNull
    public final Guideline guideline3Notransaction;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline4Empty;

    @NonNull
    public final Guideline guideline4Notransaction;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline5Empty;

    @NonNull
    public final Guideline guideline5Notransaction;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final Guideline guideline6Empty;

    @NonNull
    public final Guideline guideline6Notransaction;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final Guideline guideline7Empty;

    @NonNull
    public final Guideline guideline7Notransaction;

    @NonNull
    public final Guideline guideline8;

    /**
     * imageViewLogo, the two MyAnalysisLogo images and the Empty filter icon have no getter.
     */
    @NonNull
    public final ImageView imageViewLogo;

    /**
     * getLayoutMonthlySpending returns this ImageView.
     */
    @NonNull
    public final ImageView imageViewMyAnalysisFilterIcon;

    @NonNull
    public final ImageView imageViewMyAnalysisFilterIconEmpty;

    @NonNull
    public final ImageView imageViewMyAnalysisLogo;

    @NonNull
    public final ImageView imageViewMyAnalysisLogoEmpty;

    /**
     * imageViewMyAnalysisUpdate has no getter; the two images after it are returned by
     * getImageUpdateStatus and getTrendDivider.
     */
    @NonNull
    public final ImageView imageViewMyAnalysisUpdate;

    @NonNull
    public final ImageView imageViewMyAnalysisUpdateTimeDescription;

    @NonNull
    public final ImageView imageViewMyAnalysisUpdateTitle;

    /**
     * imageViewResultIcon and the two selector images have no getter.
     */
    @NonNull
    public final ImageView imageViewResultIcon;

    @NonNull
    public final ImageView imageViewSelectorStart;

    @NonNull
    public final ImageView imageViewSelectorEnd;

    /**
     * item1 and item2 back getTextCardsTab and getTextTotalTab.
     */
    @NonNull
    public final TextView item1;

    @NonNull
    public final TextView item2;

    @NonNull
    public final ImageView lineSeperator;

    /**
     * Returned by getLayoutEmptyState; getLayoutDataLoading returns
     * constraintLayoutFragmentMyAnalysisEmpty instead.
     */
    @NonNull
    public final ConstraintLayout myAnalysisNoTransactionLayout;

    /**
     * A LottieAnimationView with no getter, reached only through this field.
     */
    @NonNull
    public final LottieAnimationView progressBarAnalysis;

    @NonNull
    public final RecyclerView recyclerViewMyAnalysis;

    /**
     * No getter returns the ScrollView.
     */
    @NonNull
    public final ScrollView scrollViewFragmentMyAnalysis;

    @NonNull
    public final TextView secondMonth;

    @NonNull
    public final TextView secondMonthYear;

    /**
     * A FrameLayout, returned with that type by getLayoutTrendTabs.
     */
    @NonNull
    public final FrameLayout seekBarMyAnalysis;

    @NonNull
    public final TextView select;

    @NonNull
    public final TextView textViewAverage;

    @NonNull
    public final TextView textViewDescAmount;

    /**
     * getLayoutTotal returns this TextView; textViewTotal, textViewTotalCount and
     * textViewTotalCountCurrency back the label, amount and currency getters.
     */
    @NonNull
    public final TextView textViewMyAnalysisCurrency;

    /**
     * The CurrencyTitle pair, the Empty filter and title texts, the update title and both success
     * texts have no getter.
     */
    @NonNull
    public final TextView textViewMyAnalysisCurrencyTitle;

    @NonNull
    public final TextView textViewMyAnalysisCurrencyTitleEmpty;

    @NonNull
    public final TextView textViewMyAnalysisDescription;

    @NonNull
    public final TextView textViewMyAnalysisFilterTitle;

    @NonNull
    public final TextView textViewMyAnalysisFilterTitleEmpty;

    @NonNull
    public final TextView textViewMyAnalysisTitle;

    @NonNull
    public final TextView textViewMyAnalysisTitleEmpty;

    @NonNull
    public final TextView textViewMyAnalysisUpdateTimeDescription;

    @NonNull
    public final TextView textViewMyAnalysisUpdateTitle;

    @NonNull
    public final TextView textViewSpendingAmount;

    @NonNull
    public final TextView textViewSuccessDesc;

    @NonNull
    public final TextView textViewSuccessTitle;

    @NonNull
    public final TextView textViewTotal;

    @NonNull
    public final TextView textViewTotalCount;

    @NonNull
    public final TextView textViewTotalCountCurrency;

    @NonNull
    public final TextView thirdMonth;

    @NonNull
    public final TextView thirdMonthYear;

    /**
     * The LineChart has no getter; getChartTopGuide and getChartBottomGuide return the dummy
     * views, not the chart.
     */
    @NonNull
    public final LineChart viewGraph;

    /**
     * viewGraphEmpty is an ImageView with no getter.
     */
    @NonNull
    public final ImageView viewGraphEmpty;

    /**
     * Null until subclass code assigns it; getViewModel returns it as stored.
     */
    @Nullable
    protected MyAnalysisViewModel viewModel;

    /**
     * A subclass must pass every view in this exact order; many parameters share the TextView,
     * ImageView or Guideline type, so a swap compiles but wires the wrong view, e.g. firstMonth
     * passed as fifthMonth would show up under getTextMonthNext.
     */
    protected MyAnalysisFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView arrowRight
            , LinearLayout bankListLayout
            , HorizontalScrollView bankListLayoutScroll
            , LinearLayout bankListLayoutTotal
            , AppCompatButton primaryButton
            , AppCompatButton secondaryButton
            , ConstraintLayout constraintLayoutFragmentMyAnalysis
            , ConstraintLayout constraintLayoutFragmentMyAnalysisEmpty
            , ConstraintLayout constraintLayoutMyAnalysisUpdate
            , View dummyViewGraph
            , View dummyViewGraph2
            , TextView fifthMonth
            , TextView fifthMonthYear
            , TextView firstMonth
            , TextView firstMonthYear
            , TextView forthMonth
            , TextView forthMonthYear
            , Guideline guideline1
            , Guideline guideline1Empty
            , Guideline guideline1Notransaction
            , Guideline guideline2
            , Guideline guideline2Empty
            , Guideline guideline2Notransaction
            , Guideline guideline3
            , Guideline guideline3Empty
            , Guideline guideline3Notransaction
            , Guideline guideline4
            , Guideline guideline4Empty
            , Guideline guideline4Notransaction
            , Guideline guideline5
            , Guideline guideline5Empty
            , Guideline guideline5Notransaction
            , Guideline guideline6
            , Guideline guideline6Empty
            , Guideline guideline6Notransaction
            , Guideline guideline7
            , Guideline guideline7Empty
            , Guideline guideline7Notransaction
            , Guideline guideline8
            , ImageView imageViewLogo
            , ImageView imageViewMyAnalysisFilterIcon
            , ImageView imageViewMyAnalysisFilterIconEmpty
            , ImageView imageViewMyAnalysisLogo
            , ImageView imageViewMyAnalysisLogoEmpty
            , ImageView imageViewMyAnalysisUpdate
            , ImageView imageViewMyAnalysisUpdateTimeDescription
            , ImageView imageViewMyAnalysisUpdateTitle
            , ImageView imageViewResultIcon
            , ImageView imageViewSelectorStart
            , ImageView imageViewSelectorEnd
            , TextView item1
            , TextView item2
            , ImageView lineSeperator
            , ConstraintLayout myAnalysisNoTransactionLayout
            , LottieAnimationView progressBarAnalysis
            , RecyclerView recyclerViewMyAnalysis
            , ScrollView scrollViewFragmentMyAnalysis
            , TextView secondMonth
            , TextView secondMonthYear
            , FrameLayout seekBarMyAnalysis
            , TextView select
            , TextView textViewAverage
            , TextView textViewDescAmount
            , TextView textViewMyAnalysisCurrency
            , TextView textViewMyAnalysisCurrencyTitle
            , TextView textViewMyAnalysisCurrencyTitleEmpty
            , TextView textViewMyAnalysisDescription
            , TextView textViewMyAnalysisFilterTitle
            , TextView textViewMyAnalysisFilterTitleEmpty
            , TextView textViewMyAnalysisTitle
            , TextView textViewMyAnalysisTitleEmpty
            , TextView textViewMyAnalysisUpdateTimeDescription
            , TextView textViewMyAnalysisUpdateTitle
            , TextView textViewSpendingAmount
            , TextView textViewSuccessDesc
            , TextView textViewSuccessTitle
            , TextView textViewTotal
            , TextView textViewTotalCount
            , TextView textViewTotalCountCurrency
            , TextView thirdMonth
            , TextView thirdMonthYear
            , LineChart viewGraph
            , ImageView viewGraphEmpty) {
        // _localFieldCount sizes the observer slots ViewDataBinding keeps for observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment is the only write to its final field, so after this constructor the
        // views cannot be replaced.
        this.arrowRight = arrowRight;
        this.bankListLayout = bankListLayout;
        this.bankListLayoutScroll = bankListLayoutScroll;
        this.bankListLayoutTotal = bankListLayoutTotal;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.constraintLayoutFragmentMyAnalysis = constraintLayoutFragmentMyAnalysis;
        this.constraintLayoutFragmentMyAnalysisEmpty = constraintLayoutFragmentMyAnalysisEmpty;
        this.constraintLayoutMyAnalysisUpdate = constraintLayoutMyAnalysisUpdate;
        this.dummyViewGraph = dummyViewGraph;
        this.dummyViewGraph2 = dummyViewGraph2;
        this.fifthMonth = fifthMonth;
        this.fifthMonthYear = fifthMonthYear;
        this.firstMonth = firstMonth;
        this.firstMonthYear = firstMonthYear;
        this.forthMonth = forthMonth;
        this.forthMonthYear = forthMonthYear;
        this.guideline1 = guideline1;
        this.guideline1Empty = guideline1Empty;
        this.guideline1Notransaction = guideline1Notransaction;
        this.guideline2 = guideline2;
        this.guideline2Empty = guideline2Empty;
        this.guideline2Notransaction = guideline2Notransaction;
        this.guideline3 = guideline3;
        this.guideline3Empty = guideline3Empty;
        this.guideline3Notransaction = guideline3Notransaction;
        this.guideline4 = guideline4;
        this.guideline4Empty = guideline4Empty;
        this.guideline4Notransaction = guideline4Notransaction;
        this.guideline5 = guideline5;
        this.guideline5Empty = guideline5Empty;
        this.guideline5Notransaction = guideline5Notransaction;
        this.guideline6 = guideline6;
        this.guideline6Empty = guideline6Empty;
        this.guideline6Notransaction = guideline6Notransaction;
        this.guideline7 = guideline7;
        this.guideline7Empty = guideline7Empty;
        this.guideline7Notransaction = guideline7Notransaction;
        this.guideline8 = guideline8;
        this.imageViewLogo = imageViewLogo;
        this.imageViewMyAnalysisFilterIcon = imageViewMyAnalysisFilterIcon;
        this.imageViewMyAnalysisFilterIconEmpty = imageViewMyAnalysisFilterIconEmpty;
        this.imageViewMyAnalysisLogo = imageViewMyAnalysisLogo;
        this.imageViewMyAnalysisLogoEmpty = imageViewMyAnalysisLogoEmpty;
        this.imageViewMyAnalysisUpdate = imageViewMyAnalysisUpdate;
        this.imageViewMyAnalysisUpdateTimeDescription = imageViewMyAnalysisUpdateTimeDescription;
        this.imageViewMyAnalysisUpdateTitle = imageViewMyAnalysisUpdateTitle;
        this.imageViewResultIcon = imageViewResultIcon;
        this.imageViewSelectorStart = imageViewSelectorStart;
        this.imageViewSelectorEnd = imageViewSelectorEnd;
        this.item1 = item1;
        this.item2 = item2;
        this.lineSeperator = lineSeperator;
        this.myAnalysisNoTransactionLayout = myAnalysisNoTransactionLayout;
        this.progressBarAnalysis = progressBarAnalysis;
        this.recyclerViewMyAnalysis = recyclerViewMyAnalysis;
        this.scrollViewFragmentMyAnalysis = scrollViewFragmentMyAnalysis;
        this.secondMonth = secondMonth;
        this.secondMonthYear = secondMonthYear;
        this.seekBarMyAnalysis = seekBarMyAnalysis;
        this.select = select;
        this.textViewAverage = textViewAverage;
        this.textViewDescAmount = textViewDescAmount;
        this.textViewMyAnalysisCurrency = textViewMyAnalysisCurrency;
        this.textViewMyAnalysisCurrencyTitle = textViewMyAnalysisCurrencyTitle;
        this.textViewMyAnalysisCurrencyTitleEmpty = textViewMyAnalysisCurrencyTitleEmpty;
        this.textViewMyAnalysisDescription = textViewMyAnalysisDescription;
        this.textViewMyAnalysisFilterTitle = textViewMyAnalysisFilterTitle;
        this.textViewMyAnalysisFilterTitleEmpty = textViewMyAnalysisFilterTitleEmpty;
        this.textViewMyAnalysisTitle = textViewMyAnalysisTitle;
        this.textViewMyAnalysisTitleEmpty = textViewMyAnalysisTitleEmpty;
        this.textViewMyAnalysisUpdateTimeDescription = textViewMyAnalysisUpdateTimeDescription;
        this.textViewMyAnalysisUpdateTitle = textViewMyAnalysisUpdateTitle;
        this.textViewSpendingAmount = textViewSpendingAmount;
        this.textViewSuccessDesc = textViewSuccessDesc;
        this.textViewSuccessTitle = textViewSuccessTitle;
        this.textViewTotal = textViewTotal;
        this.textViewTotalCount = textViewTotalCount;
        this.textViewTotalCountCurrency = textViewTotalCountCurrency;
        this.thirdMonth = thirdMonth;
        this.thirdMonthYear = thirdMonthYear;
        this.viewGraph = viewGraph;
        this.viewGraphEmpty = viewGraphEmpty;
    }

    /**
     * This class never assigns viewModel, so getViewModel returns null until the subclass's
     * setViewModel does.
     */
    public abstract void setViewModel(@Nullable MyAnalysisViewModel viewModel);

    @Nullable
    public MyAnalysisViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MyAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while fragment_my_analysis maps to a subclass of this type.
        return (MyAnalysisFragmentBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_my_analysis, root, attachToRoot, component);
    }

    @NonNull
    public static MyAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false for attachToRoot return a detached root for the caller to
        // attach.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MyAnalysisFragmentBinding bind(@NonNull View view) {
        // Builds against fragment_my_analysis, the same layout inflate uses, with the default
        // component unless one is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyAnalysisFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyAnalysisFragmentBinding) bind(component, view, R.layout.fragment_my_analysis);
    }

    /*
     * MyAnalysisFragment reads the views under names of their role; each getter below returns the
     * view of that role, found by its id in fragment_my_analysis.
     */

    @NonNull
    public View getLayoutAnalysisContent() {
        // Widened to View, so callers need a cast for ConstraintLayout methods; the field keeps
        // the narrower type.
        return constraintLayoutFragmentMyAnalysis;
    }

    @NonNull
    public TextView getTextTrendTitle() {
        // textViewMyAnalysisTitleEmpty, the Empty twin, has no getter.
        return textViewMyAnalysisTitle;
    }

    @NonNull
    public TextView getTextTrendSubtitle() {
        // Same object as textViewMyAnalysisDescription, so setting text through either reaches one
        // view.
        return textViewMyAnalysisDescription;
    }

    @NonNull
    public FrameLayout getLayoutTrendTabs() {
        // Returns the FrameLayout; the next three getters return select, item1 and item2.
        return seekBarMyAnalysis;
    }

    @NonNull
    public TextView getTabIndicator() {
        return select;
    }

    @NonNull
    public TextView getTextCardsTab() {
        // item1 is the cards tab, and item2, returned next, is the total tab.
        return item1;
    }

    @NonNull
    public TextView getTextTotalTab() {
        return item2;
    }

    @NonNull
    public HorizontalScrollView getGraphLayout() {
        // Returns the HorizontalScrollView bankListLayoutScroll; the LineChart viewGraph has no
        // getter.
        return bankListLayoutScroll;
    }

    @NonNull
    public LinearLayout getLegendCardsLayout() {
        // bankListLayout for cards; getLegendTotalLayout returns bankListLayoutTotal.
        return bankListLayout;
    }

    @NonNull
    public LinearLayout getLegendTotalLayout() {
        return bankListLayoutTotal;
    }

    @NonNull
    public ImageView getLegendMoreIndicator() {
        // An ImageView, the same object the public arrowRight field holds.
        return arrowRight;
    }

    @NonNull
    public View getChartTopGuide() {
        // Plain Views: top is dummyViewGraph, and bottom, returned next, is dummyViewGraph2.
        return dummyViewGraph;
    }

    @NonNull
    public View getChartBottomGuide() {
        return dummyViewGraph2;
    }

    @NonNull
    public ImageView getTrendDivider() {
        // Returns imageViewMyAnalysisUpdateTitle, an ImageView, while getImageUpdateStatus returns
        // the TimeDescription image.
        return imageViewMyAnalysisUpdateTitle;
    }

    @NonNull
    public ImageView getImageUpdateStatus() {
        return imageViewMyAnalysisUpdateTimeDescription;
    }

    @NonNull
    public TextView getTextUpdateStatus() {
        // Pairs with getImageUpdateStatus: the two return the UpdateTimeDescription image and
        // text.
        return textViewMyAnalysisUpdateTimeDescription;
    }

    @NonNull
    public ImageView getLayoutMonthlySpending() {
        // Returns the filter icon ImageView; its text partner, textViewMyAnalysisFilterTitle,
        // comes from getTextSelectedMonths.
        return imageViewMyAnalysisFilterIcon;
    }

    @NonNull
    public TextView getTextSelectedMonths() {
        return textViewMyAnalysisFilterTitle;
    }

    @NonNull
    public TextView getTextMonthlyTitle() {
        // textViewAverage backs the monthly title, and textViewDescAmount, returned next, backs
        // the monthly subtitle.
        return textViewAverage;
    }

    @NonNull
    public TextView getTextMonthlySubtitle() {
        return textViewDescAmount;
    }

    @NonNull
    public ConstraintLayout getLayoutMonthlyHeader() {
        // The ConstraintLayout constraintLayoutMyAnalysisUpdate, with the field's type.
        return constraintLayoutMyAnalysisUpdate;
    }

    @NonNull
    public ImageView getMonthlyDivider() {
        return lineSeperator;
    }

    @NonNull
    public TextView getMonthlyInfo() {
        return textViewSpendingAmount;
    }

    @NonNull
    public RecyclerView getRecyclerViewMonthlySpending() {
        // The only RecyclerView in this binding.
        return recyclerViewMyAnalysis;
    }

    @NonNull
    public TextView getLayoutTotal() {
        // Typed TextView; the total label, amount and currency come from the three getters after
        // it.
        return textViewMyAnalysisCurrency;
    }

    @NonNull
    public TextView getTextTotalLabel() {
        return textViewTotal;
    }

    @NonNull
    public TextView getTextTotalAmount() {
        return textViewTotalCount;
    }

    @NonNull
    public TextView getTextCurrency() {
        // textViewTotalCountCurrency, kept apart from the amount text returned by
        // getTextTotalAmount.
        return textViewTotalCountCurrency;
    }

    @NonNull
    public ConstraintLayout getLayoutDataLoading() {
        // Returns the Empty ConstraintLayout, distinct from myAnalysisNoTransactionLayout returned
        // by getLayoutEmptyState.
        return constraintLayoutFragmentMyAnalysisEmpty;
    }

    @NonNull
    public ConstraintLayout getLayoutEmptyState() {
        return myAnalysisNoTransactionLayout;
    }

    @NonNull
    public TextView getTextMonthThreeAgo() {
        // Month fields map by position: first is three months ago, second two ago, third previous,
        // forth current and fifth next; each year getter returns the matching Year text.
        return firstMonth;
    }

    @NonNull
    public TextView getTextYearThreeAgo() {
        // firstMonthYear, the year for the same slot as firstMonth.
        return firstMonthYear;
    }

    @NonNull
    public TextView getTextMonthTwoAgo() {
        // secondMonth, the second of the five month slots.
        return secondMonth;
    }

    @NonNull
    public TextView getTextYearTwoAgo() {
        return secondMonthYear;
    }

    @NonNull
    public TextView getTextMonthPrevious() {
        // thirdMonth, the middle slot of the five.
        return thirdMonth;
    }

    @NonNull
    public TextView getTextYearPrevious() {
        return thirdMonthYear;
    }

    @NonNull
    public TextView getTextMonthCurrent() {
        // forthMonth, the fourth of five slots, backs the current month.
        return forthMonth;
    }

    @NonNull
    public TextView getTextYearCurrent() {
        return forthMonthYear;
    }

    @NonNull
    public TextView getTextMonthNext() {
        // fifthMonth, the last slot; no month after next has a field.
        return fifthMonth;
    }

    @NonNull
    public TextView getTextYearNext() {
        // fifthMonthYear closes the five year texts, each returned through one getter here.
        return fifthMonthYear;
    }
}
