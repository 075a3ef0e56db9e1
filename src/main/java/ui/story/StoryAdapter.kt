/*
 * Lists one progress row per story. Each row's binding is handed to its StoryProgress, which then
 * updates that row's bar on its own.
 */
package ui.story

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeatureProgressBinding

class StoryAdapter(
    private var itemCount: Int,
    private var items: List<StoryProgress>
) : RecyclerView.Adapter<StoryAdapter.StoryViewHolder>() {

    // -- Properties --

    class StoryViewHolder(val binding: FeatureProgressBinding) : RecyclerView.ViewHolder(binding.root)

    // -- Functions --

    override fun getItemCount(): Int {
        /**
         * The count comes from the constructor, not from items.size, so items needs at least
         * itemCount entries or binding throws.
         */
        return itemCount
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        items[position].bind(holder.binding, this, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        return StoryViewHolder(
            binding = FeatureProgressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
