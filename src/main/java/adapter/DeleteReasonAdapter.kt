package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.ItemAutoCompleteTextViewDeleteReasonBinding
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.deletereasons.DeleteAccountReasons

/**
 * Drop-down rows of the account-removal reasons: every reason is listed, rows alternate their
 * background, and a tap on a row hands its position and reason to the listener.
 */
class DeleteReasonAdapter(
    context: Context,
    resourceId: Int,
    private val deleteReasons: List<DeleteAccountReasons>
) : ArrayAdapter<DeleteAccountReasons>(context, resourceId, deleteReasons) {

    /**
     * Starts as a no-op, so a tap before a listener is set does nothing.
     */
    private var onItemSelected: (Int, DeleteAccountReasons?) -> Unit = { _, _ -> }

    fun setOnItemSelectedListener(listener: (Int, DeleteAccountReasons?) -> Unit) {
        onItemSelected = listener
    }

    override fun getCount(): Int = deleteReasons.size

    override fun getItem(position: Int): DeleteAccountReasons = deleteReasons[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemAutoCompleteTextViewDeleteReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val reason = deleteReasons[position]

        if (position % 2 == 0) {
            binding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_card_add_recycler_view_grey)
        }
        binding.reasonName.text = reason.deleteReason
        binding.reasonName.typeface = ResourcesCompat.getFont(context, R.font.inter_400)
        binding.reasonName.setTextColor(ContextCompat.getColor(context, R.color.black))

        binding.container.setOnClickListener {
            onItemSelected(position, reason)
        }
        return binding.root
    }
}
