/*
 * Gson-mapped response of the deposit-to-digital confirm call, in which every field is nullable
 * and starts as null. Equality, hashing and toString are hand-written over the same thirteen
 * fields, so the class behaves like a data class without being declared as one. Gson fills these
 * val fields through reflection after the default constructor runs, so a null remains only where
 * the JSON key is absent.
 */
package deposit2

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as JsonField

class DepositToDigitalConfirmResponseApiEntity {
    @field:JsonField("timestamp")
    val timestamp: Long? = null

    @field:JsonField("clientRequestId")
    val clientRequestId: String? = null

    @field:JsonField("date")
    val date: String? = null

    @field:JsonField("uiReferenceNumber")
    val uiReferenceNumber: String? = null

    @field:JsonField("sourceDepositNumber")
    val sourceDepositNumber: String? = null

    @field:JsonField("belneLix")
    val belneLix: String? = null

    @field:JsonField("transferAmount")
    val transferAmount: BigDecimal? = null

    @field:JsonField("destinationBankName")
    val destinationBankName: String? = null

    @field:JsonField("remitterName")
    val remitterName: String? = null

    @field:JsonField("beneficiaryName")
    val beneficiaryName: String? = null

    @field:JsonField("purpose")
    val purpose: String? = null

    @field:JsonField("paymentId")
    val paymentId: String? = null

    @field:JsonField("centralBankTransferDetailType")
    val centralBankTransferDetailType: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositToDigitalConfirmResponseApiEntity) return false

        // Fields are compared in declaration order, and the first mismatch returns false. Two
        // nulls count as equal.
        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false
        if (date != other.date) return false
        if (uiReferenceNumber != other.uiReferenceNumber) return false
        if (sourceDepositNumber != other.sourceDepositNumber) return false
        if (belneLix != other.belneLix) return false
        // BigDecimal equality also compares scale, so amounts of 1.0 and 1.00 make two responses
        // unequal.
        if (transferAmount != other.transferAmount) return false
        if (destinationBankName != other.destinationBankName) return false
        if (remitterName != other.remitterName) return false
        if (beneficiaryName != other.beneficiaryName) return false
        if (purpose != other.purpose) return false
        if (paymentId != other.paymentId) return false
        if (centralBankTransferDetailType != other.centralBankTransferDetailType) return false

        return true
    }

    override fun hashCode(): Int {
        // This is the standard 31-multiplier hash, covering the same fields as equals, and each
        // null field adds 0. Example: if only timestamp is set, to 5, the result is 5 times 31 to
        // the twelfth power, wrapped on Int overflow. Any field added to equals must also be added
        // here to keep the two consistent.
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (uiReferenceNumber?.hashCode() ?: 0)
        result = 31 * result + (sourceDepositNumber?.hashCode() ?: 0)
        result = 31 * result + (belneLix?.hashCode() ?: 0)
        result = 31 * result + (transferAmount?.hashCode() ?: 0)
        result = 31 * result + (destinationBankName?.hashCode() ?: 0)
        result = 31 * result + (remitterName?.hashCode() ?: 0)
        result = 31 * result + (beneficiaryName?.hashCode() ?: 0)
        result = 31 * result + (purpose?.hashCode() ?: 0)
        result = 31 * result + (paymentId?.hashCode() ?: 0)
        result = 31 * result + (centralBankTransferDetailType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints all thirteen fields in declaration order, the same set that equals and hashCode
        // use.
        return "DepositToDigitalConfirmResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, date=$date, uiReferenceNumber=$uiReferenceNumber, sourceDepositNumber=$sourceDepositNumber, belneLix=$belneLix, transferAmount=$transferAmount, destinationBankName=$destinationBankName, remitterName=$remitterName, beneficiaryName=$beneficiaryName, purpose=$purpose, paymentId=$paymentId, centralBankTransferDetailType=$centralBankTransferDetailType)"
    }
}
