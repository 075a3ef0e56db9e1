/*
 * Binds a layout that has no variables, no included layouts and no observed fields: it maps 11
 * view slots, slot 0 being the root ConstraintLayout and slots 1 to 10 found by resource id, and
 * passes them to FastCreditNavigationBinding. Its dirty long only tracks whether a rebind is
 * pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;

public class CampaignInfoBinding extends FastCreditNavigationBinding {
	@Nullable
	private static final IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		viewsWithIds.put(R.id.verticalFive, 1);
		viewsWithIds.put(R.id.verticalNinetyFive, 2);
		viewsWithIds.put(R.id.topPercent, 3);
		viewsWithIds.put(R.id.bottomPercent, 4);
		viewsWithIds.put(com.appsflyer.R.id.title, 5);
		viewsWithIds.put(R.id.description, 6);
		viewsWithIds.put(R.id.animation, 7);
		viewsWithIds.put(R.id.calvarenImage, 8);
		viewsWithIds.put(R.id.arrow, 9);
		viewsWithIds.put(R.id.bankImage, 10);
	}
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1 and the first
	 * executeBindings clears it to 0.
	 */
	private long dirtyFlags = -1;

	public CampaignInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
		// Eleven slots: the root plus the ten entries of viewsWithIds.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
	}

	private CampaignInfoBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		// The count 0 means no local fields are observed, which is why onFieldChange returns
		// false.
		super(bindingComponent, view, 0, (LottieAnimationView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[10], (Guideline) bindings[4], (TextView) bindings[6], (ImageView) bindings[8], (TextView) bindings[5], (Guideline) bindings[3], (Guideline) bindings[1],
				(Guideline) bindings[2]);
		// The root is not passed to the superclass, so this class keeps its own reference in order
		// to clear its tag.
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// nothing is bound in this layout, only the dirty flags are cleared
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
