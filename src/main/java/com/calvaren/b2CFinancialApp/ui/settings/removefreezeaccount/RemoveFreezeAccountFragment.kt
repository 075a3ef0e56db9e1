/*
 * Drives the settings screen for freezing or removing the account by reacting to flags from
 * RemoveFreezeAccountViewModel. A freeze tap opens a confirmation sheet whose OK button starts the
 * freeze request. A remove tap navigates to the removal screen. A loader is shown while the
 * request runs, and on success stored preferences are reset before moving to the result screen.
 */
package com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import app.databinding.FragmentRemoveFreezeAccountBinding
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import dialog.BottomSheetHelper as BottomMessageHelper
import app.util.LoaderDialogHolder
import app.util.PrefsStore

class RemoveFreezeAccountFragment : BaseFragment(R.layout.fragment_remove_freeze_account) {
    private val binding by viewBindingDelegate(FragmentRemoveFreezeAccountBinding::bind)

    private val viewModel by viewModels<RemoveFreezeAccountViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData(viewModel.freezeClickedFlag) {
            // Comparing with true treats both false and a not-yet-set null as no action.
            if (it == true) {
                showFreezeConfirmation()
            }
        }

        observeLiveData(viewModel.removeClickedFlag) {
            if (it == true) {
                navigateWithOptionalReset(RemoveFreezeAccountFragmentDirections.toRemoveAccountFragment())
            }
        }

        observeLiveData(viewModel.inProgressFlag) {
            // The loader is shown with the view's context when the flag is true and dismissed for
            // false or null; without a context nothing is shown.
            if (it == true) {
                context?.let { it1 ->
                    LoaderDialogHolder.show(it1, false)
                }
            } else {
                LoaderDialogHolder.dismiss()
            }
        }

        observeLiveData(viewModel.freezeAccountSuccessFlag) {
            if (it == true) {
                // Clears the stored preferences, then sets two PrefsStore flags to true, before
                // the navigation below leaves this screen.
                preferences?.edit()?.clear()?.apply()

                context?.let { it1 ->
                    it1.let {
                        PrefsStore(it1).putBoolean("FACEID_FOR_FIRST_LOGIN", true)
                    }
                }

                context?.let { it1 ->
                    it1.let {
                        PrefsStore(it1).putBoolean("ONBOARDING_DISPLAYED", true)
                    }
                }
                navigateWithOptionalReset(RemoveFreezeAccountFragmentDirections.toFreezeAccountResultFragment())
            }
        }

        // Gives the layout binding this view model, with the view lifecycle as owner so bound
        // LiveData stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setBackPressHandler {
            // Relies on the default bottom-navigation argument of toSettingsFragment.
            navigateWithOptionalReset(RemoveFreezeAccountFragmentDirections.toSettingsFragment())
        }
    }

    private fun showFreezeConfirmation() {
        BottomMessageHelper.showBottomMessage(
            requireActivity(),
            titleText = R.string.bottom_sheet_freeze_account_title,
            messageText = R.string.bottom_sheet_freeze_account_description,
            okBtnText = R.string.my_settings_freeze_account,
            cancelBtnText = R.string.bottom_sheet_cancel,
            cancelable = true,
            onOkClick = { onFreezeConfirmed(it) },
        )
    }

    private fun onFreezeConfirmed(view: View) {
        viewModel.freezeAccount()
    }
}
