/*
 * Holds the result of an inquiry, with seven nullable fields that all default to null, so it can
 * be built empty or with only some values. Equality, hashing and toString cover the same seven
 * fields, starting from date. writeToParcel writes them in a fixed order, with a leading int
 * before each Long.
 */
package mobile.core.model.transfer.card.tosheba

import kotlinx.serialization.Serializable as ParcelizeAnnotation
import android.os.Parcel
import android.os.Parcelable
import app.cheque.TypedParcelCreator
import io.sentry.c

/**
 * The annotation is kotlinx.serialization's Serializable under another name, so it marks the class
 * for kotlinx serialization; Parcel support comes only from the hand-written methods below.
 */
@ParcelizeAnnotation
class MellaRelInquiryResponseDomainEntity(

    val referenceNumber: Long? = null,

    val seqNumber: Long? = null,

    val date: String? = null,

    val clientRequestId: String? = null,

    val transactionDate: String? = null,

    val transferId: String? = null,

    val receiverName: String? = null,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every one of the seven fields must match; the first difference found ends the check with
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is MellaRelInquiryResponseDomainEntity) {
            return false
        }
        if (date != other.date)
            return false
        if (clientRequestId != other.clientRequestId)
            return false
        if (referenceNumber != other.referenceNumber)
            return false
        if (seqNumber != other.seqNumber)
            return false
        if (transactionDate != other.transactionDate)
            return false
        if (transferId != other.transferId)
            return false
        if (receiverName != other.receiverName)
            return false
        return true
    }

    /**
     * Null fields count as 0, so an instance built with no arguments hashes to 0, as does any
     * other instance whose fields are all null.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (referenceNumber?.hashCode() ?: 0)
        result = 31 * result + (seqNumber?.hashCode() ?: 0)
        result = 31 * result + (transactionDate?.hashCode() ?: 0)
        result = 31 * result + (transferId?.hashCode() ?: 0)
        result = 31 * result + (receiverName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MellaRelInquiryResponseDomainEntity(date=" + date + ", clientRequestId=" + clientRequestId + ", referenceNumber=" + referenceNumber + ", seqNumber=" + seqNumber + ", transactionDate=" + transactionDate + ", transferId=" + transferId + ", receiverName=" + receiverName + ")"
    }

    /**
     * Uses the same order as the confirm response, with transferId and receiverName added in place
     * of encryptedReceipt; a reader has to follow this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(clientRequestId)
        // A null value leaves just the int 0 in the parcel; otherwise the parcel, 1 and the value
        // are passed to c.r.
        if (referenceNumber == null) {
            dest.writeInt(0)
        } else {
            c.r(dest, 1, referenceNumber)
        }
        if (seqNumber == null) {
            dest.writeInt(0)
        } else {
            c.r(dest, 1, seqNumber)
        }
        dest.writeString(transactionDate)
        dest.writeString(transferId)
        dest.writeString(receiverName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MellaRelInquiryResponseDomainEntity> = TypedParcelCreator(10)

    }
}
