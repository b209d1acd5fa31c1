/*
 * Carries one response item whose operator, SIM type and status are enums and whose other values
 * are nullable strings and ints, and writes it into an Android Parcel for transfer between
 * components. Each enum is stored by its name behind a presence int, each int behind a presence
 * int, and each string directly, all in declaration order. Reading back goes through the CREATOR
 * from ModelParcelCreator, which has to consume exactly this sequence.
 */
package mobile.core.model.zaltarex

import android.os.Parcel
import android.os.Parcelable
import mobile.core.model.common.SimCardOperator
import app.transfer.events.ModelParcelCreator
import internet.purchase.ZaltaRexStatus

/**
 * Only operator, description and priceWithTax lack defaults, so every caller must pass those
 * three, possibly as null, while the rest may be omitted.
 */
data class ZaltaRexResponseDomainItem(
    val operator: SimCardOperator?,
    val operatorName: String? = null,
    val productCode: String? = null,
    val packageTime: String? = null,
    val duration: Int? = null,
    val traffic: String? = null,
    val nightTraffic: String? = null,
    val callNetwork: String? = null,
    val simTypeDesc: String? = null,
    val description: String?,
    val responseDate: String? = null,
    val otherParams: String? = null,
    val giftTraffic: String? = null,
    val id: Int? = null,
    val simType: SimCardType? = null,
    val sellRate: Int? = null,
    val packageTimeCode: ZaltaRexStatus? = null,
    val price: String? = null,
    val priceWithTax: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZaltaRexResponseDomainItem> = ModelParcelCreator(11)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (operator == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum goes in by name rather than ordinal, so reordering SimCardOperator
            // constants leaves the parcel unchanged, while renaming one changes it.
            writeString(operator.name)
        }
        writeString(operatorName)
        writeString(productCode)
        writeString(packageTime)
        // Null writes a single 0; a present value writes flag 1 and then the int, so a
        // reader checks the flag before reading the int.
        if (duration == null) {
            writeInt(0)
        } else {
            writeInt(1); writeInt(duration)
        }
        writeString(traffic)
        writeString(nightTraffic)
        writeString(callNetwork)
        writeString(simTypeDesc)
        writeString(description)
        writeString(responseDate)
        writeString(otherParams)
        writeString(giftTraffic)
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1); writeInt(id)
        }
        // Same flag-then-name pattern as operator; a null simType writes only 0 and no string
        // follows.
        if (simType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(simType.name)
        }
        if (sellRate == null) {
            writeInt(0)
        } else {
            writeInt(1); writeInt(sellRate)
        }
        if (packageTimeCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(packageTimeCode.name)
        }
        // Both prices are written as plain strings at the end, so any currency text passes through
        // untouched.
        writeString(price)
        writeString(priceWithTax)
    }
}
