/*
 * Holds a card number and its second PIN, both possibly null.
 */
package card.issue.pin

data class IssueCardSecondPinResponseDomainEntity(
    val cardNumber: String?,
    val pin2: String?
)
