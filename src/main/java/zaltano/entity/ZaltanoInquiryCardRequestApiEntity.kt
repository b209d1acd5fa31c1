/*
 * Request body for a card inquiry carrying a transaction id, card number, card name and notebook
 * id, each optional and written by Gson under its annotated key. The four values are private and
 * set only through the constructor. equals, hashCode and toString all take them in the same order.
 */
package zaltano.entity

import com.google.gson.annotations.SerializedName as JsonField

class ZaltanoInquiryCardRequestApiEntity(
        @JsonField("transactionId") private val transactionId: String? = null,
        @JsonField("cardNumber") private val cardNumber: String? = null,
        @JsonField("cardName") private val cardName: String? = null,
        @JsonField("notebookId") private val notebookId: Long? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZaltanoInquiryCardRequestApiEntity) return false

        if (transactionId != other.transactionId) return false
        if (cardNumber != other.cardNumber) return false
        if (cardName != other.cardName) return false
        if (notebookId != other.notebookId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is multiplied by 31 once for every field after it. For example, if only
        // notebookId is set, to 2, the hash is 2.
        var result = transactionId?.hashCode() ?: 0
        result = 31 * result + (cardNumber?.hashCode() ?: 0)
        result = 31 * result + (cardName?.hashCode() ?: 0)
        result = 31 * result + (notebookId?.hashCode() ?: 0)
        return result
    }

    /**
     * cardNumber is printed as given, so any log of this object shows the full card number.
     */
    override fun toString(): String {
        return buildString {
            append("ZaltanoInquiryCardRequestApiEntity(")
            append("transactionId=").append(transactionId).append(", ")
            append("cardNumber=").append(cardNumber).append(", ")
            append("cardName=").append(cardName).append(", ")
            append("notebookId=").append(notebookId)
            append(")")
        }
    }
}
