package app.billpayment

/**
 * The state of one input field of the bill payment form: its error message (null when valid), a
 * supporting text, whether it is valid, and its input type code.
 */
data class InputFieldState(
    val message: String?,
    val supportingText: String?,
    val isValid: Boolean,
    val inputType: Int,
)
