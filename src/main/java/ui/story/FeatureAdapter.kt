/*
 * Shows FeatureItem cards in a RecyclerView and reports taps through the onItemClick lambda.
 * onCreateViewHolder inflates one ItemFeatureBinding per row. onBindViewHolder passes the
 * adapter's own context, the item at that position and the callback to FeatureViewHolder.bind,
 * which fills the row and wires its click.
 */
package ui.story

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFeatureBinding
import app.util.loadImage
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.newFeatures.FeatureItem
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone

class FeatureAdapter(
    private val context: Context,
    private var items: List<FeatureItem>,
    private val onItemClick: (item: FeatureItem) -> Unit
) : RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {

    // -- Properties --

    class FeatureViewHolder(private val binding: ItemFeatureBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // -- Functions --

        fun bind(context: Context, item: FeatureItem, onItemClick: (item: FeatureItem) -> Unit) {
            binding.titleText.text = item.title
            // The image loads asynchronously from item.storyImage, and the calvaren_main_logo
            // drawable shows until it arrives.
            loadImage(
                context = context,
                url = item.storyImage,
                imageView = binding.featureIcon,
                placeholder = context.getDrawable(R.drawable.calvaren_main_logo)
            )
            // The featureImage view is shown or hidden according to item.starFeature.
            binding.featureImage.setVisibleOrGone(item.starFeature)

            // The listener is replaced on each bind, so a recycled row reports the item it
            // currently shows; only taps on the card view count.
            binding.cardView.setOnClickListener {
                onItemClicked(onItemClick, item, it)
            }
        }

        private fun onItemClicked(
            onItemClick: (item: FeatureItem) -> Unit,
            item: FeatureItem,
            view: View
        ) = onItemClick(item)
    }

    // -- Functions --

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        holder.bind(context, items[position], onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        return FeatureViewHolder(
            binding = ItemFeatureBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
