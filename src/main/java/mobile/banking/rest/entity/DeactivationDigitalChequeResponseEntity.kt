/*
 * Nullable holder for a timestamp with client and trace identifiers, each defaulting to null.
 */
package mobile.banking.rest.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeactivationDigitalChequeResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var requestTraceId: String? = null
) : Parcelable
