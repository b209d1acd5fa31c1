package opendeposit

import app.error.model.SealedMarker
import app.deposit7.OpenDepositRequest
import deposit.OpenDepositWithoutInterestRequest

/**
 * Builds a deposit request with no amount or interest destination and maps the reply.
 */
class OpenDepositWithoutInterestCoroutine(
    private val repository: OpenDepositRepository,
    private val domainEntity: OpenDepositRequest,
) {
    suspend operator fun invoke(): SealedMarker =
        with(repository) {
            val requestApiEntity =
                OpenDepositWithoutInterestRequest(
                    depositType = domainEntity.depositType?.type?.toString(),
                    currency = domainEntity.currency.isoCode,
                    sourceDeposit = domainEntity.withdrawDeposit,
                    branchId = domainEntity.branch?.branchCode?.toLongOrNull(),
                )
            val apiResponse =
                openDepositApiDataSource.openDepositWithoutInterest(requestApiEntity)

            openDepositResponseMapper.map(apiResponse)
        }
}
