package cards

import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity

/**
 * What CardListRepository.fetchCardList loads: the stored card transfer reports of the customer,
 * as the source card list.
 */
sealed class CardListData {
    data class SourceCardList(val reports: List<CardTransferReportDomainEntity>) : CardListData()
}
