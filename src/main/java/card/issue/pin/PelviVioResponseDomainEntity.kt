/*
 * Carries a card number and first PIN, either of which may be null.
 */
package card.issue.pin

data class PelviVioResponseDomainEntity(
    val cardNumber : String?,
    val pin1 : String?,
)
