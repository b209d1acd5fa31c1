package app.vellato

import app.bill.events.BillGeneratorEvent
import app.cache2.ConversionCollector
import billpayment3.BillStructureFlow
import handlers.AmountChangeHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import processors.ValidationResultProcessor
import mobile.banking.viewmodel.isSuccess

class InquiryBillSuspendLambda(
    private val dependencies: InquiryBillDependencies,
    private val request: BillGeneratorEvent
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        // The handler is created before validation so the success path can hand it to the
        // converting collector.
        val amountHandler = AmountChangeHandler(request, 19)

        // Validation runs on the injected dispatcher so blocking work stays off the collector's
        // context; the result is used back on the caller's context.
        val validationResult = withContext(dependencies.coroutineDispatcher) {
            dependencies.inquiryBillValidation.validate(request)
        }

        // The processor sees both the raw validation result and the original request to build the
        // inquiry result.
        val inquiryResult = ValidationResultProcessor(validationResult, request).process()

        // A successful result is replaced by the bill structure flow; anything else is emitted as is.
        if (isSuccess(inquiryResult)) {
            // The repository may itself be null since the dependency is nullable.
            flow(BillStructureFlow(dependencies.repository!!, request.requestEntity))
                .collect(ConversionCollector(flowCollector, amountHandler))
        } else {
            flowCollector.emit(inquiryResult)
        }
    }
}
