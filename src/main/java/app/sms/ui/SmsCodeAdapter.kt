/*
 * Displays SMS code cells in a RecyclerView, one per list string. updateNumbers swaps in new
 * digits and a single error flag shared by all cells, then rebinds every cell. A tap on any cell
 * calls the one onItemClick callback.
 */
package app.sms.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.maslak.calvaren.R
import app.databinding.ItemSmsEntryBinding

class SmsCodeAdapter(
    private var numberList: ArrayList<String> = ArrayList<String>().apply {
        add("")
        add("")
        add("")
        add("")
        add("")
        add("")
    },
    private var showError: Boolean = false,
    private val context: Context
) : RecyclerView.Adapter<SmsCodeAdapter.CodeViewHolder>() {

    fun updateNumbers(newNumberList: ArrayList<String>, showError: Boolean) {
        // The list is kept by reference, not copied, so later changes to it show up at the next
        // bind.
        this.numberList = newNumberList
        this.showError = showError
        notifyDataSetChanged()
    }

    // This is read when each holder is created, so assign it before the list is first laid out;
    // later assignments do not reach holders that already exist.
    var onItemClick: () -> Unit = {}

    override fun getItemCount(): Int = numberList.size

    override fun onBindViewHolder(holder: CodeViewHolder, position: Int) {
        val number = numberList[position]
        holder.bind(number, showError, context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodeViewHolder {
        val binding = ItemSmsEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CodeViewHolder(binding, onItemClick)
    }

    class CodeViewHolder(private val binding: ItemSmsEntryBinding, private val onItemClick: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(number: String, isError: Boolean, context: Context) {
            // In the error state the entered digit is hidden and the cell gets the error border
            if (isError) {
                binding.cardRoot.background = context.resources.getDrawable(R.drawable.bg_sms_code_error_border, context.theme)
                binding.entryText.text = ""
            } else {
                binding.cardRoot.background = context.resources.getDrawable(R.drawable.bg_sms_code_normal_border, context.theme)
                binding.entryText.text = number
            }

            binding.cardRoot.setOnClickListener {
                onItemClick.invoke()
            }
        }
    }
}
