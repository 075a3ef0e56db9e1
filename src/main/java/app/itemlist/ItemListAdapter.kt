/*
 * Shows each string of AppConfig.freeEmailDomains as a clickable card in a RecyclerView and hands
 * the tapped string to the callback given at construction. onCreateViewHolder inflates one
 * SuggestionItemBinding per holder, and onBindViewHolder looks up the string by position and
 * passes it, with that callback, to the holder.
 */
package app.itemlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.repository.AppConfig

import app.databinding.SuggestionItemBinding

/**
 * Items are read from AppConfig.freeEmailDomains on every call rather than held here, so the
 * count and bound rows follow that list directly.
 */
class ItemListAdapter(private val onItemClick: (String) -> Unit) : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = AppConfig.freeEmailDomains.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(AppConfig.freeEmailDomains.get(position),onItemClick)
    }

    class ItemViewHolder(private val binding: SuggestionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String, onItemClick: (String) -> Unit) {
            binding.labelText.text = data

            // The listener is replaced on every bind, so a recycled card reports only the string
            // it currently shows.
            binding.card.setOnClickListener {
                onItemClick(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ItemViewHolder {
        val bindingInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = SuggestionItemBinding.inflate(bindingInflater, parent, false)
        return ItemViewHolder(binding)
    }
}
