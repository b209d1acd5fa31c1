/*
 * Runs one wallet balance request as a series of DataState emissions to the collector. First it
 * checks the account number on the mapper's default dispatcher and wraps the verdict as a zone
 * policy result. Only when that result maps to a success does it run NothingFlow and then
 * BalanceRequestFlow, turning each item into a DataState with BalanceFlowHandler. Otherwise it
 * emits a single error state that carries the check's message.
 */
package app.wallet.balance

import app.error.model.SealedMarker
import mapping.CoroutineDispatchers as ZoneResultHandler
import app.wallet.requests.BalanceRequestFlow
import app.wallet.requests.NothingFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.presentation.card.common.CardUtils.isSuccess
import loan.event.DataState
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.DomainResult
import app.telvivio.ResultSuccess
import mobile.banking.domain.common.zone.ZonePolicyResult
import wallet.events.WalletBalanceStateEvent
import transfer.ceiling.result.StateEvent

suspend fun FlowCollector<DataState>.balanceStateFlow(
    stateEvent: StateEvent,
    mapper: WalletBalanceMapper
) {
    // Any event that is not a WalletBalanceStateEvent makes this cast throw ClassCastException.
    val event = (stateEvent as WalletBalanceStateEvent)
    val zoneValidationResult = ResultSuccess(withContext(mapper.defaultDispatcher) {
        // A null or empty account number gives Error and any other value gives Success; for
        // example, "" gives Error and "123" gives Success.
        if (event.requestDomainEntity.accountNumber.isNullOrEmpty())
            ZonePolicyResult(
                ZonePolicyResultType.Error,
                "خطا در بررسی شماره حساب کیف پول"
            )
        else ZonePolicyResult(
            ZonePolicyResultType.Success,
            "بررسی شماره حساب کیف پول با موفقیت انجام شد"
        )
    })
    // The wrapped policy result is mapped to a DataState, which isSuccess then inspects to choose
    // the branch.
    val dataState = ZoneResultHandler(zoneValidationResult, event).map()
    dataState.toString()
    if (isSuccess(dataState)) {
        // The loading marker first, then the balance result, each mapped to the event's state.
        flow { NothingFlow()(this); BalanceRequestFlow(mapper.repository, event.requestDomainEntity)(this) }
            .collect { emit(BalanceFlowHandler(it as SealedMarker, event, mapper).map() as DataState) }
    } else {
        emit(
            mapper.createErrorState(
                stateEvent,
                if (zoneValidationResult is ResultSuccess)
                    (zoneValidationResult.value as ZonePolicyResult?)?.message ?: "خطای ناشناخته در بررسی اطلاعات ورودی"
                else (zoneValidationResult as DomainResult.GenericError).errorMessage
            )
        )
    }
}
