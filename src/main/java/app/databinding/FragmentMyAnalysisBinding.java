/*
 * Binds the analysis screen's layout: mapBindings resolves 84 view slots, the constructor passes
 * them in a fixed order to MyAnalysisFragmentBinding, and nine of those views get click listeners.
 * Each listener is a callback.BindingClickListener carrying a numeric id; a click reaches onClick,
 * which switches on that id and calls one MyAnalysisViewModel method on whatever view model is set
 * at that moment. Listeners are attached only in executeBindings when the full-rebind flag 0x2 is
 * set, which the constructor's invalidateAll provides. setViewModel replaces the model without
 * reattaching anything, because every click reads the field anew.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.myanalysis.MyAnalysisViewModel;

public class FragmentMyAnalysisBinding extends MyAnalysisFragmentBinding implements callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The nine listener fields hold one listener per click id, 1 to 9; they are created once in
     * the constructor and are final, so the same instances are reattached on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback6;
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    @Nullable
    private final android.view.View.OnClickListener clickCallback7;
    @Nullable
    private final android.view.View.OnClickListener clickCallback3;
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;
    @Nullable
    private final android.view.View.OnClickListener clickCallback8;
    @Nullable
    private final android.view.View.OnClickListener clickCallback4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback9;
    @Nullable
    private final android.view.View.OnClickListener clickCallback5;

    // 0x1: viewModel changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 10 to 83 are found by resource id; slots 1 to 9 are absent from this map and are
        // located by binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewFragmentMyAnalysis, 10);
        sViewsWithIds.put(R.id.constraintLayoutFragmentMyAnalysis, 11);
        sViewsWithIds.put(R.id.guideline_1, 12);
        sViewsWithIds.put(R.id.guideline_2, 13);
        sViewsWithIds.put(R.id.guideline_3, 14);
        sViewsWithIds.put(R.id.guideline_4, 15);
        sViewsWithIds.put(R.id.guideline_5, 16);
        sViewsWithIds.put(R.id.guideline_6, 17);
        sViewsWithIds.put(R.id.guideline_7, 18);
        sViewsWithIds.put(R.id.guideline_8, 19);
        sViewsWithIds.put(R.id.imageViewMyAnalysisLogo, 20);
        sViewsWithIds.put(R.id.textViewMyAnalysisTitle, 21);
        sViewsWithIds.put(R.id.textViewMyAnalysisDescription, 22);
        sViewsWithIds.put(R.id.textViewMyAnalysisCurrencyTitle, 23);
        sViewsWithIds.put(R.id.seekBarMyAnalysis, 24);
        sViewsWithIds.put(R.id.select, 25);
        sViewsWithIds.put(R.id.item1, 26);
        sViewsWithIds.put(R.id.item2, 27);
        sViewsWithIds.put(R.id.viewGraph, 28);
        sViewsWithIds.put(R.id.bankListLayoutScroll, 29);
        sViewsWithIds.put(R.id.bankListLayout, 30);
        sViewsWithIds.put(R.id.bankListLayoutTotal, 31);
        sViewsWithIds.put(R.id.arrowRight, 32);
        sViewsWithIds.put(R.id.dummyViewGraph, 33);
        sViewsWithIds.put(R.id.dummyViewGraph2, 34);
        sViewsWithIds.put(R.id.imageViewMyAnalysisUpdateTitle, 35);
        sViewsWithIds.put(R.id.constraintLayoutMyAnalysisUpdate, 36);
        sViewsWithIds.put(R.id.imageViewMyAnalysisUpdateTimeDescription, 37);
        sViewsWithIds.put(R.id.textViewMyAnalysisUpdateTimeDescription, 38);
        sViewsWithIds.put(R.id.textViewAverage, 39);
        sViewsWithIds.put(R.id.textViewSpendingAmount, 40);
        sViewsWithIds.put(R.id.textViewDescAmount, 41);
        sViewsWithIds.put(R.id.recyclerViewMyAnalysis, 42);
        sViewsWithIds.put(R.id.lineSeperator, 43);
        sViewsWithIds.put(R.id.textViewTotal, 44);
        sViewsWithIds.put(R.id.textViewTotalCount, 45);
        sViewsWithIds.put(R.id.textViewTotalCountCurrency, 46);
        sViewsWithIds.put(R.id.constraintLayoutFragmentMyAnalysisEmpty, 47);
        sViewsWithIds.put(R.id.guideline_1_empty, 48);
        sViewsWithIds.put(R.id.guideline_2_empty, 49);
        sViewsWithIds.put(R.id.guideline_3_empty, 50);
        sViewsWithIds.put(R.id.guideline_4_empty, 51);
        sViewsWithIds.put(R.id.guideline_5_empty, 52);
        sViewsWithIds.put(R.id.guideline_6_empty, 53);
        sViewsWithIds.put(R.id.guideline_7_empty, 54);
        sViewsWithIds.put(R.id.imageViewMyAnalysisLogoEmpty, 55);
        sViewsWithIds.put(R.id.textViewMyAnalysisTitleEmpty, 56);
        sViewsWithIds.put(R.id.textViewMyAnalysisCurrencyTitleEmpty, 57);
        sViewsWithIds.put(R.id.textViewMyAnalysisFilterTitleEmpty, 58);
        sViewsWithIds.put(R.id.imageViewMyAnalysisFilterIconEmpty, 59);
        sViewsWithIds.put(R.id.viewGraphEmpty, 60);
        sViewsWithIds.put(R.id.firstMonth, 61);
        sViewsWithIds.put(R.id.firstMonthYear, 62);
        sViewsWithIds.put(R.id.secondMonth, 63);
        sViewsWithIds.put(R.id.secondMonthYear, 64);
        sViewsWithIds.put(R.id.thirdMonth, 65);
        sViewsWithIds.put(R.id.thirdMonthYear, 66);
        sViewsWithIds.put(R.id.forthMonth, 67);
        sViewsWithIds.put(R.id.forthMonthYear, 68);
        sViewsWithIds.put(R.id.fifthMonth, 69);
        sViewsWithIds.put(R.id.fifthMonthYear, 70);
        sViewsWithIds.put(R.id.myAnalysisNoTransactionLayout, 71);
        sViewsWithIds.put(R.id.imageViewLogo, 72);
        sViewsWithIds.put(R.id.guideline_1_notransaction, 73);
        sViewsWithIds.put(R.id.guideline_2_notransaction, 74);
        sViewsWithIds.put(R.id.guideline_7_notransaction, 75);
        sViewsWithIds.put(R.id.guideline_3_notransaction, 76);
        sViewsWithIds.put(R.id.guideline_4_notransaction, 77);
        sViewsWithIds.put(R.id.guideline_5_notransaction, 78);
        sViewsWithIds.put(R.id.guideline_6_notransaction, 79);
        sViewsWithIds.put(R.id.imageViewResultIcon, 80);
        sViewsWithIds.put(R.id.textViewSuccessTitle, 81);
        sViewsWithIds.put(R.id.textViewSuccessDesc, 82);
        sViewsWithIds.put(R.id.progressBarAnalysis, 83);
    }

    public FragmentMyAnalysisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 84 is one more than the highest slot, 83, in sViewsWithIds, so every mapped view has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    private FragmentMyAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the parameter order of the
        // MyAnalysisFragmentBinding constructor; the views in slots 1 to 9 are the click targets
        // wired below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.HorizontalScrollView) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[73]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[74]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[76]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[77]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[78]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[79]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[75]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (com.airbnb.lottie.LottieAnimationView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (com.github.mikephil.charting.charts.LineChart) bindings[28]
            , (android.widget.ImageView) bindings[60]
            );
        // Only the nine click targets and the root carried binding tags, and each is reset to null
        // here once mapBindings has used it.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.imageViewMyAnalysisFilterIcon.setTag(null);
        this.imageViewMyAnalysisUpdate.setTag(null);
        this.imageViewSelectorStart.setTag(null);
        this.imageViewSelectorEnd.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewMyAnalysisCurrency.setTag(null);
        this.textViewMyAnalysisFilterTitle.setTag(null);
        this.textViewMyAnalysisUpdateTitle.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Each listener forwards its id as sourceId to onClick; creation order does not matter
        // because the id, not the field, chooses the action.
        this.clickCallback6 = new callback.BindingClickListener(this, 6);
        this.clickCallback2 = new callback.BindingClickListener(this, 2);
        this.clickCallback7 = new callback.BindingClickListener(this, 7);
        this.clickCallback3 = new callback.BindingClickListener(this, 3);
        this.clickCallback1 = new callback.BindingClickListener(this, 1);
        this.clickCallback8 = new callback.BindingClickListener(this, 8);
        this.clickCallback4 = new callback.BindingClickListener(this, 4);
        this.clickCallback9 = new callback.BindingClickListener(this, 9);
        this.clickCallback5 = new callback.BindingClickListener(this, 5);
        // Requests the first pass with flag 0x2, which is what attaches the listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as the super call passes a local field count of 0, so
        // no field change ever triggers a rebind.
        return false;
    }
    @Override
    public void setViewModel(@Nullable MyAnalysisViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests, so a new view model only causes a pass
            // that changes no view; clicks still reach the new model because onClick reads the
            // field each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Maps listener ids to view model calls: 1 and 2 to showMonthlyLoading, 3 to showTrendLoading,
     * 4 to 6 to showTrendSuccess, 7 to showHintLoading, 8 to showDataLoaded and 9 to
     * showDataLoading; any other id matches no case and does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // Copying the field into a local means a concurrent setViewModel cannot null the
                // reference between the check and the call; while no model is set, a click is
                // ignored.
                MyAnalysisViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showMonthlyLoading();
                }
                break;
            }
            // Id 2 comes from the filter icon, so the icon and the filter title (id 1) lead to the
            // same call.
            case 2: {
                MyAnalysisViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.showMonthlyLoading();
                }
                break;
            }
            case 3: {
                MyAnalysisViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.showTrendLoading();
                }
                break;
            }
            // Ids 4, 5 and 6 belong to the currency text and the two selector images, which all
            // end in showTrendSuccess.
            case 4: {
                MyAnalysisViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.showTrendSuccess();
                }
                break;
            }
            case 5: {
                MyAnalysisViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.showTrendSuccess();
                }
                break;
            }
            case 6: {
                MyAnalysisViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.showTrendSuccess();
                }
                break;
            }
            // Id 7 is the update image, while the update title uses id 3 and so calls
            // showTrendLoading instead.
            case 7: {
                MyAnalysisViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.showHintLoading();
                }
                break;
            }
            case 8: {
                MyAnalysisViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    viewModel8.showDataLoaded();
                }
                break;
            }
            // Id 9 comes from primaryButton; the local named viewModel1 is read the same way as in
            // the other cases.
            case 9: {
                MyAnalysisViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.showDataLoading();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a flag set while views are being
            // updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners; after setViewModel alone the flags are 0x1, and
        // 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Tracing a click: primaryButton carries clickCallback9, so onClick receives 9 and
            // calls showDataLoading on the current model.
            this.primaryButton.setOnClickListener(this.clickCallback9);
            this.secondaryButton.setOnClickListener(this.clickCallback8);
            this.imageViewMyAnalysisFilterIcon.setOnClickListener(this.clickCallback2);
            this.imageViewMyAnalysisUpdate.setOnClickListener(this.clickCallback7);
            this.imageViewSelectorStart.setOnClickListener(this.clickCallback5);
            this.imageViewSelectorEnd.setOnClickListener(this.clickCallback6);
            this.textViewMyAnalysisCurrency.setOnClickListener(this.clickCallback4);
            this.textViewMyAnalysisFilterTitle.setOnClickListener(this.clickCallback1);
            this.textViewMyAnalysisUpdateTitle.setOnClickListener(this.clickCallback3);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including the never-tested 0x1, still waits for executeBindings to
        // clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost since 0x1
                // changes no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
