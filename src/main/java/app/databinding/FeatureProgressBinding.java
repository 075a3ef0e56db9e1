/*
 * Holds the progress helper and card view of the feature progress item layout, and inflates that
 * layout into a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.utils.ProgressBarHelper;

public abstract class FeatureProgressBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ProgressBarHelper progressBar;
  @NonNull
  public final CardView featureCard;

  /**
   * Subclasses pass in the views found in the layout and the number of observed local fields; this
   * class only stores the views.
   */
  protected FeatureProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBarHelper progressBar, CardView featureCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.featureCard = featureCard;
  }

  @NonNull
  public static FeatureProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FeatureProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_feature_progress under root, attaching it when attachToRoot is
    // true, and returns the binding it creates; the cast relies on that layout's binding extending
    // this class.
    return (FeatureProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_progress, root, attachToRoot, bindingComponent);
  }

}
