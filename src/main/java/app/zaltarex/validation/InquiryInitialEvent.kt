package app.zaltarex.validation

/**
 * First state of the internet-package inquiry screen.
 */
object InquiryInitialEvent : InquiryEvent
