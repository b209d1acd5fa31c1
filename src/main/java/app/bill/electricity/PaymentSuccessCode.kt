package app.bill.electricity

/**
 * The electricity bill inquiry failed (error reply or network failure); set by ActionHandler.
 */
object PaymentSuccessCode : BillElectricityInquiryState
