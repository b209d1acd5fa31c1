/*
 * Names the card and the deposit to remove, and Gson writes them under cardNumber and
 * depositNumber. Both values are private and optional, and equals and hashCode use both, so with
 * both null the hash is 0 and any two such requests are equal.
 */
package app.evdevia

import com.google.gson.annotations.SerializedName as b_2

class RemoveEvdeViaDepositRequestApiEntity(
    @b_2("cardNumber")
    private val cardNumber: String? = null,
    @b_2("depositNumber")
    private val depositNumber: String? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveEvdeViaDepositRequestApiEntity) return false

        if (cardNumber != other.cardNumber) return false
        if (depositNumber != other.depositNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardNumber?.hashCode() ?: 0
        result = 31 * result + (depositNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("RemoveEvdeViaDepositRequestApiEntity(")
        append("cardNumber=").append(cardNumber).append(", ")
        append("depositNumber=").append(depositNumber).append(")")
    }
}
