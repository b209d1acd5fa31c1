package destinationcard

import com.google.gson.annotations.SerializedName as b_2

/**
 * Body of notebook/card/group-deletion: the ids of every card to remove in one call (the twin of
 * the loan notebook's LannoRaGroupDeletionRequest).
 */
data class DestinationCardGroupDeletionRequest(
    @b_2("mbsIds")
    val mbsIds: List<Long>? = null
)
