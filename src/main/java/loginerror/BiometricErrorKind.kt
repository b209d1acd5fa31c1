package loginerror

import loan.event.ErrorTypes
import mobile.banking.util2.DepositInquiryDialogInfo

/** The message kind a biometric login failure shows with (ActionRunnable kind 3): an error. */
val BiometricErrorKind: DepositInquiryDialogInfo get() = ErrorTypes.INSTANCE
