package app.card.mapper

import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardPaymentUserCacheEntity
import app.network.errormapping.ApiException
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.notebook.DestinationCardDomainEntity
import security.AesCipher

class DestinationCardEncryptingMapper(
    private val cipher: AesCipher
) {

    fun toDomain(entity: DestinationCardPaymentUserCacheEntity): DestinationCardDomainEntity {
        // The number is normalized before the BIN lookup, so the bank is resolved from the same
        // form that toEntity stores. The value may be null, and it is passed as is to both
        // cardNumber and getBankBinModel.
        val cardNumber: String? = FocusUtils.normalizeNumber(FocusUtils.normalizeCardNumber(cipher.decrypt(entity.cardNumber)))
        return DestinationCardDomainEntity(
            id = entity.id,
            mbsId = null,
            order = entity.order,
            cardNumber = cardNumber,
            cardName = cipher.decrypt(entity.cardName),
            isSourceCard = false,
            bankBinModel = BankingUtils.getBankBinModel(cardNumber),
        )
    }

    /**
     * Throws before building the entity, so a card with no order or with a value that could not be
     * encrypted is never stored.
     */
    fun toEntity(domainEntity: DestinationCardDomainEntity): DestinationCardPaymentUserCacheEntity {
        return DestinationCardPaymentUserCacheEntity(
            id = domainEntity.id,
            order = domainEntity.order ?: throw ApiException(
                null,
                "\u062e\u0637\u0627 \u062f\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0633\u0627\u0632\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
            ),
            cardNumber = cipher.encrypt(data = FocusUtils.normalizeNumber(FocusUtils.normalizeCardNumber(domainEntity.cardNumber)))
                ?: throw ApiException(
                    null,
                    "\u062e\u0637\u0627 \u062f\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0633\u0627\u0632\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
                ),
            cardName = cipher.encrypt(data = DialogUtil.normalizeName(domainEntity.cardName))
                ?: throw ApiException(
                    null,
                    "\u062e\u0637\u0627 \u062f\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0633\u0627\u0632\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
                )
        )
    }
}
