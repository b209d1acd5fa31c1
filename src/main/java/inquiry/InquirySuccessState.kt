package inquiry

/** The settlement checks passed; the route hands the ui model on to the confirm screen. */
object InquirySuccessState : InquiryState
