/*
 * Holds a customer id and an encrypted session key, both nullable, as a value object whose
 * equality, hash code and text form all use both fields.
 */
package cardkey

class ClientCardKeyRequest(
    val customerId: String?,
    val encryptedSessionKey: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientCardKeyRequest) return false

        if (customerId != other.customerId) return false
        if (encryptedSessionKey != other.encryptedSessionKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = customerId?.hashCode() ?: 0
        // A null field counts as 0, so two requests with both fields null hash to 0 and compare
        // equal.
        result = 31 * result + (encryptedSessionKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClientCardKeyRequestDomainEntity(" +
                "customerId=$customerId, " +
                "encryptedSessionKey=$encryptedSessionKey)"
    }
}
