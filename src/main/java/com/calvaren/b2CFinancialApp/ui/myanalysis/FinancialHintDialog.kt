/*
 * Shows a full-screen, frameless dialog of financial hints in up to four card sections, using a
 * response already held by the activity-scoped HintsViewModel. onViewCreated links the
 * fragment-scoped view model's back event to dismissal, then bindCardVisibility shows each card
 * only if its list is non-empty and fills it with a title and a vertical list. Only the payback
 * card also reveals its group and a total amount.
 */
package com.calvaren.b2CFinancialApp.ui.myanalysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.cards.FinancialHintAdapter
import app.ui.cards.HintsViewModel
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints.FinancialHint as FinancialCardItem
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone
import com.calvaren.b2CFinancialApp.utils.show
import app.databinding.FinancialHintDialogBinding

class FinancialHintDialog : BaseFragment(R.layout.dialog_financial_hint) {
    /**
     * Set in onCreateView and used only from onViewCreated onward, so it must not be read any
     * earlier.
     */
    private lateinit var binding: FinancialHintDialogBinding
    private val viewModel: FinancialHintViewModel by viewModels()
    /**
     * Scoped to the host activity, so this dialog reads whatever hint response is held there
     * instead of loading one itself.
     */
    private val sharedViewModel: HintsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is built, so the frameless style takes effect.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme_Dynamic_Default)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FinancialHintDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // If there is no dialog or window, the safe calls skip sizing; otherwise the window fills
        // the screen in both directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the layout's LiveData bindings to the view's lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Each event fired by the view model's backClick reaches onBackClick, which dismisses the
        // dialog.
        observeLiveData(viewModel.liveData, ::onBackClick)
        // Writes false into the session preferences' isFirstLaunch flag each time the view is
        // created.
        viewModel.setShowLoading(false)

        bindCardVisibility()
    }

    private fun bindCardVisibility() {
        val data = sharedViewModel.getFinancialHintResponse()
        // A null response leaves every card at its layout's default visibility.
        data?.let {
            val hasPayback = it.paybackList.isNotEmpty()
            val hasCutOff = it.cutOffCardList.isNotEmpty()
            val hasPaymentDue = it.paymentDueCardList.isNotEmpty()
            val hasUnpaid = it.unpaidCardList.isNotEmpty()

            // Example: if only the cut-off list has items, optionOneButton, optionTwoButton and
            // optionThreeButton are hidden, and only actionButton is shown and filled.
            binding.optionOneButton.card.setVisibleOrGone(hasPayback)
            if (hasPayback) setPaybackSection(it.paybackList, it.paybackTitle, it.totalPaybackAmount)

            binding.actionButton.card.setVisibleOrGone(hasCutOff)
            if (hasCutOff) setCutOffSection(it.cutOffCardTitle,it.cutOffCardList)

            binding.optionTwoButton.card.setVisibleOrGone(hasPaymentDue)
            if (hasPaymentDue) setPaymentDueSection(it.paymentDueCardTitle,it.paymentDueCardList)

            binding.optionThreeButton.card.setVisibleOrGone(hasUnpaid)
            if (hasUnpaid) setUnpaidSection(it.unpaidCardTitle,it.unpaidCardList)
        }
    }

    private fun setPaybackSection(paybackList: List<FinancialCardItem>, paybackTitle: String?, totalPaybackAmount: Double?) {
        binding.optionOneButton.run {
            paybackGroup.show()
            textViewThird.text = paybackTitle
            // The Double uses its default string form, so 150.0 is shown as "150.0 TL".
            textView.text = "$totalPaybackAmount TL"
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Each call sets a new layout manager and adapter, replacing any left from an earlier
            // bind.
            recyclerView.adapter = FinancialHintAdapter(requireContext(), paybackList)
        }
    }

    private fun setCutOffSection(cutOffTitle: String?, cutOffCardList: List<FinancialCardItem>) {
        binding.actionButton.run {
            textViewThird.text = cutOffTitle
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = FinancialHintAdapter(requireContext(), cutOffCardList)
        }
    }

    private fun setPaymentDueSection(paymentDueTitle: String?, paymentDueCardList: List<FinancialCardItem>) {
        binding.optionTwoButton.run {
            textViewThird.text = paymentDueTitle
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = FinancialHintAdapter(requireContext(), paymentDueCardList)
        }
    }

    private fun setUnpaidSection(unpaidCardTitle: String?, unpaidCardList: List<FinancialCardItem>) {
        binding.optionThreeButton.run {
            textViewThird.text = unpaidCardTitle
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter =
                FinancialHintAdapter(requireContext(), unpaidCardList)
        }
    }


    /**
     * The parameter type matches the view model's LiveData<Void?>; any event closes the dialog.
     */
    private fun onBackClick(data: Void?) {
        dismiss()
    }
}
