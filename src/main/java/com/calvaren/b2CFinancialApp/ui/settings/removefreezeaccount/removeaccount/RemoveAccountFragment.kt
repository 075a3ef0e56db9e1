/*
 * Runs the account removal screen. The user picks a reason from a dropdown and types a
 * confirmation phrase, and the submit control is enabled only when both match values supplied by
 * the view model. Each edit passes through updateFormState, which stores the combined result in
 * the view model and updates the button and hint texts. A confirmed removal runs in order: close
 * event, then clearConsumerInFirebase, then the navigation event, then removeAccount with the
 * chosen reason, then the result handler. The freeze path instead shows a bottom sheet whose OK
 * button calls freezeAccount. Both success handlers clear the stored preferences and navigate to a
 * result screen.
 */
package com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.removeaccount

import adapter.DeleteReasonAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import app.databinding.FragmentRemoveAccountBinding
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import dialog.BottomSheetHelper
import app.util.AppUtils
import app.util.LoaderDialogHolder
import app.util.PrefsStore
import java.util.Locale

class RemoveAccountFragment : BaseFragment(R.layout.fragment_remove_account) {
    private val viewModel: RemoveAccountViewModel by viewModels()
    private val binding by viewBindingDelegate(FragmentRemoveAccountBinding::bind)

    private lateinit var autoCompleteTextViewRemoveAccountAdapter: DeleteReasonAdapter
    /**
     * Binds the view model's reason list to the dropdown. If the fragment has no context, nothing
     * is set up.
     */
    private fun setupDeleteReasonAdapter() {
        val context = this.context ?: return
        autoCompleteTextViewRemoveAccountAdapter = DeleteReasonAdapter(
            context,
            R.layout.item_auto_complete_text_view_delete_reason,
            viewModel.getDeleteReasons()
        )

        binding.accountDropdown.setAdapter(autoCompleteTextViewRemoveAccountAdapter)

        val autoCompleteTextView = binding.accountDropdown
        autoCompleteTextViewRemoveAccountAdapter.setOnItemSelectedListener { _, item ->
            if (item != null) {
                // The false argument sets the text without filtering, so picking an item does not
                // reopen the list. The text watcher below still fires, which re-checks the form.
                binding.accountDropdown.setText(item.deleteReason, false)
            }
            binding.accountDropdown.dismissDropDown()
            // Hide keyboard
            view?.let {
                AppUtils.hideKeyboardFromView(context, it)
            }
        }

        AppUtils.keepCursorAtEnd(autoCompleteTextView)
    }

