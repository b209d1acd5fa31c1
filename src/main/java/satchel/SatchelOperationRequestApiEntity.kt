package satchel

import com.google.gson.annotations.SerializedName as JsonField

/**
 * مدل درخواست عملیات روی سبد
 */
data class SatchelOperationRequestApiEntity(
    @field:JsonField("satchelId")
    val satchelId: String? = null,
    
    @field:JsonField("rowVersion")
    val rowVersion: String? = null,
    
    @field:JsonField("comment")
    val comment: String? = null,
    
    @field:JsonField("fileName")
    val fileName: String? = null,
    
    @field:JsonField("contentType")
    val contentType: String? = null,
    
    @field:JsonField("fileContent")
    val fileContent: String? = null
)
