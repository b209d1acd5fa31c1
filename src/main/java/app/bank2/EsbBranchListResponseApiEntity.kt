/*
 * Parses a branch list response in which only branches is public, while timestamp and
 * clientRequestId are read into private fields.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as JsonField

internal data class EsbBranchListResponseApiEntity(
    @JsonField("timestamp")
    private val timestamp: Long? = null,

    @JsonField("clientRequestId")
    private val clientRequestId: String? = null,

    @JsonField("branches")
    val branches: List<EsbBranchApiEntity>? = null,
)
