/*
 * Describes one bank entry as code, name, type, isDefault, cardBin and swiftCode, and makes it
 * parcelable, with CREATOR supplied by ModelParcelCreator(4). writeToParcel lays the fields out in
 * a fixed order, and a Parcel is read back sequentially, so any reader must follow that same
 * order. equals, hashCode and toString cover the six constructor fields. value is derived from
 * name and is neither compared nor written.
 */
package mobile.core.model.general

import kotlinx.serialization.Serializable as ParcelizeAnnotation

import android.os.Parcel
import android.os.Parcelable

import app.transfer.events.ModelParcelCreator

@ParcelizeAnnotation
class BankModelResponseDomainItem(
    val code: String? = null,
    val name: String? = null,
    val type: Int? = null,
    val isDefault: Boolean? = null,
    val cardBin: String? = null,
    val swiftCode: String? = null
) : Parcelable {

    /** The bank's shown value (LambdaDispatcher 4's label): its name. */
    val value: String?
        get() = name

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankModelResponseDomainItem> = ModelParcelCreator(4)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are compared with ==, so two null values match. The value alias adds nothing to
     * equality because it only mirrors name.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankModelResponseDomainItem) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (isDefault != other.isDefault) return false
        if (cardBin != other.cardBin) return false
        if (swiftCode != other.swiftCode) return false

        return true
    }

    override fun hashCode(): Int {
        // This uses the same fields as equals, folded with multiplier 31 and null counted as 0, so
        // equal items always get equal hashes.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (isDefault?.hashCode() ?: 0)
        result = 31 * result + (cardBin?.hashCode() ?: 0)
        result = 31 * result + (swiftCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BankModelResponseDomainItem(code=$code, name=$name, type=$type, isDefault=$isDefault, cardBin=$cardBin, swiftCode=$swiftCode)"
    }

    /**
     * The layout is code, name, a type flag then an int, an isDefault flag then an int, cardBin,
     * and swiftCode.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        // Nullable values are preceded by 0 (absent) or 1 (present)
        val type = this.type
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        val isDefault = this.isDefault
        if (isDefault == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean travels as an int after its presence flag: true writes 1 then 1, false
            // writes 1 then 0, and null writes a single 0.
            dest.writeInt(if (isDefault) 1 else 0)
        }
        dest.writeString(cardBin)
        dest.writeString(swiftCode)
    }

}
