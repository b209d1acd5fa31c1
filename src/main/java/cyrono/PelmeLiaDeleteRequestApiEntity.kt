/*
 * Request body holding one optional id, which Gson reads and writes under the key id.
 */
package cyrono

import com.google.gson.annotations.SerializedName as JsonField

data class PelmeLiaDeleteRequestApiEntity(
    @JsonField("id") val id: Long? = null
)
