/*
 * A Gson-mapped inquiry request in which type and parameter are non-null, while secondParameter
 * and info may be null.
 */
package garmetra

import com.google.gson.annotations.SerializedName as JsonField

data class GarmeTraInquiryRequestApiEntity(
    @JsonField("type") val type: String,
    @JsonField("parameter") val parameter: String,
    @JsonField("secondParameter") val secondParameter: String?,
    @JsonField("info") val info: String?
)
