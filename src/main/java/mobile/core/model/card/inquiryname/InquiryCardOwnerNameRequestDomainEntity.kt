/*
 * Pairs a read-only main card number with a helper card number that stays reassignable after
 * construction, both nullable.
 */
package mobile.core.model.card.inquiryname

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InquiryCardOwnerNameRequestDomainEntity(
 
    val mainCardNumber : String?,
    
    var helperCardNumber : String?,
    
) : Parcelable
