/*
 * Converts between the payment-user cache row and the domain card, encrypting card number and name
 * on write and decrypting them on read with the injected SymmetricCryptography. The card number is
 * normalised both ways: Persian digits become English digits and every non-digit is dropped.
 * Reading sets mbsId to null and derives bankBinModel from the decrypted PAN.
 */
package mobile.banking.data.notebook.destinationcard.cache.mapper

import mobile.banking.data.common.crypto.abstraction.SymmetricCryptography
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardPaymentUserCacheEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.data.util.EntityMapperException
import mobile.banking.extension.onlyDigits
import mobile.banking.util.BankingUtils
import mobile.banking.util.PersianUtil

class DestinationCardPaymentUserCacheMapper(
    private val symmetricCryptography: SymmetricCryptography
) : EntityMapper<DestinationCardPaymentUserCacheEntity,
        DestinationCardDomainEntity> {
    override fun mapFromEntity(entity: DestinationCardPaymentUserCacheEntity): DestinationCardDomainEntity {
        // Normalising after decryption means a stored "1234-5678" is returned as "12345678",
        // matching what mapToEntity writes.
        val pan = PersianUtil.convertToEnglishNumber(symmetricCryptography.decrypt(entity.cardNumber))
            .onlyDigits()
        return DestinationCardDomainEntity(
            id = entity.id,
            mbsId = null,
            order = entity.order,
            cardNumber = pan,
            cardName = symmetricCryptography.decrypt(entity.cardName),
            isSourceCard = false,
            bankBinModel = BankingUtils.getBankBinModel(pan.orEmpty())!!
        )
    }

    override fun mapToEntity(domainEntity: DestinationCardDomainEntity): DestinationCardPaymentUserCacheEntity {
        // This exception is thrown when order is null or when either encrypt call returns null.
        val exception =
            EntityMapperException(
                null,
                "\u062e\u0637\u0627 \u062f\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0633\u0627\u0632\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
            )
        return DestinationCardPaymentUserCacheEntity(
            id = domainEntity.id,
            order = domainEntity.order ?: throw exception,
            cardNumber = symmetricCryptography.encrypt(
                PersianUtil.convertToEnglishNumber(domainEntity.cardNumber)
                    .onlyDigits()
            ) ?: throw exception,
            cardName = symmetricCryptography.encrypt(
                PersianUtil.replaceForbidenCharacters(domainEntity.cardName)
            ) ?: throw exception
        )
    }
}
