package app.simchargecache

import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import security.AesCipher
import simcard.cache.TorviToCacheEntity
import wallet.state.WalletState

/**
 * Turns a charge result into its cache row for the current customer, encrypting the fields that
 * TorviToToDomainMapper decrypts; both must share the AesCipher key.
 */
class TorviToEntityMapper(
    private val normalizer: AesCipher,
) {
    fun map(domainEntity: TorviToResponseEntity): TorviToCacheEntity {
        return TorviToCacheEntity(
            id = domainEntity.cacheId,
            transactionId = domainEntity.transactionId,
            cardNumber = normalizer.encrypt(domainEntity.cardNumber),
            chargeAmount = domainEntity.chargeAmount,
            hashedCustomerNumber = WalletState.currentToken,
            operator = domainEntity.chargeCompany?.name,
            sequenceNumber = normalizer.encrypt(domainEntity.seqNumber),
            referenceNumber = normalizer.encrypt(domainEntity.referenceNumber),
            uniqueReferenceNumber = normalizer.encrypt(domainEntity.unqReferenceNumber),
            mobileNumber = normalizer.encrypt(domainEntity.mobileNumber),
            chargeType = domainEntity.chargeType.id,
            transactionDate = domainEntity.transactionDate,
            transactionState = domainEntity.transactionState,
            transactionNote = domainEntity.transactionNote,
            shivaCode = domainEntity.shivaCode,
            chargePin = normalizer.encrypt(domainEntity.chargePin),
            cardSerial = normalizer.encrypt(domainEntity.cardSerial),
            cardRealAmount = domainEntity.cardRealAmount
        )
    }
}
