/*
 * Abstract data binding for the item_recyclerview_my_campaigns layout, holding references to its
 * text, image, card and guideline views as public final fields. The constructor passes the
 * component, root and local field count to ViewDataBinding and fills each field from its
 * arguments. The inflate overloads produce an instance through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class CampaignItemBinding extends ViewDataBinding {
  public final TextView textViewTitle;

  public final ImageView enrollCampaignImage;

  public final Guideline guidelineStart;

  public final ImageView iconBank;

  public final ImageView iconContent;

  public final CardView cardViewContainer;

  public final TextView textViewAmount;

  public final TextView textViewDate;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  /**
   * Each view argument is stored as given, so a null passed here stays null in its field.
   */
  protected CampaignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTitle, ImageView enrollCampaignImage, Guideline guidelineStart,
      ImageView iconBank, ImageView iconContent, CardView cardViewContainer,
      TextView textViewAmount, TextView textViewDate, Guideline guidelineTop,
      Guideline guidelineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.enrollCampaignImage = enrollCampaignImage;
    this.guidelineStart = guidelineStart;
    this.iconBank = iconBank;
    this.iconContent = iconContent;
    this.cardViewContainer = cardViewContainer;
    this.textViewAmount = textViewAmount;
    this.textViewDate = textViewDate;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
  }

  public static CampaignItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component returned here is not kept; the four-argument overload receives null as
    // its component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CampaignItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, attached to root only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.item_recyclerview_my_campaigns, root, attachToRoot, component);
  }
}
