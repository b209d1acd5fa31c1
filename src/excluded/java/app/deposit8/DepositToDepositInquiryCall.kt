package app.deposit8

import app.deposit.transfer.TaldeTroRepository
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import transferapi.DepositInquiryClient

class DepositToDepositInquiryCall(
    private val repository: TaldeTroRepository,
    private val request: DepositToDepositRequestDomainEntity
) {
    suspend operator fun invoke(): DepositToDepositInquiryResponseDomainEntity {
        // The cast throws ClassCastException unless apiDataSource is a DepositInquiryClient.
        val service = (repository.apiDataSource as DepositInquiryClient).service
        val headers = repository.requestMap()
        // The repository's request map is passed as headers.
        return service.inquireDepositToDeposit(headers, request)
    }
}
