package commission

import app.cardissue.IssueCard
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import deposit.list.sync.CardDependencies
import presentation.simcard.ValidationUtils
import mobile.banking.presentation.card.common.CardUtils
import validators.GarreVanBundle
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import mobile.banking.util.BankingUtils
import mapping.CoroutineDispatchers as CardEntityMapper

/**
 * CommissionFlow
 *
 * A coroutine-based [Flow] for new-card issuance.
 *
 * Validates the deposit number of the request (falling back to the commission
 * deposit when the commission is enabled), maps the validation result and, on
 * success, continues with the card dependencies.
 */
fun CommissionFlow(holder: CardDependencies, issueCard: IssueCard): Flow<DataState?> = flow {
    val dispatcher = holder.ioDispatcher as CoroutineDispatcher
    // Validation runs on the holder's IO dispatcher, while emissions stay in the collector's
    // context.
    val validationResult = withContext(dispatcher) {
        val bundle   = holder.validation as GarreVanBundle
        val request  = issueCard.issueNewCardRequestDomainEntity
        val policy   = bundle.depositNumberValidation

        // The request's deposit number is checked as a neutral deposit first; the commission
        // deposit is only tried when that check fails.
        var result: ZonePolicyResult =
            policy.validateDeposit(request.depositNumber, DestinationType.NeutralDeposit)

        if (!ValidationUtils.hasError(result)) {
            // Fall back to the commission deposit when the commission is enabled
            val commissionEnabled =
                BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.newCardIssueCommissionEnabled ?: false
            if (commissionEnabled) {
                result = policy.validateDeposit(request.commissionDepositNumber, DestinationType.CommissionDeposit)
            }
            // A disabled commission or a failed commission check ends as a P1 error with an empty
            // message, dropping the earlier validation message.
            if (!commissionEnabled || !ValidationUtils.hasError(result)) {
                result = ZonePolicyResult(ZonePolicyResultType.Success, "")
            }
        }
        result
    }

    val cardEntityDataState = CardEntityMapper(validationResult, issueCard).map()

    // A non-success mapped state is emitted and ends the flow, so deposits are never refreshed
    // after a failed validation.
    if (!CardUtils.isSuccess(cardEntityDataState)) {
        emit(cardEntityDataState); return@flow
    }

    emit(CardDependencies.refreshDeposits(holder, issueCard))
}
