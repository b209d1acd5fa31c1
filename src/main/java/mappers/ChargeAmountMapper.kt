package mappers

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import app.zaltano.provisioning.ResponseMapper
import loan.event.StateEvent
import reportdetails.LoadReportDetails

/**
 * Written from its callers: the bill screens hand it to ViewModelFlow, whose state-mapping
 * collector calls it with each result and maps the result through the mapper it returns. [event]
 * is the request the results answer; [kind] names it: 3 the bill report details' LoadReportDetails,
 * 15 the bill report delete of RenvoLixViewModel, 16 its fetch (app.report2's collect), 20 the special organization's bill structure
 * inquiry.
 */
class ChargeAmountMapper(
    private val event: Any?,
    private val kind: Int,
) : (SealedMarker) -> SuspendResultMapper<*> {

    override fun invoke(result: SealedMarker): SuspendResultMapper<*> = when (kind) {
        3 -> BillReportDetailsResultMapper(result, event as LoadReportDetails)
        15 -> ResponseMapper(result, event as StateEvent, 14)
        16 -> ResponseMapper(result, event as StateEvent, 15)
        20 -> ResponseMapper(result, event as StateEvent, 18)
        else -> throw NoWhenBranchMatchedException()
    }
}
