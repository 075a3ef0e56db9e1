/*
 * Gives typed access to the sixteen views of one notification list item and inflates the
 * item_notification layout through the data-binding runtime. Those views are seven TextViews, two
 * ImageViews, the root ConstraintLayout and six guidelines. A concrete binding hands the mapped
 * views to the protected constructor, which only stores them after initialising the superclass.
 * Both inflate overloads end in one call, and the shorter one passes a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class NotificationItemBinding extends ViewDataBinding {
    public final TextView bankNameText;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final Guideline guidelineMiddle;
    public final ImageView avatarImage;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView amountText;
    public final TextView earnedPointText;
    public final TextView expenseText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView titleText;
    public final Guideline guidelineSide;
    public final Guideline guidelineBottom;
    public final Guideline guidelineTop;

    /**
     * _localFieldCount tells the runtime how many observable fields the subclass tracks. The views
     * are positional, and six guidelines and seven TextViews share types, so passing two in
     * swapped order compiles but binds each field to the wrong view.
     */
    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                      , TextView bankNameText
                                      , Guideline guidelineEnd
                                      , Guideline guidelineStart
                                      , Guideline guidelineMiddle
                                      , ImageView avatarImage
                                      , ImageView iconImage
                                      , ConstraintLayout rootLayout
                                      , TextView amountText
                                      , TextView earnedPointText
                                      , TextView expenseText
                                      , TextView dateText
                                      , TextView descriptionText
                                      , TextView titleText
                                      , Guideline guidelineSide
                                      , Guideline guidelineBottom
                                      , Guideline guidelineTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankNameText = bankNameText;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.earnedPointText = earnedPointText;
        this.expenseText = expenseText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.guidelineSide = guidelineSide;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
    }

    /**
     * With attachToRoot false and a non-null parent, the inflated view receives the parent's
     * layout params but is not added to it, as list adapters need.
     */
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is ignored; this overload always forwards a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Builds item_notification and its binding; the cast throws ClassCastException if that
        // layout's binding is not this type.
        return (NotificationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, bindingComponent);
    }
}
