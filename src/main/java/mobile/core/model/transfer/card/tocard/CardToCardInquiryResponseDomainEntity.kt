/*
 * Holds a card-to-card inquiry result; its approvalCode and transferId share names with the hub
 * request's fields.
 */
package mobile.core.model.transfer.card.tocard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional and
 * decodes a missing one as null, while Parcelize parcels the same properties.
 */
@Serializable
@Parcelize
data class CardToCardInquiryResponseDomainEntity(
    val date: String? = null,
    val clientRequestId: String? = null,
    val referenceNumber: String? = null,
    val transactionId: String? = null,
    val zaltanoTID: String? = null,
    val registrationDate: String? = null,
    val transactionDate: String? = null,
    val seqNumber: Long? = null,
    val additionalResponseData: String? = null,
    val cardHolderName: String? = null,
    val approvalCode: String? = null,
    val amount: Long? = null,
    val securityFactor: String? = null,
    val transferId: String? = null,
) : Parcelable
