/*
 * Collects an email address and a first and last name, checks each as the user types, and enables
 * the continue button from the view model's form check. Each text watcher stores the field's value
 * and a validity flag in the fragment-scoped view model, then calls
 * setContinueEnabled(isFormValid()). While the email is invalid and contains "@", a horizontal
 * suggestion list appears, and tapping an entry appends it to the email text. The loading state
 * shows or dismisses a loader dialog, and the navigation event raises a campaign event on a view
 * model shared with the parent fragment.
 */
package ui.signup.email

import ui.fragments.BaseFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.maslak.calvaren.R
import app.databinding.FragmentLearnMoreUserDataBinding
import app.itemlist.ItemListAdapter
import app.util.AppUtils
import app.util.EmailValidator
import app.util.LoaderDialogHolder
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.LearnMoreMainViewModel
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.userdata.LearnMoreUserDataFragmentViewModel
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone
import com.calvaren.b2CFinancialApp.utils.show

class LearnMoreUserDataFragment :
    Hilt_LearnMoreUserDataFragment(R.layout.fragment_learn_more_user_data) {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: FragmentLearnMoreUserDataBinding
    private val userDataViewModel:
            LearnMoreUserDataFragmentViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so state is shared across sibling pages, and
     * requireParentFragment throws if this fragment has no parent.
     */
    private val mainViewModel: LearnMoreMainViewModel
        by viewModels({ requireParentFragment() })

    /**
     * Assigned only in setupSuggestionList, which runs from onViewCreated.
     */
    private lateinit var emailSuggestionRecyclerViewAdapter:
            ItemListAdapter

    private fun setupEditorActionListener() {
        binding.firstNameInput
            .setOnEditorActionListener { view, actionId, event ->
                handleEditorAction(view, actionId, event)
            }
    }

    /**
     * Consumes only IME_ACTION_GO by hiding the keyboard; returning false for other actions leaves
     * them to the default handling.
     */
    private fun handleEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean = when (actionId) {
        EditorInfo.IME_ACTION_GO -> {
            AppUtils.hideKeyboardFromView(requireContext(), requireView())
            true
        }
        else -> false
    }

    /**
     * Listens on firstNameInput and treats its text as the email address.
     */
    private fun setupEmailWatcher() {
        binding.firstNameInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    val emailInput = editable.toString()
                    userDataViewModel.apply {
                        // An empty field shows no error and stores an empty email, so the user is
                        // not flagged before typing.
                        if (emailInput.isEmpty()) {
                            isMarketingOptedIn = true
                            email = ""
                            showEmailValidity(true)
                        } else {
                            // isMarketingOptedIn holds the validator's result, and the email is
                            // stored only when it passes, so an invalid entry leaves email as "".
                            isMarketingOptedIn =
                                EmailValidator.isValid(emailInput)
                            email =
                                if (isMarketingOptedIn) emailInput else ""
                            refreshSuggestions()
                            // Runs after refreshSuggestions, so a valid email hides the list that
                            // refreshSuggestions may just have shown.
                            showEmailValidity(isMarketingOptedIn)
                        }

                        // Rechecked on every edit so the button follows the latest state of all
                        // three fields.
                        setContinueEnabled(isFormValid())
                    }
                }
            }
        )
    }

    /**
     * Listens on lastNameInput and treats its text as the first name; for example, "A" is stored
     * but flagged invalid, while "Al" passes the two-character minimum.
     */
    private fun setupFirstNameWatcher() {
        binding.lastNameInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    val firstName = editable.toString()
                    userDataViewModel.apply {
                        if (firstName.isEmpty()) {
                            isFirstNameValid = true
                            this.firstName = ""
                        } else {
                            this.firstName = firstName
                            isFirstNameValid = this.firstName.length >= 2
                        }
                        setContinueEnabled(isFormValid())
                    }
                }
            }
        )
    }

    /**
     * Listens on emailInput and treats its text as the last name, with the same empty and
     * two-character rules as the first name.
     */
    private fun setupLastNameWatcher() {
        binding.emailInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    val lastName = editable.toString()
                    userDataViewModel.apply {
                        if (lastName.isEmpty()) {
                            isLastNameValid = true
                            this.lastName = ""
                        } else {
                            this.lastName = lastName
                            isLastNameValid = this.lastName.length >= 2
                        }
                        setContinueEnabled(isFormValid())
                    }
                }
            }
        )
    }

    private fun setupSuggestionList() {
        // A tapped suggestion is appended to the current email text, and setText fires the email
        // watcher again, so the result is revalidated.
        emailSuggestionRecyclerViewAdapter = ItemListAdapter {
            binding.firstNameInput.apply {
                setText(binding.firstNameInput.text.toString() + it)
            }
        }

        binding.suggestionRecyclerView.apply {
            adapter = emailSuggestionRecyclerViewAdapter
            // Horizontal and not reversed, so suggestions sit in one scrollable row.
            layoutManager =
                LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL,
                    false
                )
        }
    }

    /**
     * All watchers need binding, so this must run after onCreateView has inflated it.
     */
    private fun setupListeners() {
        setupFirstNameWatcher()
        setupLastNameWatcher()
        setupEmailWatcher()
        setupEditorActionListener()
    }

    /**
     * The list is shown whenever the email text contains "@" and hidden otherwise.
     */
    private fun refreshSuggestions() {
        val oldVisible =
            binding.suggestionRecyclerView.visibility == View.VISIBLE
        val newVisible =
            binding.firstNameInput.text.contains("@")

        binding.suggestionRecyclerView.setVisibleOrGone(newVisible)

        // Focus moves only when the list goes from hidden to shown, so later keystrokes do not
        // keep pulling focus away from the field.
        if (newVisible && !oldVisible) {
            binding.firstNameInput.clearFocus()
            binding.suggestionRecyclerView.requestFocus()
        }
    }

    private fun navigateToNextPage(data: Void?) {
        // Raises the campaign event on the parent-scoped view model, which shows the campaigns page.
        mainViewModel.campaignEvents.call()
    }

    /**
     * A null or false state dismisses the loader, and when the fragment has no context the loader
     * is not shown.
     */
    private fun onProgress(progressbarState: Boolean?) {
        if (progressbarState == true)
            context?.run {
                LoaderDialogHolder.show(this, false)
            }
        else
            LoaderDialogHolder.dismiss()

    }

    /**
     * An invalid email gets the error border and message, while a valid or empty one restores the
     * normal background and also hides the suggestion list.
     */
    private fun showEmailValidity(isValidEmail: Boolean) {
        if (isValidEmail) {
            binding.firstNameInput.setBackgroundResource(
                R.drawable.bg_login_fields
            )
            binding.textViewEmailError.hide()
            binding.suggestionRecyclerView.hide()
        } else {
            binding.firstNameInput.setBackgroundResource(
                R.drawable.bg_textinput_error_border
            )
            binding.textViewEmailError.show()
        }
    }

    /**
     * The background is switched with the enabled state so the button looks inactive whenever it
     * cannot be pressed.
     */
    private fun setContinueEnabled(active: Boolean) {
        binding.continueButton.isEnabled = active
        if (active)
            binding.continueButton.setBackgroundResource(R.drawable.bg_default_continue)
        else
            binding.continueButton.setBackgroundResource(R.drawable.bg_default_inactive_continue)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root view
        // itself.
        binding = FragmentLearnMoreUserDataBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties data-binding updates to the view's lifecycle so the layout stops observing when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = userDataViewModel

        // Both observers are registered before the listeners are set up.
        observeLiveData(
            userDataViewModel.navigationEvent,
            ::navigateToNextPage
        )
        observeLiveData(userDataViewModel.loading, ::onProgress)

        setupListeners()
        // Builds the adapter that the suggestion list uses, after the text watchers are already
        // attached.
        setupSuggestionList()
    }
}
