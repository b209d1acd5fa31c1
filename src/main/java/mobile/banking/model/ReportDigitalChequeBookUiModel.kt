/*
 * Holds the outcome of a cheque book request (status, count, codes, deposit, type, date text, an
 * online-flow flag and a tracking code, all nullable) and writes it to an Android Parcel in
 * declaration order. Nullable Int, Long and Boolean values get a leading presence int, while
 * strings rely on writeString's own null handling. CREATOR in the companion rebuilds the object
 * from that layout.
 */
package mobile.banking.model

import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator
import io.sentry.c

data class ReportDigitalChequeBookUiModel(
    val status: Int?,
    val statusDescription: String?,
    val chequeBookCount: String?,
    val uniqueNumber: Long?,
    val requestCode: String?,
    val depositNumber: String?,
    val chequeType: Int?,
    val chequeBookTypeDescription: String?,
    val persianDateAndTime: String?,
    val isOnlineFlow: Boolean?,
    val trackingCode: String?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportDigitalChequeBookUiModel> = ParcelCreator(2)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A 0 marks a missing value, a 1 precedes a present one
            status?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(statusDescription)
            // chequeBookCount is a String, so it goes through writeString rather than as a number.
            writeString(chequeBookCount)
            uniqueNumber?.let { c.r(dest, 1, it) } ?: writeInt(0)
            writeString(requestCode)
            writeString(depositNumber)
            // chequeType follows the same marker scheme as status.
            chequeType?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(chequeBookTypeDescription)
            writeString(persianDateAndTime)
            // The Boolean needs two ints when present: true writes 1, 1; false writes 1, 0; null
            // writes just 0.
            isOnlineFlow?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            // trackingCode is the last field, so it ends the parcel layout.
            writeString(trackingCode)
        }
    }

}
