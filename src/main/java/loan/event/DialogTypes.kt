package loan.event

import mobile.banking.util2.DepositInquiryDialogInfo

/**
 * The message type of a dialog that tells the user a notice (the login's fingerprint-disabled
 * hint): the info type.
 */
@get:JvmName("getDialogTypes")
val DialogTypes: DepositInquiryDialogInfo get() = InfoStatus.INSTANCE
