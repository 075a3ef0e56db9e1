/*
 * Drives a four-step card connection screen: verification, waiting for the bank, receiving card
 * information, and completion. Navigation arguments are copied into ConnectionStepsViewModel
 * first. The fragment then starts either a verification child dialog (SMS OTP or mobile key) or a
 * 30-second notification countdown. Results come back through LiveData from the view model, the
 * shared CreditCardsViewModel and the web socket, and they all feed updateStepsState. That method
 * uses viewModel.authenticationType to pick the step to redraw, and on success it advances the
 * type, so each result only affects the step that is currently active.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.NotificationResult
import com.calvaren.b2CFinancialApp.models.enums.ProcessOnReceiveDataState
import com.calvaren.b2CFinancialApp.models.enums.SynchronizationStatus
import com.calvaren.b2CFinancialApp.models.mycards.cardaddverification.CardAddVerificationRoot
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardModelNew
import com.calvaren.b2CFinancialApp.services.firebase.WebSocketItem
import ui.fragments.BaseFragment
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.dialogVerification.DialogVerification
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.dialogVerification.DialogVerificationArgs
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.ConnectionStepsNavigation as ConnectionStepsFragmentDirections
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.nullToEmpty
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show
import app.repository.AppConfig
import app.creditcards2.AuthenticationType
import app.creditcards2.CreditCardsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentConnectionStepsBinding
import ui.dialog.DialogFaultModel
import logging.AppLogger
import app.util.AppUtils
import app.util.LoaderDialogHolder
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class ConnectionStepsFragment : Hilt_ConnectionStepsFragment(R.layout.fragments_connection_steps) {

    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    lateinit var binding: FragmentConnectionStepsBinding
    private val viewModel: ConnectionStepsViewModel by viewModels()
    private val activityViewModel : CreditCardsViewModel by activityViewModels()
    /**
     * Reassigned in startNotificationCountdown because a cancelled java.util.Timer cannot schedule
     * new tasks.
     */
    private var timer = Timer()
    /**
     * Seconds left in the notification countdown. Each timer tick decrements it, and
     * onStepsFirebase and startNotificationCountdown reset it to 30.
     */
    private var remainingSeconds: Long = 30 // 30 seconds
    /**
     * Stays true until the final card-information step succeeds. onBackAppButton then uses it to
     * choose between returning to HomeActivity and opening the onboarding result screen.
     */
    private var isFromHome : Boolean = true
    /**
     * Set only by openVerificationDialog, so the notification route leaves it uninitialized.
     * removeVerificationFragment checks for that.
     */
    lateinit var verificationFragment : DialogVerification

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation so the view model already holds the route, session and catalog
        // when onViewCreated starts the flow. requireArguments throws if the fragment was created
        // without arguments.
        initArguments()
        binding = FragmentConnectionStepsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.showLoading()
        // Also cancelled in onDestroyView. Timer.cancel has no effect on an already cancelled
        // timer, so the second call does nothing.
        timer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer.cancel()
        // Clears the global flag that onViewCreated sets, so it is true only while this view
        // exists.
        AppConfig.isConnectionStepsActive = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Each stream goes to the handler beside it. loadingLiveData drives the try-again
        // navigation, and showErrorLiveData drives the back-to-app navigation.
        observeLiveData(viewModel.loadingLiveData, ::onTryAgainButton)
        // The remaining streams feed step progress, loader visibility, dialogs and removal of the
        // verification child fragment.
        observeLiveData(viewModel.showErrorLiveData, ::onBackAppButton)
        observeLiveData(viewModel.syncLiveData, ::onProgressBarState)
        observeLiveData(viewModel.smartNotificationLiveData, ::onStepsFirebase)
        observeLiveData(viewModel.creditCardListLiveData, ::onSuccessGetCardList)
        observeLiveData(viewModel.creditCardResultLiveData, ::onSuccessPostCard)
        observeLiveData(viewModel.errorLiveData, ::onFailed)
        observeLiveData(viewModel.syncMessageLiveData, ::onSynchronizationMessage)
        observeLiveData(viewModel.dialogFault(), ::onShowInformationDialog)
        observeLiveData(viewModel.smartNotificationResult, ::removeVerificationFragment)

        // Must run before startStepFlow so the verification flags are reset and observed before
        // any dialog can report a result.
        setupObservers()
        // Web socket items arrive through smartNotificationLiveData and are handled by
        // onStepsFirebase.
        viewModel.subscribeToWebSocket()
        startStepFlow()
        AppConfig.isConnectionStepsActive = true
    }

    private fun setupObservers() {
        // Copies the card chosen on the previous screen into the view model, if there is one.
        activityViewModel.selectedCard?.let {
            viewModel.creditCard = it
        }
        // Resets the flag before observing it. LiveData delivers its current value to a new
        // observer, so a true left from an earlier visit would otherwise pass verification at
        // once.
        activityViewModel.smsOtpVerified.value = false
        activityViewModel.smsOtpVerified.observe(viewLifecycleOwner) {
            // SMS OTP success counts only on the SMS_OTP route and only when the shared view model
            // already has cards. It sets TWO_FACTORY_AUTHENTICATION so updateStepsState completes
            // the verification step and moves on to WAITING_RESPONSE_FROM_BANK, and then it
            // submits the cards.
            if (it) {
                if (viewModel.cardAddVerificationRoot == CardAddVerificationRoot.SMS_OTP){
                    if (activityViewModel.cards != null) {
                        viewModel.authenticationType = AuthenticationType.TWO_FACTORY_AUTHENTICATION
                        updateStepsState(ProcessOnReceiveDataState.SUCCESS)
                        onSuccessGetCardList(true)
                    }
                }
            }
        }
        // Same reset-then-observe pattern as the SMS flag, for the mobile key route.
        activityViewModel.mobileKeyVerified.value = false
        activityViewModel.mobileKeyVerified.observe(viewLifecycleOwner) {
            if (it) {
                if (viewModel.cardAddVerificationRoot == CardAddVerificationRoot.MOBILEKEY){
                    if (activityViewModel.cards != null) {
                        viewModel.authenticationType = AuthenticationType.TWO_FACTORY_AUTHENTICATION
                        updateStepsState(ProcessOnReceiveDataState.SUCCESS)
                        onSuccessGetCardList(true)
                    }
                }
            }
        }
        activityViewModel.verificationFailed.value = false
        // A failure on either dialog route marks whichever step authenticationType currently
        // points at as failed. The type is not changed, so the continue button appears on that
        // step.
        activityViewModel.verificationFailed.observe(viewLifecycleOwner) {
            if (it) {
                if ((viewModel.cardAddVerificationRoot == CardAddVerificationRoot.SMS_OTP) || (viewModel.cardAddVerificationRoot == CardAddVerificationRoot.MOBILEKEY)) {
                    updateStepsState(ProcessOnReceiveDataState.FAIL)
                }
            }
        }

    }

    /**
     * Fills the step's progress bar from its current value to 1000 over 2 seconds. The bar's max
     * is set to 1000 first, so the animation always ends at a full bar.
     */
    private fun animateProgressBar(view: View, progressBar: ProgressBar) {
        progressBar.max = 1000
        ObjectAnimator.ofInt(progressBar, "progress", 1000).apply {
            duration = 2000
            start()
        }
        // Starts the circle flip only when the 2000 ms fill has finished.
        Handler(Looper.getMainLooper()).postDelayed({
            rotateView(view)
        }, 2000)
    }

    /**
     * Flips the view once around its vertical axis in one second.
     */
    private fun rotateView(view: View) {
        view.animate()
            .setDuration(1000)
            .rotationYBy(360f)
            .start()
    }

    private fun scrollToBottom() {
        binding.contentScroll.fullScroll(View.FOCUS_DOWN)
    }

    private fun scrollToBottomAfterError() {
        binding.contentScroll.fullScroll(View.FOCUS_DOWN)
    }

    private fun showVerificationLine() {
        // Swaps the step 2 progress bar for the solid line. updateStepsState calls this 2000 ms
        // after starting the fill, which is when the fill animation ends.
        binding.progressBarStep2.visibility = View.GONE
        binding.lineVerification.visibility = View.VISIBLE
    }
    private fun scrollToBottomAfterCardError() {
        binding.contentScroll.fullScroll(View.FOCUS_DOWN)
    }

    private fun onShowInformationDialog(dialogFaultModel: DialogFaultModel?) {
        // Codes 21054 and 21069 produce no dialog at all.
        if (dialogFaultModel?.faultModel?.code?.toInt() == 21054) return
        if (dialogFaultModel?.faultModel?.code?.toInt() == 21069) return
        if (dialogFaultModel != null) {
            // When the fault message contains a URL, the positive button opens it with ACTION_VIEW
            // and the negative button uses the abort text. Without a URL the model is shown
            // unchanged.
            val url = AppUtils.stripUrlFromFaultMessage(dialogFaultModel)
            if (url != null) {
                dialogFaultModel.positiveListener = View.OnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
                dialogFaultModel.negativeButtonMessageResId = R.string.dialog_abort_message
            }
        }
        if (dialogFaultModel != null) {
            showDialogSafely(dialogFaultModel)
        }
    }

    /**
     * Socket results are read against the current step. While on verification, a notification
     * result decides it. While receiving card information, a synchronization status decides it. In
     * any other state the item is ignored.
     */
    private fun onStepsFirebase(firebaseItem: WebSocketItem?) {
        if(viewModel.authenticationType == AuthenticationType.TWO_FACTORY_AUTHENTICATION) {
            if (firebaseItem?.getNotificationResult() == NotificationResult.SUCCESS) {
                // Success advances authenticationType to WAITING_RESPONSE_FROM_BANK inside
                // updateStepsState. Only the notification route then sends the smart notification
                // request, and the SMS and mobile key routes return before the timer is touched.
                updateStepsState(ProcessOnReceiveDataState.SUCCESS)
                if (viewModel.cardAddVerificationRoot != CardAddVerificationRoot.NOTIFICATION) {
                    return
                }
                viewModel.sendSmartNotification(viewModel.sessionId, "NOTIFICATION")
            } else if (firebaseItem?.getNotificationResult() == NotificationResult.FAIL) {
                updateStepsState(ProcessOnReceiveDataState.FAIL)
            } else {
                // A result that is neither SUCCESS nor FAIL leaves the countdown running.
                return
            }
            // Stops the countdown once verification is decided, so the timeout dialog cannot
            // appear afterwards.
            timer.cancel()
            remainingSeconds = 30
        } else if(viewModel.authenticationType == AuthenticationType.RECEIVING_CARD_INFORMATION){
            // Only a final SUCCESS or FAIL status updates the last step. Any other status waits
            // for a later item.
            if (firebaseItem?.getSynchronizationStatus() == SynchronizationStatus.SUCCESS || firebaseItem?.getSynchronizationStatus() == SynchronizationStatus.FAIL) {
                updateStepsState(if (firebaseItem?.getSynchronizationStatus() == SynchronizationStatus.SUCCESS) ProcessOnReceiveDataState.SUCCESS else ProcessOnReceiveDataState.FAIL)
            }
        }
    }

    private fun startStepFlow() {
        // The dialog routes open their verification child fragment after 1500 ms. The notification
        // route starts the countdown at once and needs financialCatalog to be non-null, because
        // the !! throws otherwise.
        when (viewModel.cardAddVerificationRoot) {
            CardAddVerificationRoot.SMS_OTP -> Handler(Looper.getMainLooper()).postDelayed({
                showSmsOtpDialog()
            }, 1500)
            CardAddVerificationRoot.MOBILEKEY -> Handler(Looper.getMainLooper()).postDelayed({
                showMobileKeyDialog()
            }, 1500)
            CardAddVerificationRoot.NOTIFICATION -> {
                startNotificationCountdown()
                viewModel.bankCode = nullToEmpty(viewModel.financialCatalog!!.bankCode)
            }
            else -> {}
        }
        // Every route starts with the step 2 loader shown and its description hidden.
        // updateStepsState reverses both when verification is decided.
        binding.secondStepMiniLoader.show()
        binding.textVerificationDesc.hide()
    }

    /**
     * Submits the cards once verification has passed. On the dialog routes it takes the shared
     * view model's cards, keeping only CreditCardModelNew items. On the notification route it
     * takes the view model's own list. An emulator build calls updateCreditCard and a device calls
     * addCreditCard. A successful post comes back through onSuccessPostCard.
     */
    private fun onSuccessGetCardList(isSuccess : Boolean?) {
        if (isSuccess == true) {
            binding.thirdStepMiniLoader.visibility = View.VISIBLE
            if (AppConfig.isEmulator){
                when (viewModel.cardAddVerificationRoot) {
                    CardAddVerificationRoot.SMS_OTP, CardAddVerificationRoot.MOBILEKEY -> {
                        activityViewModel.cards?.let { viewModel.updateCreditCard(it.filterIsInstance<CreditCardModelNew>()) }
                    }
                    CardAddVerificationRoot.NOTIFICATION -> {
                        viewModel.updateCreditCard(viewModel.creditCards)
                    }
                    else -> {}
                }
            } else {
                when (viewModel.cardAddVerificationRoot) {
                    CardAddVerificationRoot.SMS_OTP, CardAddVerificationRoot.MOBILEKEY -> {
                        activityViewModel.cards?.let { viewModel.addCreditCard(it.filterIsInstance<CreditCardModelNew>()) }
                    }
                    CardAddVerificationRoot.NOTIFICATION -> {
                        viewModel.addCreditCard(viewModel.creditCards)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A successful card post advances the bank-waiting step to receiving card information.
     */
    private fun onSuccessPostCard(isSuccess : Boolean?) {
        if (isSuccess == true) {
            updateStepsState(ProcessOnReceiveDataState.SUCCESS)
        }
    }

    /**
     * Redraws the step that authenticationType points at, in order TWO_FACTORY_AUTHENTICATION,
     * WAITING_RESPONSE_FROM_BANK, RECEIVING_CARD_INFORMATION, then DEFAULT. Success marks the step
     * completed, highlights the next one and advances the type. Failure shows the attention icon
     * and the continue button and keeps the type. For example, two SUCCESS calls starting on
     * verification end with the card-information step active.
     */
    private fun updateStepsState(state: ProcessOnReceiveDataState?)
    {
        // Shows the loader dialog for the duration of the redraw. The matching dismiss is the last
        // line of this method.
        onProgressBarState(true)

        if (viewModel.authenticationType == AuthenticationType.TWO_FACTORY_AUTHENTICATION)
        {
                binding.secondStepMiniLoader.visibility = View.GONE
                binding.textVerificationDesc.visibility = View.VISIBLE

                if (state == ProcessOnReceiveDataState.SUCCESS) {
                    binding.circleVerification.setBackgroundResource(R.mipmap.completed_icon)
                    binding.circleVerificationNumber.visibility = View.GONE
                    binding.textVerification.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    binding.textVerification.typeface = Typeface.DEFAULT
                    binding.textVerification.setTextColor(resources.getColor(R.color.defaultContentColor))

                    binding.textVerificationDesc.visibility = View.GONE
                    binding.lineVerificationInactive.visibility = View.GONE
                    binding.lineVerification.setBackgroundColor(resources.getColor(R.color.color_completed))


                    // The fill, the circle flip and the line swap run on the same 2000 ms timing,
                    // so the bar is replaced just as it fills.
                    animateProgressBar(binding.circleVerification, binding.progressBarStep2)
                    Handler(Looper.getMainLooper()).postDelayed({
                        showVerificationLine()

                    }, 2000)
                    binding.circleWaitingBank.setBackgroundResource(R.drawable.circle_connect_on_process)
                    binding.circleWaitingBankNumber.setTextColor(resources.getColor(R.color.white))
                    binding.textWaitingBank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.textWaitingBank.setTypeface(binding.textWaitingBank.typeface, Typeface.BOLD)
                    binding.textWaitingBank.setTextColor(resources.getColor(R.color.color_on_process))
                    // From now on the next SUCCESS or FAIL applies to the bank-waiting step.
                    viewModel.authenticationType = AuthenticationType.WAITING_RESPONSE_FROM_BANK
                } else {
                    // Only the mobile key route replaces the description text. The other routes
                    // keep their existing text in error colour.
                    if (viewModel.cardAddVerificationRoot == CardAddVerificationRoot.MOBILEKEY) {
                        binding.textVerificationDesc.text = getString(R.string.approve_bank_mobile_key_error)
                    }
                    binding.circleVerification.setBackgroundResource(R.mipmap.attention_icon)
                    binding.circleVerificationNumber.visibility = View.GONE
                    binding.textVerification.setTextColor(resources.getColor(R.color.color_on_error_process))
                    binding.textVerificationDesc.setTextColor(resources.getColor(R.color.color_on_error_process))
                    binding.buttonContinue.visibility = View.VISIBLE
                }


        } else if(viewModel.authenticationType == AuthenticationType.WAITING_RESPONSE_FROM_BANK){
            binding.thirdStepMiniLoader.visibility = View.GONE

            if (state == ProcessOnReceiveDataState.SUCCESS){
                binding.circleWaitingBank.setBackgroundResource(R.mipmap.completed_icon)
                binding.circleWaitingBankNumber.visibility = View.GONE
                binding.textWaitingBank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                binding.textWaitingBank.typeface = Typeface.DEFAULT
                binding.textWaitingBank.setTextColor(resources.getColor(R.color.defaultContentColor))


                binding.lineWaitingBank.setBackgroundColor(resources.getColor(R.color.color_completed))
                animateProgressBar(binding.circleWaitingBank, binding.progressBarStep3)

                binding.circleGettingCard.setBackgroundResource(R.drawable.circle_connect_on_process)
                binding.circleGettingCardNumber.setTextColor(resources.getColor(R.color.white))
                binding.textGettingCard.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.textGettingCard.setTypeface(binding.textGettingCard.typeface, Typeface.BOLD)
                binding.textGettingCard.setTextColor(resources.getColor(R.color.color_on_process))

                binding.lineCompleted.visibility = View.VISIBLE
                binding.animationGettingCard.visibility = View.VISIBLE
                binding.buttonCanBackApp.visibility = View.VISIBLE
                binding.buttonContinue.visibility = View.GONE
                // Posted so the scroll runs after the newly shown views are laid out, letting it
                // reach the real bottom.
                binding.contentScroll.post { scrollToBottom() }
                // The last step is now waiting for a synchronization status from the socket, or
                // for another success call.
                viewModel.authenticationType = AuthenticationType.RECEIVING_CARD_INFORMATION
                binding.fourthStepMiniLoader.visibility = View.VISIBLE

            } else {
                binding.circleWaitingBank.setBackgroundResource(R.mipmap.attention_icon)
                binding.circleWaitingBankNumber.visibility = View.GONE
                binding.textWaitingBank.setTextColor(resources.getColor(R.color.color_on_error_process))
                binding.buttonContinue.show()
                binding.buttonCanBackApp.hide()
                binding.contentScroll.post { scrollToBottomAfterError() }
            }
        } else if (viewModel.authenticationType == AuthenticationType.RECEIVING_CARD_INFORMATION) {
            binding.fourthStepMiniLoader.hide()

            if (state == ProcessOnReceiveDataState.SUCCESS) {

                binding.circleGettingCard.setBackgroundResource(R.mipmap.completed_icon)
                binding.circleGettingCardNumber.visibility = View.GONE
                binding.textGettingCard.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                binding.textGettingCard.typeface = Typeface.DEFAULT
                binding.textGettingCard.setTextColor(resources.getColor(R.color.defaultContentColor))

                binding.lineGettingCard.setBackgroundColor(resources.getColor(R.color.color_completed))
                binding.animationGettingCard.visibility = View.INVISIBLE
                binding.lineCompleted.visibility = View.VISIBLE
                binding.animationCompleted.visibility = View.VISIBLE
                animateProgressBar(binding.circleGettingCard, binding.progressBarStep4)
                binding.circleCompleted.setBackgroundResource(R.mipmap.completed_icon)
                binding.circleCompletedNumber.hide()
                binding.textCompleted.setTextColor(resources.getColor(R.color.defaultContentColor))

                binding.circleCompleted.animate()
                    .setDuration(1000)
                    .rotationYBy(360f)
                    .start()

                // Only the mobile-graph flow changes the header text on completion.
                if (viewModel.fromMobileGraph)
                    binding.headerDescription.text = getString(R.string.onboarding_card_add_complete_process)

                // Marks the flow as completed, so the back button leads to the result screen
                // instead of home.
                isFromHome = false
                // DEFAULT matches none of the branches above, so later calls only show and dismiss
                // the loader.
                viewModel.authenticationType = AuthenticationType.DEFAULT

            } else {

                binding.circleGettingCard.setBackgroundResource(R.mipmap.attention_icon)
                binding.circleGettingCardNumber.visibility = View.GONE
                binding.textGettingCard.setTextColor(resources.getColor(R.color.color_on_error_process))
                binding.textGettingCard.setTextColor(resources.getColor(R.color.color_on_error_process))
                binding.buttonCanBackApp.visibility = View.GONE
                binding.buttonContinue.visibility = View.VISIBLE
                // On a card-information failure the back button is hidden and the description
                // explains the failure, so only the continue button remains.
                binding.backAppDescription.text = getString(R.string.error_occured_when_getting_your_card_information)

                binding.contentScroll.post { scrollToBottomAfterCardError() }
            }
        }
        onProgressBarState(false)
    }

    /**
     * Turns a non-empty sync message into a dialog. If the message contains a URL, the positive
     * button opens it. Otherwise the positive button returns to the card info add screen with the
     * same catalog and graph flag. A null or empty message shows nothing.
     */
    private fun onSynchronizationMessage(message: String?) {
        if (message != null && message.isNotEmpty()) {
            val dialogFaultModel = DialogFaultModel(FaultModel(description = message))
            val url = AppUtils.stripUrlFromFaultMessage(dialogFaultModel)
            if (url != null) {
                dialogFaultModel.positiveListener = View.OnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
                dialogFaultModel.negativeButtonMessageResId = R.string.dialog_abort_message
            } else {
                dialogFaultModel.positiveListener = View.OnClickListener {
                    navigateWithOptionalReset(
                        ConnectionStepsFragmentDirections.actionToCardInfoAddFragment(
                            financialCatalog = viewModel.financialCatalog,
                            fromMobileGraph = viewModel.fromMobileGraph,
                        )
                    )
                }
            }
            showDialogSafely(dialogFaultModel)
        }
    }

    /**
     * A null value counts as false and dismisses the loader. Showing needs an attached context, so
     * nothing is shown after the fragment is detached.
     */
    private fun onProgressBarState(progressBarState: Boolean?){
        if(progressBarState==true){
            context?.let {
                LoaderDialogHolder.show(it, false)
            }
        }
        else{
            LoaderDialogHolder.dismiss()
        }
    }

    /**
     * Marks the currently active step as failed. Which step that is depends on authenticationType.
     */
    private fun onFailed(isFailed: Boolean?) {
        if (isFailed==true){
            updateStepsState(ProcessOnReceiveDataState.FAIL)
        }
    }
    /**
     * Returns to the card info add screen with the same catalog and graph flag so the user can
     * start the connection again.
     */
    private fun onTryAgainButton(isTryAgain: Boolean?){
        if (isTryAgain==true){
            viewModel.showLoading()
            AppLogger.LoggerInstance.log("try again clicked")
            navigateWithOptionalReset(
                ConnectionStepsFragmentDirections.actionToCardInfoAddFragment(
                    financialCatalog = viewModel.financialCatalog,
                    fromMobileGraph = viewModel.fromMobileGraph
                )
            )
        }
    }

    /**
     * Passes the completion flag to the view model before navigating. In the mobile-graph flow, an
     * unfinished flow finishes this activity and starts HomeActivity, while a completed one opens
     * the onboarding result. Outside that graph the user always goes to my cards.
     */
    private fun onBackAppButton(isButtonClicked: Boolean?) {
        if (isButtonClicked == true) {
            viewModel.isFromHome = isFromHome

            AppLogger.LoggerInstance.log("back app clicked")
            viewModel.showLoading()

            if (viewModel.fromMobileGraph) {
                if(isFromHome) {
                    finishAndStartActivity(Intent(requireActivity(), HomeActivity::class.java))
                }
                else{
                    navigateWithOptionalReset(ConnectionStepsFragmentDirections.actionToOnBoardingCardAddResult())
                }

            } else {
                navigateWithOptionalReset(ConnectionStepsFragmentDirections.actionToMyCardsFragment())
            }
        }
    }

    private fun initArguments() {
        val bundle = requireArguments()
        val args = ConnectionStepsFragmentArgs.fromBundle(bundle)
        // Every navigation argument is copied into the view model, and later steps read them only
        // from there.
        viewModel.apply {
            allCreditCards = args.allCreditCards
            sessionId = args.sessionId
            cardAddVerificationRoot = args.verificationRoot
            cardAddAuthentication = args.cardCredentials
            financialCatalog = args.financialCatalog
            fromMobileGraph = args.fromMobileGraph
            // retryCount takes smsOtpCountdown and is what the SMS OTP dialog receives. timeout
            // takes mobileKeyCountDown and is what the mobile key dialog receives.
            retryCount = args.smsOtpCountdown
            timeout = args.mobileKeyCountDown
            creditCardList = args.updateCard
        }
    }

    /**
     * Opens the verification child dialog in SMS OTP mode with the session id and retry count.
     */
    private fun showSmsOtpDialog() {
            val args = DialogVerificationArgs(
                viewModel.sessionId,
                viewModel.retryCount,
                financialCatalog = viewModel.financialCatalog,
                fromMobileGraph = viewModel.fromMobileGraph
            ).toBundle()
            openVerificationDialog(args)
    }

    /**
     * Sets useMobileKey and also passes the timeout, which the SMS OTP variant leaves out.
     */
    private fun showMobileKeyDialog() {

            val args = DialogVerificationArgs(
                viewModel.sessionId,
                viewModel.retryCount,
                viewModel.timeout,
                financialCatalog = viewModel.financialCatalog,
                useMobileKey = true,
                fromMobileGraph = viewModel.fromMobileGraph
            ).toBundle()
            openVerificationDialog(args)
    }

    /**
     * Counts down once per second on the Timer thread. The first tick runs immediately, so 30
     * becomes 29 at 0 s and reaches 0 at about 29 s. The timer then stops and a cancelable warning
     * dialog offers to open the bank app's store page.
     */
    private fun startNotificationCountdown() {
        val task = object : TimerTask() {
            override fun run() {
                remainingSeconds--
                if (remainingSeconds == 0L) {
                    timer.cancel()
                    val faultModel = FaultModel(description = getString(R.string.connection_steps_notification_timer_warning_description))
                    showDialogSafely(
                        DialogFaultModel(
                            faultModel = faultModel,
                            titleResId = R.string.connection_steps_notification_timer_warning_title,
                            negativeButtonMessageResId = R.string.connection_steps_notification_timer_warning_button_text,
                            positiveListener = { openAppStoreUrl(it) },
                            cancelable = true
                        )
                    )
                }
            }

            // Any exception is caught and logged, including one thrown by the !! when the catalog
            // or its URLs are null.
            private fun openAppStoreUrl(it: View) {
                try {
                    val uri = Uri.parse(viewModel.financialCatalog!!.appUrls!!.androidAppUrl)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }catch (ex: java.lang.Exception){
                    AppLogger.LoggerInstance.log("Notification countDown timer ex : $ex")
                }
            }
        }
        // Replaces the timer and resets the counter so a new countdown always starts from 30.
        timer = Timer()
        remainingSeconds = 30
        timer.schedule(task, 0, 1000)
    }

    /**
     * Removes the verification child fragment and its view, then hides the container. The payload
     * is ignored. The notification route never creates the fragment, and the isInitialized check
     * lets that case do nothing.
     */
    private fun removeVerificationFragment(data: Any?) {
        if(::verificationFragment.isInitialized)
        {
            childFragmentManager.beginTransaction()
                .remove(verificationFragment)
                .commit()
            binding.verificationFragmentContainer.removeView(verificationFragment.requireView())
            binding.verificationFragmentContainer.hide()
        }
    }

    private fun openVerificationDialog(verificationArgs: Bundle){

        // Replaces any earlier reference, so removeVerificationFragment acts only on the latest
        // dialog.
        verificationFragment = DialogVerification()
        verificationFragment.arguments = verificationArgs

        // Applies any pending child transactions first, so the add below is committed after them.
        childFragmentManager.executePendingTransactions()
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
            )
            .add(R.id.verificationFragmentContainer, verificationFragment)
            .commit()

        // The container is shown after the add is queued. removeVerificationFragment hides it
        // again.
        binding.verificationFragmentContainer.show()
    }
}
