/*
 * Declares the binding type for the fragment_special_loan layout. It holds final references to its
 * button, icon, text views, RecyclerView, root layout and guidelines, an optional constraint
 * Group, and a bindable PreLoanViewModel slot. inflate creates the view tree and the binding
 * together through inflateInternal with that layout id, and a subclass supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.maslak.calvaren.R;

import app.specialloan.PreLoanViewModel;

public abstract class SpecialLoanBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleView;
    /**
     * The only nullable view reference here; callers must check it for null before using the
     * group, for example to change the visibility of the views it references.
     */
    @Nullable
    public final Group contentGroup;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final RecyclerView itemsRecyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    /**
     * No getter is declared, so the value is visible only to subclasses.
     */
    @Bindable
    protected PreLoanViewModel viewModel;

    /**
     * Stores each view once. The order of same-typed arguments (three TextViews, two Guidelines)
     * must match the subclass call, or references are silently exchanged.
     */
    protected SpecialLoanBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatButton actionButton,
            ImageView iconImage,
            TextView titleView,
            Group contentGroup,
            Guideline topGuideline,
            TextView subtitleView,
            TextView footerView,
            RecyclerView itemsRecyclerView,
            ConstraintLayout rootLayout,
            Guideline startGuideline,
            Guideline endGuideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.contentGroup = contentGroup;
        this.topGuideline = topGuideline;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.itemsRecyclerView = itemsRecyclerView;
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    /**
     * Always passes a null component to the four-argument form.
     */
    @NonNull
    public static SpecialLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up, but no component is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SpecialLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; the binding is returned
        // either way, and the cast assumes it is of this type.
        return (SpecialLoanBinding) inflateInternal(inflater, R.layout.fragment_special_loan, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable PreLoanViewModel viewModel);
}
