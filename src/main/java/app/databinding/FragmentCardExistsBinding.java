/*
 * Declares the view references and the view-model slot for the fragment_card_exists layout. A
 * subclass implements setViewModel and supplies every view through the constructor. Callers get an
 * instance by calling bind on an already inflated view. ViewDataBinding.bind picks the binding
 * registered for that layout, and the result is cast to this type. The view model lives in a
 * protected field that the subclass writes and getViewModel reads. Each view field is final and
 * assigned once in the constructor, so the set of views cannot change after binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycards.cardexist.MyExistCardViewModel;
import com.calvaren.b2CFinancialApp.utils.ProgressBarHelper;

/**
 * Abstract: setViewModel and the binding work belong to the subclass, and this type fixes only the
 * fields callers can reach.
 */
public abstract class FragmentCardExistsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView syncingLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout emptyStateLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayout tabsContainer;
    public final TabLayout tabLayout;
    public final LinearLayout expenseSliderLayout;
    public final ViewPager2 expenseViewPager;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineCenter;
    public final Guideline guidelineMiddle;
    public final ImageView emptyStateLogo;
    public final ImageView emptyStateIllustration;
    public final ImageView tabIcon;
    public final TextView lastUpdateText;
    public final TextView warningBell;
    /**
     * Binding of an included layout. Callers reach the included views through this object's own
     * fields.
     */
    public final AbstractDrawableBinding includedCard;
    /**
     * Declared as ProgressBarHelper, so the view the subclass passes must be assignable to that
     * type.
     */
    public final ProgressBarHelper progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyTitle;
    public final TextView emptySubtitle;
    public final TextView cardOwnerText;
    public final TextView cardLimitText;
    public final TextView limitAmount;
    public final TextView limitDecimal;
    public final TextView expenseAmount;
    public final TextView expenseDecimal;
    public final TextView headerText;
    public final Guideline bottomGuideline;
    public final LinearLayout footerContainer;
    public final View walletIndicator;
    public final View debtIndicator;
    /**
     * Null until the subclass stores a value. getViewModel returns it as is.
     */
    protected MyExistCardViewModel viewModel;

    /**
     * Parameters are positional, and the subclass must pass views in exactly this order. Many of
     * them share a type (TextView, Guideline, LinearLayout, ImageView), so a swapped pair compiles
     * but binds the wrong view. _localFieldCount is forwarded unchanged to ViewDataBinding, where
     * it sizes the per-field observer slots.
     */
    protected FragmentCardExistsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
                                        TextView syncingLayout, CollapsingToolbarLayout collapsingToolbar,
                                        CoordinatorLayout coordinatorLayout, ConstraintLayout emptyStateLayout,
                                        ConstraintLayout contentLayout, LinearLayout tabsContainer,
                                        TabLayout tabLayout, LinearLayout expenseSliderLayout, ViewPager2 expenseViewPager,
                                        Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart,
                                        Guideline guidelineEnd, Guideline guidelineCenter, Guideline guidelineMiddle,
                                        ImageView emptyStateLogo, ImageView emptyStateIllustration, ImageView tabIcon,
                                        TextView lastUpdateText, TextView warningBell, AbstractDrawableBinding includedCard,
                                        ProgressBarHelper progressBar, RecyclerView recyclerView,
                                        TextView emptyTitle, TextView emptySubtitle, TextView cardOwnerText,
                                        TextView cardLimitText, TextView limitAmount, TextView limitDecimal,
                                        TextView expenseAmount, TextView expenseDecimal, TextView headerText,
                                        Guideline bottomGuideline, LinearLayout footerContainer,
                                        View walletIndicator, View debtIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.syncingLayout = syncingLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.contentLayout = contentLayout;
        this.tabsContainer = tabsContainer;
        this.tabLayout = tabLayout;
        this.expenseSliderLayout = expenseSliderLayout;
        this.expenseViewPager = expenseViewPager;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.guidelineMiddle = guidelineMiddle;
        this.emptyStateLogo = emptyStateLogo;
        this.emptyStateIllustration = emptyStateIllustration;
        this.tabIcon = tabIcon;
        this.lastUpdateText = lastUpdateText;
        this.warningBell = warningBell;
        this.includedCard = includedCard;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
        this.cardOwnerText = cardOwnerText;
        this.cardLimitText = cardLimitText;
        this.limitAmount = limitAmount;
        this.limitDecimal = limitDecimal;
        this.expenseAmount = expenseAmount;
        this.expenseDecimal = expenseDecimal;
        this.headerText = headerText;
        this.bottomGuideline = bottomGuideline;
        this.footerContainer = footerContainer;
        this.walletIndicator = walletIndicator;
        this.debtIndicator = debtIndicator;
    }

    /**
     * getViewModel returns whatever the subclass stores in viewModel when this is called.
     */
    public abstract void setViewModel(MyExistCardViewModel viewModel);

    public MyExistCardViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Calls getDefaultComponent but does not forward the result; the overload receives a null
     * component.
     */
    public static FragmentCardExistsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Resolves the binding for R.layout.fragment_card_exists attached to the given view and casts
     * it to this type.
     */
    public static FragmentCardExistsBinding bind(View view, Object component) {
        return (FragmentCardExistsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_card_exists);
    }
}
