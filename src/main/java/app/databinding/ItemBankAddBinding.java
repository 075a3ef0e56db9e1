/*
 * Holds the views of a bank item layout: a card containing a bank icon and a remove icon, placed
 * by outer and inner guidelines. It binds no data and sets no listeners. Callers reach the views
 * through the public final fields after inflating with either overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class ItemBankAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBankIcon;

  @NonNull
  public final CardView cardViewBank;

  @NonNull
  public final ImageView imageViewBankRemove;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineInnerStart;

  @NonNull
  public final Guideline guidelineInnerTop;

  @NonNull
  public final Guideline guidelineInnerEnd;

  @NonNull
  public final Guideline guidelineInnerBottom;

  /**
   * Each view arrives in the order the concrete binding passes it and is stored unchanged; the
   * fields cannot be reassigned afterwards.
   */
  protected ItemBankAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBankIcon, CardView cardViewBank, ImageView imageViewBankRemove,
      Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd,
      Guideline guidelineBottom, Guideline guidelineInnerStart, Guideline guidelineInnerTop,
      Guideline guidelineInnerEnd, Guideline guidelineInnerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBankIcon = imageViewBankIcon;
    this.cardViewBank = cardViewBank;
    this.imageViewBankRemove = imageViewBankRemove;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.guidelineInnerStart = guidelineInnerStart;
    this.guidelineInnerTop = guidelineInnerTop;
    this.guidelineInnerEnd = guidelineInnerEnd;
    this.guidelineInnerBottom = guidelineInnerBottom;
  }

  @NonNull
  public static ItemBankAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBankAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for R.layout.item_bank_add extends this class; when root
    // is null, no parent layout parameters are applied.
    return (ItemBankAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_add, root, attachToRoot, component);
  }
}
