package mobile.banking.domain.transfer.card.interactors.report

import mobile.banking.data.transfer.card.repository.abstraction.CardTransferReportRepository

/**
 * Holds the card transfer report repository that CardTransferReportFetch (one report by id) and
 * CardTransferReportsFetch (every report) read from.
 */
class CardTransferReportInteractor(
    val repository: CardTransferReportRepository,
)
