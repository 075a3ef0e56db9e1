/*
 * Fragment base that gives subclasses shared navigation, back-press, fault-dialog and vibration
 * helpers. Most navigation helpers clear this fragment's ViewModel store before moving. They go
 * through either the parent fragment's NavController or the one NavControllerFinder finds from
 * this fragment's view. The back-press helpers register callbacks tied to the view lifecycle, so
 * they must be called while the view exists, and two of them route the press into
 * navigateWithOptionalReset.
 */
package ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.utils.navigateSafely
import androidx.navigation.NavDirections
import navigation.NavControllerFinder
import ui.dialog.DialogFaultModel
import ui.dialog.FaultDialogs

abstract class BaseFragment(layoutRes: Int) : Fragment(layoutRes) {

    val preferences = context?.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
    private val preferencesEditor = preferences?.edit()


    // Swallows back presses while the view is alive
    fun consumeBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        })
    }

    fun navigateWithAction(action: NavDirections) {
        viewModelStore.clear()
        // This uses the parent fragment's NavController and throws if there is no parent fragment.
        requireParentFragment().findNavController().navigateSafely(action)
    }

    fun navigateToId(actId: Int, args: Bundle) {
        // When the view is not yet created or is already destroyed, nothing happens and the
        // ViewModels are kept.
        view?.let {
            viewModelStore.clear()
            NavControllerFinder.findNavController(it).navigate(actId, args)
        }
    }

    fun navigateToIdFromParent(actId: Int, args: Bundle) {
        viewModelStore.clear()
        requireParentFragment().findNavController().navigate(actId, args)
    }

    fun finishAndStartActivity(intent: Intent) {
        // The host is finished only if the fragment is attached, and the intent is then launched
        // from this fragment.
        if (activity != null) requireActivity().finish()
        startActivity(intent)
    }

    fun navigateWithOptionalReset(action: NavDirections, isResetNav: Boolean = true) {
        view?.let {
            // By default the ViewModels are cleared; passing false keeps them across the
            // navigation.
            if (isResetNav) viewModelStore.clear()
            NavControllerFinder.findNavController(it).navigateSafely(action)
        }
    }

    fun setBackPressHandler(func: () -> Unit) {
        // The callback is enabled from the start, and the dispatcher invokes the most recently
        // added enabled callback, so a later registration takes precedence.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                func.invoke()
            }
        })
    }

    fun setBackNavigation(action: NavDirections) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The back press navigates with the default reset, so this fragment's ViewModels
                // are cleared.
                override fun handleOnBackPressed() = navigateWithOptionalReset(action)
            })
    }

    fun setBackNavigationAdjustResize(action: NavDirections) {
        // This changes the soft input mode of the whole activity window, and the mode stays in
        // effect after this fragment is gone.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = navigateWithOptionalReset(action)
            })
    }


    protected fun showDialogSafely(faultModel: DialogFaultModel?) {
        try {
            faultModel?.let {
                if (activity != null) FaultDialogs.show(requireActivity(), it)
            }
        } catch (ex: Exception) {
            // Retry showing the dialog later from the fragment's lifecycle scope
            lifecycleScope.launchWhenResumed {
                faultModel?.let {
                    if (activity != null) FaultDialogs.show(requireActivity(), it)
                }
            }
            // The failure is logged whether or not the queued retry later succeeds.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    fun vibrate() {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and up take a VibrationEffect, while older versions use the millisecond overload;
        // both vibrate once for 200 ms, at default strength on API 26 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    200,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(200)
        }
    }

}
