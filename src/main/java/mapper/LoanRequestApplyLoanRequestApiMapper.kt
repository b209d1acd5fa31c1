package mapper

import app.loan.api.LoanRequestApplyLoanRequest
import loan.model.LoanRequestApplyLoanRequest as LoanRequestApplyLoanRequestDomainEntity

/**
 * Mapper for the loan application request that the DI graph builds and LoanRepositoryImpl holds;
 * the apply-loan flow (app/loan/ApplyLoanFlow) sends the request it maps.
 */
class LoanRequestApplyLoanRequestApiMapper {
    fun toDataModel(entity: LoanRequestApplyLoanRequestDomainEntity): LoanRequestApplyLoanRequest =
        LoanRequestApplyLoanRequest(
            amount = entity.amount,
            duration = entity.duration,
            lifeInsurance = entity.lifeInsurance,
            depositToOther = entity.depositToOther,
            depositNumber = entity.depositNumber,
            description = entity.description,
        )
}
