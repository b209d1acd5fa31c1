package app.receipt2

import app.vellato.InquiryBillDependencies
import app.selnorel.InquiryBillErrorState
import mobile.banking.util.DialogUtil
import app.telvivio.ValidationErrorType
import validationresult.ValidationSuccessType
import app.telvivio.TelviVioResult

/**
 * اعتبارسنجی اطلاعات پرداخت قبض
 */
class ReceiptInfoValidator(
    private val source: InquiryBillDependencies,
    private val request: InquiryBillErrorState
) {
    suspend fun validate(): TelviVioResult =
        with(source.inquiryBillValidation) {
            val req = request.inquiryEvent


            if (DialogUtil.isValidBillPayment(req.billId, req.paymentId)) {
                TelviVioResult(
                    appType = ValidationSuccessType,
                    message = "اطلاعات پرداخت قبض صحیح است."
                )
            } else {
                TelviVioResult(
                    appType = ValidationErrorType,
                    message = "اطلاعات پرداخت قبض صحیح نیست."
                )
            }
        }

}
