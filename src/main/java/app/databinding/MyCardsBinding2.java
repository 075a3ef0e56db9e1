/*
 * Minimal binding for the my-cards fragment layout, exposing a constraint layout, an animation
 * view and the bound view model. Callers bind an already inflated view through the static methods,
 * and setting the view model is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycards.MyCardsViewModel;

public abstract class MyCardsBinding2 extends ViewDataBinding {

  public final ConstraintLayout constraintLayout1;

  public final LottieAnimationView lottieAnimationView;

  protected MyCardsViewModel viewModel;

  protected MyCardsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout1, LottieAnimationView lottieAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout1 = constraintLayout1;
    this.lottieAnimationView = lottieAnimationView;
  }

  public abstract void setViewModel(MyCardsViewModel viewModel);

  public MyCardsViewModel getViewModel() {
    return viewModel;
  }

  public static MyCardsBinding2 bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return bind(view, null);
  }

  public static MyCardsBinding2 bind(View view, Object component) {
    // The layout id decides which inflated tree this binding accepts; the cast assumes the runtime
    // maps fragment_my_cards to this type.
    return (MyCardsBinding2)bind(component, view, R.layout.fragment_my_cards);
  }
}
