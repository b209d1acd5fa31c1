package iban

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Body of notebook/sheba/group-deletion: the ids of every IBAN to remove in one call (the twin of
 * the loan notebook's lannora.LannoRaGroupDeletionRequest).
 */
data class BelneLixGroupDeletionRequest(
    @JsonField("mbsIds")
    val mbsUniqueIds: List<Any?>? = null
)
