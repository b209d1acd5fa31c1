/*
 * Holds a loan number and name with an order; it is parcelable only, with no serialization
 * annotation.
 */
package mobile.core.model.notebook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.notebook.model.NumberProvider

@Parcelize
data class LannoRaDomainEntity(
    val id: Long = 0,
    val mbsId: Long?,
    @JvmField
    val order: Float?,
    @JvmField
    val loanNumber: String?= null,
    val loanName: String?= null
) : Parcelable,NumberProvider {
    override fun getNumber(): String? =
        loanNumber

}
