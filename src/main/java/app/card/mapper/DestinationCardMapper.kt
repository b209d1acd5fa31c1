package app.card.mapper

import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache
import app.network.errormapping.ApiException
import mobile.core.model.bank.BankBinModel
import mobile.core.model.notebook.DestinationCardDomainEntity
import wallet.state.WalletState

object DestinationCardMapper {

    /**
     * The cache holds no card details, so the bank BIN model is a default and the result is never
     * a source card.
     */
    fun toDomain(entity: DestinationCardBankUserCache): DestinationCardDomainEntity {
        return DestinationCardDomainEntity(
            id = entity.id,
            mbsId = entity.mbsId,
            order = entity.order,
            isSourceCard = false,
            bankBinModel = BankBinModel(),
        )
    }

    /**
     * Fails with an ApiException when the mbs id, the current wallet token or the order is
     * missing, because the cache row needs all three.
     */
    fun toEntity(domainEntity: DestinationCardDomainEntity): DestinationCardBankUserCache {
        // One error instance is shared by every missing required field
        val saveError = ApiException(
            null,
            "\u062e\u0637\u0627 \u062f\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0633\u0627\u0632\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
        )
        return DestinationCardBankUserCache(
            id = domainEntity.id,
            mbsId = domainEntity.mbsId ?: throw saveError,
            customerNumber = WalletState.currentToken ?: throw saveError,
            order = domainEntity.order ?: throw saveError,
            shouldDelete = false,
        )
    }
}
