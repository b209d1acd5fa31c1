/*
 * Checks a bill payment's bill id and payment id, and wraps the outcome in a success or error
 * zone-policy result with a fixed message.
 */
package app.receipt2

import app.vellato.InquiryBillDependencies
import app.selnorel.InquiryBillErrorState
import mobile.banking.util.DialogUtil
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResultType.Success as ValidationSuccessType
import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * اعتبارسنجی اطلاعات پرداخت قبض
 */
class ReceiptInfoValidator(
    private val source: InquiryBillDependencies,
    private val request: InquiryBillErrorState
) {
    /**
     * The result depends only on DialogUtil.isBillValid for the request's billId and paymentId; no
     * other field of the request is checked.
     */
    suspend fun validate(): ZonePolicyResult =
        with(source.inquiryBillValidation) {
            val req = request.request


            // Both ids go into one check, so either one being invalid gives the error result.
            if (DialogUtil.isBillValid(req.billId, req.paymentId)) {
                ZonePolicyResult(
                    type = ValidationSuccessType,
                    message = "اطلاعات پرداخت قبض صحیح است."
                )
            } else {
                ZonePolicyResult(
                    type = ZonePolicyResultType.Error,
                    message = "اطلاعات پرداخت قبض صحیح نیست."
                )
            }
        }

}
