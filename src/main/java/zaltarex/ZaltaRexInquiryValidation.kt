package zaltarex

import app.zaltarex.validation.ZaltaRexValidationStateEvent
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.MobileNumberValidation

/**
 * Checks the internet-package inquiry (the validation io.sentry.k2_2 holds under tag 18) in the
 * order the purchase is checked (app.cache2.ChequeDialogTask): package, then operator, then mobile
 * number; the first failure is the result.
 */
class ZaltaRexInquiryValidation(private val mobileNumberValidation: MobileNumberValidation) {

    fun validate(event: ZaltaRexValidationStateEvent): ZonePolicyResult = when {
        event.zaltaRex == null -> ZonePolicyResult(
            ZonePolicyResultType.Error,
            "\u0628\u0633\u062a\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"
        )
        event.simOperator == null -> ZonePolicyResult(
            ZonePolicyResultType.Error,
            "\u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."
        )
        else -> mobileNumberValidation.validate(event.phoneNumber)
    }
}
