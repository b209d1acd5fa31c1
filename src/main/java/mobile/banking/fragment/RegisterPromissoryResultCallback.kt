/*
 * Handles two activity results for RegisterPromissoryAmountFragment, chosen by caseId. Case 0
 * accepts a result code of 303 and copies its "date" extra into primaryEditText, then shows the
 * icon. Any other case, on RESULT_OK, takes the deposit from the static
 * EntitySourceDepositSelectActivity.selectedDeposit rather than from the result intent. It writes
 * that deposit's aliasORNumber into tertiaryEditText and stores the deposit in fragment.deposit.
 */
package mobile.banking.fragment

import android.app.Activity
import android.text.Editable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import mobile.banking.activity.EntitySourceDepositSelectActivity

class RegisterPromissoryResultCallback(
        private val fragment: RegisterPromissoryAmountFragment,
        private val caseId: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
       when(caseId){
           0 -> if (result.resultCode == 303) {
               // If there is no data or no "date" extra, both the field and the icon are left
               // unchanged.
               result.data?.getStringExtra("date")?.let { date ->
                   fragment.getBinding().primaryEditText.text = Editable.Factory.getInstance().newEditable(date)
                   fragment.getBinding().icon.visibility = View.VISIBLE
               }
           }
            else -> {
               if (result.resultCode == Activity.RESULT_OK) {
                   val selectDeposit = fragment.getBinding().tertiaryEditText
                   // A null deposit or aliasORNumber leaves the text untouched, but
                   // fragment.deposit is still assigned the static value, which may be null.
                   EntitySourceDepositSelectActivity.selectedDeposit?.aliasORNumber?.let { aliasORNumber ->
                       selectDeposit.text = Editable.Factory.getInstance().newEditable(aliasORNumber)
                   }
                   fragment.deposit = EntitySourceDepositSelectActivity.selectedDeposit
               }
           }
       }
    }

}
