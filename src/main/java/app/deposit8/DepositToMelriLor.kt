/*
 * Builds a cold Flow that runs DepositToGarreVanFlow on Dispatchers.IO, which checks the OTP only
 * when a second factor is required. Its result is mapped to a DataState tagged with the
 * deposit-to-deposit confirm event. A failed state is emitted and ends the flow. Otherwise the
 * only emission is the gateway's depositToDeposit state.
 */
package app.deposit8

import taldetro.TaldeTroRepository as DepositGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import mapping.CoroutineDispatchers
import mobile.banking.presentation.card.common.CardUtils
import app.transfer.events.TransferConfirmEvent
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity

class DepositToMelriLor(
    private val owner: DepositGateway,
    private val request: DepositToDepositRequestDomainEntity
) {

    operator fun invoke(): Flow<DataState> = flow {
        val event = TransferConfirmEvent.DEPOSIT_TO_DEPOSIT
        if (request.currencyIsoCode == null) {
            // A missing currency code is written into the request object itself, before validation
            // and submission read it.
            request.currencyIsoCode = "364"
        }

        val validation = withContext(kotlinx.coroutines.Dispatchers.IO) {
            DepositToGarreVanFlow(owner, request).invoke()
        }.let { CoroutineDispatchers(it, event).map() }

        if (!CardUtils.isSuccess(validation)) {
            emit(validation)
            return@flow
        }

        val state = owner.depositToDeposit(request, event)
        emit(state)
    }

}
