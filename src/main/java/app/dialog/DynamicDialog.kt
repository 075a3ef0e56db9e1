/*
 * Shows a DialogModel as a bottom sheet whose content is filled through data binding. The model
 * travels in the fragment arguments so it survives recreation. It is read in onCreate before the
 * view is built, and it sets the theme, outside-touch cancelling and icon alignment. Clicks come
 * back through DialogCallback and are wrapped as events for the current listener.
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
import app.databinding.ContentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.maslak.calvaren.R

class DynamicDialog() : BottomSheetDialogFragment(), DialogCallback {

    companion object {
        /**
         * Keeps DialogListener's default dispatch. A ButtonClick therefore does nothing, while
         * DismissAction dismisses the dialog.
         */
        private val defaultListener = object : DialogListener() {

        }

        fun create(dialogModel: DialogModel): DynamicDialog {
            return DynamicDialog(dialogModel)
        }
    }

    private lateinit var dialogModel: DialogModel
    /**
     * The listener is not stored in the arguments. After recreation it is the default listener
     * until setListener is called again.
     */
    private var listener: DialogListener = defaultListener

    /**
     * Private so callers go through create. The public no-argument constructor remains for the
     * framework to recreate the fragment.
     */
    private constructor(dialogModel: DialogModel) : this() {
        val bundle = Bundle()
        bundle.putParcelable("arg_dialog_model", dialogModel)
        arguments = bundle
    }

    override fun onButtonClick(button: Button, dialogButton: DialogButton) {
        listener.dispatch(this, ButtonClick(dialogButton, button))
    }

    override fun onCancelClick(view: View) {
        listener.dispatch(this, DismissAction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads dialogModel. Missing arguments or a missing
        // model throw here.
        dialogModel = requireArguments().getParcelable<DialogModel>("arg_dialog_model")!!
        // The theme style is used as the dialog style and is also applied to the context theme,
        // overriding its existing attributes.
        setStyle(STYLE_NO_FRAME, dialogModel.theme.style)
        context?.theme?.applyStyle(dialogModel.theme.style, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ContentBinding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_dynamic_dialog, container, false
        )
        dialog?.setCanceledOnTouchOutside(dialogModel.cancelable.canceledOnTouchOutside)
        // Gravity.LEFT aligns the icon to the start and RIGHT aligns it to the end. CENTER, null
        // or any other value centers it.
        when (dialogModel.gravity) {
            Gravity.LEFT -> binding.icon.scaleType = ImageView.ScaleType.FIT_START
            Gravity.RIGHT -> binding.icon.scaleType = ImageView.ScaleType.FIT_END
            else -> binding.icon.scaleType = ImageView.ScaleType.CENTER
        }
        binding.content = dialogModel
        binding.style = this
        return binding.root
    }

    fun setListener(listener: DialogListener?) {
        // Passing null restores the default listener.
        this.listener = listener ?: defaultListener
    }

}
