/*
 * Maps between the domain destination-IBAN model and a cache row that links a server-side IBAN id
 * to the current customer and its place in the list. A row read back gives a blank BankModel and
 * null IBAN number and name, so callers must fill those from another source. Writing needs mbsId,
 * order and the session's hashed customer number, and throws EntityMapperException if any of them
 * is null.
 */
package mobile.banking.data.notebook.destinationiban.cache.mapper

import mobile.banking.data.common.session.DomainSessionData
import app.iban.cache.BelneLixBankUserCacheEntity
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.data.util.EntityMapperException
import mobile.core.model.bank.BankModel

class BelneLixBankUserCacheMapper :
    EntityMapper<BelneLixBankUserCacheEntity, DestinationIbanDomainEntity> {
    override fun mapFromEntity(entity: BelneLixBankUserCacheEntity): DestinationIbanDomainEntity {
        val bankModel = BankModel()
        return DestinationIbanDomainEntity(
            id = entity.id,
            bankModel = bankModel,
            mbsId = entity.mbsId,
            order = entity.order,
            ibanNumber = null,
            ibanName = null
        )
    }

    override fun mapToEntity(domainEntity: DestinationIbanDomainEntity): BelneLixBankUserCacheEntity {
        // One exception instance is built up front and reused for each missing field, so every
        // failure has the same message.
        val errorException = EntityMapperException(
            message = "خطا در ذخیره سازی اطلاعات"
        )
        return BelneLixBankUserCacheEntity(
            id = domainEntity.id,
            mbsId = domainEntity.mbsId ?: throw errorException,
            customerNumber = DomainSessionData.hashedCustomerNumber ?: throw errorException,
            order = domainEntity.order ?: throw errorException,
            shouldDelete = false
        )
    }
}
