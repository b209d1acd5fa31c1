/*
 * Carries the six nullable values of a confirm response and lets them travel through an Android
 * Parcel. Equality, hashing and the text form all cover the same six fields, taking date first
 * rather than in constructor order. writeToParcel fixes the order in which anything reading the
 * parcel must take the values back.
 */
package mobile.core.model.transfer.card.tosheba

import android.os.Parcel
import android.os.Parcelable
import app.cheque.TypedParcelCreator
import io.sentry.c

class MellaRelConfirmResponseDomainEntity(

    val referenceNumber: Long?,

    val seqNumber: Long?,

    val date: String?,

    val clientRequestId: String?,

    val transactionDate: String?,

    val encryptedReceipt: String?,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks every property with ==, so two instances whose fields are all null are equal; the
     * fields checked match hashCode's, keeping equal objects on equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is MellaRelConfirmResponseDomainEntity) {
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
        if (encryptedReceipt != other.encryptedReceipt)
            return false
        return true
    }

    /**
     * Folds each field into a 31-based running hash, with 0 for null; with only date = "a" (hash
     * 97), the five later steps give 97 × 31^5, which overflows Int to -1517939649.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (referenceNumber?.hashCode() ?: 0)
        result = 31 * result + (seqNumber?.hashCode() ?: 0)
        result = 31 * result + (transactionDate?.hashCode() ?: 0)
        result = 31 * result + (encryptedReceipt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MellaRelConfirmResponseDomainEntity(date=" + date + ", clientRequestId=" + clientRequestId + ", referenceNumber=" + referenceNumber + ", seqNumber=" + seqNumber + ", transactionDate=" + transactionDate + ", encryptedReceipt=" + encryptedReceipt + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(clientRequestId)
        // A null Long writes only the int 0, while a present one hands dest, 1 and the value to
        // c.r, so a reader must check this leading int before expecting a number.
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
        dest.writeString(encryptedReceipt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MellaRelConfirmResponseDomainEntity> = TypedParcelCreator(9)
    }
}
