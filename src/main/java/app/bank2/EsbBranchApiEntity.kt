/*
 * Holds one branch from the branches array of EsbBranchListResponseApiEntity, with code and name
 * both nullable.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as JsonField

internal data class EsbBranchApiEntity(
    @JsonField("branchCode")
    val branchCode: String? = null,

    @JsonField("branchName")
    val branchName: String? = null,
)
