/*
 * Dialog fragment base that builds an untitled dialog from a layout the subclass supplies, and
 * offers navigation, back-press and fault-dialog helpers. Navigation clears this fragment's
 * ViewModels and then goes through the parent fragment's NavController. The back-press callback
 * and the delayed fault dialog are both tied to this fragment's lifecycle.
 */
package ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.utils.navigateSafely
import androidx.navigation.NavDirections
import ui.dialog.DialogFaultModel
import ui.dialog.FaultDialogs

abstract class BaseDialogFragment(private val layoutRes: Int) : DialogFragment() {

    fun navigateWithAction(action: NavDirections) {
        // ViewModels are cleared before leaving, and requireParentFragment throws if this dialog
        // has no parent fragment.
        viewModelStore.clear()
        requireParentFragment().findNavController().navigateSafely(action)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog)
        // This changes the host activity, so touches outside it do not finish the activity;
        // onCreateView makes the same call again.
        activity?.setFinishOnTouchOutside(false)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.setFinishOnTouchOutside(false)
        return inflater.inflate(layoutRes, container, false)
    }


    fun setBackPressHandler(func: () -> Unit) {
        // The callback is bound to viewLifecycleOwner, so this must be called after the view
        // exists, and the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                func.invoke()
            }
        })
    }


    protected fun showDialogSafely(faultModel: DialogFaultModel?) {
        try {
            faultModel?.let {
                // A null model shows nothing, and the activity check keeps requireActivity from
                // throwing when the fragment is detached.
                if (activity != null) FaultDialogs.show(requireActivity(), it)
            }
        } catch (ex: Exception) {
            // Retry showing the dialog later from the fragment's lifecycle scope
            lifecycleScope.launchWhenResumed {
                faultModel?.let {
                    if (activity != null) FaultDialogs.show(requireActivity(), it)
                }
            }
            // The first failure is logged even though a retry is queued.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
