package app.bill2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Bill Number Generator Key Values API Entity
 */
data class BillNumberGeneratorKeyValuesApiEntity(
    @field:JsonField("key")
    val key: String? = null,
    @field:JsonField("value")
    val value: String? = null
)
