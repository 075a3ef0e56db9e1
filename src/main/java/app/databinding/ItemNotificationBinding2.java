/*
 * Concrete binding for a notification item layout: a card holding a constraint layout with a date,
 * title, description, payment amount and due date texts, delete and read images, and six
 * guidelines. mapBindings collects 17 views by id into an array. The constructor hands 16 of them
 * to the superclass in that class's parameter order and keeps the root card itself. No variables
 * are bound, so after construction the class only tracks a pending-rebind flag that
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNotificationBinding2 extends NotificationItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each slot number here decides the array index a view lands in; changing one means changing the
   * matching cast index in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.maslak.calvaren.R.id.notificationLayout, 1);
    sViewsWithIds.put(com.maslak.calvaren.R.id.verticalFive, 2);
    sViewsWithIds.put(com.maslak.calvaren.R.id.verticalFifty, 3);
    sViewsWithIds.put(com.maslak.calvaren.R.id.verticalNinetyFive, 4);
    sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalFive, 5);
    sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalFiftyFive, 6);
    sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalNinetyFive, 7);
    sViewsWithIds.put(com.maslak.calvaren.R.id.sentDate, 8);
    sViewsWithIds.put(com.maslak.calvaren.R.id.imageDelete, 9);
    sViewsWithIds.put(com.maslak.calvaren.R.id.imageRead, 10);
    sViewsWithIds.put(com.appsflyer.R.id.title, 11);
    sViewsWithIds.put(com.maslak.calvaren.R.id.description, 12);
    sViewsWithIds.put(com.maslak.calvaren.R.id.paymentAmountTitle, 13);
    sViewsWithIds.put(com.maslak.calvaren.R.id.paymentAmountValue, 14);
    sViewsWithIds.put(com.maslak.calvaren.R.id.paymentDueDateTitle, 15);
    sViewsWithIds.put(com.maslak.calvaren.R.id.paymentDueDateValue, 16);
  }
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;
  // views
  private final androidx.cardview.widget.CardView cardView;

  public ItemNotificationBinding2(DataBindingComponent bindingComponent, View root) {
    // 17 is the slot count: the root at slot 0 plus the 16 ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ItemNotificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in its own order, not slot order. For example, the first view
    // argument is slot 12 (the description id), and slot 8 (sentDate) is passed twelfth. A wrong
    // index wires the wrong view, or throws ClassCastException when the types differ.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[12]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[11]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      );
    // The root card from slot 0 stays in a private field here instead of going to the superclass.
    // Its tag is then cleared and the binding is attached to the root.
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // requestRebind schedules executeBindings instead of running it inline, so the flag stays set
    // until that pass runs.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observed fields exist, so field changes never mark the binding dirty.
    return false;
  }
}
