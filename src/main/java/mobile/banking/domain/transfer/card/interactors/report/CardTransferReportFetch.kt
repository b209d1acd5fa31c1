/*
 * Fetches one card transfer report from the interactor's repository, using the reportId fixed at
 * construction.
 */
package mobile.banking.domain.transfer.card.interactors.report

class CardTransferReportFetch(
    private val interactor: CardTransferReportInteractor,
    private val reportId: String
) {

    suspend operator fun invoke(
    ) = interactor.repository.getCardTransferReport(reportId)

}
