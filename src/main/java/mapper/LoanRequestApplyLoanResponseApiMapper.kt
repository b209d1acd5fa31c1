package mapper

import app.loan.api.LoanRequestApplyLoanResponse
import app.network.errormapping.PersianDateUtils
import loan.model.LoanRequestApplyLoanResponse as LoanRequestApplyLoanResponseDomainEntity

/**
 * Mapper for the loan application reply that the DI graph builds and LoanRepositoryImpl holds; the
 * apply-loan flow (app/loan/ApplyLoanFlow) maps the reply with it. The timestamp becomes the date
 * text the way the settle reply's does (SettleRequestMapper).
 */
class LoanRequestApplyLoanResponseApiMapper {
    fun toDomainModel(response: LoanRequestApplyLoanResponse): LoanRequestApplyLoanResponseDomainEntity =
        LoanRequestApplyLoanResponseDomainEntity(
            date = response.timestamp?.let { PersianDateUtils.formatTimestamp(it, " ") },
            clientRequestId = response.clientRequestId,
            requestVersion = response.requestVersion,
            serialNumber = response.serialNumber,
        )
}
