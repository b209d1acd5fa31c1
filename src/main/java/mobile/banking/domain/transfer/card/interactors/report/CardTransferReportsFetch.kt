/*
 * Fetches all card transfer reports from the interactor's repository and takes no arguments.
 */
package mobile.banking.domain.transfer.card.interactors.report

class CardTransferReportsFetch(
    private val interactor: CardTransferReportInteractor,
) {

    suspend operator fun invoke(
    ) = interactor.repository.getAllCardTransferReports()

}
