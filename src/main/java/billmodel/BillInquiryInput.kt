package billmodel

/** What the bill-list inquiry is asked with (SelnoRelFunction): the inquiry type and its parameter. */
data class BillInquiryInput(
    val type: String?,
    val parameter: String?,
)
