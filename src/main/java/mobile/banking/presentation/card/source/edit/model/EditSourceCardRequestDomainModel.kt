/*
 * Holds the editable fields of a source card as nullable vars and maps them onto outgoing request
 * entities and an updated response model. Each conversion reads the current field values when
 * called, so the fields must be filled in before any conversion is made. Fields left null pass
 * through as null.
 */
package mobile.banking.presentation.card.source.edit.model

import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity

data class EditSourceCardRequestDomainModel(
    var sourceCardResponseDomainModel: SourceCardResponseDomainModel? = null,
    var keyId: String? = null,
    var transactionId: String? = null,
    var cardName: String? = null,
    var cardNumber: String? = null,
    var mbsNoteBookId: Long? = null,
    var expireDate: String? = null,
    /** The national code the hub handed back (FlowOperator arity 15). */
    var nationalCode: String? = null
) {
    fun toZaltanoEditSourceCardRequestDomainEntity(): ZaltanoEditSourceCardRequestDomainEntity {
        // The notebook id goes out as the entity's id; key and transaction ids are left out.
        return ZaltanoEditSourceCardRequestDomainEntity(
            cardNumber = cardNumber,
            id = mbsNoteBookId,
            cardName = cardName,
            expireDate = expireDate
        )
    }

    /**
     * Returns null when no response model was set. Otherwise it returns a copy in which holderName
     * comes from cardName and expireDate is replaced, and every other field is kept.
     */
    fun toSourceCardResponseDomainModel(): SourceCardResponseDomainModel? {
        return sourceCardResponseDomainModel?.copy(
            holderName = cardName,
            expireDate = expireDate
        )
    }

    /**
     * Unlike the edit entity, this one carries keyId and transactionId and sends the notebook id
     * as noteBookId. It does not send expireDate.
     */
    fun toAddNewSourceCardRequestDomainEntity(): AddNewSourceCardRequestDomainEntity {
        return AddNewSourceCardRequestDomainEntity(
            keyId = keyId,
            transactionId = transactionId,
            cardNumber = cardNumber,
            cardName = cardName,
            noteBookId = mbsNoteBookId
        )
    }

    /**
     * Carries only the key and transaction ids and none of the card fields.
     */
    fun toZaltanoProvisioningRequestDomainEntity() : ZaltanoProvisioningRequestDomainEntity{
        return ZaltanoProvisioningRequestDomainEntity(
            keyId = keyId,
            transactionId = transactionId
        )
    }
}
