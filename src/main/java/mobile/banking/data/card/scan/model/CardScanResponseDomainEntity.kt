/*
 * Carries the fields of a scanned card between Android components through Parcel. The constructor
 * and writeToParcel share one fixed order of six strings. The three @JvmField properties are
 * exposed to Java as plain fields with no getters.
 */
package mobile.banking.data.card.scan.model

import android.os.Parcel
import android.os.Parcelable

data class CardScanResponseDomainEntity(
    val uniqueId: String,
    val bankName: String?,
    @JvmField
    val cardNumber: String?,
    val cvv2: String?,
    @JvmField
    val persianExpireDate: String?,
    @JvmField
    val iban: String?
) : Parcelable {
    /**
     * The scanned digits the insert-card form joins into its first field (lastFour, then
     * firstFourDigits). Nothing fills them yet; they are not parcelled.
     */
    var lastFour: String = ""
    /**
     * Both var properties sit outside the primary constructor, so equals, hashCode, copy and
     * toString ignore them, and an unparcelled copy starts with empty strings.
     */
    var firstFourDigits: String = ""

    /**
     * uniqueId is read with !!, so a parcel holding null in that slot throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uniqueId)
        dest.writeString(bankName)
        dest.writeString(cardNumber)
        dest.writeString(cvv2)
        dest.writeString(persianExpireDate)
        dest.writeString(iban)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardScanResponseDomainEntity> {
        override fun createFromParcel(parcel: Parcel): CardScanResponseDomainEntity {
            return CardScanResponseDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<CardScanResponseDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
