/*
 * Maps destination IBANs kept locally for payment users, whose IBAN number and name are stored
 * encrypted through the injected SymmetricCryptography. Reading decrypts both fields, converts the
 * number to English digits and derives the bank from it. mbsId is set to null because these rows
 * hold no server id. Writing converts the number's digits and replaces forbidden characters in the
 * name before encrypting. It throws EntityMapperException when order is null or when either
 * encryption returns null.
 */
package mobile.banking.data.notebook.destinationiban.cache.mapper

import mobile.banking.data.common.crypto.abstraction.SymmetricCryptography
import app.iban.cache.BelneLixPaymentUserCacheEntity
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.data.util.EntityMapperException
import mobile.banking.util.PersianUtil
import mobile.banking.util.DepositUtil

class BelneLixPaymentUserCacheMapper(private val symmetricCryptography: SymmetricCryptography) :
    EntityMapper<BelneLixPaymentUserCacheEntity, DestinationIbanDomainEntity> {
    override fun mapFromEntity(entity: BelneLixPaymentUserCacheEntity): DestinationIbanDomainEntity {
        // The stored value is ciphertext, so it is decrypted before the digits are converted.
        val ibanNumber = PersianUtil.convertToEnglishNumber(symmetricCryptography.decrypt(entity.ibanNumber))
        val id = entity.id
        val order = entity.order
        val ibanName = symmetricCryptography.decrypt(entity.ibanName)
        val bank = DepositUtil.getBankModelByAccount(ibanNumber)
        return DestinationIbanDomainEntity(
            id = id,
            mbsId = null,
            order = order,
            ibanNumber = ibanNumber,
            ibanName = ibanName,
            bankModel = bank!!
        )
    }

    override fun mapToEntity(domainEntity: DestinationIbanDomainEntity): BelneLixPaymentUserCacheEntity {
        val id = domainEntity.id
        val order = domainEntity.order ?: throw EntityMapperException(
            message = "خطا در ذخیره سازی اطلاعات"
        )

        // Digits are converted before encryption so the number is stored in English digits
        // whatever form the caller supplied.
        val ibanNumber =
            symmetricCryptography.encrypt(PersianUtil.convertToEnglishNumber(domainEntity.ibanNumber))
                ?: throw EntityMapperException(
                    message = "خطا در ذخیره سازی اطلاعات"
                )
        val ibanName = symmetricCryptography.encrypt(PersianUtil.replaceForbidenCharacters(domainEntity.ibanName))
            ?: throw EntityMapperException(
                message = "خطا در ذخیره سازی اطلاعات"
            )
        return BelneLixPaymentUserCacheEntity(
            id = id,
            order = order,
            ibanNumber = ibanNumber,
            ibanName = ibanName
        )
    }
}
