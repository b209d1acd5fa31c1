/*
 * Response to a card inquiry with nine nullable fields that Gson fills from the annotated JSON
 * keys. The fields cover notebook and transaction ids, masked and full card numbers, card index,
 * mobile number and reference expiry date. equals compares all nine, hashCode folds them in
 * declaration order with factor 31, and toString lists them for logs.
 */
package zaltano.entity

import com.google.gson.annotations.SerializedName as JsonField

class ZaltanoInquiryCardResponseApiEntity {

    @JsonField("timestamp")
    val timestamp: Long? = null
    @JsonField("clientRequestId")
    val clientRequestId: String? = null
    /**
     * This is an Int read from the key noteBookId, while ZaltanoInquiryCardRequestApiEntity sends
     * a Long under the key notebookId.
     */
    @JsonField("noteBookId")
    val noteBookId : Int? = null
    @JsonField("transactionId")
    val transactionId : String? = null
    @JsonField("maskedPan")
    val maskedPan : String? = null
    @JsonField("cardNumber")
    val cardNumber : String? = null
    @JsonField("cardIndex")
    val cardIndex : String? = null
    @JsonField("mobileNumber")
    val mobileNumber : String? = null
    @JsonField("referenceExpiryDate")
    val referenceExpiryDate : String? = null

    /**
     * Equality takes all nine fields to match. The Int? and Long? fields compare by value through
     * ==, not by identity of their boxes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZaltanoInquiryCardResponseApiEntity) return false

        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false
        if (noteBookId != other.noteBookId) return false
        if (transactionId != other.transactionId) return false
        if (maskedPan != other.maskedPan) return false
        if (cardNumber != other.cardNumber) return false
        if (cardIndex != other.cardIndex) return false
        if (mobileNumber != other.mobileNumber) return false
        if (referenceExpiryDate != other.referenceExpiryDate) return false

        return true
    }

    override fun hashCode(): Int {
        // With nine fields, timestamp's hash ends up multiplied by 31^8, which exceeds the Int
        // range, so wrapping overflow is routine here and still deterministic.
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (noteBookId?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (maskedPan?.hashCode() ?: 0)
        result = 31 * result + (cardNumber?.hashCode() ?: 0)
        result = 31 * result + (cardIndex?.hashCode() ?: 0)
        result = 31 * result + (mobileNumber?.hashCode() ?: 0)
        result = 31 * result + (referenceExpiryDate?.hashCode() ?: 0)
        return result
    }

    /**
     * cardNumber and mobileNumber are appended unmasked, next to maskedPan.
     */
    override fun toString(): String {
        return buildString {
            append("ZaltanoInquiryCardResponseApiEntity(")
            append("timestamp=").append(timestamp).append(", ")
            append("clientRequestId=").append(clientRequestId).append(", ")
            append("noteBookId=").append(noteBookId).append(", ")
            append("transactionId=").append(transactionId).append(", ")
            append("maskedPan=").append(maskedPan).append(", ")
            append("cardNumber=").append(cardNumber).append(", ")
            append("cardIndex=").append(cardIndex).append(", ")
            append("mobileNumber=").append(mobileNumber).append(", ")
            // The label differs from the property name, so log text shows
            // zaltanoCardIndexExpireDate for referenceExpiryDate.
            append("zaltanoCardIndexExpireDate=").append(referenceExpiryDate)
            append(")")
        }
    }

}
