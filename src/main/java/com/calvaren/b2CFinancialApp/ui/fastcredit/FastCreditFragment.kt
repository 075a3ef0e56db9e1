/*
 * Runs a credit application form screen. It takes a starting amount and term from the navigation
 * arguments or from the activity-scoped LoanViewModel, lets the user change the amount and pick a
 * term, collects personal fields, and shows a payment plan through the fragment's own
 * FastCreditViewModel. onViewCreated registers the LiveData observers, then loadArguments fills
 * the view-model state, then setupViews attaches listeners and asks the view model to load a
 * stored model. Because of that order, programmatic setText calls pass through the same text
 * watchers as typing. Results, errors and document links arrive as LiveData emissions that
 * navigate or show dialogs, and the plan and pre-approval item are also copied into the shared
 * LoanViewModel.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.DialogIconTypeEnum
import com.calvaren.b2CFinancialApp.models.enums.EditTextStates
import com.calvaren.b2CFinancialApp.models.enums.PDFEnum
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PaymentPlanItem
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PreApprovalItem
import com.calvaren.b2CFinancialApp.models.room.Models
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.makeInvisible
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone
import com.calvaren.b2CFinancialApp.utils.show
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

import app.util.AppUtils
import app.util.EmailValidator
import app.util.LoaderDialogHolder
import app.util.loadImage
import app.itemlist.ItemListAdapter
import app.databinding.FragmentFastCreditBinding
import com.skydoves.balloon.ArrowPositionRules as ArrowAlignment
import com.skydoves.balloon.BalloonAnimation as BalloonShape
import loan.ui.LoanViewModel
import ui.dialog.DialogFaultModel
import logging.AppLogger

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The layout id is passed to the base class, but onCreateView still inflates the view through data
 * binding, so the binding's root is the view that is actually shown.
 */
class FastCreditFragment : FastCreditHiltBase(R.layout.fragment_fast_credit) {

    /**
     * Scoped to this fragment, so its amount, term and form fields last only as long as this
     * fragment.
     */
    private val viewModel: FastCreditViewModel by viewModels()
    /**
     * Shared with every fragment in the hosting activity. The term picker and result screens
     * exchange data with this one through it, for example progressLiveData, paymentPlanItem and
     * preApprovalItem.
     */
    private val preApprovalViewModel: LoanViewModel by activityViewModels()

    /**
     * Set in onCreateView. Any method below that runs before then throws
     * UninitializedPropertyAccessException, which is why every observer is registered from
     * onViewCreated.
     */
    private lateinit var _binding: FragmentFastCreditBinding


    /**
     * Hides all six error labels, including the monthly income label, even though monthly income
     * is never part of the continue condition.
     */
    private fun clearErrors() {
        _binding.nameError.hide()
        _binding.emailError.hide()
        _binding.birthDateError.hide()
        _binding.phoneNumberError.hide()
        _binding.tcKimlikNoError.hide()
        _binding.monthlyIncomeError.hide()
    }

    private fun updateAmountField(newAmount: String, editTextViewCount: EditText) {

        // Read before any write, so a re-entrant call compares its text with the value the outer
        // call just stored.
        val currentAmount = viewModel.amount;

        if (newAmount.isNotEmpty()) {
            val amount = newAmount.replace(".", "").toDouble();
            val newSelectionPos: Int

            // Example: typing up to "1.234.567" gives 1234567, which is over the limit, so the
            // field is clamped to "999.999" and the cursor goes to 7, the length of that text. The
            // re-entrant call then sees 999999, which is not over the limit, and takes the else
            // branch.
            if (amount > 999999) {
                editTextViewCount.setText("999.999")
                newSelectionPos = 7;
            }
            else {
                // After the formatted value is written back, the nested afterTextChanged arrives
                // with that same text and stops here.
                if (newAmount == currentAmount) return

                // The formatted string is stored first and then shown, so the field and
                // viewModel.amount stay equal, and the cursor is placed at the end of the
                // formatted length.
                viewModel.amount = AppUtils.formatTurkishAmount(newAmount)
                editTextViewCount.setText(viewModel.amount)
                newSelectionPos = viewModel.amount.length
            }

            editTextViewCount.setSelection(newSelectionPos)
        } else {
            // An empty field becomes "0" with the cursor after it. The nested call parses 0 and
            // goes through the formatting branch.
            editTextViewCount.setText("0")
            editTextViewCount.setSelection(1)
        }
    }

