/*
 * Holds the views of the fifth onboarding fragment layout, namely a button, an image, an image
 * button and three guidelines. It binds an onboarding presenter variable rather than a view model.
 * Instances are created with the static bind methods against a view already inflated from that
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

import onboarding.OnboardingPresenter;

public abstract class FragmentOnboarding5Binding extends ViewDataBinding {

  public final Guideline guideline1;

  public final AppCompatButton appCompatButton1;

  public final Guideline guideline2;

  public final ImageView imageView1;

  public final AppCompatImageButton appCompatImageButton1;

  public final Guideline guideline3;

  /**
   * Nothing in this class assigns the presenter; it is stored by the subclass's setPresenter and
   * read back unchanged by getPresenter.
   */
  protected OnboardingPresenter presenter;

  protected FragmentOnboarding5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, AppCompatButton appCompatButton1, Guideline guideline2,
      ImageView imageView1, AppCompatImageButton appCompatImageButton1, Guideline guideline3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.appCompatButton1 = appCompatButton1;
    this.guideline2 = guideline2;
    this.imageView1 = imageView1;
    this.appCompatImageButton1 = appCompatImageButton1;
    this.guideline3 = guideline3;
  }

  public abstract void setPresenter(OnboardingPresenter onboardingPresenter);

  public OnboardingPresenter getPresenter() {
    return presenter;
  }

  public static FragmentOnboarding5Binding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return bind(view, null);
  }

  public static FragmentOnboarding5Binding bind(View view, Object component) {
    // The cast assumes the runtime's binding for fragment_onboarding_5 is this type.
    return (FragmentOnboarding5Binding)bind(component, view, R.layout.fragment_onboarding_5);
  }
}
