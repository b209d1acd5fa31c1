/*
 * Holds a card public key, its hash code, a timestamp and a request id.
 */
package mobile.banking.rest.entity

data class CardPublicKeyResponse(
    var timestamp: Long?,
    var clientRequestId: String?,
    var cardPublicKey: String?,
    var cardPublicKeyHashCode: String?
)
