/*
 * Keeps at most one shared loader dialog. show first dismisses the tracked dialog, then builds,
 * styles and shows a new one.
 */
package app.util

import android.content.Context

abstract class LoaderDialogHolder {

    companion object {

        // -- Properties --

        private var loaderDialog: LoaderDialog? = null

        // -- Functions --

        fun dismiss() {
            loaderDialog?.let {
                // A dialog that is not showing stays referenced; errors from dismissing are
                // ignored, and the reference is still cleared.
                if (it.isShowing) {
                    try {
                        it.dismiss()
                    } catch (e: Exception) {

                    }
                    loaderDialog = null
                }
            }
        }

        fun show(
            context: Context?,
            cancelable: Boolean
        ) {
            dismiss()

            try {
                // With a null context nothing is shown, though any earlier dialog has already been
                // dismissed.
                context?.let {
                    loaderDialog = LoaderDialog(it)
                    loaderDialog?.apply {
                        setCanceledOnTouchOutside(false)
                        // Touches outside never close it; cancelable only decides whether the back
                        // key can.
                        setCancelable(cancelable)

                        // transparent window background without dimming
                        window?.apply {
                            decorView?.setBackgroundResource(android.R.color.transparent)
                        }
                        window?.setDimAmount(0f)
                        show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
