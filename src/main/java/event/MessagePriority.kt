package event

import loan.event.ErrorTypes
import mobile.banking.util2.DepositInquiryDialogInfo

/**
 * The message kinds a queued answer is marked with by priority (app.prelogin's empty state): P1 is
 * the first, the error kind, which the screens show and drop first (AuthorizationTypeRoute: "only
 * P1 messages are shown", its ErrorTypes branch).
 */
object MessagePriority {
    @JvmField
    val P1: DepositInquiryDialogInfo = ErrorTypes.INSTANCE
}
