/*
 * Carries response data for a deposit transfer: ids, the source and cydeRex numbers, owner name,
 * amount, transaction date and a UI reference number. hashCode, toString and writeToParcel all
 * visit the properties in one shared order that differs from the constructor. The generated equals
 * still compares all nine properties, so hash and equality stay consistent.
 */
package mobile.core.model.transfer.deposit.todeposit

import android.os.Parcel
import android.os.Parcelable
import app.cheque.TypedParcelCreator

data class DepositToDraroNorResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val sourceDepositNumber: String?,
    val id: Long?,
    val amount: Long?,
    val cydeRexNumber: String?,
    val cydeRexOwnerName: String?,
    val transactionDate: String?,
    val uiReferenceNumber: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositToDraroNorResponseDomainEntity> = TypedParcelCreator(16)
    }

    // Hash and text follow the parcel order, not the constructor order
    override fun hashCode(): Int {
        // A null field contributes 0 at its step. Reordering these lines changes the hash values
        // but not their agreement with equals.
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (sourceDepositNumber?.hashCode() ?: 0)
        result = 31 * result + (cydeRexNumber?.hashCode() ?: 0)
        result = 31 * result + (cydeRexOwnerName?.hashCode() ?: 0)
        result = 31 * result + (transactionDate?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (uiReferenceNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DepositToDraroNorResponseDomainEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, " +
            "id=$id, sourceDepositNumber=$sourceDepositNumber, cydeRexNumber=$cydeRexNumber, " +
            "cydeRexOwnerName=$cydeRexOwnerName, transactionDate=$transactionDate, " +
            "amount=$amount, uiReferenceNumber=$uiReferenceNumber)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
        // id is a nullable Long: 42 is written as int 1 then long 42, and null as a single int 0.
        // amount below uses the same scheme.
        if (id != null) {
            dest.writeInt(1)
            dest.writeLong(id)
        } else dest.writeInt(0)
        dest.writeString(sourceDepositNumber)
        dest.writeString(cydeRexNumber)
        dest.writeString(cydeRexOwnerName)
        dest.writeString(transactionDate)
        if (amount != null) {
            dest.writeInt(1)
            dest.writeLong(amount)
        } else dest.writeInt(0)
        dest.writeString(uiReferenceNumber)
    }
}
