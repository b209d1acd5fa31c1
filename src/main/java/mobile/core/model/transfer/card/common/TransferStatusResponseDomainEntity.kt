/*
 * Parcelable result of a transfer status query: identifiers, dates, sequence number, amount,
 * transaction type and a numeric status.
 */
package mobile.core.model.transfer.card.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * There are no defaults, so callers must pass all eleven values, even when null.
 */
@Parcelize
data class TransferStatusResponseDomainEntity(
	val date: String?,
	val clientRequestId: String?,
	val referenceNumber: String?,
	val transactionId: String?,
	val zaltanoTID: String?,
	val transactionDate: String?,
	val registrationDate: String?,
	val seqNumber: Long?,
	val amount: Long?,
	val transactionType: String?,
	val status: Int?
) : Parcelable