    /**
     * Switches the amount field between editing and display. The field's focus listener, the edit
     * icon and the IME Go action all call it, so a single tap can run it twice with the same flag.
     */
    private fun setAmountEditMode(
        editMode: Boolean,
        editTextViewCount: EditText,
        imageViewCountEdit: ImageView,
        textViewCurrency: TextView
    ) {

        if (editMode) {
            // The keyboard is shown and focus requested before the selection is set, so the cursor
            // lands at the end of the current amount.
            editTextViewCount.apply {
                isCursorVisible = true
                moveCursorToVisibleOffset()
                AppUtils.showKeyboard(requireContext(), this)
            }.requestFocus()
            editTextViewCount.setSelection(viewModel.amount.length)
            // Alpha 0 only hides the pencil icon. The view keeps its layout space and its click
            // listener.
            imageViewCountEdit.alpha = 0f //invisible
            textViewCurrency.makeInvisible()
        } else {
            // Clearing focus fires the focus listener, which calls this method again with false.
            // The repeated call only sets the same values again.
            editTextViewCount.apply {
                isCursorVisible = false
                clearFocus()
            }
            imageViewCountEdit.alpha = 1f //visible
            textViewCurrency.show()
        }
    }

    /**
     * A null item is ignored. Otherwise the item and the current bank details are stored in the
     * shared view model before the result dialog opens, so the dialog can read them from there.
     */
    internal fun handlePreApproval(it: PreApprovalItem?) {
        if (it != null) {
            with(preApprovalViewModel) {
                preApprovalItem = it
                // The arguments are named, so the order differs from the call in the refreshEvent
                // observer while the mapping stays the same.
                updateBankInfo(
                    showAdBank = viewModel.isTermsAccepted,
                    applyColorCodeData = viewModel.identityNo,
                    fromAdBankLogoData = viewModel.phoneNumber,
                )
            }

            navigateWithAction(FastCreditFragmentDirections.actionToFastCreditResultDialog())
        }
    }

    /**
     * Adjusts the dialog's button text, icon and listener according to the fault code, then shows
     * it. Codes not listed, or a null faultModel, show the dialog unchanged. A null dialog model
     * shows nothing.
     */
    internal fun handleError(it: DialogFaultModel?) {
        it?.let { fault ->
            when (fault.faultModel?.code) {
                11038 ->
                    it.positiveButtonMessageResId = R.string.error_try_again

                71001 -> {
                    it.positiveButtonMessageResId = R.string.error_try_again

                    it.iconType = DialogIconTypeEnum.FAST_CREDIT_IDENTITY_ICON
                }

                71002 -> {
                    it.positiveButtonMessageResId = R.string.fast_credit_look_other_credits

                    it.iconType = DialogIconTypeEnum.FAST_CREDIT_APPROVAL_REJECT_ICON

                    // The navigation is posted 100 ms later on the main looper instead of running
                    // inside the click handler.
                    it.positiveListener = View.OnClickListener {
                        Handler(Looper.getMainLooper()).postDelayed({
                            navigateToConfirmation()
                        }, 100)
                    }
                }

                71003 -> {
                    it.iconType = DialogIconTypeEnum.FAST_CREDIT_COMMUNICATION_INFORMATION_ICON
                    it.positiveButtonMessageResId = R.string.error_try_again
                }

                71006 -> {
                    it.positiveButtonMessageResId = R.string.error_try_again
                    it.iconType = DialogIconTypeEnum.FAST_CREDIT_MAX_CREDIT_ICON
                }

                71004 -> it.positiveButtonMessageResId = R.string.error_try_again

                71005 -> {
                    it.iconType = DialogIconTypeEnum.FAST_CREDIT_COMMUNICATION_INFORMATION_ICON
                    it.positiveButtonMessageResId = R.string.fast_credit_look_other_credits

                    // Same delayed navigation as code 71002, with a different icon.
                    it.positiveListener = View.OnClickListener {
                        Handler(Looper.getMainLooper()).postDelayed({
                            navigateToConfirmation()
                        }, 100)
                    }
                }
            }

            showDialogSafely(it)
        }
    }

