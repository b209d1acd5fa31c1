package app.selnorel

/**
 * The state the bill-id inquiry starts in, before any request.
 */
object InquiryBillInitialState : BillCode
