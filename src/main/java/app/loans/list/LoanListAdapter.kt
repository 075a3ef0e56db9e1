/*
 * Shows a list of loan offers in a RecyclerView where each row has one of four
 * layouts-in-behaviour. getItemViewType classifies each item into a LoanType code, and
 * onCreateViewHolder turns that code into a holder class. onBindViewHolder then casts the holder
 * by its stored view type and binds the item with the matching click callback. All four holders
 * inflate the same LoanApplyItemBinding and fill the same logo, button background and four text
 * fields. They differ only in which extra control they show and which callback it fires.
 * updateLoans swaps in a copied list and refreshes every row.
 */
package app.loans.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoanApplyItemBinding
import app.util.AppUtils
import app.util.loadImage
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponseItem
import com.calvaren.b2CFinancialApp.utils.show

/**
 * Both getItemViewType and onBindViewHolder read loans by position, so they see the same list
 * between calls to updateLoans.
 */
class LoanListAdapter(
    private val context: Context,
    private var loans: List<LoanResponseItem>,
    private var onSpecialOpportunityClicked: (LoanResponseItem) -> Unit,
    private var onApplyCreditClicked: (LoanResponseItem) -> Unit,
    private var onFastCreditClicked: (LoanResponseItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These ints are the view-type codes RecyclerView stores per holder. getItemViewType,
     * onCreateViewHolder and onBindViewHolder must agree on them, and any unmatched value falls to
     * StandardViewHolder in both when blocks.
     */
    enum class LoanType(val type: Int) {
        STANDARD(0),
        SPECIAL_OPPORTUNITY(1),
        FAST_CREDIT(2),
        JUST_APPLY(3)
    }

    override fun getItemViewType(position: Int): Int {
        val currentLoan = loans[position]
        // An application link only counts when there is no campaign detail text
        val hasApplyLink = currentLoan.campaignDetailText.isNullOrEmpty() && !currentLoan.applicationLink.isNullOrEmpty()

        // The order of the branches decides ties. An item with forNewConsumer and bankIntegration
        // both true gets SPECIAL_OPPORTUNITY (1). With both false, an empty campaignDetailText and
        // a non-empty applicationLink give JUST_APPLY (3). The same item with a non-empty
        // campaignDetailText gives STANDARD (0).
        return when {
            currentLoan.forNewConsumer -> LoanType.SPECIAL_OPPORTUNITY.type
            currentLoan.bankIntegration -> LoanType.FAST_CREDIT.type
            hasApplyLink -> LoanType.JUST_APPLY.type
            else -> LoanType.STANDARD.type
        }
    }

    /**
     * No click target is wired here, so a standard row only displays the offer.
     */
    class StandardViewHolder(private val binding: LoanApplyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, item: LoanResponseItem) {
            // The same account-balance drawable is passed for both trailing drawable arguments of
            // loadImage.
            loadImage(
                context,
                item.bankLogo,
                binding.creditCardLogo,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
            )

            // The button background colour comes from the item's applyColorCode on every bind, so
            // a recycled row never keeps the previous item's colour.
            binding.buttonContainer.background = AppUtils.createRoundedBackground(item.applyColorCode)

            // Set UI components
            binding.totalText.text = "% ${item.interestRate}"
            // Each amount goes through toString, then formatDecimalAmount, then gets a " TL"
            // suffix. rateText shows monthlyInstallment, dateText shows allocationFee and
            // labelText shows totalPayment, whatever the view names suggest.
            binding.rateText.text = "${AppUtils.formatDecimalAmount(item.monthlyInstallment.toString())} TL"
            binding.dateText.text = "${AppUtils.formatDecimalAmount(item.allocationFee.toString())} TL"
            binding.labelText.text = "${AppUtils.formatDecimalAmount(item.totalPayment.toString())} TL"
        }
    }

    class SpecialOpportunityViewHolder(private val binding: LoanApplyItemBinding ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, item: LoanResponseItem, onSpecialOpportunityClicked: (LoanResponseItem) -> Unit) {
            loadImage(
                context,
                item.bankLogo,
                binding.creditCardLogo,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
            )

            binding.buttonContainer.background = AppUtils.createRoundedBackground(item.applyColorCode)

            // The listener is set again on every bind, replacing the old one, so a recycled holder
            // reports the item now shown rather than an earlier one.
            binding.animation.show()
            binding.animation.setOnClickListener {
                onSpecialOpportunityClicked(item)
            }

            // Set UI components
            binding.totalText.text = "% ${item.interestRate}"
            binding.rateText.text = "${AppUtils.formatDecimalAmount(item.monthlyInstallment.toString())} TL"
            binding.dateText.text = "${AppUtils.formatDecimalAmount(item.allocationFee.toString())} TL"
            binding.labelText.text = "${AppUtils.formatDecimalAmount(item.totalPayment.toString())} TL"
        }
    }

    class FastCreditViewHolder(
        private val binding: LoanApplyItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Forwards the bound item to the callback supplied in bind.
         */
        private fun handleFastCreditClick(
            onFastCreditClicked: (LoanResponseItem) -> Unit,
            item: LoanResponseItem,
            view: View
        ) {
            onFastCreditClicked(item)
        }

        fun bind(context: Context, item: LoanResponseItem, onFastCreditClicked: (LoanResponseItem) -> Unit) {
            loadImage(
                context,
                item.bankLogo,
                binding.creditCardLogo,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
            )

            binding.buttonContainer.background = AppUtils.createRoundedBackground(item.applyColorCode)

            binding.animation.show()
            // Only this holder sets the fast_credit_button animation resource;
            // SpecialOpportunityViewHolder shows the animation view with whatever the layout gives
            // it.
            binding.animation.setAnimation(R.raw.fast_credit_button)
            binding.animation.setOnClickListener { handleFastCreditClick(onFastCreditClicked, item, it) }

            binding.totalText.text = "% ${item.interestRate}"
            binding.rateText.text = "${AppUtils.formatDecimalAmount(item.monthlyInstallment.toString())} TL"
            binding.dateText.text = "${AppUtils.formatDecimalAmount(item.allocationFee.toString())} TL"
            binding.labelText.text = "${AppUtils.formatDecimalAmount(item.totalPayment.toString())} TL"
        }
    }

    class JustApplyViewHolder(private val binding: LoanApplyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Forwards the bound item to the apply callback supplied in bind.
         */
        private fun handleApplyCreditClick(
            onApplyCreditClicked: (LoanResponseItem) -> Unit,
            item: LoanResponseItem,
            view: View
        ) {
            onApplyCreditClicked(item)
        }

        fun bind(context: Context, item: LoanResponseItem, onApplyCreditClicked: (LoanResponseItem) -> Unit) {
            loadImage(
                context,
                item.bankLogo,
                binding.creditCardLogo,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
            )

            binding.buttonContainer.background = AppUtils.createRoundedBackground(item.applyColorCode)

            // This type shows applyToCreditButton instead of the animation view, and wires the
            // apply callback to it.
            binding.applyToCreditButton.show()
            binding.applyToCreditButton.setOnClickListener { handleApplyCreditClick(onApplyCreditClicked, item, it) }

            binding.totalText.text = "% ${item.interestRate}"
            binding.rateText.text = "${AppUtils.formatDecimalAmount(item.monthlyInstallment.toString())} TL"
            binding.dateText.text = "${AppUtils.formatDecimalAmount(item.allocationFee.toString())} TL"
            binding.labelText.text = "${AppUtils.formatDecimalAmount(item.totalPayment.toString())} TL"
        }
    }

    override fun getItemCount() = loans.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentLoan = loans[position]
        // Branching on holder.itemViewType rather than recomputing the type keeps each cast
        // matched to the class that onCreateViewHolder built for that code.
        when (holder.itemViewType) {
            LoanType.SPECIAL_OPPORTUNITY.type -> (holder as SpecialOpportunityViewHolder).bind(context, currentLoan, onSpecialOpportunityClicked)
            LoanType.FAST_CREDIT.type -> (holder as FastCreditViewHolder).bind(context, currentLoan, onFastCreditClicked)
            LoanType.JUST_APPLY.type -> (holder as JustApplyViewHolder).bind(context, currentLoan, onApplyCreditClicked)
            else -> (holder as StandardViewHolder).bind(context, currentLoan)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding  = LoanApplyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return when (viewType) {
            LoanType.SPECIAL_OPPORTUNITY.type -> SpecialOpportunityViewHolder(binding)
            LoanType.FAST_CREDIT.type -> FastCreditViewHolder(binding)
            LoanType.JUST_APPLY.type -> JustApplyViewHolder(binding)
            else -> StandardViewHolder(binding)
        }
    }

    /**
     * Copying into a fresh ArrayList means later changes to the caller's list do not reach the
     * adapter until updateLoans is called again. notifyDataSetChanged then rebinds every row, and
     * view types are recomputed with it.
     */
    fun updateLoans(newDataSource: List<LoanResponseItem>) {
        this.loans = ArrayList<LoanResponseItem>().apply {
            addAll(newDataSource)
        }
        notifyDataSetChanged()
    }
}
