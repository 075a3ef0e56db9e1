/*
 * Binds the ad campaign list layout to an AdCampaignListViewModel. Its one dynamic binding is a
 * click listener on the reload button that calls the view model's reload(). mapBindings fills a
 * 19-slot array: slot 0 is the root ScrollView, slot 1 is the reload button, and the id-mapped
 * views take the rest. Bit 0x1 of dirtyFlags marks a new view model and bit 0x2 marks a full
 * invalidation. executeBindings acts only on 0x2, so the listener is attached on the first pass
 * after the constructor's invalidateAll and again after any later invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignListViewModel;

import callback.BindingClickListener;

public class AdCampaignListBinding extends FragmentAdCampaignListBinding implements BindingClickListener.ClickHandler {
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps layout ids to slots in the bindings array. Slots 0 and 1 are not listed here; mapBindings
   * fills them from the views' binding tags, which the constructor then clears with setTag(null).
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.verticalFive, 2);
    viewsWithIds.put(R.id.verticalNinetyFive, 3);
    viewsWithIds.put(R.id.horizontalTwo, 4);
    viewsWithIds.put(R.id.horizontalSeven, 5);
    viewsWithIds.put(R.id.recommendedGroup, 6);
    viewsWithIds.put(R.id.topPercent, 7);
    viewsWithIds.put(R.id.recommendedTitle, 8);
    viewsWithIds.put(R.id.recommendedRecyclerView, 9);
    viewsWithIds.put(R.id.opportunitiesTitle, 10);
    viewsWithIds.put(R.id.firstTitle, 11);
    viewsWithIds.put(R.id.firstBannersRecyclerView, 12);
    viewsWithIds.put(R.id.secondTitle, 13);
    viewsWithIds.put(R.id.secondBannersRecyclerView, 14);
    viewsWithIds.put(R.id.thirdTitle, 15);
    viewsWithIds.put(R.id.thirdBannersRecyclerView, 16);
    viewsWithIds.put(R.id.fourthTitle, 17);
    viewsWithIds.put(R.id.fourthBannersRecyclerView, 18);
  }

  private final ScrollView scrollView;

  private final View.OnClickListener clickListener;

  /**
   * -1 sets every bit, so hasPendingBindings reports true from construction until the first
   * executeBindings clears the flags.
   */
  private long dirtyFlags = -1L;

  public AdCampaignListBinding(DataBindingComponent bindingComponent, View root) {
    // 19 is the array length and covers slots 0 to 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
  }

  private AdCampaignListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed. The casts follow the superclass constructor's parameter
    // order, not slot order.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[11]
        , (RecyclerView) bindings[18]
        , (TextView) bindings[17]
        , (Guideline) bindings[5]
        , (Guideline) bindings[4]
        , (TextView) bindings[10]
        , (Group) bindings[6]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[8]
        , (RecyclerView) bindings[14]
        , (TextView) bindings[13]
        , (RecyclerView) bindings[16]
        , (TextView) bindings[15]
        , (Guideline) bindings[7]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        );
    this.reloadButton.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // The id 1 comes back to onClick as viewId, which this class ignores.
    this.clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops a pending 0x1 bit, which is harmless because 0x2 alone covers
        // everything executeBindings does.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void setViewModel(AdCampaignListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Bit 0x1 triggers no binding step, because the click handler reads mViewModel at click time.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void onClick(int viewId, View view) {
    AdCampaignListViewModel viewModel = this.mViewModel;
    // A click before any setViewModel, or after setting null, does nothing.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.reload();
    }
  }

  @Override
  protected void executeBindings() {
    // Taking a snapshot and zeroing under the lock means flags set during this pass survive for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
                        this.reloadButton.setOnClickListener(this.clickListener);
    }
  }
}
