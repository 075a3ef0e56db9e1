/*
 * Binds the favourite-sector update layout to its view model. The constructor maps seven views
 * into slots, passes six to the superclass, keeps slot 0 (a ScrollView) itself, and requests a
 * first rebind. executeBindings attaches one listener to doneButton, whose clicks call
 * onDoneButtonClick on the view model set at that moment. A dirty-flag mask guarded by this
 * object's lock tracks what needs rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingClickListener;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoriteSectorUpdateViewModel;

public class MyFavoriteSectorUpdateFragmentBinding extends FragmentMyFavoriteSectorUpdateBinding implements BindingClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ScrollView rootScrollView;

  private final View.OnClickListener callback;

  // 0x1: view model set, 0x2: click listeners still to be bound
  private long mDirtyFlags;

  public MyFavoriteSectorUpdateFragmentBinding(DataBindingComponent bindingComponent,
      View root) {
    // Seven slots: 0 and 1 are found by binding tag, and 2 to 6 through the id map below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MyFavoriteSectorUpdateFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positional casts into the superclass constructor; each slot's type must match its parameter,
    // or ClassCastException is thrown here.
    super(bindingComponent, root, 0, (Guideline) bindings[4], (AppCompatButton) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[5], (Guideline) bindings[2], (Guideline) bindings[3]);
    // invalidateAll at the end of this constructor overwrites this with 0x2.
    this.mDirtyFlags = -1L;
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.doneButton.setTag(null);
    setRootTag(root);
    // Source id 1; onClick does not inspect the id, so every click goes to onDoneButtonClick.
    this.callback = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 and so drops a pending 0x1; only 0x2 is acted on in executeBindings.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(MyFavoriteSectorUpdateViewModel viewModel) {
    // Stored before flagging, so the listener, which reads this field at click time, picks up the
    // new model at once.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    // This setter notifies with property id 17, unlike the 16 used by the other bindings here;
    // listeners keyed on that id must use this value.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    MyFavoriteSectorUpdateViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Clicks made while no view model is set are ignored.
    if (viewModelJavaLangObjectNull) {

      viewModel.onDoneButtonClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock, so bits set meanwhile are kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: flags 0x2 after construction attach the listener; a pass with only 0x1 from
    // setViewModel skips this and just clears the flag.
    if ((dirtyFlags & 0x2L) != 0) {
        this.doneButton.setOnClickListener(this.callback);
    }
  }

  // Ids of views without expressions, mapped to their slot in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids for slots 2 to 6; each slot number must agree with the cast at that position in the
    // private constructor.
    sViewsWithIds.put(R.id.verticalFive, 2);
    sViewsWithIds.put(R.id.verticalNinetyFive, 3);
    sViewsWithIds.put(R.id.horizontalSixtyFiveDp, 4);
    sViewsWithIds.put(com.appsflyer.R.id.title, 5);
    sViewsWithIds.put(R.id.sectorUpdateRecyclerView, 6);
  }
}
