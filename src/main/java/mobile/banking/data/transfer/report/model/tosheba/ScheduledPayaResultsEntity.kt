/*
 * Holds one scheduled transfer record as an immutable Parcelable value that can travel between
 * Android components in a Bundle or Intent.
 */
package mobile.banking.data.transfer.report.model.tosheba

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduledPayaResultsEntity(
    val uniqueId: String?,
    val sourceDepositNumber: String?,
    val srcComment: String?,
    val destComment: String?,
    val alsaVioNumber: String?,
    val transferCount: Int?,
    val periodCount: Int?,
    val amount: Long?,
    val description: String?,
    val startDate: String?,
    val isActive: Boolean?,
    val currency: Int?,
    val nextSendDate: String?,
    val isOuterCtm: Boolean?,
    val maxRetryIfFailed: Int?,
    val destFirstName: String?,
    val destLastName: String?,
    val paymentId: String?,
    val totalTurn: Int?,
    val totalSucceedTurn: Int?,
    val periodKind: Int?,
    val periodKindDescription: String?,
    val mainPeriodKind: Int?,
    val mainPeriodKindDescription: String?,
    val userAccessId: Int?,
    val satchelId: Int?
) : Parcelable
