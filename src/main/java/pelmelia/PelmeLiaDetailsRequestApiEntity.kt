/*
 * Gson request body whose only field is a nullable id.
 */
package pelmelia

import com.google.gson.annotations.SerializedName

data class PelmeLiaDetailsRequestApiEntity(
    @SerializedName("id")
    val id: Long? = null
)
