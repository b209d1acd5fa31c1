/*
 * Describes a request to charge a personal wallet from a deposit, with the wallet account number,
 * source deposit, amount as text and a description. All four default to null, so the object can be
 * built empty or by name, and kotlinx.serialization can decode it when keys are missing. Only
 * description is mutable, and @JvmField exposes it to Java as a public field with no getter or
 * setter. Equality, hash, text and parcel use the four fields in the same order.
 */
package mobile.banking.data.wallet.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.parcel.ParcelCreator

@Serializable
class WalletChargeRequestDomainEntity(

    val personalWalletAccountNumber: String? = null,
    val depositNumber: String? = null,
    val amount: String? = null,
    @JvmField
    var description: String? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletChargeRequestDomainEntity) return false

        if (personalWalletAccountNumber != other.personalWalletAccountNumber) return false
        if (depositNumber != other.depositNumber) return false
        if (amount != other.amount) return false
        if (description != other.description) return false

        return true
    }

    /**
     * description is a var in the hash, so changing it after putting the object in a hash-based
     * collection hides it from lookups.
     */
    override fun hashCode(): Int {
        var result = personalWalletAccountNumber?.hashCode() ?: 0
        result = 31 * result + (depositNumber?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WalletChargeRequestDomainEntity(" +
                "personalWalletAccountNumber=$personalWalletAccountNumber" +
                ", depositNumber=$depositNumber" +
                ", amount=$amount" +
                ", description=$description" +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so no presence flags are needed here, unlike the numeric
        // fields of the other entities, and the parcel is just four strings in a row.
        dest.writeString(personalWalletAccountNumber)
        dest.writeString(depositNumber)
        dest.writeString(amount)
        dest.writeString(description)
    }

    companion object {
        /**
         * Exposed as a static field so the Parcelable mechanism can find it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WalletChargeRequestDomainEntity> = ParcelCreator(12)
    }

}
