/*
 * Holds the view handles of a personal-information settings form and adds named accessors over its
 * generically named fields. Three EditTexts, a save button, a RecyclerView, a Lottie animation
 * view, a ScrollView and text labels are filled through the protected constructor. The accessors
 * at the end map each screen role to one of those fields. A concrete subclass implements
 * setViewModel, and the static bind methods attach this class to an inflated
 * fragment_settings_personel_info view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo.UpdatePersonalInfoViewModel;

public abstract class FragmentSettingsPersonelInfoBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The numbering doesn't follow the screen roles: editText1 is returned by getEtEmail, while
   * editText2 and editText3 back the first and last name.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Returned by getSuggestionRecyclerView; it is the only RecyclerView field in this form.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  /**
   * Written by the subclass's setViewModel and read through getViewModel, which returns null until
   * it is set.
   */
  protected UpdatePersonalInfoViewModel mViewModel;

  /**
   * Each parameter is stored in the field of the same name. Seven Guidelines, five TextViews and
   * three EditTexts share types, so argument order alone decides which view each field holds.
   */
  protected FragmentSettingsPersonelInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, AppCompatButton button,
      ConstraintLayout constraintLayout, EditText editText1, EditText editText2, EditText editText3,
      Guideline guideline2, Guideline guideline3, Guideline guideline4,
      LottieAnimationView lottieAnimationView, ScrollView scrollView, RecyclerView recyclerView,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, Guideline guideline5, Guideline guideline6, Guideline guideline7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.lottieAnimationView = lottieAnimationView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
  }

  public abstract void setViewModel(@Nullable UpdatePersonalInfoViewModel viewModel);

  @NonNull
  public static FragmentSettingsPersonelInfoBinding bind(@NonNull View view) {
    // Passes null as the binding component to the two-argument bind.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSettingsPersonelInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding class for fragment_settings_personel_info over the view; the cast holds
    // only for that layout.
    return (FragmentSettingsPersonelInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_settings_personel_info);
  }

  @Nullable
  public UpdatePersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  /** The name field (@id/editTextName). */
  @NonNull
  public EditText getEtFirstName() {
    return editText2;
  }

  /** The surname field (@id/editTextSurname). */
  @NonNull
  public EditText getEtLastName() {
    return editText3;
  }

  /** The e-mail field (@id/editTextEmail). */
  @NonNull
  public EditText getEtEmail() {
    return editText1;
  }

  /** The e-mail domain suggestions under the e-mail field (@id/suggestionRecyclerView). */
  @NonNull
  public RecyclerView getSuggestionRecyclerView() {
    return recyclerView;
  }

  /** The save button (tag binding_1). */
  @NonNull
  public AppCompatButton getBtnUpdateProfileInfo() {
    return button;
  }
}
