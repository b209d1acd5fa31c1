/*
 * Sends a status change for a loan request: the domain input goes through the repository's mapper
 * into a request DTO, then is posted with freshly built headers to the remote loan service.
 */
package app.loan

import loan.model.LoanRequestChangeStatusRequestDomainEntity
import mobile.banking.data.loan.api.abstraction.LoanWebService

internal class ChangeStatusCall(
    private val repository: LoanRepositoryImpl,
    private val statusInput: LoanRequestChangeStatusRequestDomainEntity,
) {
    suspend operator fun invoke() {
        // The mapper and remote service are read from the same repository so the call below uses
        // them together.
        val (requestDto, serviceCall) = with(repository) {
            Pair(
                loanRequestChangeStatusRequestApiMapper.entityIntoDTO(statusInput),
                remoteService,
            )
        }
        (serviceCall.webService as LoanWebService).changeRequestStatus(serviceCall.buildHeaders(), requestDto)
    }
}
