/*
 * Declares the view handles of the ad-campaign list screen as a data-binding base class: a reload
 * button, several RecyclerView sections each with a title, a Group and layout guidelines. A
 * concrete subclass fills these final fields through the protected constructor and implements
 * setViewModel. The static bind methods turn an already inflated view into that subclass. In this
 * class, mViewModel is read only through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignListViewModel;

public abstract class FragmentAdCampaignListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton reloadButton;

  @NonNull
  public final RecyclerView rvFirstOption;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final RecyclerView rvFourthOption;

  @NonNull
  public final TextView fourthTitle;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView opportunitiesTitle;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group recommendedGroup;

  @NonNull
  public final RecyclerView rvBasedAd;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RecyclerView rvSecondOption;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final RecyclerView rvThirdOption;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until then.
   */
  protected AdCampaignListViewModel mViewModel;

  @Nullable
  public AdCampaignListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each argument is stored in the field of the same name, so callers must pass views in exactly
   * this parameter order. Several parameters share a type, so a swapped pair still compiles but
   * holds the wrong view.
   */
  protected FragmentAdCampaignListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton reloadButton, RecyclerView rvFirstOption, TextView firstTitle,
      RecyclerView rvFourthOption, TextView fourthTitle, Guideline guideline1, Guideline guideline2,
      TextView opportunitiesTitle, Group recommendedGroup, RecyclerView rvBasedAd, TextView textView4,
      RecyclerView rvSecondOption, TextView secondTitle, RecyclerView rvThirdOption,
      TextView thirdTitle, Guideline guideline3, Guideline guideline4, Guideline guideline5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reloadButton = reloadButton;
    this.rvFirstOption = rvFirstOption;
    this.firstTitle = firstTitle;
    this.rvFourthOption = rvFourthOption;
    this.fourthTitle = fourthTitle;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.opportunitiesTitle = opportunitiesTitle;
    this.recommendedGroup = recommendedGroup;
    this.rvBasedAd = rvBasedAd;
    this.textView4 = textView4;
    this.rvSecondOption = rvSecondOption;
    this.secondTitle = secondTitle;
    this.rvThirdOption = rvThirdOption;
    this.thirdTitle = thirdTitle;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
  }

  public abstract void setViewModel(@Nullable AdCampaignListViewModel viewModel);

  @NonNull
  public static FragmentAdCampaignListBinding bind(@NonNull View view) {
    // This overload passes null as the binding component to the two-argument bind below.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAdCampaignListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind builds the binding class registered for this layout id over the given
    // view. The cast holds only for a view of fragment_ad_campaign_list.
    return (FragmentAdCampaignListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ad_campaign_list);
  }
}
