/*
 * Parcelable reply carrying date, client request id, tracking number, request id and registration
 * date, all nullable strings.
 */
package mobile.core.model.transfer.card.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZaltanoOtpResponseDomainEntity(
	val date: String?,
	val clientRequestId: String?,
	val trackingNumber: String?,
	val requestId: String?,
	val registrationDate: String?
) : Parcelable
