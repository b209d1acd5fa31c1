/*
 * Parcelable data holder for a response, with string identifiers, a date and a nested status
 * entity; every field is nullable and defaults to null.
 */
package mobile.banking.data.diba.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobile.core.model.cheque.inquiry.LansaNexByCreditDomainEntity

@Parcelize
data class DibaResponseDomainEntity(
    var trackId: String? = null,

    var belnotixId: String? = null,

    var lansaNexStatus: LansaNexByCreditDomainEntity? = null,

    val date: String? = null,
    val clientRequestId: String? = null
) : Parcelable
