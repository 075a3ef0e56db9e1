/*
 * Binds the campaign details screen: it maps 18 view slots out of the inflated hierarchy, two of
 * them included layouts nested under slot 1, and routes two image clicks to the view model. A long
 * of dirty bits records what needs rebinding: 0x1 and 0x2 for changes in the two included
 * bindings, 0x4 for a new view model and 0x8 for a full invalidate. invalidateAll, onFieldChange
 * and setViewModel set bits under the object lock, and executeBindings reads and clears them. Only
 * the full-rebind bit does work here, attaching the click listeners, after which both included
 * bindings are bound in turn. onClick then calls the view-model method chosen by the listener's
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsdetails.MyCampaignsDetailsViewModel;
import callback.BindingClickListener;

public class CampaignDetailsBinding extends MyCampaignsDetailsBinding implements BindingClickListener.Listener {
	@Nullable
	private static final IncludedLayouts includes = new IncludedLayouts(18);
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// Places item_campaign_detail_table at slot 4 and item_campaign_detail_menu at slot 5,
		// both inside the view at slot 1; the constructor casts those slots to
		// CampaignDetailTableBinding and AbstractCardBinding.
		includes.setIncludes(1, new String[] {"item_campaign_detail_table", "item_campaign_detail_menu"}, new int[] {4, 5}, new int[] {R.layout.item_campaign_detail_table, R.layout.item_campaign_detail_menu});
		// Views found by resource id rather than by binding tag take slots 6 to 17, completing the
		// 18 slots together with slots 0 to 5.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.verticalFive, 6);
		viewsWithIds.put(R.id.verticalNinetyFive, 7);
		viewsWithIds.put(R.id.verticalEightyNine, 8);
		viewsWithIds.put(R.id.verticalSeven, 9);
		viewsWithIds.put(R.id.verticalThirtyFive, 10);
		viewsWithIds.put(R.id.iconBank, 11);
		viewsWithIds.put(R.id.enrollCampaignButton, 12);
		viewsWithIds.put(R.id.enrolledCampaignImage, 13);
		viewsWithIds.put(R.id.ghost_background, 14);
		viewsWithIds.put(R.id.textCampaignBody, 15);
		viewsWithIds.put(R.id.campaignDetailTitle, 16);
		viewsWithIds.put(R.id.textCampaignAllDetail, 17);
	}
	private final View.OnClickListener clickListener1;
	private final View.OnClickListener clickListener2;
	@NonNull
	private final ScrollView scrollView;
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
	 */
	private long dirtyFlags = -1;

	public CampaignDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, includes, viewsWithIds));
	}

	private CampaignDetailsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		// Passes 2 as the count of observed local fields, matching the two ids onFieldChange
		// handles; slot 0, the ScrollView, is kept in this class rather than passed up.
		super(bindingComponent, view, 2, (ConstraintLayout) bindings[1], (TextView) bindings[16], (LottieAnimationView) bindings[12], (ImageView) bindings[13], (AbstractCardBinding) bindings[5], (ImageView) bindings[14], (CampaignDetailTableBinding) bindings[4], (ImageView) bindings[11],
				(ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[17], (TextView) bindings[15], (Guideline) bindings[8], (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[9], (Guideline) bindings[10]);
		rootLayout.setTag(null);
		setContainedBinding(headerInclude);
		setContainedBinding(footerInclude);
		arrowImage.setTag(null);
		shareImage.setTag(null);
		scrollView = (ScrollView) bindings[0];
		scrollView.setTag(null);
		setRootTag(view);
		// The ids 1 and 2 are the sourceId values that onClick switches on.
		clickListener1 = new BindingClickListener(this, 1);
		clickListener2 = new BindingClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		footerInclude.setLifecycleOwner(lifecycleOwner);
		headerInclude.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment, not OR: any pending partial bits are dropped in favour of the
			// full-rebind bit.
			dirtyFlags = 0x8L;
		}
		footerInclude.invalidateAll();
		headerInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (footerInclude.hasPendingBindings()) {
			return true;
		}
		if (headerInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// localFieldId 0 is handled as the detail table and 1 as the card; any other id reports no
		// change, so no rebind is scheduled.
		switch (localFieldId) {
		case 0:
			return onDetailTableChanged((CampaignDetailTableBinding) object, fieldId);
		case 1:
			return onChangeCard((AbstractCardBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; every other fieldId is
	 * ignored.
	 */
	private boolean onDetailTableChanged(final CampaignDetailTableBinding CampaignDetailTable, final int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}

	private boolean onChangeCard(final AbstractCardBinding card, final int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable final MyCampaignsDetailsViewModel viewModel) {
		// Bit 0x4 is set, but executeBindings tests only 0x8, so this rebind does not reattach
		// listeners; the listeners read viewModel when clicked, so the new model takes effect on
		// the next tap.
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Copying and clearing under the lock means a change arriving during binding sets fresh
		// bits and is picked up by the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// click listeners are only set on a full rebind
		if ((dirtyFlags & 0x8L) != 0) {
			arrowImage.setOnClickListener(clickListener2);
			shareImage.setOnClickListener(clickListener1);
		}
		// Both included bindings are bound after this binding's own views, footer first.
		executeBindingsOn(footerInclude);
		executeBindingsOn(headerInclude);
	}

	/**
	 * With sourceId 1 (shareImage) requestRefresh runs, with 2 (arrowImage) requestEnroll runs; a
	 * null view model or any other sourceId does nothing.
	 */
	@Override
	public final void onClick(final int sourceId, final View callbackArg_0) {
		// sourceId is the id the clicked view's BindingClickListener was created with
		boolean variableNotNull = false;
		switch (sourceId) {
		case 1: {

			variableNotNull = this.viewModel != null;
			if (variableNotNull) {
				this.viewModel.requestRefresh();
			}
			break;
		}
		case 2: {

			variableNotNull = this.viewModel != null;
			if (variableNotNull) {
				this.viewModel.requestEnroll();
			}
			break;
		}
		}
	}
}
