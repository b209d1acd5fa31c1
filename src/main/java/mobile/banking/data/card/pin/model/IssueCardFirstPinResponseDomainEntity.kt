package mobile.banking.data.card.pin.model

/**
 * The first PIN issued for a card, already decrypted (PelviVioResponseMapper); both fields are
 * nullable, so callers must handle a missing card number or pin.
 */
data class IssueCardFirstPinResponseDomainEntity(
    val cardNumber: String?,
    val pin1: String?
)
