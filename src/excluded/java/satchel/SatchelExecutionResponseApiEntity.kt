package satchel

import json.JsonField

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
