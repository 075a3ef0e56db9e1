/*
 * Shows a full-screen dialog where the user picks campaign filters: tag switches, an enrollment
 * switch and a per-bank selection. The result is handed back through an activity-scoped shared
 * view model. On view creation it subscribes to click LiveData from the fragment-scoped filter
 * view model and binds that view model into the layout. It then attaches switch listeners and the
 * close button, and restores any filter applied earlier. Each switch writes its state into the
 * filter view model, and apply builds a FilterResultDataCloud from that state and stores it in the
 * shared view model before dismissing.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsfilter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import filter.CampaignFilterViewModel
import com.github.iielse.switchbutton.SwitchView
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.CampaignTagTypes
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.BankListDataCloud
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FilterResultDataCloud
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import app.creditcards2.CreditCardsViewModel
import app.databinding.CampaignFilterBindingBase
import ui.dialog.BottomSheetType
import ui.dialog.DialogFaultModel
import ui.fragments.BaseDialogFragment
import logging.AppLogger
import app.adapters.MyCampaignsSharedViewModel

class MyCampaignsFilterFragment :
	BaseDialogFragment(R.layout.dialog_my_campaigns_filter) {

	/**
	 * Both view models here are activity-scoped, so the bank list and the applied filter are
	 * shared with other fragments of the same activity and outlive this dialog.
	 */
	private val bankListViewModel by activityViewModels<CreditCardsViewModel>()
	private val sharedViewModel by activityViewModels<MyCampaignsSharedViewModel>()

	/**
	 * Fragment-scoped, so its checked flags and selectedBankIds start fresh each time the dialog
	 * is created, which is why applyFilterState copies the saved filter back into it.
	 */
	private val filterViewModel by viewModels<CampaignFilterViewModel>()

	private val binding by viewBindingDelegate(CampaignFilterBindingBase::bind)


	/**
	 * applyFilterState runs last, so the switches it opens already have listeners attached for the
	 * user's later toggles.
	 */
	private fun setupViews() = with(binding) {
		setupSwitchListeners()
		setupCloseButton()
		applyFilterState()
	}

	private fun CampaignFilterBindingBase.setupCloseButton() {
		closeButton.setOnClickListener {
			onCloseButtonClick(it)
		}
	}

	/**
	 * Raises closeEvent before dismissing, unlike onCloseClick, which only dismisses.
	 */
	private fun onCloseButtonClick(view: View) {
		sharedViewModel.closeEvent().value = true
		dismiss()
	}

	private fun CampaignFilterBindingBase.applyFilterState() {
		// The !! below relies on filterResult holding a value whenever isFilterApplied is true;
		// onApplyClick and clearFilterState always set the two together.
		if (sharedViewModel.isFilterApplied()) {
			sharedViewModel.filterResult().value!!.let { filterResult ->
				filterResult.campaignTagList.forEach { tag ->
					when (tag) {
						CampaignTagTypes.DELAY.tag -> {
							switchDelay.isOpened = true
							filterViewModel.setDelayChecked(true)
						}
						CampaignTagTypes.INSTALMENT.tag -> {
							switchInstalment.isOpened = true
							filterViewModel.setInstalmentChecked(true)
						}
						CampaignTagTypes.DISCOUNT.tag -> {
							switchDiscount.isOpened = true
							filterViewModel.setDiscountChecked(true)
						}
						CampaignTagTypes.POINT.tag -> {
							switchPoint.isOpened = true
							filterViewModel.setPointChecked(true)
						}
					}
				}

				if (filterResult.enrollmentCampaigns) {
					switchEnrollment.isOpened = true
					filterViewModel.setEnrollmentChecked(true)
				}

				// The bank section is restored only for a non-empty saved list; renderBankList
				// then works out which bank rows stay on.
				if (filterResult.banksFinancialId.isNotEmpty()) {
					switchBank.isOpened = true
					filterViewModel.setBankChecked(true)
					renderBankList()
					bankListLayout.isVisible = true
				}
			}
		}
	}

	/**
	 * Rebuilds every row from scratch, and removeAllViews keeps rows from doubling when the bank
	 * switch is turned on again.
	 */
	private fun CampaignFilterBindingBase.renderBankList() {
		bankListLayout.removeAllViews()
		// Turns every row switch off and empties the selection, but leaves the rows visible and
		// the bank switch on.
		clearBanksButton.setOnClickListener {
			bankListLayout.children.forEach { it.findViewById<SwitchView>(R.id.switchCampaignWithAdding).isOpened = false }
			filterViewModel.selectedBankIds.clear()
		}

		if (bankListViewModel.banks.size > 0) {
			// Only BankListDataCloud entries get a row; other element types in banks are skipped.
			bankListViewModel.banks.filterIsInstance<BankListDataCloud>().forEach { bank ->
				val item = layoutInflater.inflate(R.layout.item_bank_list_layout, null, false)

				item.findViewById<TextView>(R.id.textViewCampaignWithAdding).text = bank.bankName
				val toggle = item.findViewById<SwitchView>(R.id.switchCampaignWithAdding)

				// Every bank starts selected and switched on; a bank with a null bankId still gets
				// a row but no id is added.
				bank.bankId?.toInt()?.let {
					filterViewModel.selectedBankIds.add(it)
				}
				toggle.isOpened = true
				// Keep only the banks of the applied filter switched on
				if (sharedViewModel.isFilterApplied() && sharedViewModel.filterResult().value?.banksFinancialId?.isNotEmpty()!!) {
					// Example: saved banksFinancialId [3] with banks 3 and 5 loaded: both ids are
					// added, then 5 is removed and its toggle switched off, leaving the selection
					// [3].
					if (!sharedViewModel.filterResult().value?.banksFinancialId?.contains(bank.bankId)!!) {
						filterViewModel.selectedBankIds.remove(bank.bankId!!)
						toggle.isOpened = false
					}
				}
				toggle.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
					override fun toggleToOn(switchView: SwitchView?) {
						switchView?.toggleSwitch(true)
						// The contains check keeps the same id from being added twice when a row
						// is switched on again.
						if (!filterViewModel.selectedBankIds.contains(bank.bankId)) {
							bank.bankId?.toInt()?.let {
								filterViewModel.selectedBankIds.add(it)
								AppLogger.LoggerInstance.log("Added - > List Bank Ids : ${filterViewModel.selectedBankIds}")
							}
						}
					}

					override fun toggleToOff(switchView: SwitchView?) {
						switchView?.toggleSwitch(false)
						// Iterates over a copy so that removing from selectedBankIds inside the
						// loop does not change the list being walked; ids are compared via toInt
						// so differently boxed numbers still match.
						ArrayList<Number>().apply { addAll(filterViewModel.selectedBankIds) }.forEach {
							if (it.toInt() == bank.bankId?.toInt()) {
								filterViewModel.selectedBankIds.remove(it)
								AppLogger.LoggerInstance.log("Remove - > List Bank Ids : ${filterViewModel.selectedBankIds}")
							}
						}
					}
				})
				bankListLayout.addView(item)
			}
		}
	}

	private fun CampaignFilterBindingBase.setupSwitchListeners() {
		switchBank.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
			override fun toggleToOn(switchView: SwitchView?) {
				switchView?.toggleSwitch(true)
				// With no banks loaded, turning the switch on shows the info dialog and forces the
				// switch and its flag back off.
				if (bankListViewModel.banks.size > 0) {
					renderBankList()
					bankListLayout.isVisible = true
					filterViewModel.setBankChecked(true)
				} else {
					showFilterInfoDialog()
					switchBank.setOpened(false)
					filterViewModel.setBankChecked(false)
				}
			}

			override fun toggleToOff(switchView: SwitchView?) {
				switchView?.toggleSwitch(false)
				bankListLayout.isVisible = false
				// Turning off drops the whole selection; turning on again re-adds every bank in
				// renderBankList and then narrows it to the saved filter's banks if one is
				// applied.
				filterViewModel.selectedBankIds.clear()
				filterViewModel.setBankChecked(false)
			}
		})
		// The remaining switches only mirror their state into the matching flag, which
		// onApplyClick reads.
		switchDiscount.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
			override fun toggleToOn(switchView: SwitchView?) {
				switchView?.toggleSwitch(true)
				filterViewModel.setDiscountChecked(true)
			}

			override fun toggleToOff(switchView: SwitchView?) {
				switchView?.toggleSwitch(false)
				filterViewModel.setDiscountChecked(false)
			}
		})
		switchPoint.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
			override fun toggleToOn(switchView: SwitchView?) {
				switchView?.toggleSwitch(true)
				filterViewModel.setPointChecked(true)
			}

			override fun toggleToOff(switchView: SwitchView?) {
				switchView?.toggleSwitch(false)
				filterViewModel.setPointChecked(false)
			}
		})
		switchDelay.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
			override fun toggleToOn(switchView: SwitchView?) {
				switchView?.toggleSwitch(true)
				filterViewModel.setDelayChecked(true)
			}

			override fun toggleToOff(switchView: SwitchView?) {
				switchView?.toggleSwitch(false)
				filterViewModel.setDelayChecked(false)
			}
		})
		switchInstalment.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
			override fun toggleToOn(switchView: SwitchView?) {
				switchView?.toggleSwitch(true)
				filterViewModel.setInstalmentChecked(true)
			}

			override fun toggleToOff(switchView: SwitchView?) {
				switchView?.toggleSwitch(false)
				filterViewModel.setInstalmentChecked(false)
			}
		})
		switchEnrollment.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
			override fun toggleToOn(switchView: SwitchView?) {
				switchView?.toggleSwitch(true)
				filterViewModel.setEnrollmentChecked(true)
			}

			override fun toggleToOff(switchView: SwitchView?) {
				switchView?.toggleSwitch(false)
				filterViewModel.setEnrollmentChecked(false)
			}
		})
	}

	private fun onApplyClick(isClicked: Boolean?) {
		// Only a true event acts; null or false emissions are ignored.
		if (isClicked == true) {
			val bankIds = mutableListOf<Int>()

			// Apply bank filter only if toggle is enabled
			if (filterViewModel.isBankFilterEnabled()) {
				bankIds.addAll(filterViewModel.selectedBankIds)
			} else {
				bankIds.clear()
			}

			// Add tags for other filters
			if (filterViewModel.isDiscountChecked) filterViewModel.tags().add(CampaignTagTypes.DISCOUNT.tag)
			if (filterViewModel.isPointChecked) filterViewModel.tags().add(CampaignTagTypes.POINT.tag)
			if (filterViewModel.isInstalmentChecked) filterViewModel.tags().add(CampaignTagTypes.INSTALMENT.tag)
			if (filterViewModel.isDelayChecked) filterViewModel.tags().add(CampaignTagTypes.DELAY.tag)

			// Enrollment travels as its own flag rather than as a tag, and the tag list is the one
			// tags() returns after the appends above.
			val filterData = FilterResultDataCloud(
				enrollmentCampaigns = filterViewModel.isEnrollmentChecked,
				banksFinancialId = bankIds,
				campaignTagList = filterViewModel.tags()
			)

			// The result is stored before applyEvent is raised, so anything reacting to the event
			// finds the new filter.
			sharedViewModel.setFilterApplied(true)
			sharedViewModel.filterResult().value = filterData
			sharedViewModel.applyEvent().value = true
			dismiss()
		}
	}

	private fun onCloseClick(isClicked: Boolean?) {
		// This path dismisses without raising closeEvent, unlike the close button.
		if (isClicked == true) {
			dismiss()
		}
	}

	private fun onResetFilterClick(isClicked: Boolean?) {
		// The saved filter is cleared, so the next opening of the dialog starts with every switch
		// off.
		if (isClicked == true) {
			resetSwitches()
			clearFilterState()
			sharedViewModel.resetEvent().value = true
			dismiss()
		}
	}

	private fun clearFilterState() {
		// Clears the flag and the result together, keeping the pairing that the !! in
		// applyFilterState depends on.
		sharedViewModel.setFilterApplied(false)
		sharedViewModel.filterResult().value = null
	}

	private fun resetSwitches() {
		binding.run {
			switchBank.setOpened(false)
			switchPoint.setOpened(false)
			switchEnrollment.setOpened(false)
			switchDiscount.setOpened(false)
			switchInstalment.setOpened(false)
			switchDelay.setOpened(false)
		}
	}

	/**
	 * Shown when the bank switch is turned on but no banks are loaded; the positive button leads
	 * away from this dialog.
	 */
	private fun showFilterInfoDialog() {
		showDialogSafely(
			DialogFaultModel(
				faultModel = FaultModel(
					description = getString(R.string.bottom_sheet_filter_description_text)
				),
				titleResId = R.string.bottom_sheet_filter_title_text,
				positiveButtonMessageResId = R.string.bottom_sheet_filter_positive_button_text,
				negativeButtonMessageResId = R.string.dialog_abort_message,
				dialogViewType = BottomSheetType.BOTTOM_SHEET,
				positiveListener = { onFilterInfoPositive(it) }
			)
		)
	}

	private fun onFilterInfoPositive(view: View) {
		// Navigates with the action that MyCampaignsFilterHolder.getFilter() returns.
		navigateWithAction(MyCampaignsFilterHolder.getFilter())
	}

	override fun onStart() {
		super.onStart()
		// -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the dialog fills
		// the window.
		dialog?.window?.setLayout(-1, -1)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observeLiveData(filterViewModel.closeClicks(), ::onCloseClick)
		observeLiveData(filterViewModel.applyClicks(), ::onApplyClick)
		observeLiveData(filterViewModel.resetClicks(), ::onResetFilterClick)
		// A credit-card click simulates a tap on the bank switch.
		observeLiveData(filterViewModel.creditCardClicks()) { if (it == true) binding.switchBank.performClick() }
		binding.run {
			// The lifecycle owner lets the layout's data-binding expressions observe LiveData in
			// filterViewModel and update with it.
			lifecycleOwner = viewLifecycleOwner
			viewModel = filterViewModel
		}
		setupViews()
	}

}
