package app.zaltarex.mapping

import app.bank.model.SimCardOperatorLookup
import app.internet.cache.ZaltaRexEntity
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem
import security.AesCipher

/**
 * Internet package cache mapper that the DI graph builds with the app's symmetric cipher and
 * CardRepository holds; saveTransactionStatus builds the stored row in its scope, encrypting the
 * sensitive fields through [encrypt].
 */
class ZaltaRexCacheMapper(val aesCipher: AesCipher) {
    /** The text encrypted with the app's symmetric cipher (null stays null). */
    fun String?.encrypt(): String? = aesCipher.encrypt(this)

    /**
     * The stored purchase row read back as the purchase report (the report details screen): the
     * fields saveTransactionStatus encrypted are decrypted, and the package is rebuilt from the
     * operator name, description and price it stored, as the charge twin's TorviToToDomainMapper does.
     */
    fun map(entity: ZaltaRexEntity): ZaltaRexPurchaseResponseDomainEntity =
        ZaltaRexPurchaseResponseDomainEntity(
            cacheId = entity.id,
            transactionId = entity.transactionId,
            seqNumber = aesCipher.decrypt(entity.sequenceNumber),
            referenceNumber = aesCipher.decrypt(entity.referenceNumber),
            transactionDate = entity.transactionDate,
            unqReferenceNumber = aesCipher.decrypt(entity.uniqueReferenceNumber),
            cardNumber = aesCipher.decrypt(entity.cardNumber),
            zaltaRex = ZaltaRexResponseDomainItem(
                operator = SimCardOperatorLookup.findByName(entity.operator),
                description = entity.packageType,
                priceWithTax = entity.priceWithTax,
            ),
            mobileNumber = aesCipher.decrypt(entity.mobileNumber),
            transactionState = entity.transactionState,
            isSelected = false,
            transactionNote = entity.transactionNote,
        )
}
