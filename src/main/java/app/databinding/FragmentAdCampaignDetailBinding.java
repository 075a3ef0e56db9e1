/*
 * Holds the views of the ad-campaign detail layout and the view model bound to it, and leaves
 * setViewModel to a subclass. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The binding object returned is cast to this type, and its views
 * arrive through this constructor as public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignDetailViewModel;

public abstract class FragmentAdCampaignDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewLogoMain;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final Guideline guidelineInnerStart;

  @NonNull
  public final Guideline guidelineInnerEnd;

  @NonNull
  public final ImageView imageTopBackground;

  @NonNull
  public final ImageView imageBankLogo;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set, so callers of getViewModel must handle null.
   */
  @Bindable
  protected AdCampaignDetailViewModel mViewModel;

  @Nullable
  public AdCampaignDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each view is stored exactly as passed, already cast by the caller; _localFieldCount goes to
   * ViewDataBinding, which uses it to track observable fields.
   */
  protected FragmentAdCampaignDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton submitButton, TextView titleText,
      Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd,
      TextView descriptionText, ImageView imageViewLogo, ImageView imageViewLogoMain,
      ImageView imageViewIcon, Guideline guidelineInnerStart, Guideline guidelineInnerEnd,
      ImageView imageTopBackground, ImageView imageBankLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.descriptionText = descriptionText;
    this.imageViewLogo = imageViewLogo;
    this.imageViewLogoMain = imageViewLogoMain;
    this.imageViewIcon = imageViewIcon;
    this.guidelineInnerStart = guidelineInnerStart;
    this.guidelineInnerEnd = guidelineInnerEnd;
    this.imageTopBackground = imageTopBackground;
    this.imageBankLogo = imageBankLogo;
  }

  /**
   * Implementations are expected to store the model in mViewModel, since getViewModel returns only
   * that field.
   */
  public abstract void setViewModel(@Nullable AdCampaignDetailViewModel viewModel);

  @NonNull
  public static FragmentAdCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding built for R.layout.fragment_ad_campaign_detail is a
    // subtype of this class; attachToRoot decides whether the inflated view is added to root.
    return (FragmentAdCampaignDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ad_campaign_detail, root, attachToRoot, component);
  }
}
