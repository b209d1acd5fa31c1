/*
 * Handles the as-agent digital-cheque request. A validation that includes the agent's national
 * code decides the outcome: only a success state leads to submission as ChequeFormat.Digital
 * through SubmitInternalDigitalChequeAsAgent, and its states reach the caller through
 * FlowOperator.
 */
package app.receipt

import kotlinx.coroutines.withContext
import app.deposit.fetch.FlowOperator
import renlador.SubmitInternalDigitalChequeAsAgent
import draronor.InternalDigitalChequeAsAgentEvent
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.enums.ChequeFormat
import loan.event.DataState
import mapping.CoroutineDispatchers
import mobile.banking.presentation.card.common.CardUtils

internal class TextFlowLambda(
    val receiptSubmitEvent: InternalDigitalChequeAsAgentEvent,
    val context: ReceiptZoneContext
) {


    suspend operator fun invoke(flowCollector: FlowCollector<DataState>) {

        receiptSubmitEvent.request.run {

            // validation runs on the context's dispatcher
            val checkResult = withContext(context.dispatcher) {

                // The single payerInfo entry pairs beneficiaryNationalCode with a label; unlike
                // the paper variants, no images are sent.
                context.zoneValidation.validate(
                    belnotixId = belnotixId,
                    sourceDepositNumber = acquireDepositNumber,
                    body = reason?.code,
                    payerInfo = listOf(
                        Pair(beneficiaryNationalCode, "نماینده"),
                    )

                )

            }
            val validation = CoroutineDispatchers(checkResult, receiptSubmitEvent).map()
            // A non-success state skips the service call entirely and is emitted unchanged below.
            if (CardUtils.isSuccess(validation)) {

                // The FlowOperator arguments match those in the other three handlers: the outer
                // collector, this event, 4 and belnotixId.
                context.service.createMelriLor(
                    request = this@run,
                    type = ChequeFormat.Digital,
                    source = { SubmitInternalDigitalChequeAsAgent(
                        repository = context.service,
                        request = this@run
                    )() }
                ).collect(FlowOperator(flowCollector, receiptSubmitEvent, 4, belnotixId))

            } else {
                flowCollector.emit(validation)
            }

        }
    }
}
