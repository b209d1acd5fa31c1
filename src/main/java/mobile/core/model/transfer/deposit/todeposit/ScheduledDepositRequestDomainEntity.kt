package mobile.core.model.transfer.deposit.todeposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobile.core.model.transfer.deposit.enums.PeriodType

/**
 * Request of a scheduled (periodic) deposit-to-deposit transfer: the transfer fields and its
 * repeat schedule (startDate, hour, period, periodType, count).
 */
@Parcelize
data class ScheduledDepositRequestDomainEntity(
    val transferId: String? = null,
    val sourceDepositNumber: String? = null,
    val cydeRexNumber: String? = null,
    val amount: Long? = null,
    val sourceComment: String? = null,
    val destinationComment: String? = null,
    val paymentId: String? = null,
    val maxRetryIfFailed: Int? = null,
    val otp: String? = null,
    val startDate: String? = null,
    val hour: String? = null,
    val period: Int? = null,
    val periodType: PeriodType? = null,
    val count: Int? = null,
    val centralBankTransferDetailType: String? = null,
    val needSecondFactor: Boolean? = null,
    /** Read by the transfer record builder (TaldeTroRepository); no caller sets them yet. */
    val description: String? = null,
    val endDate: String? = null,
    val referenceId: String? = null,
) : Parcelable
