/*
 * Parses a branch list response in which only the branches, read from the realBranches key, are
 * public, while timestamp and clientRequestId stay private.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as JsonField

data class BranchListResponseApiEntity(
    @JsonField("timestamp")
    private val timestamp: Long? = null,

    @JsonField("clientRequestId")
    private val clientRequestId: String? = null,

    @JsonField("realBranches")
    val branchList: List<BranchApiEntity>? = null,
)
