package app.bankrequest

import android.content.DialogInterface
import android.content.Intent
import mobile.banking.activity.BaseActivity
import mobile.banking.activity.CardTransferReportActivity
import mobile.banking.entity.CardTransferRecord

/**
 * The card transfer result dialogs' buttons (TransactionReport): kind 2 (detail) opens the
 * transfer's report screen with the record, as the bill result's detail button opens its report;
 * kind 3 (correction) opens the transfer's confirm screen again with the request's record.
 */
class TransferReportClickListener(
    val target: Any,
    val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            2 -> {
                val intent = Intent(BaseActivity.lastActivity, CardTransferReportActivity::class.java)
                intent.putExtra("report", target as CardTransferRecord)
                BaseActivity.lastActivity.startActivity(intent)
            }
            else -> {
                val request = target as TransactionReport
                request.openTransferConfirm(request.entity as CardTransferRecord)
            }
        }
    }
}

/**
 * The session a card transfer inquiry opens (TransactionReport type 7): its token and value,
 * kept with the record for the confirm step that follows.
 */
object TransferSessionState {
    var record: Any? = null
        private set
    var sessionToken: String? = null
        private set
    var sessionValue: String? = null
        private set

    fun updateSession(record: Any?, sessionToken: String?, sessionValue: String?) {
        this.record = record
        this.sessionToken = sessionToken
        this.sessionValue = sessionValue
    }
}

/** The request's session state, as TransactionReport's inquiry reads it. */
val TransactionReport.requestState: TransferSessionState
    get() = TransferSessionState
