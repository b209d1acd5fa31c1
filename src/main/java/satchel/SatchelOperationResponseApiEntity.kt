package satchel

import com.google.gson.annotations.SerializedName as JsonField

/**
 * مدل پاسخ عملیات روی سبد
 */
data class SatchelOperationResponseApiEntity(
    @field:JsonField("operation")
    val operation: Int? = null,
    
    @field:JsonField("operationDescription")
    val operationDescription: String? = null,
    
    @field:JsonField("comment")
    val comment: String? = null,
    
    @field:JsonField("agentNationalCode")
    val agentNationalCode: String? = null,
    
    @field:JsonField("operationDate")
    val operationDate: String? = null,
    
    @field:JsonField("documentId")
    val documentId: Long? = null
)
