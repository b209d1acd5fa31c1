/*
 * Holds one branch entry parsed by Gson, so a JSON key that is absent leaves its matching property
 * null.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Items of the realBranches array in BranchListResponseApiEntity.
 */
data class BranchApiEntity(
    @JsonField("code")
    val code: String? = null,

    @JsonField("name")
    val name: String? = null,

    @JsonField("isDefault")
    val isDefault: Boolean? = null,

    @JsonField("isVirtual")
    val isVirtual: Boolean? = null,

    @JsonField("includeDeliveryService")
    val includeDeliveryService: Boolean? = null
)
