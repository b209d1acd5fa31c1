package status

import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.data.transfer.card.enums.CardTransferState

/**
 * The label of a stored card transfer report's state (the CardTransferState ordinal the report
 * table keeps), grouped as the report list's icons are: Unknown and Uncertain read as registered,
 * Success as successful, and every other value as failed.
 */
object ReportStatusFactory {

    @JvmStatic
    fun getStatusLabel(state: Int): String = BaseActivity.lastActivity.getString(
        when (state) {
            CardTransferState.Unknown.ordinal, CardTransferState.Uncertain.ordinal -> R.string.report_Registered
            CardTransferState.Success.ordinal -> R.string.report_Success
            else -> R.string.report_Fail
        }
    )
}
