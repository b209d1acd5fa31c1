package lannora

import com.google.gson.annotations.SerializedName

/**
 * Body of notebook/loan/group-deletion: the mbsIds of every loan to remove in one call, as
 * LoanKeysSender collects them.
 */
data class LannoRaGroupDeletionRequest(
    @SerializedName("mbsIds")
    val mbsIds: List<Long>? = null
)
