/*
 * One cheque owner's id code, customer type, ID-type description, and bounced and cleared totals,
 * both parcelable and serializable. Every field defaults to null.
 */
package mobile.core.model.cheque.inquiry

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import mobile.core.model.general.CustomerTypeResponseDomainEntity

@Parcelize
@Serializable
data class ChequeOwnerInfoDomainEntity(
    val idCode: String? = null,
    val customerType: CustomerTypeResponseDomainEntity? = null,
    val idTypeDescription: String? = null,
    val bouncedTotal: Long? = null,
    val clearedTotal: Long? = null,
) : Parcelable
