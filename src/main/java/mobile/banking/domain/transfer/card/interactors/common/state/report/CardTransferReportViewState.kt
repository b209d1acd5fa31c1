package mobile.banking.domain.transfer.card.interactors.common.state.report

import loan.event.ViewState
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity

/**
 * Written from its callers (the card transfer report handlers): the view states of reading one
 * card transfer report or all of them.
 */
sealed class CardTransferReportViewState : ViewState {

    data class CardTransferReportSuccess(val report: CardTransferReportDomainEntity) : CardTransferReportViewState()

    data class CardTransferReportError(val errorMessage: String) : CardTransferReportViewState()

    data class GetAllCardTransferReportSuccess(val reports: List<CardTransferReportDomainEntity>) :
        CardTransferReportViewState()

    data object GetAllCardTransferReportError : CardTransferReportViewState()
}
