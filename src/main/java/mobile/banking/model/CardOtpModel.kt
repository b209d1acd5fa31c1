/*
 * Describes one card as delivered in JSON (number, holder, linked deposits, third-password status
 * and several code/description state pairs) and writes it into an Android Parcel. The Gson
 * SerializedName annotation, imported under the alias JsonField, ties each property to a JSON key
 * equal to its own name. writeToParcel emits the properties strictly in declaration order, and the
 * companion's CREATOR is what the framework uses to rebuild the object, so both sides depend on
 * that sequence.
 */
package mobile.banking.model

import android.os.Parcel
import android.os.Parcelable
import app.banking.model.ParcelCreator
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only pin2ValidationType is a var, so it is the one property that can change after construction;
 * as a data class, equals and hashCode use its current value.
 */
data class CardOtpModel(
    @JsonField("cardNumber")
    val cardNumber: String,

    @JsonField("holderName")
    val holderName: String?,

    @JsonField("holderNumber")
    val holderNumber: String?,

    @JsonField("issuer")
    val issuer: String?,

    @JsonField("relatedDeposit")
    val relatedDeposit: String?,

    @JsonField("outerValue")
    val outerValue: String?,

    @JsonField("mainDepositNumber")
    val mainDepositNumber: String?,

    @JsonField("subsidiaryAccountNumbers")
    val subsidiaryAccountNumbers: ArrayList<String>?,

    @JsonField("hasThirdPassword")
    val hasThirdPassword: Boolean,

    @JsonField("thirdPasswordExpireDate")
    val thirdPasswordExpireDate: String?,

    @JsonField("creditCardType")
    val creditCardType: Int,

    @JsonField("type")
    val type: String,

    @JsonField("typeDescription")
    val typeDescription: String?,

    @JsonField("pin1ValidationType")
    val pin1ValidationType: Int,

    @JsonField("pin1ValidationTypeDescription")
    val pin1ValidationTypeDescription: String?,

    @JsonField("pin2ValidationType")
    var pin2ValidationType: Int,

    @JsonField("pin2ValidationTypeDescription")
    val pin2ValidationTypeDescription: String?,

    @JsonField("state")
    val state: String,

    @JsonField("stateDescription")
    val stateDescription: String?,

    @JsonField("pin2State")
    val pin2State: String,

    @JsonField("pin2StateDescription")
    val pin2StateDescription: String?,

    @JsonField("cardState")
    val cardState: Int,

    @JsonField("cardStateDescription")
    val cardStateDescription: String?,

    @JsonField("physicalCardState")
    val physicalCardState: Int,

    @JsonField("physicalCardStateDescription")
    val physicalCardStateDescription: String?,
) : Parcelable {
    // Returns 0 because no property carries a file descriptor.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Strings, nullable or not, go through writeString, which records null itself, so no
            // separate presence marker is written.
            writeString(cardNumber)
            writeString(holderName)
            writeString(holderNumber)
            writeString(issuer)
            writeString(relatedDeposit)
            writeString(outerValue)
            writeString(mainDepositNumber)
            // writeStringList writes a length before the items and keeps a null list distinct from
            // an empty one.
            writeStringList(subsidiaryAccountNumbers)
            // The flag is stored as an int; e.g. hasThirdPassword = false writes 0, true writes 1.
            writeInt(if (hasThirdPassword) 1 else 0)
            writeString(thirdPasswordExpireDate)
            // creditCardType and the other Int properties are non-null, so they are written bare
            // without a marker.
            writeInt(creditCardType)
            writeString(type)
            writeString(typeDescription)
            writeInt(pin1ValidationType)
            writeString(pin1ValidationTypeDescription)
            // pin2ValidationType is written with whatever value it holds at the moment of
            // parcelling, since it is mutable.
            writeInt(pin2ValidationType)
            writeString(pin2ValidationTypeDescription)
            writeString(state)
            writeString(stateDescription)
            writeString(pin2State)
            writeString(pin2StateDescription)
            writeInt(cardState)
            writeString(cardStateDescription)
            writeInt(physicalCardState)
            writeString(physicalCardStateDescription)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOtpModel> = ParcelCreator(0)
    }
}
