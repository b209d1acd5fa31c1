/*
 * Holds a deposit number and name with an order and a nullable isSource flag; it is parcelable and
 * uses the plugin-generated serializer.
 */
package mobile.core.model.notebook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.notebook.model.NumberProvider

@Parcelize
@Serializable
data class CydeRexDomainEntity(
    val id: Long = 0,
    val mbsId: Long?,
    @JvmField
    val order: Float?,
    val depositNumber: String?=null,
    val depositName: String? = null,
    val isSource: Boolean?
) : Parcelable,NumberProvider {
    /**
     * Returns null unless a deposit number was passed.
     */
    override fun getNumber(): String? =
        depositNumber

}
