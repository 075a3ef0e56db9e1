/*
 * Lets the user edit a first name, last name and email address, keeping the values and their
 * validity flags in UpdatePersonalInfoViewModel. On view creation it observes the view model's
 * loading, loaded, updated and fault LiveData, binds the view model into the layout, asks it to
 * fetch contact data and sets up a horizontal list of email domain suggestions. Once the data is
 * loaded, the hints are filled and text watchers copy each edit into the view model, then enable
 * or disable the continue button from isFormValid(). A successful update opens the success screen,
 * and back opens settings.
 */
package com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.maslak.calvaren.R
import app.databinding.FragmentSettingsPersonelInfoBinding
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import app.util.EmailValidator
import app.util.LoaderDialogHolder
import app.itemlist.ItemListAdapter

class UpdatePersonalInfoFragment : BaseFragment(R.layout.fragment_settings_personel_info) {

    private val binding: FragmentSettingsPersonelInfoBinding by viewBindingDelegate(FragmentSettingsPersonelInfoBinding::bind)

    private val viewModel: UpdatePersonalInfoViewModel by viewModels()

    /**
     * Assigned in setupSuggestionList, which onViewCreated calls; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var emailSuggestionRecyclerViewAdapter: ItemListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.run {
            observeLiveData(loading, ::onProgress)
            observeLiveData(contactDataLoaded, ::onDataGathered)
            observeLiveData(contactDataUpdated, ::onSuccess)
            observeLiveData(dialogFault, ::showDialogSafely)
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@UpdatePersonalInfoFragment.viewModel
        }

        setBackPressHandler { navigateWithOptionalReset(UpdatePersonalInfoFragmentDirections.actionUpdatePersonalInfoFragmentToSettingsFragment()) }

        viewModel.fetchContactData()
        setupSuggestionList()
    }

    /**
     * The form is only set up after the view model reports loaded data, so the hints and the
     * initial button state reflect the fetched values.
     */
    private fun onDataGathered(dataGathered: Unit?) {
        setupViews()
    }

    /**
     * Refreshes the email icon before navigating to the success screen.
     */
    private fun onSuccess(success: Unit?) {
        updateEmailIcon()
        navigateWithOptionalReset(UpdatePersonalInfoFragmentDirections.actionUpdatePersonalInfoFragmentToUpdateSuccessFragment())
    }

    /**
     * Null is treated like false and dismisses the loader; the loader is only shown while the
     * fragment has a context.
     */
    private fun onProgress(showProgress: Boolean?) {
        if (showProgress == true) {
            context?.let {
                LoaderDialogHolder.show(it, false)
            }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    /**
     * Watchers are attached last, so filling the hints and setting the initial state does not
     * trigger them.
     */
    private fun setupViews() {
        updateHints()
        updateEmailIcon()
        updateContinueButton(viewModel.isFormValid())
        attachFirstNameWatcher()
        attachLastNameWatcher()
        attachEmailWatcher()
    }

    /**
     * An empty field counts as valid with an empty name, so clearing it never blocks the form;
     * otherwise two characters are needed, e.g. "A" is invalid and "Al" is valid.
     */
    private fun attachFirstNameWatcher() {
        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val firstName = editable.toString()
                viewModel.apply {
                    if (firstName.isEmpty()) {
                        isNameValid = true
                        name = ""
                    } else {
                        name = firstName
                        isNameValid = name.length >= 2
                    }
                }
                updateContinueButton(viewModel.isFormValid())
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    /**
     * Same rule as the first name: empty is valid, otherwise at least two characters.
     */
    private fun attachLastNameWatcher() {
        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val lastName = editable.toString()
                viewModel.apply {
                    if (lastName.isEmpty()) {
                        isSurnameValid = true
                        surname = ""
                    } else {
                        surname = lastName
                        isSurnameValid = surname.length >= 2
                    }
                }
                updateContinueButton(viewModel.isFormValid())
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    private fun attachEmailWatcher() {
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val email = editable.toString()
                // A non-empty but invalid address stores an empty email, so a partial "ann@"
                // leaves email blank and isEmailValid false.
                viewModel.apply {
                    if (email.isEmpty()) {
                        isEmailValid = true
                        this.email = ""
                    } else {
                        isEmailValid = EmailValidator.isValid(email)
                        this.email = if (isEmailValid) email else ""
                    }
                }
                // Suggestions are refreshed before the icon because updateEmailIcon hides the list
                // when the address is valid, even if it contains '@'.
                refreshSuggestionVisibility()
                updateEmailIcon()
                updateContinueButton(viewModel.isFormValid())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    private fun setupSuggestionList() {
        // Tapping a suggestion passes its domain string to updateEmailText.
        emailSuggestionRecyclerViewAdapter = ItemListAdapter(::updateEmailText)
        binding.suggestionRecyclerView.apply {
            adapter = emailSuggestionRecyclerViewAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Current values appear as hints, not as field text; the email hint falls back to a string
     * resource when the stored email is empty.
     */
    private fun updateHints() {
        binding.etFirstName.hint = viewModel.name
        binding.etLastName.hint = viewModel.surname
        binding.etEmail.hint = viewModel.email.ifEmpty { getString(R.string.settings_profile_info_update_email_hint) }
    }

    private fun updateEmailIcon() {
        // Only a non-empty, valid stored email gets the completed icon and hides the suggestions;
        // every other case shows the not-completed icon.
        if (viewModel.email.isNotEmpty() && EmailValidator.isValid(viewModel.email)) {
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_completed, 0)
            binding.suggestionRecyclerView.hide()
        } else
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_not_completed, 0)
    }

    /**
     * Both the enabled state and the background follow the same flag, so the button looks inactive
     * whenever it cannot be pressed.
     */
    private fun updateContinueButton(active: Boolean) {
        binding.btnUpdateProfileInfo.isEnabled = active
        binding.btnUpdateProfileInfo.setBackgroundResource(if (active) R.drawable.bg_default_continue else R.drawable.bg_default_inactive_continue)
    }

    // Domain suggestions are shown once the typed address contains an '@'.
    private fun refreshSuggestionVisibility() {
        // The earlier visibility limits the focus change to the moment the list first appears,
        // such as when the '@' in "ann@" is typed.
        val wasVisible = binding.suggestionRecyclerView.isVisible
        val shouldShow = binding.etEmail.text.contains("@")
        binding.suggestionRecyclerView.setVisibleOrGone(shouldShow)
        if (shouldShow && !wasVisible) {
            binding.etEmail.clearFocus()
            binding.suggestionRecyclerView.requestFocus()
        }
    }

    /**
     * Appends the domain to the current text, e.g. "ann@" followed by the tapped domain; setText
     * fires the email watcher, which validates the result again.
     */
    private fun updateEmailText(domain: String) {
        binding.etEmail.apply {
            setText(text.toString() + domain)
        }
    }
}
