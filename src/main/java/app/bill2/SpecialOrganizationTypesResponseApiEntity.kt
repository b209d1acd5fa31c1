package app.bill2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Special Organization Types Response API Entity
 */
data class SpecialOrganizationTypesResponseApiEntity(
    @field:JsonField("timestamp")
    val timestamp: Long? = null,
    @field:JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @field:JsonField("specialOrganizationDeposits")
    val organizations: List<SpecialOrganizationTypeApiEntity>? = null
)
