/*
 * Carries the details for adding a source card between screens as a Parcelable. Every property is
 * nullable and defaults to null, so a request can be built partly and its var fields filled in
 * later steps.
 */
package mobile.banking.data.card.source.add.model

import account.status.ActivationMode
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobile.core.model.card.common.SourceCardResponseDomainModel

@Parcelize
data class AddNewSourceCardRequestDomainEntity(
    var keyId: String? = null,
    var transactionId: String? = null,
    var cardNumber: String? = null,
    var cardName: String? = null,
    val noteBookId: Long? = null,
    val helperCardNumber: String? = null,
    var expireDate: String? = null,
    val zaltanoActivationState: ActivationMode? = null,
    /** The national code the hub handed back (FlowOperator arity 3). */
    var nationalCode: String? = null,
) : Parcelable {
    /**
     * Only the card number, the card name (as holderName) and the expiry date are copied. The key,
     * transaction, notebook, helper card, activation and national code values are dropped.
     */
    fun toSourceCardResponseModel(): SourceCardResponseDomainModel {
        return SourceCardResponseDomainModel(
            cardNumber = this.cardNumber,
            holderName = this.cardName,
            expireDate = this.expireDate,
        )
    }
}
