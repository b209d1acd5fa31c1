/*
 * Carries the result fields of an inquiry as a Parcelable data class, every one nullable; only
 * destinationNames is a var, so it alone can be replaced after construction.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SatchelSatnaInquiryResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val needSecondFactor: Boolean?,
    var destinationNames: ArrayList<DestinationNamesDomainEntity>?,
    val transferId: String?,
    val accountStatusName: String?,
    val reasons: List<TaldeTroReasonDomainEntity>?,
) : Parcelable
