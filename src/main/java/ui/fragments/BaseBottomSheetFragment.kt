/*
 * Bottom sheet base that drops the dialog title, applies R.style.Theme_Dialog and inflates the
 * layout resource that the subclass passes to the constructor.
 */
package ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.maslak.calvaren.R

abstract class BaseBottomSheetFragment(private val layoutRes: Int) : BottomSheetDialogFragment() {

    private val prefs = context?.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
    private val editor = prefs?.edit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here in onCreate, before the dialog is built, or the style is not
        // applied.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(layoutRes, container, false)
    }

}
