/*
 * Small deposit summary of five optional strings, made Parcelable by the Parcelize plugin and
 * serialized through TinyDepositSerializer.
 */
package mobile.banking.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = TinyDepositSerializer::class)
data class TinyDeposit(
    val depositName:String? = null,
    @JvmField
    val number:String? = null,
    val currency:String? = null,
    val kind:String? = null,
    val alias:String? = null
) : Parcelable
