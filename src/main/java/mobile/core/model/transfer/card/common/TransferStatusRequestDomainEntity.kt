/*
 * Parcelable request naming one transfer by transaction id, registration date and zaltanoTID, each
 * nullable.
 */
package mobile.core.model.transfer.card.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferStatusRequestDomainEntity(
	val transactionId: String?,
	val registrationDate: String?,
	val zaltanoTID: String?
) : Parcelable
