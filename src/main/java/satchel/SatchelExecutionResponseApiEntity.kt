package satchel

import com.google.gson.annotations.SerializedName as JsonField

/**
 * مدل پاسخ عملیات اجرایی
 */
data class SatchelExecutionResponseApiEntity(
    @field:JsonField("executionDate")
    val executionDate: String? = null,
    
    @field:JsonField("result")
    val result: Int? = null,
    
    @field:JsonField("message")
    val message: String? = null
)
