package handlers

import app.error.model.SealedMarker
import app.zaltano.provisioning.ResponseMapper
import loan.event.StateEvent

/**
 * Written from its caller (app.vellato.InquiryBillSuspendLambda, whose ConversionCollector calls it
 * with each result and maps the result through the mapper it returns), as mappers.ChargeAmountMapper
 * does for the bill structure inquiry: [kind] 19 is the special organization's bill generator
 * inquiry, whose answer ResponseMapper kind 17 maps (BillGeneratorInquirySuccess).
 */
class AmountChangeHandler(
    private val event: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? = when (kind) {
        19 -> ResponseMapper(result as SealedMarker, event as StateEvent, 17)
        else -> throw NoWhenBranchMatchedException()
    }
}
