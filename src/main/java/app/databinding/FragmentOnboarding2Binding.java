/*
 * Exposes the single ImageView of fragment_onboarding_2 and attaches it to an already inflated
 * view of that layout; no view model is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class FragmentOnboarding2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  protected FragmentOnboarding2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentOnboarding2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the binding component to the overload below, which resolves the binding class
    // from the layout id.
    return bind(view, null);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentOnboarding2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentOnboarding2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_onboarding_2);
  }
}
