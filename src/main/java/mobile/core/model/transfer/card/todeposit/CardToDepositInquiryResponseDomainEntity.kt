/*
 * Carries a card-to-deposit inquiry result that can be both JSON-serialized and parcelled.
 */
package mobile.core.model.transfer.card.todeposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts JSON with absent keys.
 */
@Parcelize @Serializable data class CardToDepositInquiryResponseDomainEntity(
    val date:String?=null,
    val clientRequestId:String?=null,
    val depositOwnerName:String?=null,
    val referenceNumber:Long?=null,
    val transferId: String? = null
): Parcelable
