package mapper

import app.loan.api.LoanRequestChangeStatusRequest
import loan.model.LoanRequestChangeStatusRequestDomainEntity

/**
 * Mapper for the loan request status change that the DI graph builds and LoanRepositoryImpl holds;
 * the change-status call (ChangeStatusCall) sends the request it maps. The status goes by its enum
 * name; the API request takes no comments in its constructor.
 */
class LoanRequestChangeStatusRequestApiMapper {
    fun entityIntoDTO(entity: LoanRequestChangeStatusRequestDomainEntity): LoanRequestChangeStatusRequest =
        LoanRequestChangeStatusRequest(
            serialNumber = entity.serialNumber,
            requestVersion = entity.requestVersion,
            status = entity.status?.name,
        )
}
