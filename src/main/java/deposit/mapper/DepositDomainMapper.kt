/*
 * Converts between the cached bank-user row and the domain entity, in both directions. Reading
 * copies id, mbsId and order as they are. Writing needs mbsId, the current wallet token and order,
 * and throws one shared ApiException as soon as any of them is null.
 */
package deposit.mapper

import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity as DestinationDepositBankUserEntity
import app.network.errormapping.ApiException
import mobile.core.model.notebook.CydeRexDomainEntity
import wallet.state.WalletState

object DepositDomainMapper {

    @JvmStatic
    fun toDomainEntity(entity: DestinationDepositBankUserEntity): CydeRexDomainEntity {
        // isSource is left null because the stored row does not carry it.
        return CydeRexDomainEntity(
            entity.id,
            entity.mbsId,
            entity.order,
            isSource = null
        )
    }

    @JvmStatic
    fun toEntity(domainEntity: CydeRexDomainEntity): DestinationDepositBankUserEntity {
        // The exception is built before any check, even when every field is present. The same
        // object is thrown for whichever of the three values turns out to be null.
        val exception = ApiException(null, "خطا در ذخیره سازی اطلاعات")
        return DestinationDepositBankUserEntity(
            domainEntity.id,
            domainEntity.mbsId ?: throw exception,
            WalletState.currentToken ?: throw exception,
            domainEntity.order ?: throw exception,
            false
        )
    }
}
