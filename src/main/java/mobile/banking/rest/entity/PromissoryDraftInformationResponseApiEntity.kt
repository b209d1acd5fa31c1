/*
 * Holds the promissory draft details returned by the REST API, with JSON keys mapped by Gson's
 * SerializedName, and lets them be passed between Android components as a Parcel. writeToParcel
 * and CREATOR.createFromParcel must handle the nineteen fields in exactly the same order. The two
 * nullable booleans each take one or two ints, and the amount is written as a serializable.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal

/**
 * Every field is nullable, so a key missing from the JSON or a null written to the parcel comes
 * back as null.
 */
data class PromissoryDraftInformationResponseApiEntity(
    @field:JsonField("issuerType") val issuerType: String?,
    @field:JsonField("issuerNationalNumber") val issuerNationalNumber: String?,
    @field:JsonField("issuerSanaCheck") val issuerSanaCheck: Boolean?,
    @field:JsonField("issuerCellphone") val issuerCellphone: String?,
    @field:JsonField("issuerFullName") val issuerFullName: String?,
    @field:JsonField("issuerAccountNumber") val issuerAccountNumber: String?,
    @field:JsonField("issuerAddress") val issuerAddress: String?,
    @field:JsonField("issuerPostalCode") val issuerPostalCode: String?,
    @field:JsonField("recipientType") val recipientType: String?,
    @field:JsonField("recipientNationalNumber") val recipientNationalNumber: String?,
    @field:JsonField("recipientCellphone") val recipientCellphone: String?,
    @field:JsonField("recipientFullName") val recipientFullName: String?,
    @field:JsonField("paymentPlace") val paymentPlace: String?,
    @field:JsonField("amount") val amount: BigDecimal?,
    @field:JsonField("dueDate") val dueDate: String?,
    @field:JsonField("description") val description: String?,
    @field:JsonField("transferable") val transferable: Boolean?,
    @field:JsonField("clientName") val clientName: String?,
    @field:JsonField("enClientName") val enClientName: String?
) : Parcelable {
    /**
     * Returns 0 because none of the contents are file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * The write order here is the contract with createFromParcel. Reordering or adding a field on
     * only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(issuerType)
        writeString(issuerNationalNumber)
        // Nullable booleans are written as a presence flag followed by the value
        if (issuerSanaCheck == null) {
            // A null value takes one int (0). true takes two ints (1, 1), and false takes two ints
            // (1, 0).
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (issuerSanaCheck) 1 else 0)
        }
        writeString(issuerCellphone)
        writeString(issuerFullName)
        writeString(issuerAccountNumber)
        writeString(issuerAddress)
        writeString(issuerPostalCode)
        writeString(recipientType)
        writeString(recipientNationalNumber)
        writeString(recipientCellphone)
        writeString(recipientFullName)
        writeString(paymentPlace)
        // BigDecimal is Serializable, so the amount keeps its exact scale, and a null amount reads
        // back as null.
        writeSerializable(amount)
        writeString(dueDate)
        writeString(description)
        // Uses the same flag encoding as issuerSanaCheck. The reader tests the flag with != 0
        // instead of == 0, which means the same thing.
        if (transferable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (transferable) 1 else 0)
        }
        writeString(clientName)
        writeString(enClientName)
    }

    /**
     * The companion is named CREATOR so Android can find it as the class's static CREATOR field
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PromissoryDraftInformationResponseApiEntity> {
        /**
         * Kotlin evaluates the constructor arguments left to right, so each read consumes the
         * parcel in the order writeToParcel wrote it. Each boolean's flag int is read before its
         * value.
         */
        override fun createFromParcel(parcel: Parcel): PromissoryDraftInformationResponseApiEntity {
            return PromissoryDraftInformationResponseApiEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, which the framework then fills.
         */
        override fun newArray(size: Int): Array<PromissoryDraftInformationResponseApiEntity?> {
            return arrayOfNulls(size)
        }
    }
}
