package mobile.core.model.cheque.inquiry

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so an empty JSON object decodes to an all-null value.
 */
@Parcelize
@Serializable
data class ChequeOwnerStatusResponseDomainEntity(
    val onGoingTotal: Long? = null,
    val ownersInfo: List<ChequeOwnerInfoDomainEntity?>? = null,
    val blocked: Long? = null,
) : Parcelable
