/*
 * Shows the screen that follows a personal-info update and leaves it only through its continue
 * action. The layout is bound to UpdateSuccessViewModel. The fragment observes two of that model's
 * streams: a continue event that hands an Intent for HomeActivity to finishAndStartActivity, and a
 * progress flag that shows or hides the shared loader dialog.
 */
package com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo.updatesuccess

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.updatesuccess.UpdateSuccessViewModel

import com.maslak.calvaren.R
import app.databinding.UpdateSuccessBinding as FragmentUpdateSuccessBinding
import app.util.LoaderDialogHolder
import ui.fragments.BaseFragment
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate

class UpdateSuccessFragment : BaseFragment(R.layout.fragment_update_success) {

    private val binding: FragmentUpdateSuccessBinding by viewBindingDelegate(FragmentUpdateSuccessBinding::bind)

    private val viewModel: UpdateSuccessViewModel by viewModels()

    private fun onContinueClicked(unit: Boolean?) {
        // Only a true value navigates; false or null is ignored.
        if (unit == true) {
            finishAndStartActivity(Intent(context, HomeActivity::class.java))
        }
    }
    private fun onProgressState(isInProgress: Boolean?) {
        if (isInProgress==true)
            // With no attached context, no loader is shown. Any value other than true, including
            // null, dismisses it.
            context?.let { LoaderDialogHolder.show(it, false) }
        else
            LoaderDialogHolder.dismiss()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.continueClicked(), ::onContinueClicked)
        observeLiveData(viewModel.progressState(), ::onProgressState)

        binding.apply {
            // Binding to the view lifecycle lets layout expressions follow LiveData and stop when
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is needed because inside apply a bare viewModel names the
            // binding's own property.
            viewModel = this@UpdateSuccessFragment.viewModel
        }
        consumeBackPress()
    }
}
