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

/**
 * View holder for fragment_ad_campaign_list. The concrete subclass supplies setViewModel. Field
 * names are positional and say nothing about what each view shows.
 */
public abstract class FragmentAdCampaignListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  protected AdCampaignListViewModel mViewModel;

  /**
   * Arguments are stored as given. Several share a type (RecyclerView, TextView, Guideline), so a
   * swapped order still compiles but binds the wrong view.
   */
  protected FragmentAdCampaignListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, RecyclerView recyclerView1, TextView textView1,
      RecyclerView recyclerView2, TextView textView2, Guideline guideline1, Guideline guideline2,
      TextView textView3, Group group, RecyclerView recyclerView3, TextView textView4,
      RecyclerView recyclerView4, TextView textView5, RecyclerView recyclerView5,
      TextView textView6, Guideline guideline3, Guideline guideline4, Guideline guideline5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView1 = recyclerView1;
    this.textView1 = textView1;
    this.recyclerView2 = recyclerView2;
    this.textView2 = textView2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.textView3 = textView3;
    this.group = group;
    this.recyclerView3 = recyclerView3;
    this.textView4 = textView4;
    this.recyclerView4 = recyclerView4;
    this.textView5 = textView5;
    this.recyclerView5 = recyclerView5;
    this.textView6 = textView6;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
  }

  public abstract void setViewModel(@Nullable AdCampaignListViewModel viewModel);

  @NonNull
  public static FragmentAdCampaignListBinding bind(@NonNull View view) {
    // The result is discarded, and the call below passes a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAdCampaignListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_ad_campaign_list, since the binding is
    // looked up by that layout id.
    return (FragmentAdCampaignListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ad_campaign_list);
  }
}
