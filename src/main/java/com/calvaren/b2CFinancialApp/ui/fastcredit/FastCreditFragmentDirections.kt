/*
 * Builds the NavDirections that the fast credit screen hands to the navigation controller, pairing
 * each action id with the arguments its destination reads. The three private data classes put
 * their constructor values into a fresh Bundle on every getArguments call, and they compare equal
 * when those values match. The last two actions carry no arguments, so they use
 * ActionOnlyNavDirections. The private constructor leaves the companion functions as the only way
 * to create directions.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.PDFEnum
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponse
import java.io.Serializable

class FastCreditFragmentDirections private constructor() {
  private data class ActionToPdfViewerDialog(
    private val pdfEnum: PDFEnum
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_pdfViewerDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The storage method is chosen at runtime from PDFEnum's type. Parcelable is checked
        // before Serializable, and a type that is neither leaves "pdfEnum" out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(PDFEnum::class.java)) {
          result.putParcelable("pdfEnum", this.pdfEnum as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PDFEnum::class.java)) {
          result.putSerializable("pdfEnum", this.pdfEnum as Serializable)
        }
        return result
      }
  }

  private data class ActionToTermSelectDialogFragment(
    private val term: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_termSelectDialogFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The value is stored under the key "term", which the receiving destination must read
        // back.
        result.putInt("term", this.term)
        return result
      }
  }

  private data class ActionToLoanApplyResultFragment(
    private val loanCount: String = "",
    private val loanMonth: String = "",
    private val loanResponse: LoanResponse? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_loanApplyResultFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("loanCount", this.loanCount)
        result.putString("loanMonth", this.loanMonth)
        // Makes the same runtime choice as for pdfEnum; the nullable casts let a null loanResponse
        // be stored under its key.
        if (Parcelable::class.java.isAssignableFrom(LoanResponse::class.java)) {
          result.putParcelable("loanResponse", this.loanResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoanResponse::class.java)) {
          result.putSerializable("loanResponse", this.loanResponse as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionToPdfViewerDialog(pdfEnum: PDFEnum): NavDirections = ActionToPdfViewerDialog(pdfEnum)

    fun actionToTermSelectDialogFragment(term: Int): NavDirections =
        ActionToTermSelectDialogFragment(term)

    /**
     * Every parameter has a default, so a call with no arguments sends two empty strings and a
     * null response.
     */
    fun actionToLoanApplyResultFragment(
      loanCount: String = "",
      loanMonth: String = "",
      loanResponse: LoanResponse? = null
    ): NavDirections = ActionToLoanApplyResultFragment(loanCount, loanMonth, loanResponse)

    fun actionToFastCreditResultDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_to_fastCreditResultDialog)

    fun actionToFastCreditNavigationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_fastCreditNavigationFragment)
  }
}
