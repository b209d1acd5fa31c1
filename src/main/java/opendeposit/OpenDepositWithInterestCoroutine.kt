package opendeposit

import app.deposit3.OpenDepositWithInterestRequestApiEntity as OpenDepositWithInterestRequest
import app.deposit7.OpenDepositRequest
import deposit.response.OpenDepositResponse

/**
 * Opens an interest-bearing deposit of the form's type and currency (what the data source takes) and
 * returns the reply as it comes (OpenDepositSuccess holds the API entity).
 */
class OpenDepositWithInterestCoroutine(
    private val repository: OpenDepositRepository,
    private val domainEntity: OpenDepositRequest,
) {
    suspend operator fun invoke(): OpenDepositResponse =
        with(repository) {
            val requestApiEntity =
                OpenDepositWithInterestRequest(
                    depositType = domainEntity.depositType?.type?.toString(),
                    currency = domainEntity.currency.isoCode,
                    sourceDeposit = domainEntity.withdrawDeposit,
                    initialBalance = domainEntity.initialBalance,
                    alsaVioForInterest = domainEntity.alsaVioForInterest,
                    branchId = domainEntity.branch?.branchCode?.toLongOrNull(),
                )

            // The amount and interest destination are only sent on this path.
            val apiResponse =
                openDepositApiDataSource.openDepositWithInterest(domainEntity.depositType?.type.toString(), domainEntity.currency.isoCode)

            apiResponse
        }
}
