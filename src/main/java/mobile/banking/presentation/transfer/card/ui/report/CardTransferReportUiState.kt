package mobile.banking.presentation.transfer.card.ui.report

import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity

/**
 * What the card transfer report screen (CardTransferReportDBActivity.createViewRows) shows: the
 * status button's text and busy mark, and the report's rows once the report is read.
 */
sealed class CardTransferReportUiState {

    /** A request is running; the button is busy. */
    data class Loading(val message: String?) : CardTransferReportUiState()

    /** Nothing is running; the button shows [buttonText]. */
    data class Idle(val buttonText: String?) : CardTransferReportUiState()

    /** The report was read; its rows are drawn from [data]. */
    data class Success(val message: String?, val data: CardTransferReportDomainEntity) : CardTransferReportUiState()

    /** The request failed; the button is free again. */
    data class Error(val message: String?) : CardTransferReportUiState()
}
