/*
 * Binds the my-campaigns screen to a MyCampaignsViewModel. mapBindings fills 31 slots, including
 * two nested bindings: header at slot 8, inside the container at slot 1, and noCampaignLayout at
 * slot 9, inside rootLayout at slot 6. Five click listeners with ids 1 to 5 route into onClick,
 * which maps them onto three view model methods. dirtyFlags uses 0x1 and 0x2 for changes reported
 * by the two nested bindings, 0x4 for a new view model and 0x8 for a full invalidation. Only 0x8
 * drives view updates; the nested bindings are invalidated, checked, given the lifecycle owner and
 * executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.MyCampaignsViewModel;

import callback.BindingClickListener;

public class MyCampaignsBinding extends FragmentMyCampaignsBinding implements BindingClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;
  static {
    // The container at slot 1 includes item_main_top_bar, bound into slot 8. The container at slot
    // 6 includes item_no_campaign, bound into slot 9.
    includedLayouts = new ViewDataBinding.IncludedLayouts(31);
    includedLayouts.setIncludes(1, new String[] {"item_main_top_bar"}, new int[] {8}, new int[] {R.layout.item_main_top_bar});
    includedLayouts.setIncludes(6, new String[] {"item_no_campaign"}, new int[] {9}, new int[] {R.layout.item_no_campaign});
    // Slots 0 to 9 are missing here: they are the root, the tagged views, rootLayout and the two
    // include slots.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appBarLayout, 10);
    viewsWithIds.put(R.id.collapsingToolbarLayout, 11);
    viewsWithIds.put(R.id.topVerticalFive, 12);
    viewsWithIds.put(R.id.topVerticalNinetyFive, 13);
    viewsWithIds.put(R.id.alsoLikeTheseGroup, 14);
    viewsWithIds.put(R.id.topPercent, 15);
    viewsWithIds.put(R.id.textViewMainHeader, 16);
    viewsWithIds.put(R.id.searchView, 17);
    viewsWithIds.put(R.id.sectorRecyclerView, 18);
    viewsWithIds.put(R.id.listedCampaignsTitle, 19);
    viewsWithIds.put(R.id.alsoLikeTheseImage, 20);
    viewsWithIds.put(R.id.alsoLikeTheseTitle, 21);
    viewsWithIds.put(R.id.logoFilter, 22);
    viewsWithIds.put(R.id.layoutFilterItemSize, 23);
    viewsWithIds.put(R.id.filterItemSizeTextView, 24);
    viewsWithIds.put(R.id.bottomVerticalFour, 25);
    viewsWithIds.put(R.id.bottomVerticalFive, 26);
    viewsWithIds.put(R.id.bottomVerticalNinetyFive, 27);
    viewsWithIds.put(R.id.bottomVerticalNinetySix, 28);
    viewsWithIds.put(R.id.noCampaignGroup, 29);
    viewsWithIds.put(R.id.recyclerView, 30);
  }

  /**
   * Slot 6 is held here rather than in the superclass; it contains the no-campaign include.
   */
  private final ConstraintLayout rootLayout;

  private final View.OnClickListener searchClickListener;

  private final View.OnClickListener alarmClickListener;

  private final View.OnClickListener backClickListener;

  private final View.OnClickListener settingsClickListener;

  private final View.OnClickListener notificationClickListener;

  /**
   * -1 sets every bit, so the binding reports pending until the first pass.
   */
  private long dirtyFlags = -1L;

  public MyCampaignsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includedLayouts, viewsWithIds));
  }

  private MyCampaignsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, seen by onFieldChange as index 0 (top bar) and index 1 (no-campaign item).
    super(bindingComponent, root, 2
        , (Group) bindings[14]
        , (ImageView) bindings[20]
        , (TextView) bindings[21]
        , (AppBarLayout) bindings[10]
        , (Guideline) bindings[26]
        , (Guideline) bindings[25]
        , (Guideline) bindings[27]
        , (Guideline) bindings[28]
        , (ImageView) bindings[2]
        , (CollapsingToolbarLayout) bindings[11]
        , (CoordinatorLayout) bindings[0]
        , (TextView) bindings[24]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[23]
        , (TextView) bindings[19]
        , (ImageView) bindings[22]
        , (AbstractDrawableBinding) bindings[8]
        , (CardGuidelineBinding) bindings[9]
        , (Group) bindings[29]
        , (RecyclerView) bindings[30]
        , (SearchView) bindings[17]
        , (RecyclerView) bindings[18]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[16]
        , (ConstraintLayout) bindings[1]
        , (Guideline) bindings[15]
        , (Guideline) bindings[12]
        , (Guideline) bindings[13]
        );
    this.imageView2.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.relativeLayout.setTag(null);
    // header and noCampaignLayout are assigned by the superclass constructor, so linking them must
    // come after super.
    setContainedBinding(this.header);
    this.rootLayout = (ConstraintLayout) bindings[6];
    this.rootLayout.setTag(null);
    setContainedBinding(this.noCampaignLayout);
    this.showMore.setTag(null);
    this.textView6.setTag(null);
    this.textView4.setTag(null);
    this.constraintLayout.setTag(null);
    setRootTag(root);
    // The ids decide the action: 1 on imageView2 and 2 on textView6 both call onPrimaryClick, 3 on
    // textView4 and 4 on relativeLayout both call onSecondaryClick, and 5 on showMore calls
    // onSearchClick.
    this.searchClickListener = new BindingClickListener(this, 5);
    this.alarmClickListener = new BindingClickListener(this, 3);
    this.backClickListener = new BindingClickListener(this, 1);
    this.settingsClickListener = new BindingClickListener(this, 4);
    this.notificationClickListener = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces bits 0x1 to 0x4 with 0x8, the only bit executeBindings tests.
        dirtyFlags = 0x8L;
    }
    // Both nested bindings are invalidated so they also rebind on the next pass.
    this.header.invalidateAll();
    this.noCampaignLayout.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either nested binding counts as pending here, even when this binding's flags
    // are 0.
    if (this.header.hasPendingBindings()) {
        return true;
    }
    if (this.noCampaignLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object object, int fieldId) {
    // Indexes 0 and 1 match the two nested bindings; any other index reports no change.
    switch (index) {
        case 0 :
            return onChangeTopBar((AbstractDrawableBinding) object, fieldId);
        case 1 :
            return onChangeNoCampaignItem((CardGuidelineBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopBar(AbstractDrawableBinding item, int fieldId) {
    // Only field id 0 sets a bit and counts as handled. No binding step tests 0x1 or 0x2, and both
    // nested bindings are executed on every pass.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }

    return false;
  }
  private boolean onChangeNoCampaignItem(CardGuidelineBinding item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }

    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both nested bindings receive the same owner as this one.
    this.header.setLifecycleOwner(lifecycleOwner);
    this.noCampaignLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(MyCampaignsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // Bit 0x4 triggers no binding step, because every handler reads mViewModel at click time.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void onClick(int viewId, View view) {
        // Example: a tap on textView6 arrives with id 2 and calls onPrimaryClick, just as a tap on
        // imageView2 with id 1 does. Without a view model, a tap does nothing.
        switch(viewId) {
            case 1: {
                            MyCampaignsViewModel viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
              viewModel.onPrimaryClick();
            }
                break;
            }
            case 2: {
                            MyCampaignsViewModel viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
              viewModel.onPrimaryClick();
            }
                break;
            }
            case 3: {
                            MyCampaignsViewModel viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
              viewModel.onSecondaryClick();
            }
                break;
            }
            case 4: {
                            MyCampaignsViewModel viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
              viewModel.onSecondaryClick();
            }
                break;
            }
            case 5: {
                            MyCampaignsViewModel viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
              viewModel.onSearchClick();
            }
                break;
            }
        }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so flags raised during this pass are kept
    // for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x8L) != 0) {
                        this.imageView2.setOnClickListener(this.backClickListener);
            this.relativeLayout.setOnClickListener(this.settingsClickListener);
                        // Icons are loaded with the root view's context on the first pass and
                        // after each invalidateAll, not when the view model changes. The
                        // background call that follows casts header to ItemAnnouncementBinding,
                        // which holds only when the header's binding is of that type.
                        this.header.setIconStart(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.calvaren_top_header));
            this.header.setIconEnd(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_alarm_bell_purple));
            this.header.setIconTop(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_profile_settings_purple));
            ((ItemAnnouncementBinding) this.header).setBackgroundDrawable(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.getRoot(), R.color.background_light_color)));
            this.showMore.setOnClickListener(this.searchClickListener);
            this.textView6.setOnClickListener(this.notificationClickListener);
            this.textView4.setOnClickListener(this.alarmClickListener);
    }
        // This runs on every pass; each nested binding applies only its own pending changes.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(noCampaignLayout);
  }
}
