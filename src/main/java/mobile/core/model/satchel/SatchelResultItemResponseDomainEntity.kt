/*
 * Represents one satchel item as it is passed between Android components: scalar fields, a status,
 * a nested client payload, allowed operations, lists of details, operations and executions, and a
 * read flag. equals and hashCode cover all twenty fields, and list fields compare through their
 * elements' own equals. writeToParcel flattens everything in declaration order and delegates
 * nested entities to their own writeToParcel, which embeds their layouts inline. The CREATOR must
 * read that same sequence back.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator

class SatchelResultItemResponseDomainEntity(
    @JvmField
    val id: Long?,
    val title: String?,
    val creatorNationalCode: String?,
    val depositNumber: String?,
    val amount: Long?,
    val description: String?,
    val definitionName: String?,
    val definitionLabel: String?,
    val expiredDate: String?,
    val createdDate: String?,
    val referenceNumber: String?,
    val status: SatchelStatus?,
    val statusDescription: String?,
    val data: SatchelClientResponseDomainEntity?,
    @JvmField
    val rowVersion: String?,
    val operationsAllowed: SatchelOperationAllowedResponseDomainEntity?,
    val details: List<SatchelDetailResponseDomainEntity>?,
    val operations: List<SatchelOperationResponseDomainEntity>?,
    val executions: List<SatchelExecutionResponseDomainEntity>?,
    val isRead: Boolean?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Because && binds tighter than ||, this reads as identity, or else same type with every field
     * equal. Nested entities and lists compare through their own equals overrides.
     */
    override fun equals(other: Any?) = this === other || other is SatchelResultItemResponseDomainEntity
            && id == other.id
            && title == other.title
            && creatorNationalCode == other.creatorNationalCode
            && depositNumber == other.depositNumber
            && amount == other.amount
            && description == other.description
            && definitionName == other.definitionName
            && definitionLabel == other.definitionLabel
            && expiredDate == other.expiredDate
            && createdDate == other.createdDate
            && referenceNumber == other.referenceNumber
            && status == other.status
            && statusDescription == other.statusDescription
            && data == other.data
            && rowVersion == other.rowVersion
            && operationsAllowed == other.operationsAllowed
            && details == other.details
            && operations == other.operations
            && executions == other.executions
            && isRead == other.isRead

    /**
     * Uses the same 31-multiplier chain as the nested entities, over twenty fields in declaration
     * order. With only isRead = true set, the result is 1231, since every earlier step stays 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (creatorNationalCode?.hashCode() ?: 0)
        result = result * 31 + (depositNumber?.hashCode() ?: 0)
        result = result * 31 + (amount?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (definitionName?.hashCode() ?: 0)
        result = result * 31 + (definitionLabel?.hashCode() ?: 0)
        result = result * 31 + (expiredDate?.hashCode() ?: 0)
        result = result * 31 + (createdDate?.hashCode() ?: 0)
        result = result * 31 + (referenceNumber?.hashCode() ?: 0)
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (statusDescription?.hashCode() ?: 0)
        result = result * 31 + (data?.hashCode() ?: 0)
        result = result * 31 + (rowVersion?.hashCode() ?: 0)
        result = result * 31 + (operationsAllowed?.hashCode() ?: 0)
        result = result * 31 + (details?.hashCode() ?: 0)
        result = result * 31 + (operations?.hashCode() ?: 0)
        result = result * 31 + (executions?.hashCode() ?: 0)
        return result * 31 + (isRead?.hashCode() ?: 0)
    }

    override fun toString() =
        "SatchelResultItemResponseDomainEntity(id=$id, title=$title, creatorNationalCode=$creatorNationalCode, " +
                "depositNumber=$depositNumber, amount=$amount, description=$description, " +
                "definitionName=$definitionName, definitionLabel=$definitionLabel, expiredDate=$expiredDate, " +
                "createdDate=$createdDate, referenceNumber=$referenceNumber, status=$status, " +
                "statusDescription=$statusDescription, data=$data, rowVersion=$rowVersion, " +
                "operationsAllowed=$operationsAllowed, details=$details, operations=$operations, " +
                "executions=$executions, isRead=$isRead)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Nullable values are written as a presence flag followed by the value
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            writeString(title)
            writeString(creatorNationalCode)
            writeString(depositNumber)
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(amount)
            }
            writeString(description)
            writeString(definitionName)
            writeString(definitionLabel)
            writeString(expiredDate)
            writeString(createdDate)
            writeString(referenceNumber)
            // writeParcelable records the status object's class name before its own payload, and a
            // null status writes only a null marker, so no presence flag is added here.
            writeParcelable(status, flags)
            writeString(statusDescription)
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested entity writes into this same Parcel without its class name, so the
                // reader must know the type from its position alone.
                data.writeToParcel(this, flags)
            }
            writeString(rowVersion)
            if (operationsAllowed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                operationsAllowed.writeToParcel(this, flags)
            }
            if (details == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size tells the reader how many detail records follow. An empty list writes
                // flag 1 and size 0, which keeps it distinct from null.
                writeInt(details.size)
                details.forEach { it.writeToParcel(this, flags) }
            }
            if (operations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(operations.size)
                // Operations and executions follow the same layout as details: flag, size, then
                // the elements.
                operations.forEach { it.writeToParcel(this, flags) }
            }
            if (executions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(executions.size)
                executions.forEach { it.writeToParcel(this, flags) }
            }
            if (isRead == null) {
                writeInt(0)
                // Because apply is inline, this returns from writeToParcel itself. A null isRead
                // ends the parcel after its 0 flag, so new fields must go before this check.
                return
            }
            writeInt(1)
            writeInt(if (isRead) 1 else 0)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SatchelResultItemResponseDomainEntity> =
            ParcelCreator(10)
    }
}
