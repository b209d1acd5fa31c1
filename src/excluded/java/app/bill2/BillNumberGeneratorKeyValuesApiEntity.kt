package app.bill2

import json.JsonField

/**
 * Bill Number Generator Key Values API Entity
 */
data class BillNumberGeneratorKeyValuesApiEntity(
    @field:JsonField("key")
    val key: String? = null,
    @field:JsonField("value")
    val value: String? = null
)
