/*
 * Shows a list of transactions in a RecyclerView as rows of two kinds, chosen per item by its
 * digital-card flag. Both kinds inflate the same item layout and bind it the same way: a status
 * label, date, signed amount in TL, earned points with the card's point type, and two icons. The
 * card's logo and point type come from the entry in consumerCardList whose creditCardId matches
 * the transaction. The virtual kind also shows a button that opens an info balloon.
 */
package app.transactions

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.mytransactions.BankListDataTransactionsModel
import com.calvaren.b2CFinancialApp.models.retrofit.transactions.TransactionObjNew
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.show
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation as BalloonShape
import app.databinding.ItemTransactionBinding
import app.util.AppUtils
import app.util.loadImage
import java.util.Locale

/**
 * The transaction list may hold null entries. The card list is searched once per bind to find the
 * card for each row.
 */
class TransactionsAdapter(
    private val context: Context,
    private var mutableListTransactions: List<TransactionObjNew?>,
    private var consumerCardList: List<BankListDataTransactionsModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null entries are counted, so they still take a row position, but bind leaves those rows as
     * they are.
     */
    override fun getItemCount(): Int = mutableListTransactions.size

    /**
     * Only a flag value of exactly 1 selects VIRTUAL. A null item, a null flag or any other value
     * gives STANDARD, and so does any exception thrown while reading the position.
     */
    override fun getItemViewType(position: Int): Int {
        val type = try {
            if (mutableListTransactions[position]?.isDigitalCardTransaction == 1) CardType.VIRTUAL else CardType.STANDARD
        } catch (e: Exception) {
            CardType.STANDARD
        }

        // Maps the enum to its int type, the value that onCreateViewHolder and onBindViewHolder
        // compare against.
        return when (type) {
            CardType.STANDARD -> CardType.STANDARD.type
            CardType.VIRTUAL -> CardType.VIRTUAL.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mutableListTransactions[position]
        // A null item skips binding entirely, so a recycled holder keeps whatever its previous
        // bind wrote.
        if (item != null) {
            val viewType = holder.itemViewType

            when (viewType) {
                // The cast matches the holder because onCreateViewHolder built it for this same
                // view type.
                CardType.STANDARD.type -> (holder as StandardViewHolder).bind(context,item, consumerCardList)
                CardType.VIRTUAL.type -> (holder as VirtualViewHolder).bind(context,item, consumerCardList)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Any view type other than VIRTUAL's gets a standard holder.
        return when (viewType) {
            CardType.VIRTUAL.type -> VirtualViewHolder(binding)
            else -> StandardViewHolder(binding)
        }
    }

    // ViewHolder for Standard items
    class StandardViewHolder(private val binding: ItemTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read at construction, before any bind changes the colour, so this is the layout's own
         * colour list. It is restored at the start of every bind because holders are recycled.
         */
        private val defaultStatusColors = binding.statusText.textColors

        fun bind(context: Context,item: TransactionObjNew, consumerCardList: List<BankListDataTransactionsModel>) {
            // A non-empty sector name wins. Otherwise the type description is matched without
            // regard to case, and the text colour is set only in the three known branches. Every
            // other path keeps the layout's original colour.
            binding.statusText.setTextColor(defaultStatusColors)
            binding.statusText.text = item.sectorName?.takeIf { it.isNotEmpty() }
                ?: when {
                    // Lower-casing with Locale.ROOT makes the match independent of the device
                    // locale; a Turkish locale would turn "I" into a dotless ı. A null description
                    // never equals a key, so it reaches else and the label text becomes null.
                    item.transactionTypeDescription?.lowercase(Locale.ROOT).equals("alisveris") -> {
                        binding.statusText.setTextColor(Color.parseColor("#4D14FD"))
                        "Alışveriş"
                    }
                    item.transactionTypeDescription?.lowercase(Locale.ROOT).equals("odeme") -> {
                        binding.statusText.setTextColor(Color.parseColor("#FF5224"))
                        "Ödeme"
                    }
                    item.transactionTypeDescription?.lowercase(Locale.ROOT).equals("iade") -> {
                        binding.statusText.setTextColor(Color.parseColor("#00CA8D"))
                        "İade"
                    }
                    else -> item.transactionTypeDescription
                }

            // substringAfter returns the text after the first "+", or the whole string when there
            // is none. A null date is passed on as null.
            binding.titleText.text = AppUtils.formatIsoDate(item.transactionDate?.substringAfter("+"))
            binding.subtitleText.text = item.transactionDescription

            // The sign is dropped with abs, and toPlainString avoids exponent notation, so -1500.0
            // becomes "1500.0". A null amount gives "".
            var transactionAmount = item.transactionAmount?.toBigDecimal()?.abs()?.toPlainString() ?: ""

            // Only the "iade" and "odeme" types get a leading "-". Every other type stays unsigned
            // and falls back to the raw string if the formatter returns null.
            transactionAmount = if(item.transactionTypeDescription?.lowercase(Locale.ROOT).equals("iade") ||
                item.transactionTypeDescription?.lowercase(Locale.ROOT).equals("odeme")
            ){
                "-"+AppUtils.formatDecimalAmount(transactionAmount)
            }else{
                AppUtils.formatDecimalAmount(transactionAmount) ?: transactionAmount
            }
            binding.dateText.text = "${transactionAmount} TL"

            // Positive counts get a "+" prefix, and zero or negative counts are formatted as they
            // are, so 12.0 gives "+" followed by the formatted "12.0". A null count gives "-1".
            var transactionPoints = item.earnedPoints?.let{
                if(it>0){
                    "+"+AppUtils.formatDecimalAmount(it.toString())
                }else{
                    AppUtils.formatDecimalAmount(it.toString())
                }
            }?:"-1"

            // first throws NoSuchElementException when no card shares the transaction's
            // creditCardId, so every card a transaction refers to must be in consumerCardList.
            val cardInfo = consumerCardList
                .first { it.creditCardId == item.creditCardId }

            // Gives text such as "+<formatted> <pointType>", with "-2" used when the point type is
            // null.
            transactionPoints += " "+(cardInfo.pointType?:"-2")

            // Only an exact 0.0 hides the label. A null count compares unequal to 0.0, so it is
            // shown with its fallback text.
            if(item.earnedPoints != 0.0){
                binding.earnedPoint.text = transactionPoints
                binding.earnedPoint.show()
            }else{
                binding.earnedPoint.hide()
            }

            // Load account icon
            val accountIconLink = cardInfo.cardLogoUrl?:""
            // A missing logo URL is passed as an empty string, and the same account-balance
            // drawable is given for both fallback arguments.
            loadImage(
                context,
                accountIconLink,
                binding.iconBank,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
            )

            // Load sector icon
            val sectorIconLink = item.sectorIcon
            // The sector icon link is passed as it is, even when it is null.
            loadImage(
                context,
                sectorIconLink,
                binding.transactionIcon,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
            )
        }
    }

    // ViewHolder for Virtual items
    class VirtualViewHolder(private val binding: ItemTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val defaultStatusColors = binding.statusText.textColors

        /**
         * Builds a new Balloon on each call, 60% of the screen wide, with its arrow at 90% along
         * the bottom edge. setOnClickListener replaces any earlier listener, so a recycled
         * holder's button always opens the balloon from its latest bind.
         */
        private fun setupBalloon(context: Context,binding: ItemTransactionBinding) {
            val balloon = Balloon.Builder(context)
                .setLayout(R.layout.item_text_ballon)
                .setArrowSize(20)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPosition(0.9f)
                .setMarginRight(10)
                .setPaddingRight(10)
                .setWidthRatio(0.6f)
                .setCornerRadius(10f)
                .setBackgroundColor(ContextCompat.getColor(context,R.color.figma_primary))
                .setBalloonAnimation(BalloonShape.CIRCULAR)
                .build()

            // The close button is looked up inside the balloon's inflated item_text_ballon
            // content, which must contain closeButton for the listener to attach.
            val closeBtn = balloon.getContentView().findViewById<AppCompatImageButton>(
                R.id.closeButton)
            closeBtn.setOnClickListener {
                dismissBalloon(balloon,it)
            }
            binding.virtualCardButton.setOnClickListener {
                showBalloon(balloon,binding,it)
            }
        }

        private fun dismissBalloon(balloon: Balloon, view: View) {
            balloon.dismiss()
        }

        private fun showBalloon(balloon: Balloon,binding: ItemTransactionBinding, view: View) {
            // The balloon is anchored below virtualCardButton from the binding; the clicked view
            // argument plays no part.
            balloon.showAlignBottom(binding.virtualCardButton)
        }

        /**
         * Runs the same steps as the standard bind, with the same fallbacks, then shows the
         * virtual-card button and wires its balloon.
         */
        fun bind(context: Context,item: TransactionObjNew, consumerCardList: List<BankListDataTransactionsModel>) {
            // A non-empty sector name wins. Otherwise the type description is matched without
            // regard to case, and the text colour is set only in the three known branches. Every
            // other path keeps the layout's original colour.
            binding.statusText.setTextColor(defaultStatusColors)
            // Same label rules as the standard holder: a sector name first, then the three known
            // type keys, each of which also sets its own colour.
            binding.statusText.text = item.sectorName?.takeIf { it.isNotEmpty() }
                ?: when {
                    item.transactionTypeDescription?.lowercase(Locale.ROOT).equals("alisveris") -> {
                        binding.statusText.setTextColor(Color.parseColor("#4D14FD"))
                        "Alışveriş"
                    }
                    item.transactionTypeDescription?.lowercase(Locale.ROOT).equals("odeme") -> {
                        binding.statusText.setTextColor(Color.parseColor("#FF5224"))
                        "Ödeme"
                    }
                    item.transactionTypeDescription?.lowercase(Locale.ROOT).equals("iade") -> {
                        binding.statusText.setTextColor(Color.parseColor("#00CA8D"))
                        "İade"
                    }
                    else -> item.transactionTypeDescription
                }

            binding.titleText.text = AppUtils.formatIsoDate(item.transactionDate?.substringAfter("+"))
            binding.subtitleText.text = item.transactionDescription

            // Same amount handling: the sign is dropped here, and a minus is added back only for
            // the "iade" and "odeme" types.
            var transactionAmount = item.transactionAmount?.toBigDecimal()?.abs()?.toPlainString() ?: ""

            transactionAmount = if(item.transactionTypeDescription?.lowercase(Locale.ROOT).equals("iade") ||
                item.transactionTypeDescription?.lowercase(Locale.ROOT).equals("odeme")
            ){
                "-"+AppUtils.formatDecimalAmount(transactionAmount)
            }else{
                AppUtils.formatDecimalAmount(transactionAmount) ?: transactionAmount
            }
            binding.dateText.text = "${transactionAmount} TL"

            var transactionPoints = item.earnedPoints?.let{
                if(it>0){
                    "+"+AppUtils.formatDecimalAmount(it.toString())
                }else{
                    AppUtils.formatDecimalAmount(it.toString())
                }
            }?:"-1"

            // Throws the same way as in the standard holder when the card is missing from
            // consumerCardList.
            val cardInfo = consumerCardList
                .first { it.creditCardId == item.creditCardId }

            transactionPoints += " "+(cardInfo.pointType?:"-2")

            // As in the standard holder, only an exact 0.0 hides the points label.
            if(item.earnedPoints != 0.0){
                binding.earnedPoint.text = transactionPoints
                binding.earnedPoint.show()
            }else{
                binding.earnedPoint.hide()
            }

            // Show the virtual card button and attach its info balloon
            binding.virtualCardButton.show()
            // Runs on every bind, so each bind builds a new balloon and replaces both click
            // listeners.
            setupBalloon(context,binding)

            // Load account icon
            val accountIconLink = cardInfo.cardLogoUrl?:""
            // Falls back to the account-balance drawable when the logo URL is empty or fails to
            // load.
            loadImage(
                context,
                accountIconLink,
                binding.iconBank,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
            )

            // Load sector icon
            val sectorIconLink = item.sectorIcon
            loadImage(
                context,
                sectorIconLink,
                binding.transactionIcon,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
            )
        }
    }
}
