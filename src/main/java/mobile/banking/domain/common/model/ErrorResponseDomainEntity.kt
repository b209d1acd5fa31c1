/*
 * Parcelable error payload whose fields all default to null, so any subset can be set.
 */
package mobile.banking.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorResponseDomainEntity(
    var clientRequestId: String? = null,
    var errorMessage: String? = null,
    var errorCode: Int? = null,
    var timestamp: Long? = null,
    var validations: Map<String, String>? = null,
) : Parcelable
