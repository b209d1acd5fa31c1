package mapper

import app.loan.api.LoanRequestCalculateLifeInsuranceRequest
import loan.model.LoanRequestCalculateLifeInsuranceRequestDomainEntity

/**
 * Mapper for the life-insurance calculation request that the DI graph builds and
 * LoanRepositoryImpl holds; CalculateLifeInsuranceContinuation sends the request it maps.
 */
class LoanRequestCalculateLifeInsuranceRequestApiMapper {
    fun toDataModel(entity: LoanRequestCalculateLifeInsuranceRequestDomainEntity): LoanRequestCalculateLifeInsuranceRequest =
        LoanRequestCalculateLifeInsuranceRequest(duration = entity.duration, amount = entity.amount)
}
