package app.notifications

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationItem

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import app.databinding.NotificationItemBinding

class NotificationAdapter(
    private val context: Context,
    private var notificationList: List<NotificationItem>,
    private val onItemClick: (NotificationItem) -> Unit,
    private val onDeleteClick: (NotificationItem) -> Unit,
    private val onReadClick: (NotificationItem) -> Unit
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    override fun getItemCount(): Int = notificationList.size

    override fun onBindViewHolder(holder: NotificationAdapter.NotificationViewHolder, position: Int) {
        val item = notificationList[position]
        holder.bind(context, item, onItemClick, onDeleteClick, onReadClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationAdapter.NotificationViewHolder {
        val bindingInflater = LayoutInflater.from(parent.context)
        val binding = NotificationItemBinding.inflate(bindingInflater, parent, false)
        return NotificationViewHolder(binding)
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    fun updateList(newList: List<NotificationItem>) {
        this.notificationList = newList
        notifyDataSetChanged()
    }

    class NotificationViewHolder(private val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            context: Context,
            item: NotificationItem,
            onItemClick: (NotificationItem) -> Unit,
            onDeleteClick: (NotificationItem) -> Unit,
            onReadClick: (NotificationItem) -> Unit
        ) {
            binding.apply {
                bankNameText.text = item.notificationHeader
                titleText.text = item.notificationBody
                earnedPointText.text = formatDate(item.notificationDate)

                // Delete is wired whatever the read state.
                iconImage.setOnClickListener {
                    onDeleteClick(item)
                }

                // isRead is nullable. Null matches neither branch, so such a row gets neither read
                // styling nor a read listener.
                if (item.isRead == true){
                    avatarImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_notification_read, context.theme))
                    bankNameText.setTextColor(context.getColor(R.color.figma_text_color_medium))
                } else if (item.isRead == false){
                    avatarImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_notification_unread, context.theme))
                    bankNameText.setTextColor(Color.parseColor("#212121"))
                    avatarImage.setOnClickListener {
                        onReadClick(item)
                    }
                }
            }
        }
        /**
         * Turns a dash-separated day-month-year string into day, full month name and year, with
         * the month named in the default locale. Any parse or format failure returns the input
         * unchanged.
         */
        private fun formatDate(dateString: String): String {
            return try {
                // java.time needs API 26. Older devices use SimpleDateFormat, which parses with
                // English rules rather than the default locale.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val inputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.getDefault())
                    val outputFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault())
                    val date = LocalDate.parse(dateString, inputFormatter)
                    date.format(outputFormatter)
                } else {
                    val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                    val date = inputFormat.parse(dateString)
                    // A null date makes format receive a String. That throws, and the catch
                    // returns the raw string.
                    outputFormat.format(date ?: "")
                }
            } catch (e: Exception) {
                dateString
            }
        }
    }
}
