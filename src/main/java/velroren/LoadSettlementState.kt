package velroren

import app.zaltarex.validation.ZaltaRexValidationStateEvent
import io.sentry.k2_2
import mobile.banking.domain.common.zone.ZonePolicyResult
import zaltarex.ZaltaRexInquiryValidation

/**
 * The internet-package inquiry's check (SettlementDebtFlow): the validation the holder keeps for
 * it (k2_2 tag 18, as inquiryflow.inquiryValidationFlow reads it) run on the request.
 */
internal fun loadSettlementState(request: ZaltaRexValidationStateEvent, holder: k2_2): ZonePolicyResult =
    (holder.d as ZaltaRexInquiryValidation).validate(request)
