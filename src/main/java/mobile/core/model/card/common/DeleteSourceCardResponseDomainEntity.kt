/*
 * Holds a nullable date and client request id as a Parcelable, with no kotlinx serialization
 * annotations.
 */
package mobile.core.model.card.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteSourceCardResponseDomainEntity(

    val date : String?,

    val clientRequestId : String?,

) : Parcelable
