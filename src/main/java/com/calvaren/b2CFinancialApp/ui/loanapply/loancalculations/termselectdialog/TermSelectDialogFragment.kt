/*
 * A bottom-sheet dialog that lets the user pick a loan term in 3-month steps from 3 to 36. On view
 * creation it reads the starting term from its arguments, turns it into a picker index and fills
 * the number picker. Each picker change writes three times the index into the TermSelection view
 * model. When TermSelection's okEvent fires, the chosen term is posted to the activity-scoped
 * LoanViewModel, so the calling screen sees it, and the dialog closes.
 */
package com.calvaren.b2CFinancialApp.ui.loanapply.loancalculations.termselectdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import app.databinding.DialogTermSelectBinding
import ui.fragments.BaseBottomSheetFragment
import loan.ui.LoanViewModel
import logging.AppLogger
import termselection.TermSelection

class TermSelectDialogFragment : BaseBottomSheetFragment(R.layout.dialog_term_select) {

    private val loanViewModel: LoanViewModel by activityViewModels()
    private val termSelection: TermSelection by viewModels()
    lateinit var binding: DialogTermSelectBinding
    private var termIndex = 0

    private fun onOkayClicked(data: Void?) {
        try {
            // postValue hands the term over to the main thread later, so the shared view model
            // sees it after dismiss has started.
            loanViewModel.progressLiveData.postValue(termSelection.term)
            dismiss()
        } catch (e: Exception) {
            AppLogger.d(e.message.toString())
        }
    }

    private fun setNumberPicker() {
        val numberPicker = binding.numberPicker
        val termValues = returnTerms.toTypedArray()
        numberPicker.displayedValues = termValues
        numberPicker.minValue = 1
        // Labels map by value minus minValue, so a term of 9 gives index 3, which shows element 2,
        // "9 Ay".
        numberPicker.value = termIndex
        numberPicker.maxValue = 12
        // Picker index n stands for a term of 3 * n months
        numberPicker.setOnValueChangedListener { _, _, newValue ->
            termSelection.term = 3 * newValue
        }
    }

    private fun readFromBundle() {
        termSelection.term = TermSelectDialogFragmentArgs.fromBundle(requireArguments()).term
        // Integer division: a term of 10 also gives index 3, the 9-month row.
        termIndex = termSelection.term / 3
    }

    /**
     * Builds twelve labels, "3 Ay" through "36 Ay", one for each picker index from 1 to 12.
     */
    private val returnTerms: java.util.ArrayList<String>
        get() {
            val arr = arrayListOf<String>()
            var i = 3
            while (i <= 36) {
                arr.add("$i Ay")
                i += 3
            }
            return arr
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme_Dynamic_Default)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTermSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loanViewModel.loadingLiveData.postValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(termSelection.okEvent, ::onOkayClicked)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.term = termSelection
        // Must run before setNumberPicker, which takes its starting value from termIndex.
        readFromBundle()
        setNumberPicker()
    }


}
