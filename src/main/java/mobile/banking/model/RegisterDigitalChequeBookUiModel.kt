/*
 * Carries a deposit, its page count, IBAN, request identifiers, a date-time text, owners and
 * signers, all nullable, and writes them into an Android Parcel. Strings and lists are written
 * directly, while the Int and Long get a presence marker first, so a reader must consume the
 * fields in this exact sequence.
 */
package mobile.banking.model

import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator
import io.sentry.c

data class RegisterDigitalChequeBookUiModel(
    val depositNumber: String?,
    val pageCount: Int?,
    val iban: String?,
    val coreRequestId: String?,
    val uniqueNumber: Long?,
    val persianRequestDateTime: String?,
    val accountOwners: ArrayList<String>?,
    val signers: ArrayList<String>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterDigitalChequeBookUiModel> = ParcelCreator(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(depositNumber)
            // A 0 marks a missing value, a 1 precedes a present one
            pageCount?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(iban)
            writeString(coreRequestId)
            // The Long goes through c.r with the marker 1 passed in, while the Int above is
            // written inline.
            uniqueNumber?.let { c.r(dest, 1, it) } ?: writeInt(0)
            writeString(persianRequestDateTime)
            // Owners are written before signers; writeStringList keeps each list's null state.
            writeStringList(accountOwners)
            writeStringList(signers)
        }
    }

}
