/*
 * Runs a two-step card-adding screen: the user picks a bank from a grid of catalogs, then enters a
 * card number and a six-character secret, which are authenticated before the screen hands off to
 * the connection-steps screen. onViewCreated subscribes handlers here to CardInfoAddViewModel
 * LiveData, reads navigation arguments into the view model, picks the starting step, and then
 * installs listeners and the bank list. Arguments must be loaded before initializeBankSelection
 * and setupListeners, because both read catalogs and flags that only the arguments supply. The
 * current step is held in the visibility of selectBankLayout and credentialsLayout, which the back
 * handlers read. The submitting flag and the save switch become isSavePassword for the next
 * screen, and the remember-me and logged-in flags live in AppConfig.SessionHolder.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.github.iielse.switchbutton.SwitchView
import com.maslak.calvaren.R
import app.databinding.CardInfoAddBinding as FragmentCardInfoAddBinding
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.login.normal.AuthenticationResultState
import com.calvaren.b2CFinancialApp.models.mycards.cardaddauthentication.CardAddAuthenticationCredentialsModel
import com.calvaren.b2CFinancialApp.models.mycards.cardaddauthentication.CardAddAuthenticationModel
import com.calvaren.b2CFinancialApp.models.mycards.cardaddverification.CardAddVerificationRoot
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import ui.dialog.DialogFaultModel
import ui.dialog.FaultDialogs
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.ConnectionStepsFragmentArgs
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.makeInvisible
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import ui.fragments.BaseFragment
import app.adapter.BankListAdapter
import app.creditcards2.CreditCardsViewModel
import logging.AppLogger
import app.util.AnalyticsTracker
import app.util.AnimationHelper
import app.util.AnimationType
import app.util.AppUtils
import app.util.LoaderDialogHolder
import app.util.MaskTransformationMethod
import app.repository.AppConfig

/**
 * Holds a fragment-scoped CardInfoAddViewModel for this screen's state and an activity-scoped
 * CreditCardsViewModel. Because the second one lives as long as the activity, the catalog and
 * catalogName written to it stay available after this fragment is gone.
 */
@AndroidEntryPoint
class CardInfoAddFragment : Hilt_CardInfoAddFragment(R.layout.fragment_card_info_add) {

    private val viewModel by viewModels<CardInfoAddViewModel>()
    private val sharedViewModel by activityViewModels<CreditCardsViewModel>()
    private val binding by viewBindingDelegate(FragmentCardInfoAddBinding::bind)
    /**
     * Assigned only in setupBankList, and only when catalogNames already holds a value.
     * setupBankList and updateBankAddList then use it, so catalogNames must be filled by
     * loadNavigationArguments before setupListeners runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bankListAdapter: BankListAdapter
    /**
     * Created in onViewCreated before initializeBankSelection, because showFirstStep and
     * showSecondStep animate through it.
     */
    private lateinit var animationHelper: AnimationHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Several handlers act only on an explicit true and ignore null and false. Handlers are
        // chosen by behaviour, not by the LiveData name: for example, otpDialog moves to the
        // credentials step and countdownValue carries the remember-me flag.
        observeLiveData(viewModel.backNavigationClickEvent, ::onBackNavigationClicked)
        observeLiveData(viewModel.cardAdded, ::onContinueClicked)
        observeLiveData(viewModel.authenticated, ::controlAuthenticationInformation)
        observeLiveData(viewModel.progressVisible, ::onProgressBarState)
        observeLiveData(viewModel.errorEvent, ::onWrongCredentials)
        observeLiveData(viewModel.dialogError, ::onSendUserToMobileOffice)
        observeLiveData(viewModel.catalogNames, ::updateBankAddList)
        observeLiveData(viewModel.countdownValue, ::onRememberMeChecked)
        observeLiveData(viewModel.loadingCountdown, ::onSmsOtpCountdownSuccess)
        observeLiveData(viewModel.otpDialog, ::onContinueSelectBank)
        observeLiveData(viewModel.helpButtonClickEvent, ::onHelpButtonClicked)
        observeLiveData(viewModel.authErrorFlag, ::onSynchronizationFail)
        observeLiveData(viewModel.dialogFault(), ::showDialogSafely)
        observeLiveData(viewModel.otpNavigationEvent, ::onSelectBankSkipButton)
        observeLiveData(viewModel.verificationNavigationEvent, ::onCredentialsSkipButtonClicked)

