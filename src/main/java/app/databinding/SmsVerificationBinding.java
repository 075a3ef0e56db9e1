package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvaren.b2CFinancialApp.ui.smsverification.SmsVerificationViewModel;

/**
 * Abstract binding for fragment_sms_verification. Unlike the other screens, it offers inflate
 * helpers rather than bind.
 */
public abstract class SmsVerificationBinding extends ViewDataBinding {

  public final Guideline guideline1;

  public final AppCompatButton appCompatButton1;

  public final ConstraintLayout constraintLayout1;

  public final EditText editText1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final ImageView imageView1;

  /**
   * A nested binding for an included layout, reached through its own fields rather than as a View.
   */
  public final ImageButtonCardBaseBinding imageButtonCard;

  public final RecyclerView recyclerView1;

  public final LottieAnimationView lottieAnimationView1;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final View view1;

  public final TextView textView7;

  public final TextView textView8;

  public final Guideline guideline6;

  public final Guideline guideline7;

  public final Guideline guideline8;

  public final Guideline guideline9;

  public final Guideline guideline10;

  /**
   * Stays null until setViewModel is called.
   */
  protected SmsVerificationViewModel viewModel;

  /**
   * Parameter order must match the subclass call. Eight TextViews and ten Guidelines mean a
   * reorder compiles but binds the wrong views.
   */
  protected SmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, AppCompatButton appCompatButton1, ConstraintLayout constraintLayout1,
      EditText editText1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, ImageView imageView1, ImageButtonCardBaseBinding imageButtonCard,
      RecyclerView recyclerView1, LottieAnimationView lottieAnimationView1, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, View view1, TextView textView7, TextView textView8, Guideline guideline6,
      Guideline guideline7, Guideline guideline8, Guideline guideline9, Guideline guideline10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.appCompatButton1 = appCompatButton1;
    this.constraintLayout1 = constraintLayout1;
    this.editText1 = editText1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView1 = imageView1;
    this.imageButtonCard = imageButtonCard;
    this.recyclerView1 = recyclerView1;
    this.lottieAnimationView1 = lottieAnimationView1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view1 = view1;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.guideline10 = guideline10;
  }

  public abstract void setViewModel(SmsVerificationViewModel viewModel);

  public static SmsVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded; inflation continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With a null root, the layout
   * params on the layout's root element are not applied.
   */
  public static SmsVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SmsVerificationBinding)ViewDataBinding.inflateInternal(inflater, com.maslak.calvaren.R.layout.fragment_sms_verification, root, attachToRoot, component);
  }
}
