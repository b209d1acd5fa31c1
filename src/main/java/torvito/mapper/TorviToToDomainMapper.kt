/*
 * Rebuilds a charge response entity from a cached row, decrypting the encrypted text fields and
 * copying the rest as stored. The operator name and charge type id written by TorviToToDataMapper
 * are turned back into objects through SimCardOperatorLookup and ChargeTypeCompanion.
 */
package torvito.mapper

import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import app.bank.model.SimCardOperatorLookup
import app.simcard.charge.ChargeTypeCompanion
import security.AesCipher
import simcard.cache.TorviToCacheEntity

/**
 * Reverses TorviToToDataMapper, decrypting the same fields it encrypted, so both must share
 * the AesCipher key.
 */
internal class TorviToToDomainMapper(
    private val normalizer: AesCipher,
) {
    /**
     * Every result starts unselected, with cacheId taken from the row's id.
     */
    fun map(dataEntity: TorviToCacheEntity): TorviToResponseEntity {
        // Date, state, note, amount, shiva code and real amount are not passed through decrypt, so
        // they come back exactly as the data mapper stored them.
        return TorviToResponseEntity(
            cacheId = dataEntity.id,
            transactionId = dataEntity.transactionId,
            seqNumber = normalizer.decrypt(dataEntity.sequenceNumber),
            referenceNumber = normalizer.decrypt(dataEntity.referenceNumber),
            unqReferenceNumber = normalizer.decrypt(dataEntity.uniqueReferenceNumber),
            transactionDate = dataEntity.transactionDate,
            cardNumber = normalizer.decrypt(dataEntity.cardNumber),
            mobileNumber = normalizer.decrypt(dataEntity.mobileNumber),
            transactionState = dataEntity.transactionState,
            isSelected = false,
            transactionNote = dataEntity.transactionNote,
            chargeAmount = dataEntity.chargeAmount,
            chargeCompany = SimCardOperatorLookup.findByName(dataEntity.operator),
            chargeType = ChargeTypeCompanion.fromId(dataEntity.chargeType),
            shivaCode = dataEntity.shivaCode,
            chargePin = normalizer.decrypt(dataEntity.chargePin),
            cardSerial = normalizer.decrypt(dataEntity.cardSerial),
            cardRealAmount = dataEntity.cardRealAmount
        )
    }
}