        // Lets the layout's binding expressions observe view-model LiveData for as long as the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        animationHelper = AnimationHelper(requireContext())

        // Params set with argument
        loadNavigationArguments()

        // step control
        initializeBankSelection()

        setupListeners()

        // Does nothing while smsOtpEnabled is true. Otherwise it matches onBackNavigationClicked.
        // With submitting false and the credentials step showing, it returns to the bank step.
        // Every other case goes to the card list, whether creditCardList is null or not.
        setBackPressHandler {
            if (!viewModel.smsOtpEnabled) {
                if (!viewModel.submitting && binding.selectBankLayout.visibility != View.VISIBLE) {
                    if (binding.credentialsLayout.visibility == View.VISIBLE) {
                        showFirstStep()
                        return@setBackPressHandler
                    }
                    viewModel.creditCardList?.let {
                        val action = CardInfoAddFragmentDirections.actionCardInfoAddFragmentToMyCardsFragment()
                        navigateWithOptionalReset(action)
                        return@setBackPressHandler
                    }
                }
                val action = CardInfoAddFragmentDirections.actionCardInfoAddFragmentToMyCardsFragment()
                navigateWithOptionalReset(action)
            }
        }

        // Logged each time the view is created, so returning to this screen logs it again.
        AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.ADD_CARD_PAGE_SHOW)
    }

    /**
     * Copies selectedCatalog into the activity-scoped model before leaving. fromMobileGraph passes
     * on smsOtpEnabled unchanged.
     */
    private fun onHelpButtonClicked(isClicked: Boolean?) {
        if (isClicked == true) {
            sharedViewModel.catalog = viewModel.selectedCatalog

            navigateWithOptionalReset(
                CardInfoAddFragmentDirections
                    .actionCardInfoAddFragmentToGiveFeedbackFragment(
                        fromMobileGraph = viewModel.smsOtpEnabled
                    )
            )
        }
    }

    /**
     * true shows both the inline bar and the LoaderDialogHolder dialog; the dialog is skipped if
     * no context is attached. false hides both. null leaves them as they are.
     */
    private fun onProgressBarState(progressbarState: Boolean?) {
        if (progressbarState == true) {
            binding.progressBar.show()
            context?.let {
                LoaderDialogHolder.show(it, false)
            }
        } else if (progressbarState == false) {
            binding.progressBar.hide()
            LoaderDialogHolder.dismiss()
        }
    }

    /**
     * Runs when loadingCountdown emits true and remember-me is stored. Both fields are filled with
     * asterisk masks, the switch is turned on, and authentication runs with an empty loginId and
     * password. The '*' in cardNumberInput makes updateContinueButtonState treat the form as
     * valid. The masked text does not start with '0', so the card-number watcher leaves it as it
     * is.
     */
    private fun onSmsOtpCountdownSuccess(state: Boolean?) {
        // Remembered credentials are shown masked
        if (state == true && AppConfig.SessionHolder.isRememberMe()) {
            binding.saveCardSwitch.isOpened = true
            binding.cardNumberInput.setText("***********")
            binding.holderInput.setText("******")
            binding.holderInput.transformationMethod = MaskTransformationMethod()
            viewModel.selectedAccessMethodId?.let {
                viewModel.authenticateCard("", "", it, 0)
            }
        }
    }

    /**
     * Receives countdownValue as the remember-me flag. 1 and 0 are written to SessionHolder and
     * mirrored on the switch, and any other value, null included, is ignored.
     */
    private fun onRememberMeChecked(isChecked: Int?) {
        if (isChecked == 1) {
            AppConfig.SessionHolder.setRememberMe(1)
            AppLogger.log("Checkbox is true")
            binding.saveCardSwitch.isOpened = true

        } else if (isChecked == 0) {
            AppConfig.SessionHolder.setRememberMe(0)
            AppLogger.log("Checkbox is false")
            binding.saveCardSwitch.isOpened = false
        }
    }

    /**
     * The counter lives in the view model and is never reset here. For example, the first and
     * second failures only clear holderInput, while the third and every later one also post
     * captchaVerified false and refresh the captcha.
     */
    private fun onWrongCredentials(wrongCredentialsState: Boolean?) {
        if (wrongCredentialsState == true) {
            viewModel.wrongCredentialsCount = viewModel.wrongCredentialsCount + 1

            // After three wrong attempts the captcha state is reset
            if (viewModel.wrongCredentialsCount >= 3) {
                viewModel.captchaVerified.postValue(false)
                viewModel.refreshCaptcha()
            }

            // Clearing the secret triggers the holderInput watcher, which disables continue unless
            // the card number contains '*'.
            binding.holderInput.setText(null)
        }
    }

    /**
     * Marks the session as logged out. The fields are cleared only when the save switch is on,
     * which removes remembered values and closes the switch.
     */
    private fun onSynchronizationFail(isFail: Boolean?) {
        if (isFail == true) {
            AppConfig.SessionHolder.setLoggedIn(false)
            if (binding.saveCardSwitch.isOpened) clearCredentialsFields()
        }
    }

    private fun clearCredentialsFields() {
        binding.cardNumberInput.text?.clear()
        binding.holderInput.text?.clear()
        binding.saveCardSwitch.isOpened = false
        // Sets the default border again in case the card-number focus check had left the error
        // border on.
        binding.cardNumberInput.background = resources.getDrawable(R.drawable.bg_default_edit_text, context?.theme)
    }

    /**
     * Starts at the bank step only when no catalog came in the arguments and the session is not
     * logged in. Every other case opens the credentials step using the preselected catalog.
     */
    private fun initializeBankSelection() {
        if (viewModel.selectedCatalog == null && !AppConfig.SessionHolder.isLoggedIn()) {
            // Show the first step (select bank)
            showFirstStep()
        } else {
            showSecondStep()
            // Apply icons
            val catalog = viewModel.selectedCatalog
            // Loads the first icon URL. Any null along the chain passes a null model to Glide.
            Glide.with(this)
                .load(catalog?.icons?.icon?.get(0)?.url)
                .fitCenter()
                .into(binding.logoImage)
            // When catalog is null, Kotlin's nullable toString stores the text "null".
            sharedViewModel.catalogName = catalog?.financialInstitutionName.toString()
            // Only the first access method of the catalog is used. Its ID becomes the access
            // method for later authenticateCard and applyCountdowns calls.
            viewModel.selectedAccessMethodId = (
                viewModel.selectedCatalog?.xs2A?.accessMethods?.accessMethod?.get(0)?.accessMethodID?.toInt()
            )
            // When mobileKeyEnabled is false, selectedAccessMethodId must be non-null here, which
            // needs a catalog with at least one access method. The absolute value is passed, so an
            // ID of -12 is requested as 12.
            if (!viewModel.mobileKeyEnabled)
                viewModel.fetchCatalogByInstitutionId(Math.abs(viewModel.selectedAccessMethodId!!))
        }

        // Catalogs that came with the arguments fill catalogNames, so no fetch is made in that
        // case.
        if (viewModel.catalogNames.value.isNullOrEmpty()) viewModel.fetchCatalogs()
    }

    /**
     * Unlike showFirstStep, this shows the help icon. showFirstStep never hides it again, so the
     * icon stays visible after going back.
     */
    private fun showSecondStep() {
        binding.selectBankLayout.hide()
        binding.credentialsLayout.show()
        binding.includedBinding.imageViewHelp.show()
        binding.includedBinding.imageViewBack.hide()
        animateStepIcon(R.drawable.ic_card_info_add_second_step)
    }

    private fun showFirstStep() {
        binding.credentialsLayout.hide()
        binding.selectBankLayout.show()
        binding.includedBinding.imageViewBack.hide()
        animateStepIcon(R.drawable.ic_card_info_add_first_step)
    }

    /**
     * The same scale-up runs on the step icon and both rings, each given a larger value (500, 700,
     * 900) in that order.
     */
    private fun animateStepIcon(drawableId: Int) = with(binding.includedBinding) {
        imageForPage.setImageDrawable(resources.getDrawable(drawableId, requireContext().theme))
        animationHelper.animate(AnimationType.SCALE_UP_FROM_MIDDLE, imageForPage, 500)
        animationHelper.animate(AnimationType.SCALE_UP_FROM_MIDDLE, imageInnerCircle, 700)
        animationHelper.animate(AnimationType.SCALE_UP_FROM_MIDDLE, imageOuterCircle, 900)
    }

    /**
     * Orders the grid as supported catalogs in list order followed by planned ones, and leaves out
     * entries that are neither. For example, [A supported, B planned, C neither] becomes [A, B]. A
     * null or empty list leaves the adapter and the loader untouched.
     */
    private fun updateBankAddList(mutableCardAddList: List<FinancialCatalog?>?) {
        val newList: MutableList<FinancialCatalog?> = mutableListOf()
        val newList2: MutableList<FinancialCatalog?> = mutableListOf()
        if (!mutableCardAddList.isNullOrEmpty()) {
            for (i in 0 until mutableCardAddList.size) {
                if (mutableCardAddList[i]?.xs2A?.isSupported?.equals("true") == true) {
                    newList.add(mutableCardAddList[i])
                }
                if (mutableCardAddList[i]?.xs2A?.isPlanned.equals("true")) {
                    newList2.add(mutableCardAddList[i])
                }
            }
            // Supported banks first, planned ones after them
            newList.addAll(newList2)
            bankListAdapter.submitList(newList)
            // The banks are in: the loader shown while they load goes.
            viewModel.progressVisible.value = false
        }
    }

    /**
     * The first adapter keeps every catalog whose isSupported is not "false", including those
     * where it is null. Later lists from updateBankAddList replace this with the stricter
     * supported-then-planned order. Without a context, it returns before creating the adapter or
     * the layout manager.
     */
    private fun setupBankList() {
        val context = context ?: return
        viewModel.catalogNames.value?.let { catalogNames ->
            bankListAdapter = BankListAdapter(context, catalogNames.filter {
                it?.xs2A?.isSupported != "false"
            })
        }
        binding.bankList.layoutManager = GridLayoutManager(context, 2)
        binding.bankList.adapter = bankListAdapter

        // A tap selects the catalog and its first access method ID. When the catalog has no access
        // methods, the ID from an earlier selection stays.
        bankListAdapter.setOnItemClickListener { _, financialCatalog ->
            viewModel.selectedCatalog = financialCatalog
            sharedViewModel.catalogName = financialCatalog?.financialInstitutionName.toString()
            if (!financialCatalog?.xs2A?.accessMethods?.accessMethod.isNullOrEmpty()) {
                financialCatalog?.xs2A?.accessMethods?.accessMethod?.get(0)?.accessMethodID?.toInt()
                    ?.let { viewModel.selectedAccessMethodId = it }
            }
            // The continue button stays inactive until a bank has been tapped at least once.
            binding.continueButton.background = binding.bankList.resources.getDrawable(R.drawable.bg_default_continue, context.theme)
            binding.continueButton.isEnabled = true
        }
    }

    /**
     * Setup all listeners.
     */
    private fun setupListeners() {
        // The click goes through the view model, which emits helpButtonClickEvent back to
        // onHelpButtonClicked.
        binding.includedBinding.imageViewHelp.setOnClickListener {
            viewModel.onHelpClicked()
        }

        // Only the label's border follows focus, while the input keeps its own background.
        binding.holderInput.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) binding.holderLabel.setBackgroundResource(
                R.drawable.bg_textinput_selected_border
            ) else binding.holderLabel.setBackgroundResource(R.drawable.bg_login_fields)
        }

        binding.cardNumberInput.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                binding.cardNumberInput.setBackgroundResource(R.drawable.bg_textinput_selected_border)
            } else {
                binding.cardNumberInput.setBackgroundResource(R.drawable.bg_login_fields)
            }
        }

        // Opens the security dialog destination with false as its argument.
        binding.bankSelection.setOnClickListener {
            navigateToBankSelection()
        }

        binding.saveCardSwitch.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                // The switch drives isSubmitting as well as the remember-me flag. isSubmitting
                // also decides isSavePassword and whether back returns to the bank step.
                viewModel.submitting = true
                AppConfig.SessionHolder.setRememberMe(1)
                binding.saveCardSwitch.isOpened = true
            }

            override fun toggleToOff(view: SwitchView) {
                viewModel.submitting = false
                AppConfig.SessionHolder.setRememberMe(0)
                binding.saveCardSwitch.isOpened = false
            }
        })

        // Removes the leading zeros from cardNumberInput when it starts with '0'
        binding.cardNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val text = binding.cardNumberInput.text.toString()
                if (text.isNotEmpty() && text.first() == '0') {
                    val newText = text.trimStart('0')
                    // setText runs this watcher again. The new text has no leading '0', so the second
                    // pass skips this branch and the loop stops, e.g. "0123" becomes "123".
                    binding.cardNumberInput.setText(newText)
                }
                updateContinueButtonState()
            }
        })

        // Validates when the field loses focus: the number must have at least 11 characters and
        // pass isValidTckn. For example, "1234567890" (10 characters) shows the error at once, and
        // isValidTckn is not called. Gaining focus hides the error and restores the default
        // border.
        binding.cardNumberInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val cardNumberText = binding.cardNumberInput.text.toString()
                if (cardNumberText.length < 11 || !AppUtils.isValidTckn(cardNumberText)) {
                    binding.credentialsReasonError.show()
                    binding.cardNumberInput.background = resources.getDrawable(R.drawable.bg_textinput_error_border, context?.theme)
                } else {
                    binding.credentialsReasonError.makeInvisible()
                    binding.cardNumberInput.background = resources.getDrawable(R.drawable.bg_default_edit_text, context?.theme)
                }
            } else {
                binding.credentialsReasonError.makeInvisible()
                binding.cardNumberInput.background = resources.getDrawable(R.drawable.bg_default_edit_text, context?.theme)
            }
        }

        // Re-checks the continue button on every edit of the secret.
        binding.holderInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                updateContinueButtonState()
            }
        })

        // setupBankList needs catalogNames from loadNavigationArguments, and updateSkipButtons
        // needs smsOtpEnabled from it, so both run last.
        setupBankList()
        updateSkipButtons()
    }

    /**
     * A '*' anywhere in the card number, from the masked remember-me fill, enables continue by
     * itself. Otherwise the number must pass isValidTckn and holderInput must be exactly 6
     * characters. For example, a valid number with "12345" stays disabled, and a sixth character
     * enables it.
     */
    private fun updateContinueButtonState() {
        var isValid = binding.cardNumberInput.text.toString().contains("*")
        if (isValid
            || (!binding.cardNumberInput.text.isNullOrEmpty()
                    && AppUtils.isValidTckn(binding.cardNumberInput.text.toString())
                    && !binding.holderInput.text.isNullOrEmpty() && binding.holderInput.text.length == 6)
            || (binding.cardNumberInput.text.isNullOrEmpty()
                    && AppUtils.isValidTckn(binding.cardNumberInput.text.toString())
                    && binding.holderInput.text.isNullOrEmpty() && binding.holderInput.text.length == 6)
        ) {
            binding.credentialsReasonError.hide()
            binding.credentialsContinueButton.isEnabled = true
            binding.credentialsContinueButton.setBackgroundResource(R.drawable.bg_default_continue)
        } else {
            binding.credentialsContinueButton.isEnabled = false
            binding.credentialsContinueButton.setBackgroundResource(R.drawable.bg_default_inactive_continue)
        }
    }

    private fun continueAuthentication() {
        // Set before navigating so the arguments built in navigateToConnectionSteps carry
        // isSavePassword 1.
        if (binding.saveCardSwitch.isOpened) {
            viewModel.submitting = true
        }
        navigateToConnectionSteps()
    }

    /**
     * Checks only that both fields are non-empty, with no format check, so the masked remember-me
     * values count as filled.
     */
    private fun isCredentialsFilled(): Boolean {
        val cardNumber = binding.cardNumberInput.text
        val pin = binding.holderInput.text
        return cardNumber.isNotEmpty() && pin.isNotEmpty()
    }

    /**
     * Navigates the user back or returns to the bank selection step.
     * @param backNavigationClicked A Boolean that indicates whether back navigation was requested.
     */
    private fun onBackNavigationClicked(backNavigationClicked: Boolean?) {
        if (backNavigationClicked == true) {
            // Unlike the system back handler, this runs even when smsOtpEnabled is true.
            if (!viewModel.submitting && binding.selectBankLayout.visibility != View.VISIBLE) {
                if (binding.credentialsLayout.visibility == View.VISIBLE) {
                    showFirstStep()
                    return
                }
                viewModel.creditCardList?.let {
                    val action = CardInfoAddFragmentDirections.actionCardInfoAddFragmentToMyCardsFragment()
                    navigateWithOptionalReset(action)
                    return
                }
            }
            val action = CardInfoAddFragmentDirections.actionCardInfoAddFragmentToMyCardsFragment()
            navigateWithOptionalReset(action)
        }
    }

    /**
     * Reached when otpDialog emits true. A non-null icon list must hold at least one entry,
     * because index 0 is read without a check.
     */
    private fun onContinueSelectBank(continueClicked: Boolean?) {
        if (continueClicked == true) {
            showSecondStep()
            viewModel.selectedCatalog?.let { item ->
                item.icons?.icon?.let { icon ->
                    Glide.with(this)
                        .load(icon[0]?.url)
                        .fitCenter()
                        .into(binding.logoImage)
                }
            }
        }
    }

    private fun navigateToBankSelection() {
        val action = CardInfoAddFragmentDirections.actionToDialogSecurity(false)
        navigateWithOptionalReset(action)
    }

    /**
     * Navigates to the ConnectionSteps fragment based on the current verification root state.
     */
    private fun navigateToConnectionSteps() {
        // The arguments depend on verificationRoot. SMS_OTP carries smsOtpCountdown and no
        // allCreditCards. NOTIFICATION carries both. MOBILEKEY carries mobileKeyCountDown instead
        // of smsOtpCountdown. For each root, the matching countdown must be non-null. Both
        // credential fields are read as currently typed, which means asterisk masks in the
        // remember-me case.
        val bundle: Bundle? = when (viewModel.verificationRoot.value?.state) {
            CardAddVerificationRoot.SMS_OTP.state -> {
                ConnectionStepsFragmentArgs(
                    financialCatalog = viewModel.selectedCatalog,
                    verificationRoot = CardAddVerificationRoot.SMS_OTP,
                    sessionId = viewModel.sessionId.value ?: "",
                    cardCredentials = CardAddAuthenticationModel(
                        credentialsModel = CardAddAuthenticationCredentialsModel(
                            loginId = binding.cardNumberInput.text.toString(),
                            password = binding.holderInput.text.toString()
                        ),
                        isSavePassword = if (viewModel.submitting) 1 else 0
                    ),
                    updateCard = viewModel.creditCardList,
                    smsOtpCountdown = viewModel.otpCountDown!!,
                    fromMobileGraph = viewModel.smsOtpEnabled
                ).toBundle()
            }

            CardAddVerificationRoot.NOTIFICATION.state -> {
                ConnectionStepsFragmentArgs(
                    financialCatalog = viewModel.selectedCatalog,
                    verificationRoot = CardAddVerificationRoot.NOTIFICATION,
                    sessionId = viewModel.sessionId.value ?: "",
                    cardCredentials = CardAddAuthenticationModel(
                        credentialsModel = CardAddAuthenticationCredentialsModel(
                            loginId = binding.cardNumberInput.text.toString(),
                            password = binding.holderInput.text.toString()
                        ),
                        isSavePassword = if (viewModel.submitting) 1 else 0
                    ),
                    allCreditCards = viewModel.allCreditCards,
                    updateCard = viewModel.creditCardList,
                    smsOtpCountdown = viewModel.otpCountDown!!,
                    fromMobileGraph = viewModel.smsOtpEnabled
                ).toBundle()
            }

            CardAddVerificationRoot.MOBILEKEY.state -> {
                ConnectionStepsFragmentArgs(
                    financialCatalog = viewModel.selectedCatalog,
                    verificationRoot = CardAddVerificationRoot.MOBILEKEY,
                    sessionId = viewModel.sessionId.value ?: "",
                    cardCredentials = CardAddAuthenticationModel(
                        credentialsModel = CardAddAuthenticationCredentialsModel(
                            loginId = binding.cardNumberInput.text.toString(),
                            password = binding.holderInput.text.toString()
                        ),
                        isSavePassword = if (viewModel.submitting) 1 else 0
                    ),
                    allCreditCards = viewModel.allCreditCards,
                    updateCard = viewModel.creditCardList,
                    mobileKeyCountDown = viewModel.mobileKeyCountDown!!,
                    fromMobileGraph = viewModel.smsOtpEnabled
                ).toBundle()
            }

            else -> null
        }

        // With any other state, or no state, the bundle is null and no navigation happens.
        bundle?.let { navigateToId(R.id.action_cardInfoAddFragment_to_connectionStepsFragment, it) }
    }

    /**
     * Shown when verificationNavigationEvent fires. The positive button goes to the card-add
     * result with true, and the negative listener is empty.
     */
    private fun onCredentialsSkipButtonClicked(data: Any?) {
        FaultDialogs.showBottomMessage(
            fragmentActivity = requireActivity(),
            titleResId = R.string.card_info_add_bottom_skip_title,
            messageId = R.string.card_info_add_bottom_skip_description,
            positiveButtonResId = R.string.card_info_add_bottom_credential_button_text,
            negativeButtonResId = R.string.card_info_add_bottom_skip_button_text,
            isSecondaryButtonAsTextButton = true,
            negativeListener = { view -> onCredentialsSkipDialogCancel(view) },
            positiveListener = { view -> onCredentialsSkipDialogConfirm(view) },
        )
    }

    private fun onCredentialsSkipDialogConfirm(view: View) {
        val action = CardInfoAddFragmentDirections.actionToOnBoardingCardAddResult(true)
        navigateWithOptionalReset(action)
    }

    private fun onCredentialsSkipDialogCancel(view: View) {
    }

    /**
     * Same dialog as the credentials skip, but its positive button text asks to select a bank. It
     * is reached through otpNavigationEvent.
     */
    private fun onSelectBankSkipButton(data: Any?) {
        FaultDialogs.showBottomMessage(
            fragmentActivity = requireActivity(),
            titleResId = R.string.card_info_add_bottom_skip_title,
            messageId = R.string.card_info_add_bottom_skip_description,
            positiveButtonResId = R.string.card_info_add_bottom_select_button_text,
            negativeButtonResId = R.string.card_info_add_bottom_skip_button_text,
            isSecondaryButtonAsTextButton = true,
            negativeListener = { view -> onSelectBankSkipDialogCancel(view) },
            positiveListener = { view -> onSelectBankSkipDialogConfirm(view) },
        )
    }

    private fun onSelectBankSkipDialogConfirm(view: View) {
        val action = CardInfoAddFragmentDirections.actionToOnBoardingCardAddResult(true)
        navigateWithOptionalReset(action)
    }

    private fun onSelectBankSkipDialogCancel(view: View) {
    }

    /**
     * Only ever shows the skip buttons, in SMS OTP mode, and never hides them. The back icon is
     * hidden only while the bank step is visible.
     */
    private fun updateSkipButtons() {
        if (viewModel.smsOtpEnabled) {
            binding.selectBankSkipButton.show()
            binding.credentialSkipButton.show()
            if(binding.selectBankLayout.visibility == View.VISIBLE) binding.includedBinding.imageViewBack.hide()
        }
    }

    /**
     * The message is read from viewModel.errorMessage when the event arrives, so that value must
     * be set before dialogError emits.
     */
    private fun onSendUserToMobileOffice(value: Boolean?) {
        if (value == true) {
            showDialogSafely(
                DialogFaultModel(
                    faultModel = FaultModel(
                        description = viewModel.errorMessage
                    )
                )
            )
        }
    }

    /**
     * Only a successEvent of exactly true or exactly false takes one of the branches below, so a
     * null successEvent authenticates nothing. The logged-in and logged-out branches differ only
     * in the successEvent true case: the logged-in one sends the typed fields, while the
     * logged-out one sends empty strings. Analytics and hiding the keyboard run after the branches
     * in every case.
     */
    private fun onContinueClicked(continueWithCardInfoClicked: Boolean?) {
        if (AppConfig.SessionHolder.isLoggedIn()) {

            // With the fields empty, the wrong-info dialog is shown. With them filled but the
            // captcha not verified, the captcha dialog is shown. Only when both pass does it
            // authenticate.
            if (continueWithCardInfoClicked == true && viewModel.successEvent.value == false) {
                if (!isCredentialsFilled() || viewModel.captchaVerified.value != true) {
                    if (!isCredentialsFilled()) showDialogSafely(
                        DialogFaultModel(
                            faultModel = FaultModel(
                                description = getString(R.string.my_cards_add_card_info_wrong_info),
                            )
                        )
                    )
                    else if (viewModel.captchaVerified.value != true) {
                        showDialogSafely(
                            DialogFaultModel(
                                faultModel = FaultModel(
                                    description = getString(R.string.login_page_captcha_fail),
                                )
                            )
                        )
                    }
                } else {
                    // Setting submitting here makes the arguments built later carry isSavePassword
                    // 1.
                    if (binding.saveCardSwitch.isOpened == true) {
                        viewModel.submitting = true
                    }
                    viewModel.selectedAccessMethodId?.let { lot ->
                        AppLogger.log(lot.toString())
                        viewModel.authenticateCard(binding.cardNumberInput.text.toString(), binding.holderInput.text.toString(), lot, 0)
                        // Called right after authenticateCard with the same access method ID.
                        viewModel.applyCountdowns(lot)
                    }
                }
            } else if (viewModel.successEvent.value == true) {
                viewModel.selectedAccessMethodId?.let { lot ->
                    viewModel.authenticateCard(binding.cardNumberInput.text.toString(), binding.holderInput.text.toString(), lot, 0)
                    viewModel.applyCountdowns(lot)
                }
            }
        } else {

            if (continueWithCardInfoClicked == true && viewModel.successEvent.value == false) {
                if (!isCredentialsFilled() || viewModel.captchaVerified.value != true) {
                    if (!isCredentialsFilled()) showDialogSafely(
                        DialogFaultModel(
                            faultModel = FaultModel(
                                description = getString(R.string.my_cards_add_card_info_wrong_info),
                            )
                        )
                    )
                    else if (viewModel.captchaVerified.value != true) {
                        showDialogSafely(
                            DialogFaultModel(
                                faultModel = FaultModel(
                                    description = getString(R.string.login_page_captcha_fail),
                                )
                            )
                        )
                    }
                } else {
                    if (binding.saveCardSwitch.isOpened == true) {
                        viewModel.submitting = true
                    }
                    viewModel.selectedAccessMethodId?.let { lot ->
                        AppLogger.log(lot.toString())
                        viewModel.authenticateCard(binding.cardNumberInput.text.toString(), binding.holderInput.text.toString(), lot, 0)
                        viewModel.applyCountdowns(lot)
                    }
                }
            } else if (viewModel.successEvent.value == true) {
                viewModel.selectedAccessMethodId?.let { lot ->
                    viewModel.authenticateCard("", "", lot, 0)
                    viewModel.applyCountdowns(lot)
                }
            }
        }
        if (continueWithCardInfoClicked == true) {
            AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.ADD_CARD_CONTINUE_BUTTON_SELECT)
        }
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Moves on to the next screen only when the result is SUCCESS and the captcha is verified. Any
     * other non-null result resets and refreshes the captcha, and a null result does nothing.
     */
    private fun controlAuthenticationInformation(authenticationSuccess: Boolean?) {
        if (authenticationSuccess == true) {
            viewModel.authenticationResult.value?.let {
                if (it == AuthenticationResultState.SUCCESS && viewModel.captchaVerified.value == true) {
                    continueAuthentication()
                } else {
                    viewModel.captchaVerified.postValue(false)
                    viewModel.refreshCaptcha()
                    if (viewModel.captchaVerified.value == false) {
                        showDialogSafely(
                            DialogFaultModel(
                                faultModel = FaultModel(
                                    description = getString(R.string.login_page_captcha_fail),
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Must run before initializeBankSelection and setupListeners, because they read the flags,
     * catalogs and selected catalog set here.
     */
    private fun loadNavigationArguments() {
        val args = CardInfoAddFragmentArgs.fromBundle(requireArguments())
        viewModel.smsOtpEnabled = args.fromMobileGraph
        viewModel.allCreditCards = args.allCreditCards
        viewModel.creditCardList = args.updateCard
        // comingFromFeedBackPage is stored as mobileKeyEnabled, which makes
        // initializeBankSelection skip fetchCatalogByInstitutionId.
        viewModel.mobileKeyEnabled = args.comingFromFeedBackPage

        viewModel.catalogs = CardInfoAddFragmentArgs.fromBundle(requireArguments()).financialCatalogs
        val catalogs = viewModel.catalogs
        if (catalogs != null) {
            // Set with value rather than postValue, so setupBankList, which runs later in
            // onViewCreated, already sees the list.
            viewModel.catalogNames.value = catalogs.financialCatalog.toMutableList()
        }

        // A null catalog here, together with a session that is not logged in, makes the screen
        // start at the bank step.
        viewModel.selectedCatalog = CardInfoAddFragmentArgs.fromBundle(requireArguments()).financialCatalog
    }
}
