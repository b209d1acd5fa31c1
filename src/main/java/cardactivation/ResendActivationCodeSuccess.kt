/*
 * UpdateChequeData subtype carrying the card number, which may be null.
 */
package cardactivation

data class ResendActivationCodeSuccess(val cardNumber: String?) : UpdateChequeData()
