/*
 * Describes one operation on a satchel item: a numeric operation code with its label, a comment, a
 * date-time string, an agent national code and a document id. Equality and hash cover all six
 * fields, and writeToParcel lays them out in declaration order, with the Int and the Long each
 * preceded by a presence flag.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator

class SatchelOperationResponseDomainEntity(
    val operation: Int?,
    val operationLabel: String?,
    val comment: String?,
    val operationDateTime: String?,
    val agentNationalCode: String?,
    val documentId: Long?
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?) = this === other || other is SatchelOperationResponseDomainEntity
            && operation == other.operation
            && operationLabel == other.operationLabel
            && comment == other.comment
            && operationDateTime == other.operationDateTime
            && agentNationalCode == other.agentNationalCode
            && documentId == other.documentId

    /**
     * Each step multiplies by 31 and adds the next field's hash, or 0 for null. For example,
     * operation = 1 with every other field null gives 31^5 = 28629151. Int arithmetic wraps on
     * overflow.
     */
    override fun hashCode(): Int {
        var result = operation?.hashCode() ?: 0
        result = result * 31 + (operationLabel?.hashCode() ?: 0)
        result = result * 31 + (comment?.hashCode() ?: 0)
        result = result * 31 + (operationDateTime?.hashCode() ?: 0)
        result = result * 31 + (agentNationalCode?.hashCode() ?: 0)
        return result * 31 + (documentId?.hashCode() ?: 0)
    }

    override fun toString() =
        "SatchelOperationResponseDomainEntity(operation=$operation, operationLabel=$operationLabel, " +
                "comment=$comment, operationDateTime=$operationDateTime, " +
                "agentNationalCode=$agentNationalCode, documentId=$documentId)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (operation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(operation)
            }
            writeString(operationLabel)
            writeString(comment)
            writeString(operationDateTime)
            writeString(agentNationalCode)
            if (documentId == null) {
                writeInt(0)
                // Because apply is inline, this returns from writeToParcel itself, so nothing can
                // be appended after documentId without first moving it above this check.
                return
            }
            writeInt(1)
            writeLong(documentId)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SatchelOperationResponseDomainEntity> =
            ParcelCreator(9)
    }
}
