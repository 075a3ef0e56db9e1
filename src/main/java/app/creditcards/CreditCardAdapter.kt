/*
 * Shows a list of credit cards in a RecyclerView, one row per card. onCreateViewHolder inflates a
 * row binding, and onBindViewHolder passes the card, its position, both click callbacks and
 * selectedCards to CardViewHolder.bind. bind picks the row's layout from the card's last sync
 * status: a full card view for status "C", or a logo-only state while data is downloading. The
 * callbacks are read when a row is bound, so assigning new ones affects only rows bound after
 * that.
 */
package app.creditcards

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRecyclerviewExistCardsBinding
import app.util.AppUtils
import app.util.loadImage
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.CardLastSyncStatus
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCard
import logging.AppLogger

class CreditCardAdapter(private val context: Context, mutableListExistCards : List<CreditCard>) :
    RecyclerView.Adapter<CreditCardAdapter.CardViewHolder>() {
    /**
     * Replaced only by updateCards; it is handed to each bind call.
     */
    private var selectedCards: List<CreditCard> = mutableListOf()
    /**
     * The row count and each row's card come from this list, which only the constructor sets.
     */
    private var creditCards: List<CreditCard> = mutableListExistCards
    /**
     * Called with the row position and card when a "C" row's body is clicked; onUpdateItemSelected
     * fires for that row's update button.
     */
    var onItemSelected: (index:Int, card: CreditCard?) -> Unit = { _, _ -> }
    var onUpdateItemSelected: (index: Int, card:CreditCard?) -> Unit = { _, _ -> }


    /**
     * Swaps selectedCards and redraws every row; creditCards, and so the number of rows, stays the
     * same.
     */
    fun updateCards(newDataSource: List<CreditCard>, flag : Boolean? = null) {
        this.selectedCards = newDataSource
        notifyDataSetChanged()
    }

    class CardViewHolder(private val binding: ItemRecyclerviewExistCardsBinding) :
        RecyclerView.ViewHolder(binding.root)
    {
        /**
         * colorHex must be a string that Color.parseColor accepts, such as "#1A2B3C", or
         * parseColor throws.
         */
        private fun createCardBackground( colorHex : String): Drawable {
            // Create a GradientDrawable to represent the curved shape
            val shape = GradientDrawable()
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top two corners are rounded.
            shape.cornerRadii = floatArrayOf(20f, 20f, 20f, 20f,0f,0f,0f,0f)  // Set the corner radius to create a curved shape

            shape.setColor(Color.parseColor(colorHex))  // Set the background color
            return shape
        }
        private fun notifySelected(
            onItemSelected: (index: Int, card: CreditCard?) -> Unit,
            index: Int,
            card: CreditCard?,
            itemView: View
        ) {
            onItemSelected(index, card)
        }
        private fun notifyUpdateSelected(
            onUpdateItemSelected: (index: Int, card: CreditCard?) -> Unit,
            index: Int,
            card: CreditCard?,
            itemView: View
        ) {
            onUpdateItemSelected(index, card)
        }




        /**
         * Only statuses "C" and the downloading state change the two layouts' visibility; any
         * other status leaves the views as the recycled holder last had them.
         */
        fun bind(
            context: Context,
            holder : CardViewHolder,
            card: CreditCard?,
            i: Int,
            onItemSelected: (index: Int, dataItem: CreditCard?) -> Unit,
            onUpdateItemSelected: (index: Int, dataItem: CreditCard?) -> Unit,
            mutableListCardSelected: List<CreditCard>
        ) {
            val details = card?.creditCardDetails

            // With no cardColor the border keeps whatever background it already had.
            if (card?.cardColor != null) {
                val backgroundDrawable = createCardBackground(card.cardColor.toString())
                binding.cardBorder.background = backgroundDrawable
            }

            val status = card?.syncStatus?.lastSyncStatus
            if (status == "C") {
                // logo
                loadImage(
                    context,
                    url = card?.cardLogoUrl,
                    imageView = binding.creditCardLogo,
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                    error = ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
                )

                binding.constraintLayoutRecyclerViewEmpty.visibility =
                    View.GONE
                binding.constraintLayoutRecyclerView.visibility = View.VISIBLE

                val availableLimit = details?.availableLimit.toString()
                AppLogger.log("Available limit -> ${availableLimit}")
                AppLogger.log("Available Limit Formatted - > ${AppUtils.formatDecimalAmount(availableLimit)}")

                // Keeps the last four characters, e.g. "4111111111111234" gives substring(12, 16)
                // = "1234"; a number shorter than four characters makes substring throw.
                val lastFourDigits = card?.creditCardNumber?.let {
                    it.substring(
                        it.length - 4,
                        it.length
                    )
                }

                binding.textViewCardOwner.text = "**** **** **** $lastFourDigits"
                // The whole part is the text before the first ".", so "1500.5" shows a formatted
                // "1500".
                binding.textViewCardAvailableLimitAmount.text =
                    AppUtils.formatWholeAmount(parsedString = availableLimit.substringBefore("."))
                val decimalPart = AppUtils.formatDecimalAmount(parsedString = availableLimit)
                AppLogger.log(decimalPart?.substringBefore(".").toString())

                // Pads a one-digit fraction to two cents, so "1500.5" gives ",50" and "1500.25"
                // gives ",25".
                if (availableLimit.substringAfter(".").length<2){
                    binding.textViewAvailableLimitCountCent.text = ",${availableLimit.substringAfter(".")}0"
                }else{
                    binding.textViewAvailableLimitCountCent.text = ",${availableLimit.substringAfter(".")}"
                }

                AppLogger.log(AppUtils.formatDecimalAmount(parsedString = availableLimit)?.substringAfter(".").toString())

                binding.limitCurrencyType.text = card?.currency.toString()

                // Spend amount is split the same way as the limit: whole part formatted, fraction
                // padded to two digits after a comma.
                val currentTermExpense = details?.currentTermExpense.toString()

                binding.textViewTotalSpendAmount.text =
                    AppUtils.formatWholeAmount(parsedString = currentTermExpense.substringBefore("."))

                val decimalPart2 = currentTermExpense.substringAfter(".")


                binding.textViewTotalSpendAmountCent.text = if (decimalPart2.length < 2) {
                    ",${decimalPart2}0"
                } else {
                    ",${decimalPart2}"
                }
                binding.spendCurrencyType.text = card?.currency.toString()

                // Sync time is parsed to millis only when present; a null time leaves both
                // parsedLastDate and isOldData null.
                val lastDate = card?.syncStatus?.lastSuccessfulSyncDateTime
                val parsedLastDate = lastDate?.let {
                    AppUtils.parseIsoDateToMillis(it)
                }
                val isOldData = parsedLastDate?.let {
                    AppUtils.isStale(it)
                }

                // A card with status "C" whose successful-sync time is missing or unparseable is
                // treated as not stale.
                if (isOldData == true){
                    // Stale data swaps in the separate lastUpdateDateOld view, with the same label
                    // plus a relative time.
                    binding.lastUpdateDate.visibility=View.GONE
                    binding.lastUpdateDateOld.visibility=View.VISIBLE
                    binding.lastUpdateDateOld.text="${context.resources.getString(R.string.my_cards_exist_last_data)} ${parsedLastDate?.let {
                        AppUtils.getTimeAgo(it,
                            context
                        )
                    }}"
                }else{
                    binding.lastUpdateDate.visibility=View.VISIBLE
                    binding.lastUpdateDateOld.visibility=View.GONE
                    // With no parsed time the label ends in an empty string instead of a relative
                    // time.
                    binding.lastUpdateDate.text="${context.resources.getString(R.string.my_cards_exist_last_data)} ${parsedLastDate?.let {
                        AppUtils.getTimeAgo(it,
                            context
                        )
                    } ?: ""}"
                }
                // Listeners capture i and card at bind time, so a click reports the position this
                // row had when it was last bound.
                binding.constraintLayoutRecyclerView.setOnClickListener { itemView ->
                    notifySelected(onItemSelected, i, card, itemView)
                }

                binding.creditCardUpdate.setOnClickListener { itemView ->
                    notifyUpdateSelected(onUpdateItemSelected, i, card, itemView)

                }
            }
            // While downloading, the detail layout is hidden and only the logo is loaded into the
            // empty-state image.
            if (status == CardLastSyncStatus.CARD_DATA_DOWNLOADING.state) {
                binding.constraintLayoutRecyclerView.visibility = View.GONE
                binding.constraintLayoutRecyclerViewEmpty.visibility =
                    View.VISIBLE
                loadImage(
                    context,
                    url = card?.cardLogoUrl,
                    imageView = binding.cardLogoEmptyState,
                    placeholder = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_baseline_account_balance
                    ),
                    error = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_baseline_account_balance
                    )
                )
            }
        }
    }
    override fun getItemCount(): Int {
        // Uses creditCards, so updateCards never changes how many rows appear.
        return creditCards.size
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // Indexes creditCards directly; position comes from RecyclerView and stays below
        // getItemCount.
        val card = creditCards[position]
        if (card != null) {
            holder.bind(
                context,
                holder,
                card,
                position,
                onItemSelected,
                onUpdateItemSelected,
                selectedCards
            )
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardViewHolder {


        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemRecyclerviewExistCardsBinding.inflate(

            LayoutInflater.from(parent.context), parent, false
        )

        val cardViewHolder = CardViewHolder(binding)

        return cardViewHolder
    }
}
