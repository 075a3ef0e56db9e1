/*
 * Holds typed references to the views of the bottom_sheet_analysis_month layout and the view model
 * bound to them. Those views are a close button, a month title and four icon-label pairs inside a
 * constraint layout. The constructor only stores the views that a concrete subclass passes in, and
 * setViewModel is left to that subclass. That subclass must also fill mViewModel for getViewModel
 * to return anything. Callers get an instance through bind, which attaches to a view already
 * inflated from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.myanalysis.BottomSheetFragmentViewModel;

public abstract class BottomSheetAnalysisMonthBinding extends ViewDataBinding {
    public final AppCompatButton closeButton;

    public final ImageView icon1;

    public final ImageView icon2;

    public final ImageView icon3;

    public final ImageView icon4;

    public final ConstraintLayout layout;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView monthTitle;

    /**
     * Stays null until a subclass's setViewModel assigns it; getViewModel returns the field as is.
     */
    protected BottomSheetFragmentViewModel mViewModel;

    /**
     * The subclass must pass the views in this parameter order, layout first, which differs from
     * the field declaration order above.
     */
    protected BottomSheetAnalysisMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layout,
            AppCompatButton closeButton,
            TextView monthTitle,
            ImageView icon1,
            ImageView icon2,
            ImageView icon3,
            ImageView icon4,
            TextView label1,
            TextView label2,
            TextView label3,
            TextView label4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.closeButton = closeButton;
        this.monthTitle = monthTitle;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }

    public abstract void setViewModel(BottomSheetFragmentViewModel viewModel);

    public BottomSheetFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards to the two-argument overload with a null binding component.
     */
    public static BottomSheetAnalysisMonthBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast assumes the view was inflated from bottom_sheet_analysis_month, the layout id
     * handed to the base bind call.
     */
    public static BottomSheetAnalysisMonthBinding bind(View view, Object bindingComponent) {
        return (BottomSheetAnalysisMonthBinding) bind(bindingComponent, view,
                R.layout.bottom_sheet_analysis_month);
    }
}
