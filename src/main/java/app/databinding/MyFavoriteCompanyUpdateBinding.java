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
 * Holds the views of fragment_my_favorite_company_update. The toolbar is the binding of an
 * included layout, so its views are reached through it.
 */
public abstract class MyFavoriteCompanyUpdateBinding extends ViewDataBinding {
    public final TextView titleText;
    public final Group contentGroup;
    public final ImageView avatarImage;
    public final Group emptyGroup;
    public final RecyclerView companyList;
    public final Guideline guidelineTop;
    public final RecyclerView favoriteList;
    public final TextView countText;
    public final AppCompatButton saveButton;
    public final Group loadingGroup;
    public final ItemFavouriteBinding toolbar;
    public final TextView emptyText;
    public final SearchView searchView;
    public final TextView selectAllText;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    protected MyFavoriteCompanyUpdateViewModel viewModel;
    /**
     * The arguments are positional. The three Groups, two RecyclerViews and several TextViews
     * share types, so swapping two of them compiles but stores the wrong view in a field.
     */
    protected MyFavoriteCompanyUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, Group contentGroup, ImageView avatarImage, Group emptyGroup,
        RecyclerView companyList, Guideline guidelineTop, RecyclerView favoriteList,
        TextView countText, AppCompatButton saveButton, Group loadingGroup,
        ItemFavouriteBinding toolbar, TextView emptyText, SearchView searchView,
        TextView selectAllText, Guideline guidelineStart, Guideline guidelineEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentGroup = contentGroup;
        this.avatarImage = avatarImage;
        this.emptyGroup = emptyGroup;
        this.companyList = companyList;
        this.guidelineTop = guidelineTop;
        this.favoriteList = favoriteList;
        this.countText = countText;
        this.saveButton = saveButton;
        this.loadingGroup = loadingGroup;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.searchView = searchView;
        this.selectAllText = selectAllText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
    }

    /**
     * Implementations store the model in viewModel.
     */
    public abstract void setViewModel(MyFavoriteCompanyUpdateViewModel viewModel);
    public static MyFavoriteCompanyUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static MyFavoriteCompanyUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The inflated layout must map to this binding type, or the cast fails.
        return (MyFavoriteCompanyUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_favorite_company_update, root, attachToRoot, component);
    }
}
