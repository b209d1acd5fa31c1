package app.receipt

import kotlinx.coroutines.withContext
import app.deposit.fetch.FlowOperator
import renlador.SubmitExternalDigitalChequeAsAgent
import draronor.ExternalDigitalChequeAsAgentEvent
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mapping.CoroutineDispatchers
import mobile.banking.enums.ChequeFormat
import mobile.banking.presentation.card.common.CardUtils

class MobileRequestCollector(
    private val source: ExternalDigitalChequeAsAgentEvent,
    private val context: ReceiptZoneContext
) {
    /**
     * Emits either the validation failure state on its own or whatever the deposit flow produces,
     * never both.
     */
    suspend operator fun invoke(collector: FlowCollector<DataState>) {
        // Extract used properties from the event
        val request = source.request

        // Perform validation on the context's dispatcher
        val checkResult = withContext(context.dispatcher) {
            context.zoneValidation.run {
                // This is null when the request has no reason, and it is passed on as the body (the reason field).
                val sessionId = request.reason?.code
                val identity = request.ownerNationalityCode?.value
                // The nationality code and the beneficiary code are each paired with a label, so a
                // missing value can be reported by name.
                validateByType(
                    typeOfTransfer = request.ownerType,
                    customerCode = request.ownerIdentifierCode,
                    belnotixId = request.belnotixId,
                    sourceDepositNumber = request.acquireDepositNumber,
                    body = sessionId,
                    payerInfo = listOf(
                        Pair(identity, "ملیت"),
                        Pair(request.beneficiaryNationalCode, "نماینده")
                    )
                )
            }
        }
        val validation = CoroutineDispatchers(checkResult, source).map()

        // Submission starts only after validation has completed and reported success.
        if (CardUtils.isSuccess(validation)) {
            // proceed with submission and forward the results to the collector
            val payments = context.service
            // The same request is both the payload and the submit action's input, so the two
            // cannot drift apart.
            context.service.createMelriLor(
                request = request,
                type = ChequeFormat.Digital,
                source = { SubmitExternalDigitalChequeAsAgent(payments, request)() }
            ).collect(FlowOperator(collector, source, 4, request.belnotixId))
        } else {
            // validation failed, forward the failure state
            collector.emit(validation)
        }
    }
}
