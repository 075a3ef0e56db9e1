/*
 * Shows the freeze-account bottom sheet and turns the view model's Boolean LiveData flags into
 * screen actions. The binding is inflated in onCreateView, and the view model is handed to the
 * layout's data binding. onViewCreated then observes three flags: success navigates to the result
 * screen, cancel dismisses the sheet, and progress shows or hides a shared loader dialog.
 */
package com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.bottomSheetFreezeAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.BottomSheetFreezeAccountBinding
import app.util.LoaderDialogHolder
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.utils.observeLiveData

class BottomSheetFreezeAccountFragment : BaseFragment(R.layout.bottom_sheet_freeze_account) {

    private val viewModel: BottomSheetFreezeAccountViewModel by viewModels()
    private lateinit var binding: BottomSheetFreezeAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFreezeAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            observeLiveData(getFreezeSuccess(), ::onFreezeAccountSuccess)
            observeLiveData(getCancelClicked(), ::onCancelClicked)
            observeLiveData(getInProgress(), ::onInProgress)

            // Setting the view lifecycle owner lets binding expressions that read LiveData refresh
            // only while this view exists.
            binding.lifecycleOwner = viewLifecycleOwner
        }
        binding.viewModel = viewModel
    }

    //region onObservable
    private fun onCancelClicked(isClicked: Boolean?) {
        // Only an explicit true dismisses the sheet, so the initial false and any null are
        // ignored.
        if (isClicked == true) dismiss()
    }

    private fun onFreezeAccountSuccess(isSuccess: Boolean?) {
        // A false or null result leaves the sheet open, so the user stays on it after a failed
        // freeze.
        if (isSuccess == true) {
            val actionToResult =
                BottomSheetFreezeAccountFragmentDirections.toResultFragment()

            findNavController().navigate(actionToResult)
        }
    }

    private fun onInProgress(inProgress: Boolean?) {
        if (inProgress == true) {
            // When the fragment is detached, the context is null and no loader is shown.
            context?.let {
                LoaderDialogHolder.show(it, false)
            }
        } else {
            // Both false and null hide the loader.
            LoaderDialogHolder.dismiss()
        }
    }
    //endregion
}
