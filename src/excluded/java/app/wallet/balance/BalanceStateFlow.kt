package app.wallet.balance

import app.callbacks3.MappingCollector
import app.core.dispatchers.ZoneResultHandler
import app.wallet.requests.BalanceRequestFlow
import app.wallet.requests.NothingFlow
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import loan.event.DataState
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.DomainResult
import app.telvivio.ResultSuccess
import mobile.banking.domain.common.zone.ZonePolicyResult
import wallet.events.WalletBalanceStateEvent
import transfer.ceiling.result.StateEvent

/**
 * Checks the account number first and only starts the balance request when that check passes;
 * otherwise exactly one error state is emitted.
 */
suspend fun FlowCollector<DataState>.balanceStateFlow(
    stateEvent: StateEvent,
    mapper: WalletBalanceMapper
) {
    val event = (stateEvent as WalletBalanceStateEvent)
    val zoneValidationResult = safeApiCall(mapper.defaultDispatcher) {
        if (event.requestDomainEntity.accountNumber.isNullOrEmpty())
            // An empty or null account number is rejected here, before any network call.
            ZonePolicyResult(
                ZonePolicyResultType.Error,
                "خطا در بررسی شماره حساب کیف پول"
            )
        else ZonePolicyResult(
            ZonePolicyResultType.Success,
            "بررسی شماره حساب کیف پول با موفقیت انجام شد"
        )
    }
    val dataState = ZoneResultHandler(zoneValidationResult, stateEvent).getResult()
    dataState.toString()
    if (isSuccess(dataState)) {
        BalanceRequestFlow(mapper.repository, event.requestDomainEntity)
            .runFlows(NothingFlow)
            .collect(MappingCollector(this, event, mapper))
    } else {
        // The message comes from the check result when it returned data, otherwise from the
        // generic error; any other result type makes the cast throw.
        emit(
            mapper.createErrorState(
                stateEvent,
                if (zoneValidationResult is ResultSuccess)
                    zoneValidationResult.data?.message ?: "خطای ناشناخته در بررسی اطلاعات ورودی"
                else (zoneValidationResult as DomainResult.GenericError).errorMessage
            )
        )
    }
}
