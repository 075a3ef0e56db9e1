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
 * Abstract binding for fragment_card_exists. It exposes the layout's views as final fields and
 * takes a MyExistCardViewModel through setViewModel.
 */
public abstract class FragmentCardExistsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView titleText;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout emptyStateLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayout tabsContainer;
    public final TabLayout tabLayout;
    public final LinearLayout bottomBar;
    public final ViewPager2 viewPager;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineCenter;
    public final Guideline guidelineMiddle;
    public final ImageView emptyStateLogo;
    public final ImageView emptyStateIllustration;
    public final ImageView addCardIcon;
    public final TextView headerText;
    public final TextView subtitleText;
    public final AbstractDrawableBinding includedCard;
    public final ProgressBarHelper progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyTitle;
    public final TextView emptySubtitle;
    public final TextView cardOwnerText;
    public final TextView cardLimitText;
    public final TextView cardLimitAmount;
    public final TextView totalSpendText;
    public final TextView totalSpendAmount;
    public final TextView totalSpendCent;
    public final TextView lastUpdateText;
    public final Guideline bottomGuideline;
    public final LinearLayout footerContainer;
    /**
     * Holds whatever setViewModel stored, and stays null until then.
     */
    protected MyExistCardViewModel viewModel;

    /**
     * Arguments are positional, and many share a type (TextView, Guideline, ImageView), so a
     * swapped pair compiles but binds the wrong views. includedCard is a nested binding, not a
     * plain view.
     */
    protected FragmentCardExistsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
                                        TextView titleText, CollapsingToolbarLayout collapsingToolbar,
                                        CoordinatorLayout coordinatorLayout, ConstraintLayout emptyStateLayout,
                                        ConstraintLayout contentLayout, LinearLayout tabsContainer,
                                        TabLayout tabLayout, LinearLayout bottomBar, ViewPager2 viewPager,
                                        Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart,
                                        Guideline guidelineEnd, Guideline guidelineCenter, Guideline guidelineMiddle,
                                        ImageView emptyStateLogo, ImageView emptyStateIllustration, ImageView addCardIcon,
                                        TextView headerText, TextView subtitleText, AbstractDrawableBinding includedCard,
                                        ProgressBarHelper progressBar, RecyclerView recyclerView,
                                        TextView emptyTitle, TextView emptySubtitle, TextView cardOwnerText,
                                        TextView cardLimitText, TextView cardLimitAmount, TextView totalSpendText,
                                        TextView totalSpendAmount, TextView totalSpendCent, TextView lastUpdateText,
                                        Guideline bottomGuideline, LinearLayout footerContainer) {
        // The local field count is passed through unchanged. ViewDataBinding uses it to size its
        // tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.contentLayout = contentLayout;
        this.tabsContainer = tabsContainer;
        this.tabLayout = tabLayout;
        this.bottomBar = bottomBar;
        this.viewPager = viewPager;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.guidelineMiddle = guidelineMiddle;
        this.emptyStateLogo = emptyStateLogo;
        this.emptyStateIllustration = emptyStateIllustration;
        this.addCardIcon = addCardIcon;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.includedCard = includedCard;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
        this.cardOwnerText = cardOwnerText;
        this.cardLimitText = cardLimitText;
        this.cardLimitAmount = cardLimitAmount;
        this.totalSpendText = totalSpendText;
        this.totalSpendAmount = totalSpendAmount;
        this.totalSpendCent = totalSpendCent;
        this.lastUpdateText = lastUpdateText;
        this.bottomGuideline = bottomGuideline;
        this.footerContainer = footerContainer;
    }

    public abstract void setViewModel(MyExistCardViewModel viewModel);

    /**
     * Binds with a null component.
     */
    public static FragmentCardExistsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The view must be the root of a fragment_card_exists layout, since the result is cast to this
     * type.
     */
    public static FragmentCardExistsBinding bind(View view, Object component) {
        return (FragmentCardExistsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_card_exists);
    }
}
