/*
 * Holds a card transfer's response fields as a Parcelable value.
 */
package mobile.core.model.transfer.card.todeposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No parameter has a default, so every field must be passed, even when it is null.
 */
@Parcelize data class CardToDraroNorResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val sequenceNumber: Long?,
    val referenceNumber: Long?,
    val transactionDate: String?,
    val encryptedSms: String?
) : Parcelable
