package issuecard

/**
 * The issue-card print request form (InvoiceScreenLambda kinds 1/2): the three values its three
 * fields edit. Written from that caller; the fields' meaning is told nowhere, so they are kept by order.
 */
data class DeliveryRequestState(
    val firstValue: String = "",
    val secondValue: String = "",
    val thirdValue: String = "",
)
