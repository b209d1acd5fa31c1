package app.cheque.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Request body pairing a belnotixId with a nationalId; both nullable, so serialization may omit them.
 */
data class PichakLansaNexInfoRequestApiEntity(
    @field:b_2("belnotixId") val belnotixId: String?,
    @field:b_2("nationalId") val nationalId: String?,
)
