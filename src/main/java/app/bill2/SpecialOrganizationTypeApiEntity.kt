package app.bill2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Special Organization Type API Entity
 */
data class SpecialOrganizationTypeApiEntity(
    @field:JsonField("code")
    val code: String? = null,
    @field:JsonField("name")
    val name: String? = null,
    @field:JsonField("depositNumber")
    val depositNumber: String? = null,
    @field:JsonField("description")
    val description: String? = null
)
