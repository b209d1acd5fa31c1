/*
 * Maps payment-user cache rows to and from the domain entity using the injected AesCipher. Reading
 * decrypts the deposit number and name. Writing normalizes the deposit number and name, then
 * encrypts them. Each missing value on the write side raises its own ApiException with the same
 * fixed message.
 */
package deposit.mapper

import mobile.banking.data.notebook.cyderex.cache.model.CydeRexPaymentUserCacheEntity as DestinationDepositPaymentUserEntity
import app.network.errormapping.ApiException
import mobile.banking.util.DialogUtil
import mobile.core.model.notebook.CydeRexDomainEntity
import security.AesCipher

class DepositEntityMapper(
    @JvmField val converter: AesCipher
) {

    fun toDomainEntity(entity: DestinationDepositPaymentUserEntity): CydeRexDomainEntity {
        // Decryption runs first and normalization second, so the domain always holds the
        // normalized plain deposit number. The name is decrypted but not normalized here.
        val depositNumber = DialogUtil.normalize(converter.decrypt(entity.depositNumber))
        return CydeRexDomainEntity(
            entity.id,
            null,
            entity.order,
            depositNumber,
            converter.decrypt(entity.name),
            false
        )
    }

    fun toEntity(domainEntity: CydeRexDomainEntity): DestinationDepositPaymentUserEntity {
        // Arguments are evaluated left to right, so a null order throws before any encryption
        // runs. After that, a null result from encrypt on the deposit number or name also aborts
        // the write.
        return DestinationDepositPaymentUserEntity(
            domainEntity.id,
            domainEntity.order ?: throw ApiException(null, "خطا در ذخیره سازی اطلاعات"),
            converter.encrypt(DialogUtil.normalize(domainEntity.depositNumber))
                ?: throw ApiException(null, "خطا در ذخیره سازی اطلاعات"),
            converter.encrypt(DialogUtil.normalizeText(domainEntity.depositName))
                ?: throw ApiException(null, "خطا در ذخیره سازی اطلاعات")
        )
    }
}
