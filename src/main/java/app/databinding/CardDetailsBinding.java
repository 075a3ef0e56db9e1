/*
 * Binds a card details screen to a MyExistCardsDetailsViewModel. The screen holds a scroll view of
 * text views, image views, guidelines, a Lottie progress view and several buttons. The constructor
 * finds 49 views with mapBindings, passes them to the superclass and creates three click
 * listeners, numbered 1 to 3, that all call back into this binding. executeBindings attaches the
 * three listeners to the delete, secondary and primary buttons once invalidateAll has flagged
 * them. _internalCallbackOnClick then uses the source id to choose which view-model method runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycards.carddetails.MyExistCardsDetailsViewModel;

public class CardDetailsBinding extends MyExistCardDetailsBinding implements BindingClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each layout id its slot in the bindings array. Slots 0 to 3 are missing here, so
   * mapBindings finds those four views by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guideline_1, 4);
    sViewsWithIds.put(R.id.guideline_2, 5);
    sViewsWithIds.put(R.id.guideline_3, 6);
    sViewsWithIds.put(R.id.guideline_4, 7);
    sViewsWithIds.put(R.id.guideline_5, 8);
    sViewsWithIds.put(R.id.imageViewLogo, 9);
    sViewsWithIds.put(R.id.textViewNoCardTitle, 10);
    sViewsWithIds.put(R.id.textViewNoCardDesc, 11);
    sViewsWithIds.put(R.id.textViewCardDetailsTitle, 12);
    sViewsWithIds.put(R.id.constraintLayoutCardDetails, 13);
    sViewsWithIds.put(R.id.card_border, 14);
    sViewsWithIds.put(R.id.textViewCardDetailsCardNumber, 15);
    sViewsWithIds.put(R.id.imageViewCardDetailsCreditCardLogo, 16);
    sViewsWithIds.put(R.id.textViewCardDetailAvailableLimitTitle, 17);
    sViewsWithIds.put(R.id.textViewCardDetailUsableLimitTitle, 18);
    sViewsWithIds.put(R.id.textViewCardDetailUsableLimit, 19);
    sViewsWithIds.put(R.id.textViewCardDetailUsableLimitCent, 20);
    sViewsWithIds.put(R.id.textViewCardDetailAvailableLimit, 21);
    sViewsWithIds.put(R.id.textViewCardDetailAvailableLimitCent, 22);
    sViewsWithIds.put(R.id.imageViewCardDetailsDateTitle, 23);
    sViewsWithIds.put(R.id.textViewCardDetailsDateTitle, 24);
    sViewsWithIds.put(R.id.textViewCardDetailsLastUpdateDate, 25);
    sViewsWithIds.put(R.id.textViewCardDetailsCardExtraDetails, 26);
    sViewsWithIds.put(R.id.textViewCardDetailsTitleBorder, 27);
    sViewsWithIds.put(R.id.textViewCardDetailsCardCutOffDate, 28);
    sViewsWithIds.put(R.id.textViewCardDetailsCardCutOffDateValue, 29);
    sViewsWithIds.put(R.id.textViewCardDetailsCardLastPaymentDate, 30);
    sViewsWithIds.put(R.id.textViewCardDetailsCardLastPaymentDateValue, 31);
    sViewsWithIds.put(R.id.textViewCardDetailsCardTotalLimit, 32);
    sViewsWithIds.put(R.id.textViewCardDetailsCardTotalLimitValue, 33);
    sViewsWithIds.put(R.id.textViewCardDetailsCardAvailableLimit, 34);
    sViewsWithIds.put(R.id.textViewCardDetailsCardAvailableLimitValue, 35);
    sViewsWithIds.put(R.id.textViewCardDetailsCardTotalDebt, 36);
    sViewsWithIds.put(R.id.textViewCardDetailsCardTotalDebtValue, 37);
    sViewsWithIds.put(R.id.textViewCardDetailsCardMinPaymentAmount, 38);
    sViewsWithIds.put(R.id.textViewCardDetailsCardMinPaymentAmountValue, 39);
    sViewsWithIds.put(R.id.textViewCardDetailsCardTotalGainedPoints, 40);
    sViewsWithIds.put(R.id.textViewCardDetailsCardTotalGainedPointsValue, 41);
    sViewsWithIds.put(R.id.textViewCardDetailsCardPeriodExpenses, 42);
    sViewsWithIds.put(R.id.textViewCardDetailsTitleBorder2, 43);
    sViewsWithIds.put(R.id.textViewCardDetailsCardTotalExpenses, 44);
    sViewsWithIds.put(R.id.textViewCardDetailsCardTotalExpensesValue, 45);
    sViewsWithIds.put(R.id.textViewCardDetailsNextCutOffDate, 46);
    sViewsWithIds.put(R.id.textViewCardDetailsNextCutOffDateValue, 47);
    sViewsWithIds.put(R.id.progressBar, 48);
  }

  private final View.OnClickListener firstClickListener;

  private final View.OnClickListener secondClickListener;

  private final View.OnClickListener thirdClickListener;

  // dirtyflag
  private long mDirtyFlags = -1;

  public CardDetailsBinding(DataBindingComponent bindingComponent,
      View root) {
    // 49 slots: 0 to 3 are the tag-located views and 4 to 48 are the ids listed above.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }

  private CardDetailsBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Argument order must match the superclass constructor's parameter order. Moving a slot index
    // hands the wrong view, or a view of the wrong type, to a field.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[2]
        , (LinearLayout) bindings[14]
        , (ConstraintLayout) bindings[13]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
        , (Guideline) bindings[8]
        , (ImageView) bindings[16]
        , (ImageView) bindings[23]
        , (ImageView) bindings[9]
        , (LottieAnimationView) bindings[48]
        , (ScrollView) bindings[0]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[18]
        , (TextView) bindings[34]
        , (TextView) bindings[35]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[26]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[38]
        , (TextView) bindings[39]
        , (TextView) bindings[15]
        , (TextView) bindings[42]
        , (TextView) bindings[36]
        , (TextView) bindings[37]
        , (TextView) bindings[44]
        , (TextView) bindings[45]
        , (TextView) bindings[40]
        , (TextView) bindings[41]
        , (TextView) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[46]
        , (TextView) bindings[47]
        , (TextView) bindings[12]
        , (ImageView) bindings[27]
        , (ImageView) bindings[43]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[1]
        );
    // Clears the tags that located the four views without id entries (slots 0 to 3).
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.scrollView.setTag(null);
    this.deleteButton.setTag(null);
    setRootTag(root);
    // listeners
    firstClickListener = new BindingClickListener(this, 1);
    secondClickListener = new BindingClickListener(this, 2);
    thirdClickListener = new BindingClickListener(this, 3);
    // Sets the flags to 0x2 alone and requests the first pass, which wires all three buttons.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(MyExistCardsDetailsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks a new model. executeBindings only acts on bit 0x2, so this bit just keeps
      // hasPendingBindings true until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Each case reads the model at click time and skips the call if it is null. Any source id
    // other than 1, 2 or 3 matches no case and does nothing.
    switch(sourceId) {
      // Source 2 comes from secondClickListener, which is set on secondaryButton, and triggers
      // showLoading.
      case 2: {
        // localize variables for thread safety
        MyExistCardsDetailsViewModel ViewModel = viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
          ViewModel.showLoading();
        }
        break;
      }
      // Source 3 comes from thirdClickListener on primaryButton.
      case 3: {
        // localize variables for thread safety
        MyExistCardsDetailsViewModel ViewModel = viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
          ViewModel.markAccessesRequested();
        }
        break;
      }
      // Source 1 comes from firstClickListener, which is set on deleteButton, and requests the
      // delete.
      case 1: {
        // localize variables for thread safety
        MyExistCardsDetailsViewModel ViewModel = viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
          ViewModel.markDeleteRequested();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: the constructor's flags of 0x2 attach all three listeners in one pass. A later
    // setViewModel leaves 0x1, which is cleared here without rewiring anything.
    if ((dirtyFlags & 0x2L) != 0) {
      // The listener names do not follow the button order: the primary button gets listener 3 and
      // the delete button gets listener 1.
      this.primaryButton.setOnClickListener(thirdClickListener);
      this.secondaryButton.setOnClickListener(secondClickListener);
      this.deleteButton.setOnClickListener(firstClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work while either dirty bit is still set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1 bit, because rebinding with 0x2 alone already covers the
        // model, which is read at click time.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
