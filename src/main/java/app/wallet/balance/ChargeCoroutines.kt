package app.wallet.balance

import app.callbacks3.MappingCollector
import app.session.api.ChequeRequestMarker
import app.wallet.CoroutineDispatchers
import app.wallet.requests.ChargeRequestFlow as WalletChargeSource
import input.validation.AmountValidator
import input.validation.DepositValidator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.flow.StateMappingCollector
import wallet.events.WalletChargeConfirmStateEvent
import wallet.events.WalletChargeInquiryStateEvent
import wallet.invoice.validation.DepositAmountValidator

/**
 * Written from its caller (app.compose.screens.ChargeInquiryRequestAction, the wallet charge
 * inquiry's send): the inquiry's flow body over the view model's wallet holder. It checks the
 * deposit number and the amount as ChargeStateFlow does (its resolver reads the validators from
 * primary and the dispatcher from secondary) and emits the one DataState.
 */
class ChargeInquiryCoroutine(
    private val dispatchers: CoroutineDispatchers,
    private val request: WalletChargeInquiryStateEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<DataState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataState>) {
        val source = ChequeRequestMarker(0, DepositAmountValidator(DepositValidator(), AmountValidator()), dispatchers.ioDispatcher)
        ChargeStateFlow(source, request).invoke(collector)
    }
}

/**
 * Written from its caller (app.compose.screens.ChargeConfirmAction, the wallet charge confirm):
 * the confirm's flow body over the view model's wallet holder, as ChargeRequestLauncher and
 * ChargeRequestFlow run it: the charge call's result goes through StateMappingCollector (code 12)
 * and then MappingCollector (code 24).
 */
class ChargeConfirmCoroutine(
    private val dispatchers: CoroutineDispatchers,
    private val request: WalletChargeConfirmStateEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        flow<Any?> {
            flow<Any?> { WalletChargeSource(dispatchers, request.requestDomainEntity).invoke(this) }
                .collect(StateMappingCollector(this, request, 12))
        }.collect(MappingCollector(collector, 24))
    }
}