    /**
     * Sets up the adapter first, then the focus, click and text listeners that drive
     * updateFormState.
     */
    private fun setupListeners() {
        setupDeleteReasonAdapter()

        // The title text serves as the submit control. updateButtonState enables it only when both
        // fields match.
        binding.titleText.setOnClickListener {
            viewModel.notifyClose()
        }

        binding.accountDropdown.setOnFocusChangeListener { _, hasFocus ->
            binding.accountDropdown.setBackgroundResource(
                if (hasFocus) R.drawable.bg_textinput_selected_border else R.drawable.bg_login_fields
            )
            // A tap on the field opens the whole list: the first tap focuses it, a later one clicks it.
            if (hasFocus) binding.accountDropdown.showDropDown()
        }
        binding.accountDropdown.setOnClickListener { binding.accountDropdown.showDropDown() }
        binding.accountInput.setOnFocusChangeListener { _, hasFocus ->
            binding.accountInput.setBackgroundResource(
                if (hasFocus) R.drawable.bg_textinput_selected_border else R.drawable.bg_login_fields
            )
        }


        binding.accountDropdown.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                updateFormState()
            }
        })

        binding.accountInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // Forces the phrase to lowercase so it can match the lowercase allowed phrases.
                val input = s.toString()
                val lowerCaseInput = input.lowercase(Locale.ROOT)

                // Metni yalnızca küçük harfe çevrildiğinde değişiyorsa yeniden yaz
                if (input != lowerCaseInput) {
                    // This setText runs afterTextChanged again. On that pass the input already
                    // equals its lowercase form, so it is not rewritten and the loop stops. For
                    // example, typing "Sil" leads to setText("sil"), then a second pass that
                    // changes nothing. updateFormState therefore runs once per pass.
                    binding.accountInput.setText(lowerCaseInput)
                }

                // İmleci (cursor) metnin sonuna getir
                binding.accountInput.setSelection(binding.accountInput.text.length)
                updateFormState()
            }
        })
    }

    /**
     * Both checks are computed once and feed both the view model's checked flag and the UI state,
     * so they always agree after an edit.
     */
    private fun updateFormState() {
        val isDeleteReasonsContainsText = deleteReasonMatches()
        val isRemoveAccountsContainsText = accountPhraseMatches()
        viewModel.setChecked(isDeleteReasonsContainsText && isRemoveAccountsContainsText)
        updateButtonState(isDeleteReasonsContainsText, isRemoveAccountsContainsText)
    }

    private fun deleteReasonMatches(): Boolean {
        val enteredText = binding.accountDropdown.text
        if (enteredText.isNullOrEmpty()) {
            return false
        }
        // Matches only when the text equals a reason exactly. Free text typed into the dropdown
        // that matches no item keeps the form invalid. The list may hold null items, which never
        // match.
        return viewModel.getDeleteReasons().any { it?.deleteReason == binding.accountDropdown.text.toString() }
    }

    private fun accountPhraseMatches(): Boolean {
        val enteredText = binding.accountInput.text
        if (enteredText.isNullOrEmpty()) {
            return false
        }
        // Exact match against the allowed phrases. Input is lowercased first, so the phrases are
        // written in lowercase.
        return viewModel.getRemoveAccountPhrases().any { it == binding.accountInput.text.toString() }
    }

    /**
     * Maps the two checks to UI state. Both true: button enabled, both hints hidden. Phrase
     * matches but no reason: infoText shown. Reason matches but no phrase: warningText shown.
     * Neither matches: both hints shown. The button is disabled in every case except the first.
     */
    private fun updateButtonState(
        deleteReasonsContainsText: Boolean,
        removeAccountsContainsText: Boolean
    ) {
        when {
            deleteReasonsContainsText && removeAccountsContainsText -> {
                binding.titleText.isEnabled = true
                binding.infoText.visibility = View.GONE
                binding.warningText.visibility = View.GONE
            }

            removeAccountsContainsText && !deleteReasonsContainsText -> {
                binding.titleText.isEnabled = false
                binding.infoText.visibility = View.VISIBLE
                binding.warningText.visibility = View.GONE
            }

            !removeAccountsContainsText && deleteReasonsContainsText -> {
                binding.titleText.isEnabled = false
                binding.infoText.visibility = View.GONE
                binding.warningText.visibility = View.VISIBLE
            }

            else -> {
                binding.titleText.isEnabled = false
                binding.infoText.visibility = View.VISIBLE
                binding.warningText.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each event from the view model goes to one handler below. The close event and the
        // navigation event together run the two-step removal.
        with(viewModel) {
            observeLiveData(getFinishEvent(), ::onFreezeClicked)
            observeLiveData(getFreezeAccountResult(), ::onFreezeAccountSuccess)
            observeLiveData(getCloseEvent(), ::onRemoveClicked)
            observeLiveData(getLoading(), ::onInProgress)
            observeLiveData(getRemoveAccountResult(), ::onDeleteAccountSuccess)
            observeLiveData(getNavigationEvent(), ::clearConsumerInFirebaseSuccess)
        }

        binding.apply {
            // Gives data-binding expressions in the layout a lifecycle, so they can observe
            // LiveData from the bound view model.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@RemoveAccountFragment.viewModel
        }

        setupListeners()

        // Back goes to the remove or freeze account screen as a new navigation, not by popping.
        setBackPressHandler {
            navigateWithOptionalReset(
                RemoveAccountFragmentDirections.toRemoveFreezeAccountFragment()
            )
        }
    }

    /**
     * Null or false values are ignored, so only a true event shows the confirmation sheet.
     */
    private fun onFreezeClicked(freezeClicked: Boolean?) {
        if (freezeClicked == true) {
            BottomSheetHelper.showBottomMessage(
                requireActivity(),
                R.string.bottom_sheet_freeze_account_title,
                R.string.bottom_sheet_freeze_account_description,
                R.string.my_settings_freeze_account,
                R.string.bottom_sheet_cancel,
                true,
                onOkClick = { viewModel.freezeAccount() }
            )
        }
    }

    private fun onFreezeAccountSuccess(freezeAccountSuccess: Boolean?) {
        if (freezeAccountSuccess == true) {
            // Clears the preferences exposed by the base fragment, then sets the first-login flag
            // through PrefsStore before leaving the screen.
            preferences?.edit()?.clear()?.apply()
            context?.let {
                PrefsStore(it).putBoolean(
                    "FACEID_FOR_FIRST_LOGIN",
                    true
                )
            }
            navigateWithOptionalReset(
                RemoveAccountFragmentDirections.toFreezeAccountResultFragment()
            )
        }
    }

    /**
     * Same cleanup as the freeze path, plus the onboarding flag, and then navigates to the removal
     * result screen.
     */
    private fun onDeleteAccountSuccess(deleteAccountSuccess: Boolean?) {
        if (deleteAccountSuccess == true) {
            preferences?.edit()?.clear()?.apply()
            context?.let {
                PrefsStore(it).putBoolean(
                    "FACEID_FOR_FIRST_LOGIN",
                    true
                )
            }
            context?.let {
                PrefsStore(it).putBoolean(
                    "ONBOARDING_DISPLAYED",
                    true
                )
            }
            navigateWithOptionalReset(
                RemoveAccountFragmentDirections.toRemoveFreezeAccountResultFragment()
            )
        }
    }

    private fun onInProgress(inProgress: Boolean?) {
        // While loading, shows a loader that cannot be cancelled. Any other value, including null,
        // dismisses it.
        if (inProgress == true) {
            context?.let { it1 ->
                LoaderDialogHolder.show(
                    it1, cancelable = false
                )
            }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    /**
     * Refreshes the hint texts but reads the checked flag that updateFormState last stored.
     * Removal proceeds only if both fields matched at the last edit.
     */
    private fun onRemoveClicked(data: Unit?) {
        val isDeleteReasonsContainsText = deleteReasonMatches()
        val isRemoveAccountsContainsText = accountPhraseMatches()
        updateButtonState(isDeleteReasonsContainsText, isRemoveAccountsContainsText)
        if (viewModel.isChecked()) {
            viewModel.clearConsumerInFirebase()
        }
    }

    private fun clearConsumerInFirebaseSuccess(data: Unit?) {
        // Reads the dropdown text when the navigation event arrives and passes the chosen reason
        // to removeAccount.
        val text = binding.accountDropdown.text.toString()
        viewModel.removeAccount(text)
    }
}
