package app.bill2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Body of the bill-structure call (BillWebService.getBillStructure): the bill id whose structure is
 * asked for, as BillStructureFetch passes it.
 */
data class BillStructureRequest(
    @field:JsonField("billId")
    val billId: String? = null
)
