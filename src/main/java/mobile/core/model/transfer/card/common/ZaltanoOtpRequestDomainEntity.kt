/*
 * Parcelable request with source and destination PANs, card index, amount, a ZaltanoOtpType and an
 * approval code, all nullable.
 */
package mobile.core.model.transfer.card.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.parcel.ZaltanoOtpType

@Parcelize
data class ZaltanoOtpRequestDomainEntity(
	val sourcePAN: String?,
	val cardIndex: String?,
	val amount: Long?,
	val destinationPAN: String?,
	val transactionType: ZaltanoOtpType?,
	val approvalCode: String?
) : Parcelable
