/*
 * Maps R.layout.fragment_my_saved_banks onto typed view fields and a MySavedBanksFragmentViewModel
 * slot. A subclass supplies the views through the protected constructor and implements
 * setViewModel. inflate builds the tree, and its shorter overload delegates to the longer one.
 */
package app.databinding;

import android.view.View;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mySavedBanks.MySavedBanksFragmentViewModel;

/**
 * Holds the 9 views of the saved-banks screen. viewModel stays null until the subclass's
 * setViewModel sets it.
 */
public abstract class SavedBanksBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final android.widget.LinearLayout bankContainer;
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView addBankLabel;
    /**
     * No adapter is set here, so bankList shows nothing until a caller attaches one.
     */
    public final androidx.recyclerview.widget.RecyclerView bankList;
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    /**
     * Protected so the subclass can write it; nothing in this class assigns it.
     */
    protected MySavedBanksFragmentViewModel viewModel;
    /**
     * Parameters after eId map one to one onto the final fields. The four Guidelines share a type,
     * and so do the two TextViews, so an order slip in a subclass compiles but stores the wrong
     * view.
     */
    protected SavedBanksBinding(Object root, View rootView, int eId, androidx.appcompat.widget.AppCompatButton submitButton, android.widget.LinearLayout bankContainer, androidx.constraintlayout.widget.Guideline guidelineTop, androidx.constraintlayout.widget.Guideline guidelineBottom, android.widget.TextView emptyText, android.widget.TextView addBankLabel, androidx.recyclerview.widget.RecyclerView bankList, androidx.constraintlayout.widget.Guideline guidelineStart, androidx.constraintlayout.widget.Guideline guidelineEnd) {
        super(root, rootView, eId);
        this.submitButton = submitButton;
        this.bankContainer = bankContainer;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.emptyText = emptyText;
        this.addBankLabel = addBankLabel;
        this.bankList = bankList;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
    }
    public abstract void setViewModel(MySavedBanksFragmentViewModel viewModel);
    public MySavedBanksFragmentViewModel getViewModel() {
        return viewModel;
    }
    public static SavedBanksBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The short overload passes the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the tree to root. false uses root only for layout parameters and
     * leaves attaching to the caller.
     */
    public static SavedBanksBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (SavedBanksBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_saved_banks, root, attachToRoot, component);
    }
}
