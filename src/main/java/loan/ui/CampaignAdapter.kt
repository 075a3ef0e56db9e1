/*
 * Shows loan campaigns in a RecyclerView, with each row inflated from
 * ItemRecyclerviewPreLoanBinding and filled by CampaignViewHolder.bind. The adapter owns the
 * campaign list and the onItemSelected callback, and passes the context and the callback's current
 * value into each bind. Bind writes the rate, installment, cost, total, amount and term into text
 * views, colours the card from the campaign colour code, and wires the row click to the callback.
 * It also builds a Balloon popup that splits the cost into allocation fee and insurance and opens
 * from the info icon. Any exception while binding is recorded to Crashlytics instead of being
 * thrown.
 */
package loan.ui

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.BalloonAnimation as BalloonShape
import app.databinding.ItemRecyclerviewPreLoanBinding
import logging.AppLogger
import app.util.AppUtils
import app.util.loadImage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans.Campaign
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

/**
 * The list is read by index on every bind and count query, so any change to it needs the matching
 * notify call before the rows show it.
 */
class CampaignAdapter(private val context: Context, private val mutableListLoans: ArrayList<Campaign?>) :
    RecyclerView.Adapter<CampaignAdapter.CampaignViewHolder>() {

    /**
     * Defaults to a no-op. Its value is read when each row binds and captured in that row's click
     * listener, so replacing it only reaches rows bound afterwards.
     */
    var onItemSelected: (position: Int, campaign: Campaign?) -> Unit = { _, _ -> }

    override fun getItemCount(): Int {
        return mutableListLoans.size
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        // Null entries still count as items but are not bound, so a recycled holder keeps whatever
        // it showed last.
        mutableListLoans[position]?.let { holder.bind(context, holder, it, position, onItemSelected) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        val binding = ItemRecyclerviewPreLoanBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CampaignViewHolder(binding)
    }

    class CampaignViewHolder(private val binding: ItemRecyclerviewPreLoanBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        /**
         * GradientDrawable.cornerRadii takes x and y radius pairs for top-left, top-right,
         * bottom-right and bottom-left in that order, so only the two top corners are rounded, by
         * 20 px. Color.parseColor throws on a malformed code, and the try in bind catches that
         * exception.
         */
        private fun createCardBackground(colorCode: String): Drawable {
            val shape = GradientDrawable()
            val radius = 20f
            val radii = floatArrayOf(
                radius,
                radius,
                radius,
                radius,
                0f,
                0f,
                0f,
                0f
            )
            shape.cornerRadii = radii
            shape.setColor(Color.parseColor(colorCode))
            return shape
        }

        private fun notifyItemSelected(
            onItemSelected: (position: Int, campaign: Campaign?) -> Unit,
            position: Int,
            campaign: Campaign?,
            v: View
        ) {
            onItemSelected(position, campaign)
        }

        private fun dismissBalloon(
            balloon: Balloon,
            view: View
        ) {
            balloon.dismiss()
        }

        /**
         * Anchors the popup above imgViewBankTotalAmountInfo, which is also the only view whose
         * click calls this method.
         */
        private fun showInfoBalloon(
            balloon: Balloon,
            view: View
        ) {
            balloon.showAlignTop(binding.imgViewBankTotalAmountInfo)
        }


        /**
         * The adapter only calls this with non-null entries, so the ?. chains on campaign itself
         * never short-circuit; only the nested details fields can be null here.
         */
        fun bind(
            context: Context,
            holder: CampaignViewHolder,
            campaign: Campaign?,
            position: Int,
            onItemSelected: (position: Int, campaign: Campaign?) -> Unit
        ) {
            // Everything runs inside one try. A failure partway through, such as a bad colour code
            // or a missing popup view, leaves this row's remaining fields as they were and is only
            // recorded to Crashlytics.
            try {
                loadImage(
                    context,
                    campaign?.iconUrl,
                    binding.creditCardLogo,
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
                )
                //set credit colorBackground
                if (campaign?.colorCode != null) binding.cardBorder.background =
                    createCardBackground(campaign.colorCode.toString())
                //	set loan type
                binding.textViewBankCreditType.text				=	campaign?.loanCampaignName.toString()
                //	set loan rate > Oran
                binding.textViewBankRateCount.text 				=	"% " + campaign?.details?.interestRate
                //	set loan Month && Aylık
                binding.textViewBankMonthlyCount.text 			=	AppUtils.formatDecimalAmount(campaign?.details?.monthlyInstallmentAmount.toString()) + " TL"

                // With a positive insurance cost the row shows allocation fee plus insurance.
                // Otherwise, including when the insurance cost is null, it shows the allocation
                // fee alone.
                if(campaign?.details?.insuranceCost != null && campaign.details?.insuranceCost!! > 0){
                    // Summing through BigDecimal avoids double rounding. As doubles, 0.7 + 0.1
                    // gives 0.7999999999999999, which the truncation below would show as 0,79.
                    // Through BigDecimal the sum is exactly 0.8, which is shown as 0,80.
                    val calCostAmount = campaign.details?.loanAllocationFee?.toBigDecimal()?.add(campaign.details?.insuranceCost!!.toBigDecimal())?.toDouble()
                    var formattedCostAmount = ""
                    // Works on Double.toString. The integer part goes through formatWholeAmount,
                    // followed by a comma and the fraction cut to two digits, or padded with a
                    // zero when it has one digit. For example, 1250.5 gives
                    // formatWholeAmount("1250") + ",50 TL", 1250.0 gives ",00 TL", and 1250.259
                    // gives ",25 TL" because the fraction is truncated, not rounded.
                    if (calCostAmount.toString().substringAfter(".").length >= 2) {
                        formattedCostAmount = AppUtils.formatWholeAmount(
                            calCostAmount.toString().substringBefore(".")
                        ) +
                                "," +
                                calCostAmount.toString().substringAfter(".").substring(0, 2) + " TL"
                    } else {
                        formattedCostAmount = AppUtils.formatWholeAmount(
                            calCostAmount.toString().substringBefore(".")
                        ) +
                                "," +
                                calCostAmount.toString().substringAfter(".") + "0 TL"
                    }
                    binding.textViewBankCostCount.text				=	formattedCostAmount
                }else{
                    var formattedCostAmount = ""
                    // Applies the same two-digit split to the allocation fee's own string form.
                    if (campaign?.details?.loanAllocationFee.toString().substringAfter(".").length >= 2) {
                        formattedCostAmount =
                            AppUtils.formatWholeAmount(campaign?.details?.loanAllocationFee.toString().substringBefore(".")) +
                                    "," + campaign?.details?.loanAllocationFee.toString().substringAfter(".").substring(0, 2) + " TL"
                    } else {
                        formattedCostAmount =
                            AppUtils.formatWholeAmount(campaign?.details?.loanAllocationFee.toString().substringBefore(".")) +
                                    "," + campaign?.details?.loanAllocationFee.toString().substringAfter(".") + "0 TL"
                    }
                    binding.textViewBankCostCount.text				=	formattedCostAmount
                }

                //	set loan total count > Toplam hakediş miktar
                binding.textViewBankTotalAmountCount.text 		=	AppUtils.formatDecimalAmount(campaign?.details?.totalRepaymentAmount.toString()) + " TL"
                //	set loan amount
                binding.textViewBankWantedCreditAmountCount.text =	AppUtils.formatDecimalAmount(campaign?.details?.loanAmount.toString())
                //	set loan Term
                binding.textViewBankWantedCreditAmountMonthCount.text	= campaign?.details?.maturity.toString()

                // The click reports the position captured at this bind, together with this bind's
                // campaign.
                binding.rootLayout.setOnClickListener {
                    notifyItemSelected(onItemSelected, position, campaign, it)
                }

                // A new Balloon is built on every bind. Its lifecycle owner is the context itself
                // or, when the context is a ContextWrapper, its base context. If neither is a
                // LifecycleOwner, the balloon gets none.
                val balloon: Balloon = Balloon.Builder(context)
                    .setLayout(R.layout.layout_item_detail_popup)
                    .setArrowSize(20)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setArrowPosition(0.18f)
                    .setMarginBottom(20)
                    .setMarginLeft(50)
                    .setWidthRatio(0.9f)
                    .setCornerRadius(10f)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.primary_viewpager))
                    .setBalloonAnimation(BalloonShape.CIRCULAR)
                    .setLifecycleOwner((context as? LifecycleOwner) ?: ((context as? ContextWrapper)?.baseContext as? LifecycleOwner))
                    .build()

                // The close icon belongs to the popup layout, so it is looked up through the
                // balloon's content view and not through the row binding.
                balloon.getContentView().findViewById<ImageView>(R.id.close_popup).setOnClickListener {
                    dismissBalloon(balloon, it)
                }

                // These views come from layout_item_detail_popup. A missing id only fails when its
                // view is first used, and that failure lands in the outer catch.
                val creditPayment = balloon.getContentView().findViewById<TextView>(R.id.creditPayment)
                val insuranceCost = balloon.getContentView().findViewById<TextView>(R.id.insuranceCost)
                val totalPaymentCredit = balloon.getContentView().findViewById<TextView>(R.id.totalPaymentCredit)
                val textDesc = balloon.getContentView().findViewById<TextView>(R.id.text_desc)
                val viewTotalPayment = balloon.getContentView().findViewById<View>(R.id.viewTotalPayment)
                val viewInsurance = balloon.getContentView().findViewById<View>(R.id.viewInsurance)

                // In the insurance case, the description is hidden and the total and insurance
                // rows are shown with all three amounts filled in. Otherwise only the allocation
                // fee is filled, and the description takes the place of the other rows.
                if(campaign?.details?.insuranceCost != null && campaign.details?.insuranceCost!! > 0){
                    textDesc.visibility = View.GONE
                    viewTotalPayment.visibility = View.VISIBLE
                    viewInsurance.visibility = View.VISIBLE
                    // Uses the same formula and formatting as the row's cost text, so the popup
                    // total matches textViewBankCostCount.
                    val totalPayment = campaign.details?.loanAllocationFee!!.toBigDecimal().add(campaign.details?.insuranceCost!!.toBigDecimal()).toDouble()
                    AppLogger.log("totalPayment: "+totalPayment+" , insuranceCost: "+campaign.details?.insuranceCost+", creditPayment: "+campaign.details?.loanAllocationFee)
                    var formattedTotalPayment = ""
                    if (totalPayment.toString().substringAfter(".").length >= 2) {
                        formattedTotalPayment = AppUtils.formatWholeAmount(totalPayment.toString().substringBefore(".")) +
                                "," +
                                totalPayment.toString().substringAfter(".").substring(0, 2) + " TL"
                    } else {
                        formattedTotalPayment = AppUtils.formatWholeAmount(totalPayment.toString().substringBefore(".")) +
                                "," +
                                totalPayment.toString().substringAfter(".") + "0 TL"
                    }
                    var formattedInsuranceCost = ""
                    // Insurance alone uses the same split on its own string form. For example,
                    // 35.0 becomes formatWholeAmount("35") + ",00 TL".
                    if (campaign.details?.insuranceCost.toString().substringAfter(".").length >= 2) {
                        formattedInsuranceCost = AppUtils.formatWholeAmount(campaign.details?.insuranceCost.toString().substringBefore(".")) +
                                "," +
                                campaign.details?.insuranceCost.toString().substringAfter(".").substring(0, 2) + " TL"
                    } else {
                        formattedInsuranceCost = AppUtils.formatWholeAmount(campaign.details?.insuranceCost.toString().substringBefore(".")) +
                                "," +
                                campaign.details?.insuranceCost.toString().substringAfter(".") + "0 TL"
                    }
                    var formattedCreditPayment = ""
                    if (campaign.details?.loanAllocationFee.toString().substringAfter(".").length >= 2) {
                        formattedCreditPayment = AppUtils.formatWholeAmount(campaign.details?.loanAllocationFee.toString().substringBefore(".")) +
                                "," +
                                campaign.details?.loanAllocationFee.toString().substringAfter(".").substring(0, 2) + " TL"
                    } else {
                        formattedCreditPayment = AppUtils.formatWholeAmount(campaign.details?.loanAllocationFee.toString().substringBefore(".")) +
                                "," +
                                campaign.details?.loanAllocationFee.toString().substringAfter(".") + "0 TL"
                    }
                    AppLogger.log("totalPayment: "+formattedTotalPayment+" , insuranceCost: "+formattedInsuranceCost+", creditPayment: "+formattedCreditPayment)
                    totalPaymentCredit.text								=	formattedTotalPayment
                    insuranceCost.text									=	formattedInsuranceCost
                    creditPayment.text									=	formattedCreditPayment
                }else{
                    // With no positive insurance cost, only the allocation fee row is filled, and
                    // the explanatory description replaces the total and insurance rows.
                    textDesc.visibility = View.VISIBLE
                    viewTotalPayment.visibility = View.GONE
                    viewInsurance.visibility = View.GONE
                    var formattedCreditPayment = ""
                    if (campaign?.details?.loanAllocationFee.toString().substringAfter(".").length >= 2) {
                        formattedCreditPayment = AppUtils.formatWholeAmount(campaign?.details?.loanAllocationFee.toString().substringBefore(".")) + "," + campaign?.details?.loanAllocationFee.toString().substringAfter(".").substring(0, 2) + " TL"
                    } else {
                        formattedCreditPayment = AppUtils.formatWholeAmount(campaign?.details?.loanAllocationFee.toString().substringBefore(".")) + "," + campaign?.details?.loanAllocationFee.toString().substringAfter(".") + "0 TL"
                    }
                    creditPayment.text 				= formattedCreditPayment
                }

                // The listener captures this bind's balloon, so a tap shows the popup filled for
                // the campaign currently bound to the row.
                binding.imgViewBankTotalAmountInfo.setOnClickListener {
                    showInfoBalloon(balloon, it)
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }

        }
    }
}
