/*
 * Result screen shown after an account is removed or frozen: it binds the layout to a
 * fragment-scoped model and, when that model's removal result emits, finishes the current screen
 * and starts MainActivity.
 */
package com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.removefreezeaccountresult

import access.AccessRepository
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ui.fragments.BaseFragment
import com.maslak.calvaren.R
import app.databinding.FragmentDeleteAccountResultBinding
import com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivity
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate as viewBinding

class RemoveFreezeAccountResultFragment :
    BaseFragment(R.layout.fragment_delete_account_result) {

    /**
     * Passing this as owner scopes the model to this fragment rather than its activity.
     */
    private val viewModel: AccessRepository by viewModels({ this })

    private val binding by viewBinding(FragmentDeleteAccountResultBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData(viewModel.removeResult(), ::onRemoveClicked)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        consumeBackPress()

    }

    /**
     * The Void payload carries nothing, so any emission triggers navigation.
     */
    private fun onRemoveClicked(data: Void?) {
        val intent = Intent(context, MainActivity::class.java)
        finishAndStartActivity(intent)
    }
}
