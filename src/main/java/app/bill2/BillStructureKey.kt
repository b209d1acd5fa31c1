package app.bill2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * One key of the bill-structure reply (SpecialOrganizationBillStructureResponseApiEntity's
 * billStructureKeys), as BillStructureFetch reads it.
 */
data class BillStructureKey(
    @field:JsonField("key")
    val key: String? = null
)
