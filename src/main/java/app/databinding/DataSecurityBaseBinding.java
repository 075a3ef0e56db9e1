/*
 * Holds typed references to the views of a dialog layout and the view model bound to it; the
 * layout shows four repeated security-item sub-layouts inside a scroll view. The subclass
 * constructor passes in the view fields once, and they never change after that. Only the view
 * model changes afterwards, through the abstract setter. Callers get an instance by inflating
 * through the static factories, which hand the layout resource to the data-binding runtime and
 * cast what it returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

import datasecurity.DataSecurityViewModel;

public abstract class DataSecurityBaseBinding extends ViewDataBinding {

  public final ImageView imageView1;

  public final AppCompatImageButton appCompatImageButton1;

  /**
   * Each securityItem field is a nested binding for an included sub-layout, so its widgets are
   * reached through that binding's own fields rather than through this class.
   */
  public final SecurityItemBaseBinding securityItem1;

  public final SecurityItemBaseBinding securityItem2;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final SecurityItemBaseBinding securityItem3;

  public final ScrollView scrollView1;

  public final TextView textView1;

  public final SecurityItemBaseBinding securityItem4;

  public final Guideline guideline3;

  public final Guideline guideline4;

  /**
   * Nothing in this class assigns this field; setViewModel is left to the subclass, and
   * getViewModel only reads it back.
   */
  protected DataSecurityViewModel viewModel;

  protected DataSecurityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, AppCompatImageButton appCompatImageButton1,
      SecurityItemBaseBinding securityItem1, SecurityItemBaseBinding securityItem2,
      Guideline guideline1, Guideline guideline2, SecurityItemBaseBinding securityItem3,
      ScrollView scrollView1, TextView textView1, SecurityItemBaseBinding securityItem4,
      Guideline guideline3, Guideline guideline4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.appCompatImageButton1 = appCompatImageButton1;
    this.securityItem1 = securityItem1;
    this.securityItem2 = securityItem2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.securityItem3 = securityItem3;
    this.scrollView1 = scrollView1;
    this.textView1 = textView1;
    this.securityItem4 = securityItem4;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
  }

  public abstract void setViewModel(DataSecurityViewModel viewModel);

  /**
   * Marked nullable because the field stays empty until a subclass sets it.
   */
  @androidx.annotation.Nullable
  public DataSecurityViewModel getViewModel() {
    return viewModel;
  }

  public static DataSecurityBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DataSecurityBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates dialog_data_security into root and attaches it only when attachToRoot is true. The
    // cast throws ClassCastException if the runtime maps that layout to a different binding class.
    return (DataSecurityBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_data_security, root, attachToRoot, component);
  }
}
