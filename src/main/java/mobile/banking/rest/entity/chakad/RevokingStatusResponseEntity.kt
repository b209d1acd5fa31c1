/*
 * Holds a parcelable revoking-status reply: a nullable timestamp, client request id, numeric
 * status and its description.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevokingStatusResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var status: Int? = null,
    var statusDescription: String? = null
) : Parcelable
