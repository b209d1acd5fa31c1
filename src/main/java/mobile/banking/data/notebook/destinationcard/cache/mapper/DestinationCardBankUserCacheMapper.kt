/*
 * Converts between the bank-user cache row for a destination card and the shared domain card
 * model. Reading a row copies id, mbsId and order, marks the card as not a source card, gives it
 * an empty BankBinModel and leaves its other fields at their defaults. Writing requires mbsId,
 * order and the session's hashed customer number, and always stores shouldDelete as false.
 */
package mobile.banking.data.notebook.destinationcard.cache.mapper

import mobile.banking.data.common.session.DomainSessionData
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.data.util.EntityMapperException
import mobile.core.model.bank.BankBinModel

class DestinationCardBankUserCacheMapper: EntityMapper<DestinationCardBankUserCacheEntity,
        DestinationCardDomainEntity> {
    override fun mapFromEntity(entity: DestinationCardBankUserCacheEntity): DestinationCardDomainEntity {
        return DestinationCardDomainEntity(
            id = entity.id,
            mbsId = entity.mbsId,
            order = entity.order,
            isSourceCard = false,
            bankBinModel = BankBinModel()
        )
    }

    /**
     * customerNumber comes from DomainSessionData rather than the card, so even a complete card
     * fails to map when the session holds no hashed customer number.
     */
    override fun mapToEntity(domainEntity: DestinationCardDomainEntity): DestinationCardBankUserCacheEntity {
        // One exception with a fixed message is built up front and thrown by whichever required
        // value is null first: mbsId, then customer number, then order.
        val exception = EntityMapperException(
            null,
            "\u062e\u0637\u0627 \u062f\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0633\u0627\u0632\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
        )
        return DestinationCardBankUserCacheEntity(
            id = domainEntity.id,
            mbsId = domainEntity.mbsId ?: throw exception,
            customerNumber = DomainSessionData.hashedCustomerNumber ?: throw exception,
            order = domainEntity.order ?: throw exception,
            shouldDelete = false
        )
    }
}
