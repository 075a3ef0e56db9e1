/*
 * Abstract data-binding base for the fragment_my_transactions layout, bound to a
 * MyTransactionsViewModel. It exposes as final fields an app bar with a collapsing toolbar, header
 * texts and icons, a transaction list, a search view with its own result list, date and filter
 * controls, empty and result groups, an included loading-state binding, and summary and footer
 * layouts with their own guidelines. A concrete subclass obtained through bind fills these fields
 * once in its constructor and implements setViewModel. This class only stores the references and
 * reads back the model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mytransactions.MyTransactionsViewModel;

public abstract class FragmentMyTransactionsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final RecyclerView transactionList;

    public final Guideline topGuideline;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final Guideline middleGuideline;

    public final Guideline bottomGuideline;

    public final Guideline centerGuideline;

    public final AppCompatButton filterButton;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CoordinatorLayout coordinatorLayout;

    public final ImageView backIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView searchIcon;

    public final TextView balanceText;

    public final RelativeLayout headerLayout;

    public final FrameLayout dateLayout;

    public final TextView dateText;

    public final TextView totalText;

    public final LinearLayout filterLayout;

    public final ImageView filterIcon;

    /**
     * An included layout exposed as its nested binding, so its views are reached through
     * loadingState and not directly.
     */
    public final AbstractDrawableBinding loadingState;

    /**
     * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
     * the empty state can be shown or hidden as one unit. resultGroup works the same way.
     */
    public final Group emptyGroup;

    public final TextView emptyText;

    public final Group resultGroup;

    /**
     * A second RecyclerView, separate from transactionList. Each one needs its own adapter and
     * layout manager before it shows any items.
     */
    public final RecyclerView searchResultList;

    public final SearchView searchView;

    public final TextView searchHint;

    public final TextView amountText;

    public final TextView currencyText;

    public final TextView nameText;

    public final TextView footerText;

    public final ConstraintLayout summaryLayout;

    public final Guideline summaryTopGuideline;

    public final Guideline summaryStartGuideline;

    public final Guideline summaryEndGuideline;

    public final Guideline summaryBottomGuideline;

    public final ConstraintLayout footerLayout;

    /**
     * getViewModel returns this field directly, so it is null until something assigns it.
     */
    protected MyTransactionsViewModel mViewModel;

    /**
     * Parameters and fields share names and order, and each is assigned exactly once. The subclass
     * must pass every view in this order, and changing a type here means changing its matching
     * cast there. Many parameters share a type, so a swap compiles and silently binds the wrong
     * view.
     */
    protected FragmentMyTransactionsBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar, RecyclerView transactionList, Guideline topGuideline
            , Guideline startGuideline, Guideline endGuideline, Guideline middleGuideline
            , Guideline bottomGuideline, Guideline centerGuideline, AppCompatButton filterButton
            , CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout
            , ImageView backIcon, TextView titleText, TextView subtitleText, ImageView searchIcon
            , TextView balanceText, RelativeLayout headerLayout, FrameLayout dateLayout
            , TextView dateText, TextView totalText, LinearLayout filterLayout, ImageView filterIcon
            , AbstractDrawableBinding loadingState, Group emptyGroup, TextView emptyText
            , Group resultGroup, RecyclerView searchResultList, SearchView searchView
            , TextView searchHint, TextView amountText, TextView currencyText, TextView nameText
            , TextView footerText, ConstraintLayout summaryLayout, Guideline summaryTopGuideline
            , Guideline summaryStartGuideline, Guideline summaryEndGuideline
            , Guideline summaryBottomGuideline, ConstraintLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.transactionList = transactionList;
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.centerGuideline = centerGuideline;
        this.filterButton = filterButton;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchIcon = searchIcon;
        this.balanceText = balanceText;
        this.headerLayout = headerLayout;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.totalText = totalText;
        this.filterLayout = filterLayout;
        this.filterIcon = filterIcon;
        this.loadingState = loadingState;
        this.emptyGroup = emptyGroup;
        this.emptyText = emptyText;
        this.resultGroup = resultGroup;
        this.searchResultList = searchResultList;
        this.searchView = searchView;
        this.searchHint = searchHint;
        this.amountText = amountText;
        this.currencyText = currencyText;
        this.nameText = nameText;
        this.footerText = footerText;
        this.summaryLayout = summaryLayout;
        this.summaryTopGuideline = summaryTopGuideline;
        this.summaryStartGuideline = summaryStartGuideline;
        this.summaryEndGuideline = summaryEndGuideline;
        this.summaryBottomGuideline = summaryBottomGuideline;
        this.footerLayout = footerLayout;
    }

    public abstract void setViewModel(MyTransactionsViewModel viewModel);

    public MyTransactionsViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentMyTransactionsBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, null);
    }

    /**
     * root must be the root view of an inflated fragment_my_transactions layout, so that the
     * binding mapper returns a FragmentMyTransactionsBinding. For any other binding type the cast
     * fails.
     */
    public static FragmentMyTransactionsBinding bindWithComponent(View root, Object component) {
        return (FragmentMyTransactionsBinding)ViewDataBinding.bind(component, root, R.layout.fragment_my_transactions);
    }
}
