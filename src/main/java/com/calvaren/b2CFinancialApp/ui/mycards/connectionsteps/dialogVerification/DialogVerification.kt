package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.dialogVerification

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.creditcards2.CreditCardsViewModel
import app.databinding.DialogVerificationBinding
import app.util.LoaderDialogHolder
import app.util.loadImage
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardModelNew
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.ConnectionStepsViewModel
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show
import com.maslak.calvaren.R
import ui.fragments.BaseFragment
import java.util.TimerTask

/**
 * The bank verification step of the connection steps screen, shown inside its
 * verificationFragmentContainer: the user types the code the bank sent (SMS OTP) or approves in
 * the bank's app (mobile key) and submits before the countdown ends. The verified cards and the
 * outcome go to the activity's CreditCardsViewModel, which the connection steps screen observes.
 *
 * The view models come from the connection steps screen's Hilt factory, since this child is no
 * injection entry point of its own.
 */
class DialogVerification : Hilt_DialogVerification(R.layout.dialog_verification) {

    private val viewModel: DialogVerificationViewModel by viewModels(
        factoryProducer = { requireParentFragment().defaultViewModelProviderFactory }
    )
    private val stepsViewModel: ConnectionStepsViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { requireParentFragment().defaultViewModelProviderFactory }
    )
    private val activityViewModel: CreditCardsViewModel by activityViewModels()
    private lateinit var binding: DialogVerificationBinding

    /**
     * Seconds left before the verification counts as failed.
     */
    private var remainingSeconds = 0

    /**
     * The countdown task of the current view, scheduled on the view model's timer.
     */
    private var countdownTask: TimerTask? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = DialogVerificationArgs.fromBundle(requireArguments())
        viewModel.apply {
            // The SMS model's first field carries the bank session of this card add.
            setPhoneNumber(args.sessionId)
            setMobileKey(args.useMobileKey)
            setOtpCountdown(args.smsOtpCountdown)
            setMobileKeyCountdown(args.mobileKeyCountdown)
            setCardCountdown(if (args.useMobileKey) args.mobileKeyCountdown else args.smsOtpCountdown)
            setSelectedCatalog(args.financialCatalog)
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        observeLiveData(viewModel.getTimerState()) { onSubmitClicked() }
        observeLiveData(viewModel.getLoadingState(), ::onLoading)
        observeLiveData(viewModel.getCreditCardsState(), ::onCreditCards)
        observeLiveData(viewModel.getSuccessState(), ::onVerified)
        observeLiveData(viewModel.getFailureState(), ::onWrongCode)
        observeLiveData(viewModel.getErrorState(), ::onVerificationError)
        observeLiveData(viewModel.dialogFault(), ::showDialogSafely)

        showTexts(args)
        startCountdown()
        savedInstanceState?.takeIf { it.containsKey(KEY_REMAINING_SECONDS) }?.let {
            remainingSeconds = it.getInt(KEY_REMAINING_SECONDS)
            showRemaining()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_REMAINING_SECONDS, remainingSeconds)
    }

    override fun onDestroyView() {
        countdownTask?.cancel()
        countdownTask = null
        super.onDestroyView()
    }

    private fun showTexts(args: DialogVerificationArgs) {
        binding.textViewThird.text = getString(
            if (args.useMobileKey) R.string.dialog_verification_mobile_key_title else R.string.dialog_verification_sms_title
        )
        binding.titleText.text = getString(
            if (args.useMobileKey) R.string.approve_bank_mobile_key_error else R.string.dialog_verification_sms_description
        )
        binding.textViewSecond.text = args.financialCatalog?.financialInstitutionName.orEmpty()
        binding.textViewFirst.text = getString(R.string.dialog_verification_remaining_title)
        binding.textViewFourth.text = getString(R.string.dialog_verification_wrong_code)
        binding.textViewFourth.hide()
        // A mobile key is approved in the bank's app, so there is no code to type.
        if (args.useMobileKey) binding.codeInput.hide() else binding.codeInput.show()
        loadImage(requireContext(), args.financialCatalog?.icons?.icon?.firstOrNull()?.url, binding.imageView)
    }

    /**
     * Counts down once a second on the view model's timer. When it runs out, the verification
     * fails for the connection steps screen.
     */
    private fun startCountdown() {
        remainingSeconds = viewModel.getCardCountdown()
        showRemaining()
        val mainHandler = Handler(Looper.getMainLooper())
        countdownTask?.cancel()
        val task = object : TimerTask() {
            override fun run() {
                mainHandler.post {
                    if (view == null) return@post
                    remainingSeconds--
                    showRemaining()
                    if (remainingSeconds <= 0) {
                        viewModel.cancelTimer()
                        activityViewModel.verificationFailed.value = true
                    }
                }
            }
        }
        countdownTask = task
        viewModel.getCountdownTimer()?.schedule(task, 1000, 1000)
    }

    private fun showRemaining() {
        val seconds = remainingSeconds.coerceAtLeast(0)
        binding.subtitleText.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    private fun onSubmitClicked() {
        binding.textViewFourth.hide()
        viewModel.sendSmsCode(if (viewModel.isMobileKey()) "" else binding.codeInput.text.toString())
    }

    private fun onLoading(isLoading: Boolean?) {
        if (isLoading == true) context?.let { LoaderDialogHolder.show(it, false) } else LoaderDialogHolder.dismiss()
    }

    /**
     * The bank's cards of this session replace the ones of an earlier verification; the other
     * entries of the activity's list stay.
     */
    private fun onCreditCards(cards: Any?) {
        val verified = (cards as? List<*>)?.filterIsInstance<CreditCardModelNew>() ?: return
        activityViewModel.cards.removeAll { it is CreditCardModelNew }
        activityViewModel.cards.addAll(verified)
    }

    private fun onVerified(isVerified: Boolean?) {
        if (isVerified == true) {
            viewModel.cancelTimer()
            if (viewModel.isMobileKey()) activityViewModel.mobileKeyVerified.value = true
            else activityViewModel.smsOtpVerified.value = true
            // Lets the connection steps screen take this step away.
            stepsViewModel.refreshCards()
        }
    }

    private fun onWrongCode(isFailed: Boolean?) {
        if (isFailed == true) binding.textViewFourth.show()
    }

    private fun onVerificationError(isError: Boolean?) {
        if (isError == true) {
            viewModel.cancelTimer()
            activityViewModel.verificationFailed.value = true
        }
    }

    private companion object {
        const val KEY_REMAINING_SECONDS = "remaining_seconds"
    }
}
