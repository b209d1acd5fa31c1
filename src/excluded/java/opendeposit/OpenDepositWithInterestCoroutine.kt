package opendeposit

import app.deposit3.OpenDepositWithInterestRequestApiEntity as OpenDepositWithInterestRequest
import app.deposit7.OpenDepositRequest
import app.error.model.SealedMarker

/**
 * Builds an interest-bearing deposit request from the domain form and maps the reply.
 */
class OpenDepositWithInterestCoroutine(
    private val repository: OpenDepositRepository,
    private val domainEntity: OpenDepositRequest,
) {
    suspend operator fun invoke(): SealedMarker =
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
                openDepositApiDataSource.openDepositWithInterest(requestApiEntity)

            openDepositResponseMapper.map(apiResponse)
        }
}
