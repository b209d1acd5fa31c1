/*
 * Maps bank-user cache entries to the shared domain entity and back. This kind carries an mbsId
 * but no IBAN data, so reading sets ibanNumber and ibanName to null and uses an empty BankModel.
 */
package app.iban.mapper

import app.iban.cache.BelneLixBankUserCacheEntity
import app.network.errormapping.ApiException
import mobile.core.model.bank.BankModel
import mobile.core.model.notebook.BelneLixDomainEntity
import wallet.state.WalletState

object BelneLixMapper {

    fun toDomainEntity(entity: BelneLixBankUserCacheEntity): BelneLixDomainEntity {
        return BelneLixDomainEntity(
            id = entity.id,
            mbsId = entity.mbsId,
            order = entity.order,
            ibanNumber = null,
            ibanName = null,
            bankModel = BankModel()
        )
    }

    fun toTransferEntity(domainEntity: BelneLixDomainEntity): BelneLixBankUserCacheEntity {
        // One exception is built in advance and thrown if mbsId, the WalletState token or order is
        // null. shouldDelete is always written as false.
        val exception = ApiException(null, "خطا در ذخیره سازی اطلاعات")
        return BelneLixBankUserCacheEntity(
            id = domainEntity.id,
            mbsId = domainEntity.mbsId ?: throw exception,
            customerNumber = WalletState.currentToken ?: throw exception,
            order = (domainEntity.order ?: throw exception),
            shouldDelete = false
        )
    }
}
