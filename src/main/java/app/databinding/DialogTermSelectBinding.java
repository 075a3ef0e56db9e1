/*
 * Abstract data binding for the dialog_term_select layout, exposing its confirm button, close
 * image, container, number picker and guidelines as public final fields. It also carries one
 * binding variable of type TermSelection: setTerm is abstract and left to a subclass, while
 * getTerm just reads mTerm. Instances come from the inflate overloads, which go through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.shawnlin.numberpicker.NumberPicker;
import termselection.TermSelection;

public abstract class DialogTermSelectBinding extends ViewDataBinding {
  public final AppCompatButton buttonConfirm;

  public final Guideline guidelineTop;

  public final ImageView imageViewClose;

  public final ConstraintLayout layoutContainer;

  public final NumberPicker numberPicker;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  /**
   * Holds the bound term; it stays null until something assigns it, and getTerm returns it as is.
   */
  protected TermSelection mTerm;

  protected DialogTermSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonConfirm, Guideline guidelineTop, ImageView imageViewClose,
      ConstraintLayout layoutContainer, NumberPicker numberPicker, Guideline guidelineStart,
      Guideline guidelineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.guidelineTop = guidelineTop;
    this.imageViewClose = imageViewClose;
    this.layoutContainer = layoutContainer;
    this.numberPicker = numberPicker;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
  }

  public abstract void setTerm(TermSelection term);

  public TermSelection getTerm() { return mTerm; }

  public static DialogTermSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The result is not kept; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogTermSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it.
    return inflateInternal(inflater, R.layout.dialog_term_select, root, attachToRoot, component);
  }
}
