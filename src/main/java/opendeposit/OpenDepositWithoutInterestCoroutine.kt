package opendeposit

import deposit.response.OpenDepositResponse
import app.deposit7.OpenDepositRequest
import deposit.OpenDepositWithoutInterestRequest

/**
 * Opens a deposit without interest of the form's type and currency (what the data source takes) and
 * returns the reply as it comes (OpenDepositSuccess holds the API entity).
 */
class OpenDepositWithoutInterestCoroutine(
    private val repository: OpenDepositRepository,
    private val domainEntity: OpenDepositRequest,
) {
    suspend operator fun invoke(): OpenDepositResponse =
        with(repository) {
            val requestApiEntity =
                OpenDepositWithoutInterestRequest(
                    depositType = domainEntity.depositType?.type?.toString(),
                    currency = domainEntity.currency.isoCode,
                    sourceDeposit = domainEntity.withdrawDeposit,
                    branchId = domainEntity.branch?.branchCode?.toLongOrNull(),
                )
            val apiResponse =
                openDepositApiDataSource.openDepositWithoutInterest(domainEntity.depositType?.type.toString(), domainEntity.currency.isoCode)

            apiResponse
        }
}
