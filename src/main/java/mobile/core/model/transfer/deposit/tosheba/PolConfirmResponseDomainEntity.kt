package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * {
 *      "timestamp":"string",
 *      "clientRequestId":"string",
 *      "referenceNumber":"string",
 *      "date":"string"
 * }
 */
@Parcelize
data class PolConfirmResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val referenceNumber: String?,
    val date: String?,
) : Parcelable
