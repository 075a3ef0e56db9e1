/*
 * Feeds a list of feedback sections to an ArrayAdapter. getView inflates a fresh row binding on
 * every call instead of reusing convertView, then hands it to FeedbackViewHolder.bind. Tapping a
 * row sets the shared userClickedOnItem flag, then passes the position and section to
 * onSectionSelected.
 */
package app.ui.feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAutoCompleteTextViewDeleteReasonBinding
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.allfeedbacksections.AllFeedbackSections

class FeedbackSectionsAdapter(
    context: Context,
    private val resourceId: Int,
    private var feedbackSections: List<AllFeedbackSections>
) : ArrayAdapter<AllFeedbackSections>(context, resourceId, feedbackSections) {

    companion object {
        /**
         * One flag shared by every adapter instance. Any row tap sets it to true, and nothing in
         * this class sets it back to false.
         */
        var userClickedOnItem: Boolean = false
    }

    /**
     * The callback is read when getView runs, so reassigning it affects only rows built
     * afterwards.
     */
    var onSectionSelected: (Int, AllFeedbackSections?) -> Unit = { _, _ -> }
    var onSelectionCleared: () -> Unit = {}

    /**
     * The size comes from this class's own list, which the constructor also gives to ArrayAdapter.
     */
    override fun getCount(): Int = feedbackSections.size

    override fun getItem(position: Int): AllFeedbackSections = feedbackSections[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAutoCompleteTextViewDeleteReasonBinding.inflate(inflater, parent, false)
        val viewHolder = FeedbackViewHolder(binding)

        // The position both chooses the background and is captured in the click callback.
        viewHolder.bind(context, viewHolder, feedbackSections[position], position, onSectionSelected)
        return viewHolder.itemView
    }


    class FeedbackViewHolder(private val binding: ItemAutoCompleteTextViewDeleteReasonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context,
                 holder: FeedbackViewHolder,
                 sections: AllFeedbackSections?,
                 position: Int,
                 onItemSelected: (Int, AllFeedbackSections?) -> Unit) {

            // Set alternating background
            if (position % 2 == 0) {
                // Only even positions get the grey card, so rows 0, 2 and 4 are grey. Rows are
                // always freshly inflated, so odd rows keep the layout's default.
                binding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_card_add_recycler_view_grey)
            }

            // Bind text
            binding.reasonName.text = sections?.feedbackSection

            // Apply typeface
            val customTypeface = ResourcesCompat.getFont(context, R.font.inter_400)
            binding.reasonName.typeface = customTypeface

            // Apply black color
            val blackColor = ContextCompat.getColor(context, R.color.black)
            binding.reasonName.setTextColor(blackColor)

            // Click listener
            binding.container.setOnClickListener {
                // The flag is set before the callback runs, so the callback already sees a
                // user-made selection.
                FeedbackSectionsAdapter.userClickedOnItem = true
                onItemSelected(position, sections)
            }
        }

    }
}
