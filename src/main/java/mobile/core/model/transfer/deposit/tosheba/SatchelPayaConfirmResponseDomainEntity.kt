/*
 * Holds the outcome of a confirm step and makes it Parcelable so it can travel inside an Android
 * Parcel. The data class keeps its generated equals but replaces hashCode and toString. Both
 * replacements, and writeToParcel, list the fields as timestamp, clientRequestId,
 * lastOperationDoneTime, then the two Booleans, then the three messages. A reader using the
 * DomainEntityCreator-built CREATOR must follow that write order.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.parcel.DomainEntityCreator

data class SatchelPayaConfirmResponseDomainEntity(
    val isAddToSatchelSuccess: Boolean?,
    val isSignDocumentSuccess: Boolean?,
    val timestamp: String?,
    val clientRequestId: String?,
    val lastOperationDoneTime: String?,
    val addToSatchelMessage: String?,
    val signDocumentMessage: String?,
    val referenceNumber: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    // Hashes in the field order, not the constructor order
    override fun hashCode(): Int {
        // The hash covers the same eight properties as the generated equals, so equal instances
        // hash alike. Each step multiplies by 31 and adds the next field's hash, with null adding
        // 0, so an instance with every field null hashes to 0.
        var result = timestamp?.hashCode() ?: 0
        result = result * 31 + (clientRequestId?.hashCode() ?: 0)
        result = result * 31 + (lastOperationDoneTime?.hashCode() ?: 0)
        result = result * 31 + (isAddToSatchelSuccess?.hashCode() ?: 0)
        result = result * 31 + (isSignDocumentSuccess?.hashCode() ?: 0)
        result = result * 31 + (addToSatchelMessage?.hashCode() ?: 0)
        result = result * 31 + (signDocumentMessage?.hashCode() ?: 0)
        result = result * 31 + (referenceNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the fields in the same order hashCode uses rather than the constructor order.
     */
    override fun toString(): String =
        "SatchelPayaConfirmResponseDomainEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, " +
            "lastOperationDoneTime=$lastOperationDoneTime, isAddToSatchelSuccess=$isAddToSatchelSuccess, " +
            "isSignDocumentSuccess=$isSignDocumentSuccess, addToSatchelMessage=$addToSatchelMessage, " +
            "signDocumentMessage=$signDocumentMessage, referenceNumber=$referenceNumber)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null value, 1 a present one
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
        dest.writeString(lastOperationDoneTime)
        // true writes 1 then 1, false writes 1 then 0, and null writes a lone 0, so a reader
        // checks the flag before reading a value.
        val addSuccess = isAddToSatchelSuccess
        if (addSuccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (addSuccess) 1 else 0)
        }
        // The same flag scheme applies here: with both Booleans true these two blocks add the four
        // ints 1, 1, 1, 1.
        val signSuccess = isSignDocumentSuccess
        if (signSuccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (signSuccess) 1 else 0)
        }
        // The three message strings follow the Boolean blocks; writeString accepts null for each.
        dest.writeString(addToSatchelMessage)
        dest.writeString(signDocumentMessage)
        dest.writeString(referenceNumber)
    }

    companion object {
        // Shared creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SatchelPayaConfirmResponseDomainEntity> =
            DomainEntityCreator(23)
    }
}
