/*
 * Base response holding a timestamp and a client request id, each filled by Gson from the JSON key
 * named on it.
 */
package mobile.banking.rest.entity

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName as JsonField

@Keep
@StabilityInferred(parameters = 0)
open class BaseResponseMessage(
    @Keep
    @JsonField("timestamp")
    var timestamp: Long? = null,
    @Keep
    @JsonField("clientRequestId")
    var clientRequestId: String? = null
)
