/*
 * Carries the inputs of a card-to-card transfer through the hub as a Parcelable, with every field
 * nullable.
 */
package mobile.core.model.transfer.card.tocard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardToCardByZaltanoHubRequestDomainEntity(
    val amount: Long?,
    val destinationCardNumber: String?,
    val approvalCode: String?,
    val desCardName: String?,
    val transferId: String?,
    val cardNumber: String?,
    val cardIndex: String?,
    @JvmField
    var cvv2: String?,
    @JvmField
    var pin2: Int?,
    @JvmField
    var expireDate: String?,
    val maskedCardNumber: String?,
) : Parcelable
