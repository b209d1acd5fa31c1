/*
 * Declares the data-layer contract for managing deposits tied to a card: reading a config, reading
 * a report, and adding or removing a deposit, each outcome wrapped in Result. Config, add and
 * remove return a Flow that callers must collect to receive results. The report call instead
 * suspends and returns one Result, so it needs a coroutine. The domain types come from
 * app.evdevia.domain under CardSubsidiary aliases.
 */
package mobile.banking.data.card.managedeposit.repository.abstraction

import kotlinx.coroutines.flow.Flow
import app.evdevia.domain.AddEvdeViaDepositRequestDomainEntity as AddCardSubsidiaryDepositRequestDomainEntity
import app.evdevia.domain.AddEvdeViaDepositResponseDomainEntity as AddCardSubsidiaryDepositResponseDomainEntity
import app.evdevia.domain.EvdeViaDepositConfigResponseDomainEntity as CardSubsidiaryDepositConfigResponseDomainEntity
import app.evdevia.domain.EvdeViaDepositReportRequestDomainEntity as CardSubsidiaryDepositReportRequestDomainEntity
import app.evdevia.domain.EvdeViaDepositReportResponseDomainEntity as CardSubsidiaryDepositReportResponseDomainEntity
import app.evdevia.domain.RemoveEvdeViaDepositRequestDomainEntity as RemoveCardSubsidiaryDepositRequestDomainEntity
import app.evdevia.domain.RemoveEvdeViaDepositResponseDomainEntity as RemoveCardSubsidiaryDepositResponseDomainEntity
import mobile.banking.data.common.api.Result

interface ManageCardDepositRepository {
    /**
     * Takes no input, unlike the other three members, which each take a request entity.
     */
    fun getDrabeZaConfig():
            Flow<Result<CardSubsidiaryDepositConfigResponseDomainEntity>>

    /**
     * Only suspending member, giving a single value rather than a stream.
     */
    suspend fun getDrabeZaReport(
        request: CardSubsidiaryDepositReportRequestDomainEntity
    ): Result<CardSubsidiaryDepositReportResponseDomainEntity>

    fun addEvdeViaDeposit(
        requestDomainEntity: AddCardSubsidiaryDepositRequestDomainEntity
    ): Flow<Result<AddCardSubsidiaryDepositResponseDomainEntity>>

    fun removeEvdeViaDeposit(
        requestDomainEntity: RemoveCardSubsidiaryDepositRequestDomainEntity
    ): Flow<Result<RemoveCardSubsidiaryDepositResponseDomainEntity>>
}
