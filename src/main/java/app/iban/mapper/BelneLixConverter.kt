/*
 * Converts between the encrypted cached IBAN entry and its domain form using the injected
 * AesCipher. Reading decrypts the number and name, and writing normalizes and then encrypts them.
 */
package app.iban.mapper

import app.iban.cache.BelneLixPaymentUserCacheEntity
import app.network.errormapping.ApiException
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.core.model.notebook.BelneLixDomainEntity
import security.AesCipher

class BelneLixConverter(private val translator: AesCipher) {
    fun toDomainEntity(entity: BelneLixPaymentUserCacheEntity): BelneLixDomainEntity {
        // The bank model is derived from this English-digit number, which is also what the domain
        // entity holds. mbsId is always null for entries read this way.
        val ibanNumber = DialogUtil.convertToEnglishNumber(translator.decrypt(entity.ibanNumber))
        return BelneLixDomainEntity(
            id = entity.id,
            mbsId = null,
            order = entity.order,
            ibanNumber = ibanNumber,
            ibanName = translator.decrypt(entity.ibanName),
            bankModel = DepositUtil.getBankModelByAccount(ibanNumber)
        )
    }

    /**
     * Throws ApiException with one shared message when order is null or any encrypt call returns
     * null. The number is stored in English digits and the name normalized.
     */
    fun toTransferEntity(domainEntity: BelneLixDomainEntity): BelneLixPaymentUserCacheEntity {
        return BelneLixPaymentUserCacheEntity(
            id = domainEntity.id,
            order = domainEntity.order ?: throw ApiException(null, "خطا در ذخیره سازی اطلاعات"),
            ibanNumber = translator.encrypt(DialogUtil.convertToEnglishNumber(domainEntity.ibanNumber))
                ?: throw ApiException(null, "خطا در ذخیره سازی اطلاعات"),
            ibanName = translator.encrypt(DialogUtil.normalizeText(domainEntity.ibanName))
                ?: throw ApiException(null, "خطا در ذخیره سازی اطلاعات")
        )
    }
}
