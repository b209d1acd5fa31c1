package mobile.banking.database.entity.chakad

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import parcel.ParcelableModelCreator
import java.math.BigDecimal

@Entity(tableName = "digital_cheque_issue")
data class DigitalChequeIssueModelReport(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val customerNumber: String,
    @ColumnInfo(name = "cheque_system_date")
    val date: String?,
    @ColumnInfo(name = "cheque_system_time")
    val time: String?,
    val depositNumber: String?,
    val belnotixId: String?,
    val chequeSerialNumber: String?,
    val chequeSeriesNumber: String?,
    val amount: BigDecimal?,
    val dueDate: String?,
    val toIban: String?,
    val reason: String?,
    val receivers: ArrayList<DigitalChequeReceiversModel>?,
    val signers: ArrayList<DigitalChequeSignersModel>?,
    val description : String?,
) : Parcelable {
    override fun describeContents() = 0


    /**
     * The write order is the wire format, so a matching reader must consume fields in exactly this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(customerNumber)
        dest.writeString(date)
        dest.writeString(time)
        dest.writeString(depositNumber)
        dest.writeString(belnotixId)
        dest.writeString(chequeSerialNumber)
        dest.writeString(chequeSeriesNumber)
        // The amount goes as a serialized object, not a string, so a null amount is written
        // through the same call.
        dest.writeSerializable(amount)
        dest.writeString(dueDate)
        dest.writeString(toIban)
        dest.writeString(reason)
        // A 1 marks a present list, then the element count, then each receiver back to back;
        // a 0 marks a null list. An empty list writes the 1 and a count of 0.
        receivers?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
        // Signers use the same layout: a 1, the count and the elements, or a 0 for null.
        signers?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
        // The description comes last, after both lists, so adding fields before it shifts
        // everything a reader expects.
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableModelCreator(8)
    }
}
