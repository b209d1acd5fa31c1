/*
 * Sends a deposit-to-deposit inquiry: the call takes the remote client from the repository and
 * forwards the request with the repository's headers. It returns the service response unchanged.
 */
package app.deposit8

import taldetro.TaldeTroRepository
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import wrap.DepositInquiryClient

class DepositToDepositInquiryCall(
    private val repository: TaldeTroRepository,
    private val request: DepositToDepositRequestDomainEntity
) {
    suspend operator fun invoke(): DepositToDepositInquiryResponseDomainEntity {
        // Throws ClassCastException when the repository's API data source is not a
        // DepositInquiryClient.
        val service = (repository.apiDataSource as DepositInquiryClient).value
        val headers = HashMap(repository.getHeaders())
        // The repository's headers (BaseRetrofitRequest.getHeaders) are passed.
        return service.depositToDepositInquiry(headers, request)
    }
}
