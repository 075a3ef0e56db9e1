/*
 * Bottom sheet that lets the user pick an analysis period of 3, 6, 9 or 12 months and hands the
 * choice to an activity-scoped HintsViewModel. On creation it observes the apply and dismiss flags
 * of its own view model, binds that model to the layout, starts the summary load, wires the four
 * labels and highlights the period already stored in the shared model. Tapping a label recolors
 * the four labels, writes the month count into sharedModel.selectedMonths and dismisses at once;
 * the apply flag instead writes the last tapped value, if there is one.
 */
package com.calvaren.b2CFinancialApp.ui.myanalysis

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import app.databinding.BottomSheetAnalysisMonthBinding
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import app.ui.cards.HintsViewModel

class BottomSheetFragment : BaseBottomSheetFragment(R.layout.bottom_sheet_analysis_month) {

    private val viewModel: BottomSheetFragmentViewModel by viewModels()
    /**
     * Scoped to the host activity, so a month count written here stays readable by other screens
     * of that activity after the sheet closes.
     */
    private val sharedModel: HintsViewModel by activityViewModels()

    /**
     * Last tapped period as text; it stays empty until a label is tapped, which onApplyClicked
     * checks before converting.
     */
    private var selectedValue: String = ""
    private var previousValue: String = ""

    private val binding by viewBindingDelegate(BottomSheetAnalysisMonthBinding::bind)

    private fun bindListeners() {

        // Label ids do not follow the month order: label3 means 3, label2 means 6, label1 means 9
        // and label4 means 12.
        binding.label3.setOnClickListener{
            selectThreeMonths(it)
        }

        binding.label2.setOnClickListener{
            selectSixMonths(it)
        }

        binding.label1.setOnClickListener{
            selectNineMonths(it)
        }

        binding.label4.setOnClickListener{
            selectTwelveMonths(it)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both flags start as false, so the first value delivered after observing is ignored by
        // the handlers.
        observeLiveData(viewModel.applyEvent, ::onApplyClicked)
        observeLiveData(viewModel.dismissEvent, ::onDismissClicked)


        // Needed so LiveData bound in the layout updates while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.loadSummary()

        bindListeners()
        // Runs after the listeners are set; it only colors the stored period's label and leaves
        // the other three as the layout defines them.
        highlightSelected()

    }

    /**
     * Each select method gives its own label the primary color and the other three the dark color,
     * then publishes the count, e.g. tapping label2 sets "6" and selectedMonths to 6, then
     * dismisses.
     */
    private fun selectThreeMonths(it: View) {
        selectedValue = "3"
        context?.let { it1 ->
            binding.label3.setTextColor(ContextCompat.getColor(it1, R.color.figma_primary))
        }
        context?.let { it1 ->
            binding.label2.setTextColor(ContextCompat.getColor(it1, R.color.figma_text_color_dark))
        }
        context?.let { it1 ->
            binding.label1.setTextColor(ContextCompat.getColor(it1, R.color.figma_text_color_dark))
        }
        context?.let { it1 ->
            binding.label4.setTextColor(ContextCompat.getColor(it1, R.color.figma_text_color_dark))
        }
        sharedModel.selectedMonths.value = selectedValue.toInt()
        dismiss()
    }

    private fun selectSixMonths(it: View) {
        selectedValue = "6"
        context?.let { it1 ->
            binding.label3.setTextColor(ContextCompat.getColor(it1, R.color.figma_text_color_dark))
        }
        context?.let { it1 ->
            binding.label2.setTextColor(ContextCompat.getColor(it1, R.color.figma_primary))
        }
        context?.let { it1 ->
            binding.label1.setTextColor(ContextCompat.getColor(it1, R.color.figma_text_color_dark))
        }
        context?.let { it1 ->
            binding.label4.setTextColor(ContextCompat.getColor(it1, R.color.figma_text_color_dark))
        }
        sharedModel.selectedMonths.value = selectedValue.toInt()
        dismiss()
    }

    private fun selectNineMonths(it: View) {
        selectedValue = "9"
        context?.let { it1 ->
            binding.label3.setTextColor(ContextCompat.getColor(it1, R.color.figma_text_color_dark))
        }
        context?.let { it1 ->
            binding.label2.setTextColor(ContextCompat.getColor(it1, R.color.figma_text_color_dark))
        }
        context?.let { it1 ->
            binding.label1.setTextColor(ContextCompat.getColor(it1, R.color.figma_primary))
        }
        context?.let { it1 ->
            binding.label4.setTextColor(ContextCompat.getColor(it1, R.color.figma_text_color_dark))
        }
        sharedModel.selectedMonths.value = selectedValue.toInt()
        dismiss()
    }

    private fun selectTwelveMonths(it: View) {
        selectedValue = "12"
        context?.let { it1 ->
            binding.label3.setTextColor(ContextCompat.getColor(it1, R.color.figma_text_color_dark))
        }
        context?.let { it1 ->
            binding.label2.setTextColor(ContextCompat.getColor(it1, R.color.figma_text_color_dark))
        }
        context?.let { it1 ->
            binding.label1.setTextColor(ContextCompat.getColor(it1, R.color.figma_text_color_dark))
        }
        context?.let { it1 ->
            binding.label4.setTextColor(ContextCompat.getColor(it1, R.color.figma_primary))
        }
        sharedModel.selectedMonths.value = selectedValue.toInt()
        dismiss()
    }


    /**
     * Null or false is ignored; with true, an empty selectedValue skips the write so toInt never
     * sees "", and the sheet closes either way.
     */
    private fun onApplyClicked(applyClicked: Boolean?) {
        if (applyClicked == true) {
            if (selectedValue.isNotEmpty()) {
                sharedModel.selectedMonths.value = selectedValue.toInt()
            }
            dismiss()
        }
    }

    private fun onDismissClicked(dismissClicked: Boolean?) {
        if (dismissClicked == true) {
            dismiss()
        }
    }

    // Highlights the label of the current period; anything unknown falls back to 12 months.
    private fun highlightSelected() {
        // The value is stringified, so a null selectedMonths becomes "null"; e.g. 9 gives "9" and
        // picks label1.
        val selected = when (sharedModel.selectedMonths.value.toString()) {
            "3" -> binding.label3
            "6" -> binding.label2
            "9" -> binding.label1
            else -> binding.label4
        }
        context?.let { it ->
            selected.setTextColor(ContextCompat.getColor(it, R.color.figma_primary))
        }
    }
}
