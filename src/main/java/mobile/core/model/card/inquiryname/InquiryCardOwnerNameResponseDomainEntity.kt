/*
 * Holds a nullable date, client request id and owner name as a Parcelable without serialization
 * annotations.
 */
package mobile.core.model.card.inquiryname

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InquiryCardOwnerNameResponseDomainEntity(

    val date : String?,
    
    val clientRequestId : String?,
    
    val ownerName : String?,
    
) : Parcelable
