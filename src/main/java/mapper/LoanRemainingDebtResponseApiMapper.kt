package mapper

import app.loan.api.LoanDebtResponse
import mobile.core.model.loan.LoanRemainingDebtResponseDomainEntity

/**
 * Mapper for the loan remaining-debt reply that the DI graph builds and LoanRepositoryImpl holds;
 * the remaining-debt fetch (RemainingDebtFetcher) maps the reply with it, amounts as whole rials.
 */
class LoanRemainingDebtResponseApiMapper {
    fun LoanDebtResponse.toLoanRemainingDebtResponseDomainEntity(): LoanRemainingDebtResponseDomainEntity =
        LoanRemainingDebtResponseDomainEntity(
            remainingPenalty = remainingPenalty?.toLong(),
            discount = discount?.toLong(),
            totalDebtAmount = totalDebtAmount?.toLong(),
            remainingSettleAmount = remainingSettleAmount?.toLong(),
            remainingAmountToCurrentDate = remainingAmountToCurrentDate?.toLong(),
        )
}
