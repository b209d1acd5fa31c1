package app.cheque.inquiry2

/** The cheque deposit inquiry's state before the inquiry is sent (RenlaDorInquiryViewModel). */
object InquiryInitial : ResultState
