/*
 * Exposes the views of the fragment_my_favorites layout and a nullable view-model slot. A subclass
 * implements setViewModel and the binding itself. Callers attach it to an inflated view through
 * bind, which resolves the layout's registered binding and casts it to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoritesViewModel;

public abstract class FragmentMyFavoritesBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final AppCompatButton addButton;
    public final TextView subtitleText;
    public final Guideline guidelineTop;
    public final ImageView favoriteIcon;
    public final ConstraintLayout favoritesLayout;
    public final RecyclerView favoritesList;
    public final RecyclerView campaignsList;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;

    /**
     * Written by the subclass. It stays null until setViewModel has run, which the Nullable getter
     * signals.
     */
    protected MyFavoritesViewModel viewModel;

    @androidx.annotation.Nullable
    public MyFavoritesViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Views come in a fixed order from the subclass. The two RecyclerView parameters and the four
     * TextView parameters are interchangeable to the compiler, so their order must match what the
     * subclass passes.
     */
    protected FragmentMyFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView emptyText, AppCompatButton addButton, TextView subtitleText,
                                         Guideline guidelineTop, ImageView favoriteIcon, ConstraintLayout favoritesLayout,
                                         RecyclerView favoritesList, RecyclerView campaignsList, TextView titleText,
                                         TextView descriptionText, Guideline guidelineStart, Guideline guidelineEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.addButton = addButton;
        this.subtitleText = subtitleText;
        this.guidelineTop = guidelineTop;
        this.favoriteIcon = favoriteIcon;
        this.favoritesLayout = favoritesLayout;
        this.favoritesList = favoritesList;
        this.campaignsList = campaignsList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
    }

    public abstract void setViewModel(MyFavoritesViewModel viewModel);

    /**
     * Delegates with a null component; the default component fetched here is not forwarded.
     */
    public static FragmentMyFavoritesBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Resolves the binding for R.layout.fragment_my_favorites attached to the view and casts it to
     * this type.
     */
    public static FragmentMyFavoritesBinding bind(View view, Object component) {
        return (FragmentMyFavoritesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_favorites);
    }
}
