package app.callbacks2

import app.dalnodex.ResponseStateMapper
import app.error.model.SealedMarker
import billpayment.PaySpecialOrganizationBillEvent

/**
 * Written from its caller (DepositCollectorStep): turns one repository result of the request
 * [event] into the mapper that makes its screen state; [kind] selects the request.
 * - 19: a special organization's bill payment, mapped as ResponseStateMapper's tag 11 maps it
 *   (the deposit bill payment's BillValidationFlow hands its results on the same way, tag 10).
 */
class EventHandler(val event: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? = when (kind) {
        19 -> ResponseStateMapper(result as SealedMarker, event as PaySpecialOrganizationBillEvent, 11)
        else -> null
    }
}
