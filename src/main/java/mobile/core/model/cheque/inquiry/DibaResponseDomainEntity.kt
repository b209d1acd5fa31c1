/*
 * Parcelable response with track, belnotixId and client request ids, a date and a nested LansaNex
 * status, all nullable.
 */
package mobile.core.model.cheque.inquiry

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DibaResponseDomainEntity(
    val trackId: String?,
    val belnotixId: String?,
    val lansaNexStatus: LansaNexByCreditDomainEntity?,
    val date: String?,
    val clientRequestId: String?,
) : Parcelable
