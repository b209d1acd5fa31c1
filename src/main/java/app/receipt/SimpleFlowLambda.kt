/*
 * Validates a digital-cheque request and, on a success state, submits it through the context's
 * service as ChequeFormat.Digital, forwarding each resulting state to the caller's collector.
 * Otherwise only the validation state is emitted.
 */
package app.receipt

import kotlinx.coroutines.withContext
import app.deposit.fetch.FlowOperator
import renlador.SubmitInternalDigitalCheque
import draronor.InternalDigitalChequeEvent
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.enums.ChequeFormat
import loan.event.DataState
import mapping.CoroutineDispatchers
import mobile.banking.presentation.card.common.CardUtils

internal class SimpleFlowLambda(
    val receiptSubmitEvent: InternalDigitalChequeEvent,
    val context: ReceiptZoneContext
) {


    suspend operator fun invoke(flowCollector: FlowCollector<DataState>) {

        // run makes the request's fields reachable by bare name, and this@run refers to the
        // request itself where it is passed on.
        receiptSubmitEvent.request.run {

            // validation runs on the context's dispatcher
            val checkResult = withContext(context.dispatcher) {

                // payerInfo is an empty list here, so only belnotixId, the deposit number and the
                // reason code reach the validator.
                context.zoneValidation.validate(
                    belnotixId = belnotixId,
                    sourceDepositNumber = acquireDepositNumber,
                    body = reason?.code,
                    payerInfo = listOf()

                )

            }
            val validation = CoroutineDispatchers(checkResult, receiptSubmitEvent).map()
            if (CardUtils.isSuccess(validation)) {

                context.service.createMelriLor(
                    request = this@run,
                    type = ChequeFormat.Digital,
                    source = { SubmitInternalDigitalCheque(
                        repository = context.service,
                        request = this@run
                    )() }
                ).collect(FlowOperator(flowCollector, receiptSubmitEvent, 4, belnotixId))

            } else {
                // On this path no service call is made, so the emitted validation state is the
                // only value this invoke sends to the collector.
                flowCollector.emit(validation)
            }

        }
    }
}
