package app.bill.electricity

/**
 * The state the electricity bill inquiry starts in, before any request.
 */
object BillElectricityInquiryInitialState : BillElectricityInquiryState
