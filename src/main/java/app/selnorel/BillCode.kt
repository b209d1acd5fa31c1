package app.selnorel

/**
 * The bill-id inquiry is loading; set by ActionHandler, read by InquiryBillByIdRoute.
 */
object BillCode : InquiryBillIdEffect
