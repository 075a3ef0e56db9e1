/*
 * Abstract data binding holding a CardView and a LottieAnimationView as public final fields, set
 * once by the protected constructor after the component, root and local field count go to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CardLottieBinding extends ViewDataBinding {
  public final CardView cardView;

  public final LottieAnimationView animationView;

  protected CardLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.animationView = animationView;
  }
}
