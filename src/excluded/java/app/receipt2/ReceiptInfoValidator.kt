package app.receipt2

import app.vellato.InquiryBillDependencies
import app.selnorel.InquiryBillErrorState
import mobile.banking.util.DialogUtil
import app.telvivio.ValidationErrorType
import app.telvivio.DepositErrorKind as ValidationSuccessType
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
                    resultType = ValidationSuccessType,
                    message = "اطلاعات پرداخت قبض صحیح است."
                )
            } else {
                TelviVioResult(
                    resultType = ValidationErrorType,
                    message = "اطلاعات پرداخت قبض صحیح نیست."
                )
            }
        }

}
