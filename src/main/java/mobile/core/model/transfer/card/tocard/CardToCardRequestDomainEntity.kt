/*
 * Holds a card-to-card transfer request as a Parcelable value, so it can travel in a Bundle or
 * Intent between Android components.
 */
package mobile.core.model.transfer.card.tocard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobile.core.model.transfer.card.common.SourceCardConfirmRequestDomainEntity

/**
 * Only amount and destinationPAN must be passed. sourceCard defaults to a new
 * SourceCardConfirmRequestDomainEntity, so it stays non-null unless null is passed explicitly.
 */
@Parcelize data class CardToCardRequestDomainEntity(
    val amount: Long?,
    val destinationPAN: String?,
    val approvalCode: String? = null,
    val desCardName: String? = null,
    val transferId: String? = null,
    val sourceCard: SourceCardConfirmRequestDomainEntity? = SourceCardConfirmRequestDomainEntity(),
    val transferFromDesc: String? = null,
    val transferToDesc: String? = null,
    val cardIndex: String? = null,
    val sourcePAN: String? = null,
    val isAgentBank: Boolean? = null,
    // The inquiry form's stored-card fee and its add-to-satchel flag (null when not sent).
    val fee: Long? = null,
    val addToSatchel: Boolean? = null
) : Parcelable
