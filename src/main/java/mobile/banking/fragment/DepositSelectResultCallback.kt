/*
 * Applies the result of the deposit selection screen to the close-deposit request form:
 * stateHandlerType 0 fills the source deposit and any other value fills the temporary deposit. The
 * chosen deposit is read from the static EntitySourceDepositSelectActivity.selectedDeposit rather
 * than from the result intent, so it must already be set when RESULT_OK arrives. Each selection
 * stores the deposit number in defaultRequest and shows the alias-or-number in a text view. A
 * cancel clears the field only when nothing had been chosen before.
 */
package mobile.banking.fragment

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import mob.banking.android.R
import mobile.banking.activity.EntitySourceDepositSelectActivity

class DepositSelectResultCallback(
    private val fragment: CloseDepositRequestFragment,
    private val stateHandlerType: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (stateHandlerType) {
            0 -> {
                when {
                    result.resultCode == Activity.RESULT_OK -> {
                        fragment.binding.secondRow.visibility = View.VISIBLE
                        // Three fields come from one deposit: statusText gets the amount,
                        // secondaryText the number that goes into the request, and valueText the
                        // alias-or-number that is shown.
                        fragment.statusText =
                            EntitySourceDepositSelectActivity.selectedDeposit.getAmount().toString()
                        fragment.secondaryText =
                            EntitySourceDepositSelectActivity.selectedDeposit.number.toString()
                        fragment.valueText =
                            EntitySourceDepositSelectActivity.selectedDeposit.aliasORNumber.toString()
                        fragment.binding.secondRow.binding.titleText.text = fragment.statusText
                        val valueTitle = fragment.binding.secondRow.binding.titleText
                        valueTitle.setTypeface(
                            valueTitle.typeface,
                            Typeface.BOLD
                        )
                        fragment.binding.secondRow.binding.titleText.setTextColor(
                            ContextCompat.getColor(fragment.requireActivity(), R.color.textColor1)
                        )
                        fragment.textViewDefineDepositNumber.text = fragment.valueText
                        fragment.defaultRequest.srcDeposit = fragment.secondaryText
                    }
                    // A cancel after an earlier source selection keeps that selection because
                    // secondaryText is no longer empty. Result codes other than OK and CANCELED
                    // change nothing.
                    result.resultCode == Activity.RESULT_CANCELED && fragment.secondaryText.isEmpty() -> {
                        fragment.binding.secondRow.visibility = View.GONE
                        fragment.textViewDefineDepositNumber.text = fragment.getString(R.string.deposit_Select)
                        fragment.defaultRequest.srcDeposit = ""
                    }
                }
            }
            else -> {
                when {
                    result.resultCode == Activity.RESULT_OK -> {

                        // unusedText holds the deposit number sent as tempDeposit, and amountText
                        // holds the alias-or-number shown to the user.
                        fragment.unusedText =
                            EntitySourceDepositSelectActivity.selectedDeposit.number.toString()
                        fragment.amountText =
                            EntitySourceDepositSelectActivity.selectedDeposit.aliasORNumber.toString()
                        fragment.textViewPaymentDepositNumber.text = fragment.amountText
                        fragment.defaultRequest.tempDeposit = fragment.unusedText
                    }
                    // This branch runs only when no temporary deposit had been chosen, and it hides
                    // secondRow, the row the type-0 selection shows, only when no source deposit is set.
                    result.resultCode == Activity.RESULT_CANCELED && fragment.unusedText.isEmpty() -> {
                        if (fragment.secondaryText.isEmpty()) fragment.binding.secondRow.visibility = View.GONE
                        fragment.textViewPaymentDepositNumber.text = fragment.getString(R.string.deposit_Select)
                        fragment.defaultRequest.tempDeposit = ""
                    }
                }
            }
        }
    }
}
