/*
 * Pairs a branchCode with a branchName, is marked for kotlinx serialization, and is made
 * parcelable with CREATOR from ModelParcelCreator(6). Equality, hashing and toString span just
 * these two fields.
 */
package mobile.core.model.general

import app.serialization2.ParcelizeAnnotation
import kotlinx.serialization.Serializable

import android.os.Parcel
import android.os.Parcelable

import app.transfer.events.ModelParcelCreator

@Serializable
@ParcelizeAnnotation
data class EsbBranchDomainEntity(

    @JvmField
    val branchCode: String? = null,
    val branchName: String? = null,


    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EsbBranchDomainEntity> = ModelParcelCreator(6)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EsbBranchDomainEntity) return false

        if (branchCode != other.branchCode) return false
        if (branchName != other.branchName) return false

        return true
    }

    override fun hashCode(): Int {
        // For two fields this comes to 31 times the code's hash plus the name's hash, and it is 0
        // when both are null.
        var result = branchCode?.hashCode() ?: 0
        result = 31 * result + (branchName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EsbBranchDomainEntity(branchCode=$branchCode, branchName=$branchName)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The code is written before the name, so a reader must take the two strings in that
        // order.
        dest.writeString(branchCode)
        dest.writeString(branchName)
    }

}
