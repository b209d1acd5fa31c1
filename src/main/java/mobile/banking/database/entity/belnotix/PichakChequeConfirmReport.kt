/*
 * Stores one cheque confirmation as a Room row in belnotix_cheque_confirm and also flattens it
 * into a Parcel. writeToParcel writes the scalars in constructor order, nests the beneficiary
 * behind a presence flag, and appends the holder list with its own flag and count, so the read
 * side has to follow exactly that sequence.
 */
package mobile.banking.database.entity.belnotix

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import mobile.banking.rest.entity.sayyad.PichakChequeHolderAndSingerEntity
import parcel.ParcelableModelCreator

@Entity(tableName = "belnotix_cheque_confirm")
data class PichakChequeConfirmReport(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val belnotixId: String?,
    val bankCode: String?,
    val chequeStatusStr: String?,
    val serialNo: String?,
    val seriesNo: String?,
    val amount: String?,
    val dueDate: String?,
    val agent: ChequeConfirmBeneficiariesReport?,
    val description: String?,
    val customerNumber: String?,
    @ColumnInfo(name = "cheque_system_date")
    val date: String?,
    @ColumnInfo(name = "cheque_system_time")
    val time: String?,
    @Ignore
    val holders: ArrayList<PichakChequeHolderAndSingerEntity>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(belnotixId)
        dest.writeString(bankCode)
        dest.writeString(chequeStatusStr)
        dest.writeString(serialNo)
        dest.writeString(seriesNo)
        dest.writeString(amount)
        dest.writeString(dueDate)
        // A 1 before the beneficiary's four strings tells the reader they follow; a lone 0 marks
        // null, so a null agent costs one int.
        agent?.let {
            dest.writeInt(1)
            agent.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(description)
        dest.writeString(customerNumber)
        dest.writeString(date)
        dest.writeString(time)

        // Holders are written after the date and time: a 1, the element count, then each
        // holder, or a 0 for null.
        holders?.let {
            // An empty list still writes the 1 and a count of 0, so the reader can tell it apart
            // from a null list.
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableModelCreator(18)
    }
}
