/*
 * Asks for a wallet balance by account number, with a mutable flag telling whether the user
 * started the request. The flag defaults to false and can be changed after construction. Both
 * fields take part in equals, hashCode and the parcel.
 */
package mobile.banking.data.wallet.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class WalletBalanceRequestDomainEntity(
    val accountNumber: String?,
    var isTriggerByUser: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        // The Boolean goes as the int 1 for true and 0 for false.
        dest.writeInt(if (isTriggerByUser) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletBalanceRequestDomainEntity) return false

        if (accountNumber != other.accountNumber) return false
        if (isTriggerByUser != other.isTriggerByUser) return false

        return true
    }

    /**
     * isTriggerByUser is a var used in the hash, so changing it while the object is in a HashSet
     * or is a HashMap key leaves it under its old bucket.
     */
    override fun hashCode(): Int {
        var result = accountNumber?.hashCode() ?: 0
        result = 31 * result + isTriggerByUser.hashCode()
        return result
    }

    override fun toString(): String {
        return "WalletBalanceRequestDomainEntity(accountNumber=$accountNumber" +
                ", isTriggerByUser=$isTriggerByUser" +
                ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletBalanceRequestDomainEntity> = ParcelCreator(11)
    }
}
