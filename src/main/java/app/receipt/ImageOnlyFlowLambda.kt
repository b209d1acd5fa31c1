/*
 * Validates a paper-cheque request that carries front and back images and, only when that passes,
 * submits it through the context's service. The validation result, mapped to a DataState, either
 * gates the submission or is the single state emitted.
 */
package app.receipt

import kotlinx.coroutines.withContext
import app.deposit.fetch.FlowOperator
import renlador.SubmitInternalPaperCheque
import draronor.InternalPaperChequeEvent
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.enums.ChequeFormat
import loan.event.DataState
import mapping.CoroutineDispatchers
import mobile.banking.presentation.card.common.CardUtils

internal class ImageOnlyFlowLambda(
    val receiptSubmitEvent:InternalPaperChequeEvent,
    val context:ReceiptZoneContext
) {


    suspend operator fun invoke(flowCollector:FlowCollector<DataState>){

        receiptSubmitEvent.request.run {

            // validation runs on the context's dispatcher
            val checkResult = withContext(context.dispatcher){

                // Both images go into payerInfo, each paired with a label; a null reason gives a
                // null body.
                context.zoneValidation.validate(
                    belnotixId = belnotixId,
                    sourceDepositNumber = acquireDepositNumber,
                    body = reason?.code, payerInfo = listOf(
                        Pair(backChequeImage,"تصویر پشت چک"),
                        Pair(frontChequeImage,"تصویر متن چک")
                    ))

            }
            val validation = CoroutineDispatchers(checkResult, receiptSubmitEvent).map()
            // Only a success state proceeds to submission; any other state goes straight to the
            // collector in the else branch.
            if (CardUtils.isSuccess(validation)) {

                // The submitter is passed as a lambda rather than called here, and the returned
                // flow is collected into a FlowOperator that also holds the outer collector.
                context.service.createMelriLor(
                    request = this@run,
                    type = ChequeFormat.Paper,
                    source = { SubmitInternalPaperCheque(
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
