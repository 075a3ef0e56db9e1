/*
 * Shows a dialog whose look and behaviour come from a DialogModel passed as a parcelable argument.
 * create() stores the model in the arguments, and onCreate reads it to set cancelability and
 * theme. onCreateView binds the model to the layout, with this fragment as click handler. Button
 * and cancel clicks go to a DialogListener as events; the listener defaults to a no-op object.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.PaymentResultBinding as DialogDynamicBinding
import com.maslak.calvaren.R

class DynamicDialogFragment : DialogFragment(), DialogCallback {

    private lateinit var dialogModel: DialogModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws unless the fragment was built through create() or was otherwise given this
        // argument.
        dialogModel = requireArguments().getParcelable(ARG_DIALOG_MODEL)!!
        isCancelable = dialogModel.cancelable.canceledOnTouchOutside
        setStyle(STYLE_NO_FRAME, dialogModel.theme.style)
        // Passing force true lets the style's attributes override values already set in the
        // context theme.
        context?.theme?.applyStyle(dialogModel.theme.style, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<DialogDynamicBinding>(
            inflater,
            R.layout.dialog_dynamic, container, false
        )
        binding.viewModel = dialogModel.apply {
            // Cancelling with the back button follows the touch-outside flag, so the two are equal
            // once the view exists.
            cancelable.cancelableOnBack = cancelable.canceledOnTouchOutside
            // Left gravity pins the logo to the start and right gravity pins it to the end;
            // anything else centres it unscaled.
            when (gravity) {
                Gravity.LEFT -> binding.logoView.scaleType = ImageView.ScaleType.FIT_START
                Gravity.RIGHT -> binding.logoView.scaleType = ImageView.ScaleType.FIT_END
                else -> binding.logoView.scaleType = ImageView.ScaleType.CENTER
            }
        }
        binding.handler = this
        return binding.root
    }

    override fun onButtonClick(button: Button, dialogButton: DialogButton) {
        listener.dispatch(this, ButtonClick(dialogButton, button))
    }

    override fun onCancelClick(view: View) {
        listener.dispatch(this, DismissAction)
    }

    /**
     * This is a plain field, not an argument, so a fragment recreated by the system starts again
     * with the default listener.
     */
    private var listener: DialogListener = defaultListener

    // A null listener falls back to the no-op default
    fun setDialogListener(listener: DialogListener?) {
        this.listener = listener ?: defaultListener
    }

    companion object {

        private val defaultListener = object : DialogListener() {}

        private const val ARG_DIALOG_MODEL = "arg_dialog_model"

        fun create(dialogModel: DialogModel): DynamicDialogFragment =
            DynamicDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DIALOG_MODEL, dialogModel)
                }
            }
    }
}
