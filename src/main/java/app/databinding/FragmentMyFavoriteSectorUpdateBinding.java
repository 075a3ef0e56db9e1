/*
 * Holds the views of a favourite-sector update screen (a done button, a RecyclerView of sectors,
 * an empty-state text and three guidelines) along with a MyFavoriteSectorUpdateViewModel slot. The
 * static factories inflate fragment_my_favorite_sector_update and cast the binding to this type,
 * and storing the model is left to a subclass's setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoriteSectorUpdateViewModel;

public abstract class FragmentMyFavoriteSectorUpdateBinding extends ViewDataBinding {

    public final Guideline topGuideline;
    public final AppCompatButton doneButton;
    public final RecyclerView sectorList;
    /**
     * emptyText and sectorList are independent references; nothing in this class switches
     * visibility between them.
     */
    public final TextView emptyText;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    protected MyFavoriteSectorUpdateViewModel viewModel;

    /**
     * Marked nullable because the field stays null until assigned, so callers must check the
     * result before use.
     */
    @androidx.annotation.Nullable
    public MyFavoriteSectorUpdateViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Arguments bind to fields by position. startGuideline and endGuideline share a type and sit
     * next to each other, so swapping them compiles without error.
     */
    protected FragmentMyFavoriteSectorUpdateBinding(Object component, View view, int localFieldCount, Guideline topGuideline, AppCompatButton doneButton, RecyclerView sectorList, TextView emptyText, Guideline startGuideline, Guideline endGuideline) {
        super(component, view, localFieldCount);
        this.topGuideline = topGuideline;
        this.doneButton = doneButton;
        this.sectorList = sectorList;
        this.emptyText = emptyText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    public static FragmentMyFavoriteSectorUpdateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the binding gets no DataBindingComponent.
        return inflateWithComponent(inflater, root, attachToRoot, /* component */ null);
    }

    public static FragmentMyFavoriteSectorUpdateBinding inflateWithComponent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The cast fails with ClassCastException if the binding for this layout is of a different
        // type.
        return (FragmentMyFavoriteSectorUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_favorite_sector_update, root, attachToRoot, component);
    }

    public abstract void setViewModel(MyFavoriteSectorUpdateViewModel viewModel);
}
