package satchel

import com.google.gson.annotations.SerializedName as JsonField

/**
 * مدل پاسخ لیست سبدها
 */
data class SatchelResultResponseApiEntity(
    @field:JsonField("results")
    val results: List<SatchelResultItemResponseApiEntity>? = null,
    
    @field:JsonField("pageNumber")
    val pageNumber: Int? = null,
    
    @field:JsonField("pageSize")
    val pageSize: Int? = null,
    
    @field:JsonField("total")
    val total: Int? = null
)
