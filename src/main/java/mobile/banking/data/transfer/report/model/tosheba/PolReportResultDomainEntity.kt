/*
 * Holds one report result as an immutable Parcelable value that can be passed between Android
 * components in a Bundle or Intent.
 */
package mobile.banking.data.transfer.report.model.tosheba

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PolReportResultDomainEntity(
    val customerNumber: String?,
    val depositNumber: String?,
    val iban: String?,
    val destIBAN: String?,
    val debtorName: String?,
    val creditorName: String?,
    val originalAmount: Long?,
    val amount: Long?,
    val originalFeeAmount: Long?,
    val feeAmount: Long?,
    val time: String?,
    val state: Int?,
    val stateDescription: String?,
    val date: String?,
    val terminalType: Int?,
    val terminalTypeDescription: String?,
    val referenceNumber: String?,
    val transactionIdentification: String?,
    val origTransactionIdentification: String?,
    val transactionType: Int?,
    val transactionTypeDescription: String?,
    val description: String?
) : Parcelable
