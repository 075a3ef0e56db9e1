/*
 * A dialog that shows the loader layout and fills the screen once created; LoaderDialogHolder sets
 * its window styling.
 */
package app.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.maslak.calvaren.R

class LoaderDialog(context: Context): Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_loader_jarvis)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
