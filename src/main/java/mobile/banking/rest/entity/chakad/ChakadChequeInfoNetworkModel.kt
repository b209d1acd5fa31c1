/*
 * Holds one cheque's details as a data class that Gson can fill from JSON and that can be passed
 * between Android components as a Parcelable. writeToParcel and the private Parcel constructor are
 * a matched pair: fields are written and read back in one fixed order, and nullable numbers,
 * booleans and nested models carry a presence flag before them. Android rebuilds instances through
 * the CREATOR companion, which calls that constructor. seriesAndSerial joins two of the fields
 * into one string.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonField

import mobile.banking.rest.entity.common.BankNetworkModel
import mobile.banking.rest.entity.common.BranchNetworkModel
import mobile.banking.rest.entity.common.CurrencyNetworkModel
import mobile.banking.util.AppUtils
import kotlinx.parcelize.parcelableCreator

data class ChakadChequeInfoNetworkModel(
    @JsonField("commitedDepositNumber")
    var commitedDepositNumber: String?,
    var chequeNumber: String?,

    var chequeSerialNumber: String?,
    var chequeSeriesNumber: String?,
    var belnotixNumber: String?,

    var amount: Long?,
    var currency: CurrencyNetworkModel?,
    var date: String?,

    var ownerBank: BankNetworkModel?,
    var ownerBranch: BranchNetworkModel?,
    var acquireDepositNumber: String?,

    var quataLio: Int?,
    var quataLioDescription: String?,

    var chequeMediaType: Int?,
    var chequeMediaTypeDescription: String?,

    var chequeType: Int?,
    var chequeTypeDescription: String?,

    var isBlocked: Boolean?,
    var isResolvedNegativeEffect:Boolean?,
) : Parcelable {

    // "series/serial" when both parts are present, otherwise an empty string
    val seriesAndSerial: String
        get() {
            // Series comes first: series "12" and serial "345" give "12/345".
            if (AppUtils.isMeaningful(chequeSerialNumber) && AppUtils.isMeaningful(chequeSeriesNumber))
                return "$chequeSeriesNumber/$chequeSerialNumber"
            return ""
        }

    /**
     * Reads fields in exactly the order writeToParcel writes them. For each flagged field, a
     * leading 0 means null and anything else means a value follows. Booleans come back as ints,
     * where nonzero is true. Nested models are rebuilt by their own creators straight from this
     * stream.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcelableCreator<CurrencyNetworkModel>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<BankNetworkModel>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<BranchNetworkModel>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),

        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    ) {
    }

    /**
     * Any added, removed or reordered field must change here and in the private constructor in the
     * same way, or every field after it is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commitedDepositNumber)
        parcel.writeString(chequeNumber)
        parcel.writeString(chequeSerialNumber)
        parcel.writeString(chequeSeriesNumber)
        parcel.writeString(belnotixNumber)
        // Presence flag pattern: a null amount writes a single 0, and 5000 writes 1 and then
        // 5000L.
        amount?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // The nested model writes its own fields inline, with no class name, so the constructor
        // must rebuild it with the matching creator.
        currency?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(date)
        ownerBank?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        ownerBranch?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(acquireDepositNumber)
        quataLio?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(quataLioDescription)
        chequeMediaType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(chequeMediaTypeDescription)
        chequeType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(chequeTypeDescription)
        // A Boolean takes up to two ints: null gives 0, false gives 1,0 and true gives 1,1.
        isBlocked?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isResolvedNegativeEffect?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR when it turns a Parcel back into this type.
     */
    companion object CREATOR : Parcelable.Creator<ChakadChequeInfoNetworkModel> {
        override fun createFromParcel(parcel: Parcel): ChakadChequeInfoNetworkModel {
            return ChakadChequeInfoNetworkModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ChakadChequeInfoNetworkModel?> {
            return arrayOfNulls(size)
        }
    }
}
