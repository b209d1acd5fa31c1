package iban

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Body of notebook/sheba/delete; like the update body (app.iban.api.BelneLixUpdateRequestApiEntity),
 * mbsUniqueId is sent under the key id to pick the IBAN.
 */
data class BelneLixDeleteRequest(
    @JsonField("id")
    val mbsUniqueId: Long? = null
)
