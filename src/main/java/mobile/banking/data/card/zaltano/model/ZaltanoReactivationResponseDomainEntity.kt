/*
 * Parcelable holder for a reactivation response, with all six fields nullable.
 */
package mobile.banking.data.card.zaltano.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZaltanoReactivationResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val trackingNumber: String?,
    val transactionId: String?,
    val registrationDate: String?,
    val reactivationAddress: String?
) : Parcelable
