/*
 * Holds the view handles of a campaigns screen. It has a collapsing app bar with an included
 * header, a search view, a sector list, a campaign list, a filter count badge, a "show more" text
 * and an included empty-state layout. Two included bindings appear as fields, header and
 * noCampaignLayout, while Groups switch sets of views on or off together. A concrete subclass
 * fills the final fields through the protected constructor and implements setViewModel. The static
 * bind methods attach it to an inflated fragment_my_campaigns view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.MyCampaignsViewModel;

public abstract class FragmentMyCampaignsBinding extends ViewDataBinding {

  /**
   * ConstraintLayout Groups such as this one and noCampaignGroup toggle visibility for all the
   * views they reference at once.
   */
  @NonNull
  public final Group alsoLikeTheseGroup;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView filterCountText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout filterCountLayout;

  @NonNull
  public final TextView listedCampaignsTitle;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as the abstract AbstractDrawableBinding, so callers reach it only through that class's
   * members, such as the icon and background setters that ItemAnnouncementBinding overrides.
   */
  @NonNull
  public final AbstractDrawableBinding header;

  /**
   * Another included layout's binding; like header, its inner views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final CardGuidelineBinding noCampaignLayout;

  @NonNull
  public final Group noCampaignGroup;

  @NonNull
  public final RecyclerView campaignsRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView sectorRecyclerView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  /**
   * Written by setViewModel in the subclass; getViewModel returns null until then.
   */
  protected MyCampaignsViewModel mViewModel;

  @Nullable
  public MyCampaignsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Arguments go to the fields of the same names in this exact order. Seven Guidelines and several
   * TextViews and ImageViews share types, so a swapped argument still compiles but holds the wrong
   * view.
   */
  protected FragmentMyCampaignsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group alsoLikeTheseGroup, ImageView imageView1, TextView textView1, AppBarLayout appBarLayout,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      ImageView imageView2, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorLayout, TextView filterCountText, RelativeLayout relativeLayout,
      LinearLayout filterCountLayout, TextView listedCampaignsTitle, ImageView imageView3,
      AbstractDrawableBinding header, CardGuidelineBinding noCampaignLayout, Group noCampaignGroup,
      RecyclerView campaignsRecyclerView, SearchView searchView, RecyclerView sectorRecyclerView,
      TextView textView4, TextView showMore, TextView textView6, TextView textView7,
      ConstraintLayout constraintLayout, Guideline guideline5, Guideline guideline6,
      Guideline guideline7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alsoLikeTheseGroup = alsoLikeTheseGroup;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.appBarLayout = appBarLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView2 = imageView2;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.filterCountText = filterCountText;
    this.relativeLayout = relativeLayout;
    this.filterCountLayout = filterCountLayout;
    this.listedCampaignsTitle = listedCampaignsTitle;
    this.imageView3 = imageView3;
    this.header = header;
    this.noCampaignLayout = noCampaignLayout;
    this.noCampaignGroup = noCampaignGroup;
    this.campaignsRecyclerView = campaignsRecyclerView;
    this.searchView = searchView;
    this.sectorRecyclerView = sectorRecyclerView;
    this.textView4 = textView4;
    this.showMore = showMore;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.constraintLayout = constraintLayout;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
  }

  public abstract void setViewModel(@Nullable MyCampaignsViewModel viewModel);

  @NonNull
  public static FragmentMyCampaignsBinding bind(@NonNull View view) {
    // Passes null as the binding component to the two-argument overload.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyCampaignsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding registered for fragment_my_campaigns over the given view; the cast holds
    // only for a view of that layout.
    return (FragmentMyCampaignsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_campaigns);
  }
}
