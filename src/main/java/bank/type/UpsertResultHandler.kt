package bank.type

import android.content.Context
import app.loan.event.InsertSuccess
import app.loan.event.LoanState
import app.loan.event.UpdateSuccess

/**
 * Written from its caller (UpsertDestLoanRoute's effect): a saved loan, new or updated, ends the
 * upsert screen through [onSuccess]; every other state leaves it open.
 */
fun LoanState?.handleUpsertResult(context: Context, onSuccess: () -> Unit) {
    if (this is InsertSuccess || this is UpdateSuccess) {
        onSuccess()
    }
}
