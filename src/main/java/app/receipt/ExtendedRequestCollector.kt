package app.receipt

import kotlinx.coroutines.withContext
import app.deposit.fetch.FlowOperator
import renlador.SubmitExternalPaperCheque
import draronor.ExternalPaperChequeEvent
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mapping.CoroutineDispatchers
import mobile.banking.enums.ChequeFormat
import mobile.banking.presentation.card.common.CardUtils

class ExtendedRequestCollector(
    private val source: ExternalPaperChequeEvent,
    private val context: ReceiptZoneContext,
) {
    /**
     * Emits either the validation failure state on its own or whatever the deposit flow produces,
     * never both.
     */
    suspend operator fun invoke(collector: FlowCollector<DataState>) {
        // Extract used properties from the event
        val eventRequest = source.request

        // Perform validation on the context's dispatcher
        val checkResult = withContext(context.dispatcher) {
            context.zoneValidation.run {
                // This is null when the request has no reason, and it is passed on as the body (the reason field).
                val sessionId = eventRequest.reason?.code
                val identity = eventRequest.ownerNationalityCode?.value
                // Both cheque images and the nationality code are checked, with no beneficiary
                // code because this is the non-agent path.
                validateByType(
                    typeOfTransfer = eventRequest.ownerType,
                    customerCode = eventRequest.ownerIdentifierCode,
                    belnotixId = eventRequest.belnotixId,
                    sourceDepositNumber = eventRequest.acquireDepositNumber,
                    body = sessionId,
                    payerInfo = listOf(
                        Pair(eventRequest.backChequeImage, "تصویر پشت چک"),
                        Pair(eventRequest.frontChequeImage, "تصویر متن چک"),
                        Pair(identity, "ملیت")
                    )
                )
            }
        }
        val validation = CoroutineDispatchers(checkResult, source).map()

        // Submission starts only after validation has completed and reported success.
        if (CardUtils.isSuccess(validation)) {
            // proceed with submission and forward the results to the collector
            val paymentService = context.service
            // The format is Paper, and the same request feeds both the payload and the submit
            // action.
            context.service.createMelriLor(
                request = eventRequest,
                type = ChequeFormat.Paper,
                source = { SubmitExternalPaperCheque(paymentService, eventRequest)() }
            ).collect(FlowOperator(collector, source, 4, eventRequest.belnotixId))
        } else {
            // validation failed, forward the failure state
            collector.emit(validation)
        }
    }
}
