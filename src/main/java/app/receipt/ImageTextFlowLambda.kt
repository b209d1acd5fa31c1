/*
 * Handles the as-agent variant of the paper-cheque request. It validates the request, including
 * the agent's national code, and only on a success state submits it through the context's service,
 * streaming states into the caller's collector. Any other validation state is emitted instead.
 */
package app.receipt

import kotlinx.coroutines.withContext
import app.deposit.fetch.FlowOperator
import renlador.SubmitInternalPaperChequeAsAgent
import draronor.InternalPaperChequeAsAgentEvent
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.enums.ChequeFormat
import loan.event.DataState
import mapping.CoroutineDispatchers
import mobile.banking.presentation.card.common.CardUtils

internal class ImageTextFlowLambda(
    val receiptSubmitEvent:InternalPaperChequeAsAgentEvent,
    val context:ReceiptZoneContext
) {


    suspend operator fun invoke(flowCollector:FlowCollector<DataState>){

        receiptSubmitEvent.request.run {

            // validation runs on the context's dispatcher
            val checkResult = withContext(context.dispatcher){

                // payerInfo holds three labelled entries: both cheque images and
                // beneficiaryNationalCode, one more item than the image-only path sends.
                context.zoneValidation.validate(
                    belnotixId = belnotixId, 
                    sourceDepositNumber = acquireDepositNumber,
                    body = reason?.code, payerInfo = listOf(
                        Pair(backChequeImage,"تصویر پشت چک"),
                        Pair(frontChequeImage,"تصویر متن چک"),
                        Pair(beneficiaryNationalCode,"نماینده")
                    ))

            }
            // checkResult and the event are combined here into the DataState that both the branch
            // test and the else emit use.
            val validation = CoroutineDispatchers(checkResult, receiptSubmitEvent).map()
            if (CardUtils.isSuccess(validation)) {

                // The format stays Paper and only the submitter differs;
                // SubmitInternalPaperChequeAsAgent is built fresh inside the lambda each time the
                // lambda is invoked.
                context.service.createMelriLor(
                    request = this@run,
                    type = ChequeFormat.Paper,
                    source = { SubmitInternalPaperChequeAsAgent(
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
