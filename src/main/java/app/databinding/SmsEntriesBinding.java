/*
 * Binds a LinearLayout row that includes item_sms_entry six times. Each of the six inherited key
 * fields, keyOne to keySix, receives one included binding. Every included binding is observed as
 * its own local field, 0 to 5, and a change in field n sets dirty bit 1<<n. invalidateAll sets bit
 * 64 and invalidates all six children. A binding pass clears the flags and runs each child's
 * pending bindings, and hasPendingBindings reports true if the row or any child still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class SmsEntriesBinding extends KeypadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 track the six children and 64 is set by invalidateAll. The
     * initial -1 keeps the row pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven slots: all six includes sit inside the root in slot 0 and their bindings fill
        // slots 1 to 6. No plain views carry ids, hence the null id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[]{"item_sms_entry", "item_sms_entry", "item_sms_entry", "item_sms_entry", "item_sms_entry", "item_sms_entry"},
                new int[]{1, 2, 3, 4, 5, 6},
                new int[]{R.layout.item_sms_entry, R.layout.item_sms_entry, R.layout.item_sms_entry,
                        R.layout.item_sms_entry, R.layout.item_sms_entry, R.layout.item_sms_entry});
        sViewsWithIds = null;
    }

    public SmsEntriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeItem3(ItemSmsEntryBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Local field 3 sets 1<<3 = 8; fieldId values other than 0 are ignored.
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItem0(ItemSmsEntryBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItem2(ItemSmsEntryBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItem5(ItemSmsEntryBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Local field 5 sets 1<<5 = 32, the highest per-child bit.
                mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItem4(ItemSmsEntryBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItem1(ItemSmsEntryBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to ItemSmsEntryBinding, and any local field id outside 0 to 5 returns
        // false.
        switch (localFieldId) {
            case 0: {
                return onChangeItem0((ItemSmsEntryBinding) object, fieldId);
            }
            case 1: {
                return onChangeItem1((ItemSmsEntryBinding) object, fieldId);
            }
            case 2: {
                return onChangeItem2((ItemSmsEntryBinding) object, fieldId);
            }
            case 3: {
                return onChangeItem3((ItemSmsEntryBinding) object, fieldId);
            }
            case 4: {
                return onChangeItem4((ItemSmsEntryBinding) object, fieldId);
            }
            case 5: {
                return onChangeItem5((ItemSmsEntryBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change reported while they run
            // sets a new bit for the next pass.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(keyThree);
        ViewDataBinding.executeBindingsOn(keySix);
        ViewDataBinding.executeBindingsOn(keyFive);
        ViewDataBinding.executeBindingsOn(keyTwo);
        ViewDataBinding.executeBindingsOn(keyOne);
        ViewDataBinding.executeBindingsOn(keyFour);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The checks stop at the first child that still has pending work.
        if (keyThree.hasPendingBindings()) {
            return true;
        }
        if (keySix.hasPendingBindings()) {
            return true;
        }
        if (keyFive.hasPendingBindings()) {
            return true;
        }
        if (keyTwo.hasPendingBindings()) {
            return true;
        }
        if (keyOne.hasPendingBindings()) {
            return true;
        }
        if (keyFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 64 replaces any per-child bits, which is harmless because executeBindings
            // reads no individual bit.
            mDirtyFlags = 64L;
        }
        keyThree.invalidateAll();
        keySix.invalidateAll();
        keyFive.invalidateAll();
        keyTwo.invalidateAll();
        keyOne.invalidateAll();
        keyFour.invalidateAll();
        requestRebind();
    }

    private SmsEntriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The children are passed in slot order 5, 4, 1, 6, 3, 2, with the root LinearLayout last.
        // Because all six share one type, reordering these arguments compiles but reassigns which
        // include each key field holds.
        super(bindingComponent, view, 6,
                (ItemSmsEntryBinding) objects[5],
                (ItemSmsEntryBinding) objects[4],
                (ItemSmsEntryBinding) objects[1],
                (ItemSmsEntryBinding) objects[6],
                (ItemSmsEntryBinding) objects[3],
                (ItemSmsEntryBinding) objects[2],
                (LinearLayout) objects[0]);
        // Marking each child as contained routes its rebind requests through this row, so one pass
        // covers all six.
        setContainedBinding(keyOne);
        setContainedBinding(keyTwo);
        setContainedBinding(keyThree);
        setContainedBinding(keyFour);
        setContainedBinding(keyFive);
        setContainedBinding(keySix);
        // Clears the layout tag on the row before setRootTag tags the root view with this binding.
        keypadLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
