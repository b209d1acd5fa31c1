package app.selnorel

/**
 * A state in which the bill-id inquiry form may be sent (InquiryBillByIdRoute's isFormValid): the start, before
 * any request (InquiryBillInitialState), the inquiry loading (the value BillCode, set by ActionHandler), and a
 * failed inquiry (BillSuccessCode), after which the user corrects the ids and asks again.
 */
interface BillCode : InquiryBillIdEffect {
    /** The bill-id inquiry is loading; set by ActionHandler. */
    companion object : BillCode
}