    /**
     * Stores the plan in the shared view model and fills the plan card. A null plan leaves the
     * card as it was.
     */
    internal fun bindPaymentPlan(paymentPlan: PaymentPlanItem?) {
        val resultBinding = _binding.paymentPlanLayout

        paymentPlan?.let {
            with(preApprovalViewModel) {
                paymentPlanItem = it
            }

            with(resultBinding) {
                totalText.text = "% ${paymentPlan.interestRate}"
                // Each amount is turned into a string, passed through
                // AppUtils.formatDecimalAmount, and given the TL suffix.
                rateText.text = "${AppUtils.formatDecimalAmount(paymentPlan.monthlyInstallmentAmount.toString())} TL"
                dateText.text = "${AppUtils.formatDecimalAmount(paymentPlan.fileExpense.toString())} TL"
                labelText.text = "${AppUtils.formatDecimalAmount(paymentPlan.totalInstallmentAmount.toString())} TL"

                // When the screen was opened from an ad campaign (isTermsAccepted true),
                // loadArguments put the argument bank logo into viewModel.phoneNumber. Otherwise
                // the logo comes from the selected loan item and may be null.
                val bank = if(viewModel.isTermsAccepted) {viewModel.phoneNumber} else {viewModel.loanItem?.bankLogo}

                loadImage(
                    requireContext(),
                    bank,
                    resultBinding.creditCardLogo,
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_baseline_account_balance
                    ), //yükleme sırasında gösterilen görsel
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_baseline_account_balance
                    ), //istek başarısız olduğu durum
                )

                // The colour code follows the same split: viewModel.identityNo holds the argument
                // colour code when isTermsAccepted is true, otherwise the loan item's code is
                // used, falling back to an empty string.
                buttonContainer.background = AppUtils.createRoundedBackground(
                    if (viewModel.isTermsAccepted) {
                        viewModel.identityNo
                    } else {
                        viewModel.loanItem?.applyColorCode ?: ""
                    }
                )
            }
        }

    }

    /**
     * Observes paymentPlanTrigger (see onViewCreated) and opens the PDF viewer dialog with the
     * KVKK document. The Void payload is ignored.
     */
    internal fun navigateToKvkk(it: Void?) {
        navigateWithAction(
            FastCreditFragmentDirections.actionToPdfViewerDialog(PDFEnum.KVKK)
        )
    }

    /**
     * Observes resetTrigger and opens the PDF viewer with the explicit consent document.
     */
    internal fun navigateToExplicitConsent(it: Void?) {
        navigateWithAction(
            FastCreditFragmentDirections.actionToPdfViewerDialog(PDFEnum.EXPLICIT_CONSENT)
        )
    }

    /**
     * Passes viewModel.amount as loanCount and viewModel.loanCount as loanMonth to the result
     * fragment.
     */
    private fun navigateToConfirmation() {
        navigateWithAction(
            FastCreditFragmentDirections.actionToLoanApplyResultFragment(
                loanCount = viewModel.amount,
                loanMonth = viewModel.loanCount,
            )
        )
    }

    /**
     * Observes preApprovalTrigger. In the ad campaign flow it goes back through the back-press
     * dispatcher, otherwise it navigates to the confirmation screen.
     */
    internal fun handleContinue(it: Void?) {
        if (viewModel.isTermsAccepted) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        } else {
            navigateToConfirmation()
        }
    }

    /**
     * A null value is treated as false and dismisses the loader. The loader is shown only while
     * the fragment still has a context, and it is passed false.
     */
    internal fun handleLoading(it: Boolean?) {
        if (it == true) {
            context?.let { context ->
                LoaderDialogHolder.show(context, false)
            }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    /**
     * Putting the amount into the field triggers updateAmountField through its watcher, which
     * reformats it and updates viewModel.amount.
     */
    internal fun updateAmountAndTerm(it: Void?) {
        _binding.editTextViewCreditAmountCount.setText(viewModel.amount)
        _binding.textViewTermCount.setText(viewModel.loanCount)
    }

    /**
     * Each setText fires that field's bindValidatedField watcher, so the view-model properties and
     * the continue button state update as if the user had typed.
     */
    internal fun fillFromModel(it: Models.FastCreditModel?) {
        it?.let {
            _binding.name.setText(it.name)
            _binding.tcKimlikNo.setText(it.nationalIdentityNumber)
            _binding.birthDate.setText(it.dateOfBirth)
            _binding.editTextPhoneNumber.setText(it.gsmNumber)
            _binding.email.setText(it.email)
            _binding.monthlyIncome.setText(it.monthlyIncome)

            // Hidden last because putting an email with '@' into the field runs
            // updateEmailSuggestionVisibility, which shows the suggestion list.
            _binding.suggestionRecyclerView.hide()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false, because the fragment manager adds the returned root view
        // itself.
        _binding = FragmentFastCreditBinding.inflate(inflater, container, false)
        return _binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding gets the fragment's view model and a view lifecycle owner so that layout
        // expressions follow its LiveData.
        _binding.setViewModel(viewModel)
        _binding.lifecycleOwner = viewLifecycleOwner

        with(viewModel) {
            // Each emission goes to the matching handler above. The handlers are registered before
            // loadArguments and setupViews, so they are already in place when those steps emit
            // values.
            observeLiveData(loadingState, ::handleLoading)
            observeLiveData(paymentPlanData, ::bindPaymentPlan)
            observeLiveData(preApprovalTrigger, ::handleContinue)
            observeLiveData(paymentPlanTrigger, ::navigateToKvkk)
            observeLiveData(resetTrigger, ::navigateToExplicitConsent)
            observeLiveData(preApprovalData, ::handlePreApproval)
            observeLiveData(fastCreditModelData, ::updateAmountAndTerm)
            observeLiveData(fastCreditModelEvent, ::fillFromModel)
            observeLiveData(dialogEvent, ::handleError)
        }

        // Receives the term chosen in the term dialog, or the 36 set by loadArguments in the ad
        // campaign flow. It stores the term, shows it and requests a new payment plan. A value of
        // 0 is ignored.
        preApprovalViewModel.progressLiveData.observe(viewLifecycleOwner) {
            if (it == 0) return@observe

            viewModel.loanCount = it.toString()
            _binding.textViewTermCount.setText(it.toString())
            viewModel.requestPaymentPlan()
        }

        // Any loading emission resets the term container's alpha to fully opaque. The value itself
        // is not read.
        preApprovalViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            _binding.termCountContainer.alpha = 1f
        }

        preApprovalViewModel.resultEvent.observe(viewLifecycleOwner) {
            // Writing to birthDate triggers that field's watcher, so the text also goes through
            // the dash-insertion logic and into viewModel.employer.
            _binding.birthDate.setText(preApprovalViewModel.currentLoanType)
        }

        preApprovalViewModel.refreshEvent.observe(viewLifecycleOwner) {
            // Delayed by 100 ms on the main looper. It pushes the current bank details into the
            // shared view model and then navigates.
            Handler(Looper.getMainLooper()).postDelayed({
                preApprovalViewModel.updateBankInfo(
                    showAdBank = viewModel.isTermsAccepted,
                    fromAdBankLogoData = viewModel.phoneNumber,
                    applyColorCodeData = viewModel.identityNo,
                )

                navigateWithAction(
                    FastCreditFragmentDirections.actionToFastCreditNavigationFragment()
                )
            }, 100)
        }

        // Must run before setupViews, which reads viewModel.amount and viewModel.loanCount to fill
        // the amount and term fields.
        loadArguments()
        setupViews()

        //Işte eğer kredi mağazasından gelmiyorsa bunu hallet, onu yapmayacakız.
        if (!viewModel.isTermsAccepted) {
            // The custom back handler is added only in the non-campaign flow. In that flow back
            // navigates to confirmation instead of popping.
            this.setBackPressHandler {
                navigateToConfirmation()
            }
        }
    }

    private fun loadArguments() {

        // requireArguments throws if the fragment was created without arguments.
        val args = FastCreditFragmentArgs.fromBundle(requireArguments())
        // Campaign entry: a fixed amount and a term of 36 are used, and the argument bank logo and
        // colour code are kept in the phoneNumber and identityNo properties that bindPaymentPlan
        // and the updateBankInfo calls read.
        if (args.fromAdCampaign) {
            with(viewModel) {

                viewModel.amount = "20.000"
                viewModel.term = args.financialInstutionId

                viewModel.phoneNumber = args.bankLogo
                viewModel.identityNo = args.applyColorCode

                isTermsAccepted = true

                // setValue must run on the main thread. The progressLiveData observer registered
                // earlier receives it once the view lifecycle is active and requests the payment
                // plan.
                preApprovalViewModel.progressLiveData.setValue(36)
            }
        } else {
            // Otherwise the amount, term and loan item come from the shared LoanViewModel, and
            // term falls back to 0 when there is no loan item.
            viewModel.amount = AppUtils.formatTurkishAmount(preApprovalViewModel.getFooterText())
            viewModel.loanCount = preApprovalViewModel.getHeaderText()
            viewModel.loanItem = preApprovalViewModel.loanResponseItem
            viewModel.term = viewModel.loanItem?.financialInstitutionId ?: 0
        }
    }

    /**
     * Attaches every listener before loadFastCreditModel runs at the end, so fields filled from
     * the stored model go through the same watchers and validation.
     */
    private fun setupViews() {
        setupEmailSuggestions()
        setupKvkkText()

        with(_binding) {
            paymentPlanLayout.whatIsFastCreditButton.show()

            paymentPlanLayout.whatIsFastCreditButton.setOnClickListener {
                showWhatIsFastCreditBalloon()
            }

            /** EkAdedi */
            editTextViewCreditAmountCount.setText(viewModel.amount)
            // The focus listener is the main switch for edit mode. Clicking the icon or pressing
            // Go changes focus, and the change comes back here.
            editTextViewCreditAmountCount.setOnFocusChangeListener { _, hasFocus ->
                setAmountEditMode(
                    hasFocus,
                    editTextViewCount = editTextViewCreditAmountCount,
                    imageViewCountEdit = editCreditAmountCount,
                    textViewCurrency = textViewCreditAmountCountCurrency
                )
            }

            // Only IME Go leaves edit mode and requests a new plan with the current amount. Other
            // actions return false, so the system handles them.
            editTextViewCreditAmountCount.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_GO -> {
                        setAmountEditMode(
                            false, //false
                            editTextViewCount = editTextViewCreditAmountCount,
                            imageViewCountEdit = editCreditAmountCount,
                            textViewCurrency = textViewCreditAmountCountCurrency
                        )
                        viewModel.requestPaymentPlan()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

            editTextViewCreditAmountCount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateAmountField(s.toString(), editTextViewCreditAmountCount)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })

            // Entering edit mode requests focus, which also fires the focus listener above with
            // true.
            editCreditAmountCount.setOnClickListener {
                setAmountEditMode(
                    true,
                    editTextViewCount = editTextViewCreditAmountCount,
                    imageViewCountEdit = editCreditAmountCount,
                    textViewCurrency = textViewCreditAmountCountCurrency
                )
            }

            /** EkTerm */
            textViewTermCount.setText(viewModel.loanCount)
            // viewModel.loanCount.toInt() throws if the stored term is not numeric. The chosen
            // term comes back through progressLiveData.
            termCountContainer.setOnClickListener {
                termCountContainer.alpha = 1f

                // Moves focus to the pencil icon, which takes focus away from the amount field if
                // it has it.
                editCreditAmountCount.requestFocus()

                navigateWithAction(
                    FastCreditFragmentDirections.actionToTermSelectDialogFragment(
                        term = viewModel.loanCount.toInt()
                    )
                )
            }

            /** EkCheckbox */
            checkBoxPermission.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.isPendingApproval = isChecked
                // The checkbox state is one of the conditions in updateContinueButtonState, so
                // each change re-evaluates the button.
                updateContinueButtonState()
            }

            /** EkEditText (Ad-Soyad) */
            bindValidatedField(
                name,
                checkError = {
                    val isValid = name.text.isNotEmpty()
                    nameError.setVisibleOrGone(!isValid)
                    name.applyFieldBackground(if (isValid) EditTextStates.NONE else EditTextStates.ERROR)
                },
                updateFunction = {
                    viewModel.purpose = it
                }
            )

            /** EkEditText  (Tc No) */
            bindValidatedField(
                tcKimlikNo,
                checkError = {
                    val isValid = AppUtils.isValidTckn(tcKimlikNo.text.toString())
                    tcKimlikNoError.setVisibleOrGone(!isValid)
                    tcKimlikNo.applyFieldBackground(if (isValid) EditTextStates.NONE else EditTextStates.ERROR)
                },
                updateFunction = {
                    viewModel.salary = it
                }
            )

            /** EkEditText (Doğum Tarihi) */
            bindValidatedField(
                birthDate,
                checkError = {
                    val isValid = birthDate.text.isNotEmpty()
                    birthDateError.setVisibleOrGone(!isValid)
                    birthDate.applyFieldBackground(if (isValid) EditTextStates.NONE else EditTextStates.ERROR)
                },

                updateFunction = {
                    var text = it

                    //Yeni harfin ananakzi silmek bir işlem olup olmadığına bakıyoruz.
                    if (viewModel.employer.length < text.length) {

                        //2 ve 5. indexte - kullanımı için.
                        when (text.length) {
                            // Adds a dash only when a character was added, which is detected by
                            // comparing with the previous text stored in viewModel.employer.
                            // Example: the text goes from "1" to "12", becomes "12-" with the
                            // cursor at 3, and the nested watcher call stores "12-". Deleting
                            // never adds a dash, because the stored text is then longer.
                            2, 5 -> {
                                val newText = "$text-"
                                // Calling setText here runs this updateFunction again inside the
                                // current call. At that point employer still holds the old text,
                                // so the nested run adds nothing and stores the new text.
                                birthDate.setText(newText)
                                birthDate.setSelection(text.length + 1)
                                text = newText
                            }
                        }
                    }

                    viewModel.employer = text
                }
            )

            /** EkEditText (Cep Telefon Numarası) */
            bindValidatedField(
                editTextPhoneNumber,
                checkError = {
                    val isValid =
                        editTextPhoneNumber.text.run { isNotEmpty() && get(0) == '5' && length == 13 }

                    phoneNumberError.setVisibleOrGone(!isValid)
                    editTextPhoneNumber.applyFieldBackground(if (isValid) EditTextStates.NONE else EditTextStates.ERROR)
                },
                updateFunction = {
                    viewModel.fullName = it
                }
            )
            // The picker formats the number as it is typed. The length-13 check above counts every
            // character in the field, including any the picker inserts.
            countryCodePicker.registerCarrierNumberEditText(editTextPhoneNumber)
            countryCodePicker.setNumberAutoFormattingEnabled(true)
            // An empty listener, so a change in validity from the picker does not affect the
            // continue button. Only the length and leading-digit check does.
            countryCodePicker.setPhoneNumberValidityChangeListener { }

            /** EkEditText (E-Posta) */
            bindValidatedField(
                email,
                checkError =
                {
                    val isValid = email.text.isNotEmpty() && EmailValidator.isValid(email.text.toString())

                    emailError.setVisibleOrGone(!isValid)
                    if (isValid) {
                        // A valid address hides the suggestion list when the email field loses
                        // focus.
                        suggestionRecyclerView.hide()
                    }
                    email.applyFieldBackground(if (isValid) EditTextStates.NONE else EditTextStates.ERROR)
                },
                updateFunction = {
                    viewModel.productCode = it
                },
                textChangedAction = {
                    updateEmailSuggestionVisibility()
                }
            )

            /** EkEditText (Maaş) */
            bindValidatedField(
                monthlyIncome,
                checkError = { },
                updateFunction = {
                    val text = it

                    if (it.isNotEmpty()) {
                        val number = text.replace(".", "").toDouble()

                        // Clamped in the same way as the amount, with the cursor at 7, the length
                        // of "999.999".
                        if (number > 999999) {
                            monthlyIncome.setText("999.999")
                            monthlyIncome.setSelection(7)
                        }
                        else {

                            // The guard against re-entry: after the formatted text is written, the
                            // nested watcher call arrives with the value already stored in
                            // downPayment and returns here.
                            if (text == viewModel.downPayment) return@bindValidatedField

                            // The grouping character is set to '.' and the pattern has no fraction
                            // digits. Example: "12345" is formatted as "12.345", and the cursor
                            // goes to 6.
                            val symbols = DecimalFormatSymbols(Locale.getDefault())
                            symbols.decimalSeparator = ','
                            symbols.groupingSeparator = '.'
                            val formatter = DecimalFormat("###,###", symbols)

                            formatter.format(text.replace(".", "").toDouble()).also {
                                viewModel.downPayment = it
                                AppLogger.log("Format Input: $it")

                                monthlyIncome.setText(it)
                                monthlyIncome.setSelection(it.length)
                            }
                        }
                    } else if (viewModel.downPayment.isNotEmpty()) {
                        // Clearing the field clears downPayment once. The nested call then finds
                        // both values empty and does nothing.
                        viewModel.downPayment = ""
                        monthlyIncome.setText(viewModel.downPayment)
                        monthlyIncome.setSelection(0)
                    }
                }
            )

            // Runs last so that the stored model's values reach fields whose watchers are already
            // attached.
            viewModel.loadFastCreditModel()
        }
    }

    /**
     * Recomputes the same checks that each field's checkError uses, plus the consent checkbox.
     * Monthly income is not part of the condition. When every check passes, all error labels are
     * hidden at once.
     */
    internal fun updateContinueButtonState() {
        with(_binding) {
            //Alanların boş olup olmadığını kontrol et.
            val nameNotEmpty = (name.text.isNotEmpty())
            val identityValid = AppUtils.isValidTckn(tcKimlikNo.text.toString())
            val birthdateNotEmpty = (birthDate.text.isNotEmpty())

            // The phone number must start with '5' and be exactly 13 characters long, formatting
            // characters included.
            val phoneNumberCorrect = editTextPhoneNumber.text.run { isNotEmpty() && get(0) == '5' && length == 13 }
            val emailValid = email.text.isNotEmpty() && EmailValidator.isValid(email.text.toString())
            val isPendingApproved = viewModel.isPendingApproval

            val allFieldsConditionsOk = nameNotEmpty && identityValid && birthdateNotEmpty && phoneNumberCorrect && emailValid && isPendingApproved


            if (allFieldsConditionsOk) clearErrors()

            // Butonu etkinleştir veya devre dışı bırak
            continueButton.setEnabled(allFieldsConditionsOk)
            // The enabled state and the background are always set together, so the button's look
            // matches whether it can be clicked.
            val backgroundActive = if (allFieldsConditionsOk) R.drawable.bg_default_continue else R.drawable.bg_default_inactive_continue
            continueButton.setBackgroundResource(backgroundActive)
        }
    }

    /**
     * Alanın odak ve metin değişikliklerini bağlar.
     * @param updateFunction
     * Metin değiştiğinde çağrılacak ViewModel fonksiyonu.
     */
    private fun bindValidatedField(
        edittext: EditText,
        checkError: () -> Unit,
        updateFunction: (String) -> Unit,
        action: () -> Unit = {},
        textChangedAction: () -> Unit = {},
    ) {
        // The background is set before checkError runs, so when focus is lost the error border
        // from checkError replaces the NONE background.
        edittext.setOnFocusChangeListener { _, hasFocus ->
            edittext.applyFieldBackground(if (hasFocus) EditTextStates.SELECTED else EditTextStates.NONE)

            if (!hasFocus) checkError()

            if (hasFocus) action()
        }

        edittext.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, including programmatic setText. The order is: store the text,
            // then re-check the button, then run the field's extra action.
            override fun afterTextChanged(s: Editable?) {
                updateFunction(s.toString())
                updateContinueButtonState()
                textChangedAction()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Enum values not listed in the when leave the current background unchanged.
     */
    private fun EditText.applyFieldBackground(state: EditTextStates) {
        val background = when (state) {
            EditTextStates.NONE -> R.drawable.bg_login_fields
            EditTextStates.SELECTED -> R.drawable.bg_textinput_selected_border
            EditTextStates.ERROR -> R.drawable.bg_textinput_error_border
            else -> return
        }
        this.setBackgroundResource(background)
    }

    /**
     * The list is shown whenever the email contains '@'. Only the change from hidden to shown
     * moves focus, and the focus loss runs the email field's checkError.
     */
    private fun updateEmailSuggestionVisibility() {
        val previousVisibility = _binding.suggestionRecyclerView.visibility == View.VISIBLE
        val containsAtCharacter = _binding.email.text.contains("@")

        _binding.suggestionRecyclerView.setVisibleOrGone(containsAtCharacter)

        //Önceden görünür değildi ama şimdi görünür. (Genişletme yap)
        if (containsAtCharacter && !previousVisibility) {
            // Losing focus here runs the email checkError, which hides the list again if the
            // address is already valid.
            _binding.email.clearFocus() //Eğer odaklanmışsan önceden uncheck et.
            _binding.suggestionRecyclerView.requestFocus()
        }
    }

    /**
     * Builds a new balloon on each click. It is tied to the view lifecycle, closes on an outside
     * touch, and its own close button also dismisses it.
     */
    private fun showWhatIsFastCreditBalloon() {
        val whatIsFastCreditBalloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.item_fast_credit_balloon)
            .setHeight(Int.MIN_VALUE)
            .setWidthRatio(0.8f)
            .setArrowSize(20)
            .setArrowPositionRules(ArrowAlignment.ALIGN_ANCHOR)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setMarginTop(5)
            .setMarginLeft(8)
            .setMarginRight(8)
            .setCornerRadius(10f)
            .setLifecycleOwner(viewLifecycleOwner)
            .setDismissWhenTouchOutside(true)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.figma_primary))
            .setBalloonAnimation(BalloonShape.CIRCULAR)
            .build()

        whatIsFastCreditBalloon.getContentView().findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            whatIsFastCreditBalloon.dismiss()
        }

        whatIsFastCreditBalloon.showAlignBottom(_binding.paymentPlanLayout.whatIsFastCreditButton)
    }

    /**
     * KVKK izin metnindeki tıklanabilir bağlantılar.
     */
    private fun setupKvkkText() {
        // The span offsets below are fixed character positions in this string resource. Changing
        // the resource text or its translation needs matching offsets, and an offset past the
        // string's length makes setSpan throw.
        val spannableString = SpannableString(getString(R.string.sign_up_kvkk_permission))

        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handled by the view model. The paymentPlanTrigger observer in onViewCreated
                // opens the KVKK PDF.
                viewModel.triggerPaymentPlan()
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The resetTrigger observer in onViewCreated opens the explicit consent PDF.
                viewModel.triggerReset()
            }
        }

        // Birinci bağlantının başlangıç ve bitiş indeksleri
        val startIndex = 38
        val endIndex = 59

        // İkinci bağlantının başlangıç ve bitiş indeksleri
        val startIndex2 = 63
        val endIndex2 = 78

        // Each link gets a click span and a colour span over the same range.
        spannableString.setSpan(clickableSpan1, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.figma_ghosted, requireContext().theme)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(clickableSpan2, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.figma_ghosted, requireContext().theme)), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // SpannableString'i TextView üzerinde gösterin
        _binding.textViewPermission.text = spannableString
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        _binding.textViewPermission.movementMethod = LinkMovementMethod.getInstance() // Linkleri etkinleştirme
        // The text appearance is applied after the spanned text is set. The foreground colour
        // spans still colour the link ranges.
        _binding.textViewPermission.setTextAppearance(R.style.signUpCheckBoxTextView)
    }

    /**
     * Set in setupEmailSuggestions, which setupViews calls before any email text can change.
     */
    private lateinit var emailSuggestionRecyclerViewAdapter: ItemListAdapter
    private fun setupEmailSuggestions() {

        // A chosen suggestion is appended to the current email text. That setText shows the list
        // through the watcher, and the hide call that follows closes it again.
        emailSuggestionRecyclerViewAdapter = ItemListAdapter { item ->
            _binding.email.setText(
                _binding.email.text.toString() + item
            )

            _binding.email.requestFocus()
            _binding.suggestionRecyclerView.hide()
        }

        with(_binding.suggestionRecyclerView) {
            adapter = emailSuggestionRecyclerViewAdapter
            // Horizontal layout, so the suggestions appear in one row under the email field.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }
}
