package app.bill.electricity

/**
 * The electricity bill inquiry is loading; set by ActionHandler, read by BillElectricityInquiryRoute.
 */
object PaymentCode : BillElectricityInquiryState
