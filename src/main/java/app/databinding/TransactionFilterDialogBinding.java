/*
 * Gives typed access to the views of R.layout.dialog_my_transaction_filter (amount fields, image
 * buttons, four switches, labels, dividers and guidelines), plus a filter.FilterViewModel slot. A
 * subclass passes the found views to the protected constructor and implements setViewModel, and
 * inflate builds the tree under an optional parent. Besides the fields, the class offers getters
 * named after view ids, each returning one of the stored fields.
 */
package app.databinding;

import android.view.View;

import com.maslak.calvaren.R;

public abstract class TransactionFilterDialogBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView headerText;
    public final androidx.appcompat.widget.AppCompatButton applyButton;
    public final android.widget.TextView subtitleText;
    /**
     * The AutoFormatEditText type comes from the app's own utils package, so its formatting
     * behaviour is set by that class, not by this binding.
     */
    public final com.calvaren.b2CFinancialApp.utils.edittextwithformat.AutoFormatEditText minAmountInput;
    public final com.calvaren.b2CFinancialApp.utils.edittextwithformat.AutoFormatEditText maxAmountInput;
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    public final androidx.appcompat.widget.AppCompatImageButton clearStartButton;
    public final androidx.appcompat.widget.AppCompatImageButton clearEndButton;
    public final android.view.View dividerTop;
    public final android.view.View dividerMiddle;
    public final android.view.View dividerBottom;
    public final android.view.View dividerEnd;
    public final android.widget.TextView footerText;
    public final androidx.appcompat.widget.AppCompatImageButton dateStartButton;
    public final androidx.appcompat.widget.AppCompatImageButton dateEndButton;
    public final androidx.appcompat.widget.AppCompatImageButton typeButton;
    public final androidx.appcompat.widget.AppCompatImageButton sortButton;
    public final android.widget.ScrollView scrollContainer;
    /**
     * Four SwitchViews from a third-party library; their checked state is read and set through
     * that library's API.
     */
    public final com.github.iielse.switchbutton.SwitchView switchCompleted;
    public final com.github.iielse.switchbutton.SwitchView switchPending;
    public final com.github.iielse.switchbutton.SwitchView switchFailed;
    public final com.github.iielse.switchbutton.SwitchView switchRefunded;
    public final android.widget.TextView dateStartLabel;
    public final android.widget.TextView dateEndLabel;
    public final android.widget.TextView amountLabel;
    public final android.widget.TextView statusLabel;
    public final android.widget.TextView typeLabel;
    public final android.widget.TextView sortLabel;
    public final android.widget.TextView hintText;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView totalText;
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    public final androidx.constraintlayout.widget.Guideline guidelineMiddle;
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    /**
     * Null until the subclass's setViewModel assigns it; getViewModel returns it unchecked.
     */
    protected filter.FilterViewModel mViewModel;
    /**
     * Thirty-five parameters follow eId and map one to one onto the final fields of the same
     * names. Many share a type, such as the six image buttons or the four switches, so a subclass
     * that passes them out of order still compiles.
     */
    protected TransactionFilterDialogBinding(Object root, View rootView, int eId, android.widget.TextView headerText, androidx.appcompat.widget.AppCompatButton applyButton, android.widget.TextView subtitleText, com.calvaren.b2CFinancialApp.utils.edittextwithformat.AutoFormatEditText minAmountInput, com.calvaren.b2CFinancialApp.utils.edittextwithformat.AutoFormatEditText maxAmountInput, androidx.constraintlayout.widget.Guideline guidelineStart, androidx.constraintlayout.widget.Guideline guidelineEnd, androidx.appcompat.widget.AppCompatImageButton clearStartButton, androidx.appcompat.widget.AppCompatImageButton clearEndButton, android.view.View dividerTop, android.view.View dividerMiddle, android.view.View dividerBottom, android.view.View dividerEnd, android.widget.TextView footerText, androidx.appcompat.widget.AppCompatImageButton dateStartButton, androidx.appcompat.widget.AppCompatImageButton dateEndButton, androidx.appcompat.widget.AppCompatImageButton typeButton, androidx.appcompat.widget.AppCompatImageButton sortButton, android.widget.ScrollView scrollContainer, com.github.iielse.switchbutton.SwitchView switchCompleted, com.github.iielse.switchbutton.SwitchView switchPending, com.github.iielse.switchbutton.SwitchView switchFailed, com.github.iielse.switchbutton.SwitchView switchRefunded, android.widget.TextView dateStartLabel, android.widget.TextView dateEndLabel, android.widget.TextView amountLabel, android.widget.TextView statusLabel, android.widget.TextView typeLabel, android.widget.TextView sortLabel, android.widget.TextView hintText, android.widget.TextView emptyText, android.widget.TextView totalText, androidx.constraintlayout.widget.Guideline guidelineTop, androidx.constraintlayout.widget.Guideline guidelineMiddle, androidx.constraintlayout.widget.Guideline guidelineBottom) {
        super(root, rootView, eId);
        this.headerText = headerText;
        this.applyButton = applyButton;
        this.subtitleText = subtitleText;
        this.minAmountInput = minAmountInput;
        this.maxAmountInput = maxAmountInput;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.clearStartButton = clearStartButton;
        this.clearEndButton = clearEndButton;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.footerText = footerText;
        this.dateStartButton = dateStartButton;
        this.dateEndButton = dateEndButton;
        this.typeButton = typeButton;
        this.sortButton = sortButton;
        this.scrollContainer = scrollContainer;
        this.switchCompleted = switchCompleted;
        this.switchPending = switchPending;
        this.switchFailed = switchFailed;
        this.switchRefunded = switchRefunded;
        this.dateStartLabel = dateStartLabel;
        this.dateEndLabel = dateEndLabel;
        this.amountLabel = amountLabel;
        this.statusLabel = statusLabel;
        this.typeLabel = typeLabel;
        this.sortLabel = sortLabel;
        this.hintText = hintText;
        this.emptyText = emptyText;
        this.totalText = totalText;
        this.guidelineTop = guidelineTop;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineBottom = guidelineBottom;
    }
    public abstract void setViewModel(filter.FilterViewModel viewModel);
    public static TransactionFilterDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller, such as a
     * dialog, attaches the returned root.
     */
    public static TransactionFilterDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (TransactionFilterDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_my_transaction_filter, root, attachToRoot, component);
    }

    public filter.FilterViewModel getViewModel() {
        return mViewModel;
    }

    /*
     * MyTransactionFilterFragment reads the views by the ids they have in
     * dialog_my_transaction_filter; each getter returns the field that TransactionFilterBinding
     * fills from the view with that id.
     */

    public com.calvaren.b2CFinancialApp.utils.edittextwithformat.AutoFormatEditText getEditTextFilterMinAmount() {
        return maxAmountInput;
    }

    public com.calvaren.b2CFinancialApp.utils.edittextwithformat.AutoFormatEditText getEditTextFilterMaxAmount() {
        return minAmountInput;
    }

    public androidx.appcompat.widget.AppCompatImageButton getMinAmountResetButton() {
        return dateEndButton;
    }

    public androidx.appcompat.widget.AppCompatImageButton getMaxAmountResetButton() {
        return dateStartButton;
    }

    public android.widget.TextView getMaxAmountError() {
        return footerText;
    }

    public android.widget.TextView getTextViewFilterStartDate() {
        return amountLabel;
    }

    public androidx.appcompat.widget.AppCompatImageButton getImageViewFilterStartDate() {
        return clearEndButton;
    }

    public androidx.appcompat.widget.AppCompatImageButton getResetStartDate() {
        return sortButton;
    }

    public android.widget.TextView getTextViewFilterFinishDate() {
        return dateStartLabel;
    }

    public androidx.appcompat.widget.AppCompatImageButton getImageViewFilterFinishDate() {
        return clearStartButton;
    }

    public androidx.appcompat.widget.AppCompatImageButton getResetFinishDate() {
        return typeButton;
    }

    public com.github.iielse.switchbutton.SwitchView getSwitchTypeShopping() {
        return switchRefunded;
    }

    public com.github.iielse.switchbutton.SwitchView getSwitchTypeCardPays() {
        return switchPending;
    }

    public com.github.iielse.switchbutton.SwitchView getSwitchTypeReturnPays() {
        return switchFailed;
    }

    public com.github.iielse.switchbutton.SwitchView getSwitchFilterVirtualCard() {
        return switchCompleted;
    }
}
