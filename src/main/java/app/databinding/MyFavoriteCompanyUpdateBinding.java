/*
 * Declares the abstract binding for the fragment_my_favorite_company_update layout. It keeps the
 * layout's two lists, search view, save button, three constraint Groups, text views and
 * guidelines, plus a MyFavoriteCompanyUpdateViewModel variable. The static inflate methods create
 * the layout and its binding, while a concrete subclass assigns the views in constructor order and
 * implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoriteCompanyUpdateViewModel;

/**
 * Holds the views of fragment_my_favorite_company_update. The searchResultItem is the binding of an
 * included layout, so its views are reached through it.
 */
public abstract class MyFavoriteCompanyUpdateBinding extends ViewDataBinding {
    public final TextView titleText;
    /**
     * emptyGroup, favoriteBrandListGroup and searchResultGroup are ConstraintLayout Groups, so a
     * visibility set on one applies to every view it references.
     */
    public final Group emptyGroup;
    public final ImageView avatarImage;
    public final Group favoriteBrandListGroup;
    public final RecyclerView favoriteBrandList;
    public final Guideline guidelineTop;
    public final RecyclerView searchResultList;
    public final TextView countText;
    public final AppCompatButton saveButton;
    public final Group searchResultGroup;
    public final ItemFavouriteBinding searchResultItem;
    public final TextView emptyText;
    public final SearchView searchView;
    public final TextView selectAllText;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    /**
     * The constructor does not assign this, so getViewModel returns null until a subclass stores a
     * model here, which is why the getter is marked Nullable.
     */
    protected MyFavoriteCompanyUpdateViewModel viewModel;

    @androidx.annotation.Nullable
    public MyFavoriteCompanyUpdateViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Views arrive in a different order from the field declarations; a subclass must match them by
     * parameter, since same-typed arguments such as the two RecyclerViews or the three Groups
     * compile in either order.
     */
    protected MyFavoriteCompanyUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, Group emptyGroup, ImageView avatarImage, Group favoriteBrandListGroup,
        RecyclerView favoriteBrandList, Guideline guidelineTop, RecyclerView searchResultList,
        TextView countText, AppCompatButton saveButton, Group searchResultGroup,
        ItemFavouriteBinding searchResultItem, TextView emptyText, SearchView searchView,
        TextView selectAllText, Guideline guidelineStart, Guideline guidelineEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.emptyGroup = emptyGroup;
        this.avatarImage = avatarImage;
        this.favoriteBrandListGroup = favoriteBrandListGroup;
        this.favoriteBrandList = favoriteBrandList;
        this.guidelineTop = guidelineTop;
        this.searchResultList = searchResultList;
        this.countText = countText;
        this.saveButton = saveButton;
        this.searchResultGroup = searchResultGroup;
        this.searchResultItem = searchResultItem;
        this.emptyText = emptyText;
        this.searchView = searchView;
        this.selectAllText = selectAllText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
    }

    public abstract void setViewModel(MyFavoriteCompanyUpdateViewModel viewModel);
    public static MyFavoriteCompanyUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not used; null reaches the four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static MyFavoriteCompanyUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the layout is also added to root; the cast needs the binding
        // created for this layout id to be a MyFavoriteCompanyUpdateBinding.
        return (MyFavoriteCompanyUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_favorite_company_update, root, attachToRoot, component);
    }
}
