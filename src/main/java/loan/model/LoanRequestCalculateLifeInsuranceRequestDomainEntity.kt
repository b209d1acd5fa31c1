/*
 * Nullable amount and duration fields of a life insurance calculation request.
 */
package loan.model

data class LoanRequestCalculateLifeInsuranceRequestDomainEntity(
    val amount: Long?,
    val duration: Int?
)
