/*
 * Fetches the open-deposit configuration from the repository's API data source and turns both
 * deposit lists into DepositOption items, each flagged with whether it earns interest. The two
 * lists are returned together as DepositOptions.
 */
package opendeposit

import option.DepositOption
import option.DepositOptions

class OpenDepositConfigCoroutine(private val repository: OpenDepositRepository) {
    suspend operator fun invoke(): DepositOptions =
        with(repository) {
            val apiEntity =
                openDepositApiDataSource.getOpenDepositConfig()

            // When configs is null, both result lists are null rather than empty; a single missing
            // list gives null only for that side.
            val neoConfigs = apiEntity.configs

            // All fields are copied unchanged except withInterest, which is true here and false
            // for the second list.
            val withInterestOptions =
                neoConfigs?.withInterestDeposits?.map { item ->
                    DepositOption(
                        type = item.type,
                        name = item.name,
                        withInterest = true,
                        depositType = item.depositType,
                        minAmount = item.minAmount?.toLong(),
                        interestPeriod = item.interestPeriod,
                    )
                }

            val withoutInterestOptions =
                neoConfigs?.withoutInterestDeposits?.map { item ->
                    DepositOption(
                        type = item.type,
                        name = item.name,
                        withInterest = false,
                        depositType = item.depositType,
                        minAmount = item.minAmount?.toLong(),
                        interestPeriod = item.interestPeriod,
                    )
                }

            DepositOptions(
                withInterestDeposits = withInterestOptions,
                withoutInterestDeposits = withoutInterestOptions,
            )
        }
}
