/*
 * Holds an id and a name for a category item, is serializable and parcelable with CREATOR from
 * ModelParcelCreator(7), and exposes title and bcode as read-only views of name and id. Equality,
 * hashing and the parcel carry only id and name, so the views never affect comparison or the
 * written data.
 */
package mobile.core.model.general

import app.serialization2.ParcelizeAnnotation
import kotlinx.serialization.Serializable

import android.os.Parcel
import android.os.Parcelable

import app.transfer.events.ModelParcelCreator

@Serializable
@ParcelizeAnnotation
class GeneralCategoryItemResponseDomainEntity(val id: String? = null, val name: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeneralCategoryItemResponseDomainEntity> = ModelParcelCreator(7)
    }

    /** The item's name, under the name the register preview reads (EvrabexPreviewRoute). */
    val title: String?
        get() = name

    /** The item's code, under the name the city sheet copy keys its selection on (app.ui.citycategory). */
    val bcode: String?
        get() = id

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralCategoryItemResponseDomainEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // The result is 31 times the id hash plus the name hash, with each null counted as 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GeneralCategoryItemResponseDomainEntity(id=$id, name=$name)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id goes first, then the name. No presence flags are needed because
        // Parcel.writeString accepts null directly.
        dest.writeString(id)
        dest.writeString(name)
    }

}
