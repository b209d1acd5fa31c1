/*
 * Handles one second-PIN OTP request as a flow step: casts the handler's target to
 * CardOtpRepository, requests the OTP with the event's request, maps the result through
 * CardResultMapper with the event and 14, and emits that single DataState.
 */
package card.otp.flow

import common.dispatch.GenericHandler
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.CardResultMapper
import app.wallet.CoroutineDispatchers as CardOtpRepository
import app.network.result.SuspendResultMapper
import app.transfer.state.CustomerCardToCardSecondPinStateEvent
import loan.event.DataState

class OtpRequestFlow(
    private val target: GenericHandler,
    private val event: CustomerCardToCardSecondPinStateEvent
) {

    suspend operator fun invoke(collector: FlowCollector<DataState>) {

        val source = target.target as CardOtpRepository

        val result = source.requestAlvenorOtpV1(event.customerCardToCardSecondPinRequest)

        val mapper: SuspendResultMapper<*> = CardResultMapper(result, event, 14)

        collector.emit(mapper.map() as DataState)

    }
}
