/*
 * Holds a parcelable revoke reply: a nullable timestamp and two request identifiers.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevokeChequeResponseEntity (
    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var requestId: String? = null
) : Parcelable
