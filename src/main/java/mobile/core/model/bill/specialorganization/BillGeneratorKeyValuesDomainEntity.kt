/*
 * Holds one nullable key and value pair, serialized under those JSON names and passable between
 * Android components as a Parcelable.
 */
package mobile.core.model.bill.specialorganization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BillGeneratorKeyValuesDomainEntity(

    // label
    @SerialName("key")
    val key : String?,

    @SerialName("value")
    val value : String?,

) : Parcelable
