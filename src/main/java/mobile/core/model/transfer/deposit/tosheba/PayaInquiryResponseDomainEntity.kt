/*
 * Carries an inquiry reply: second-factor need, destination owners (replaceable, being var),
 * transfer id, account status and reasons, all nullable.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayaInquiryResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val needSecondFactor: Boolean?,
    var destinationNames: ArrayList<DestinationNamesDomainEntity>?,
    val transferId: String?,
    val accountStatusName: String?,
    val reasons: List<TaldeTroReasonDomainEntity>?
) : Parcelable
