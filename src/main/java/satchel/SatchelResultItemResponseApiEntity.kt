package satchel

import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal
import app.satchel.api.SatchelClientResponseApiEntity
import app.satchel.api.SatchelDetailResponseApiEntity

/**
 * مدل پاسخ حاوی داده‌های یک سبد
 */
data class SatchelResultItemResponseApiEntity(
    @field:JsonField("id")
    val id: Long? = null,
    
    @field:JsonField("title")
    val title: String? = null,
    
    @field:JsonField("creatorNationalCode")
    val creatorNationalCode: String? = null,
    
    @field:JsonField("depositNumber")
    val depositNumber: String? = null,
    
    @field:JsonField("amount")
    val amount: BigDecimal? = null,
    
    @field:JsonField("description")
    val description: String? = null,
    
    @field:JsonField("definitionName")
    val definitionName: String? = null,
    
    @field:JsonField("definitionLabel")
    val definitionLabel: String? = null,
    
    @field:JsonField("expiredDate")
    val expiredDate: String? = null,
    
    @field:JsonField("createdDate")
    val createdDate: String? = null,
    
    @field:JsonField("referenceNumber")
    val referenceNumber: String? = null,
    
    @field:JsonField("status")
    val status: Int? = null,
    
    @field:JsonField("statusDescription")
    val statusDescription: String? = null,
    
    @field:JsonField("data")
    val data: SatchelClientResponseApiEntity? = null,
    
    @field:JsonField("rowVersion")
    val rowVersion: String? = null,
    
    @field:JsonField("operationsAllowed")
    val operationsAllowed: SatchelOperationAllowedResponseApiEntity? = null,
    
    @field:JsonField("details")
    val details: List<SatchelDetailResponseApiEntity>? = null,
    
    @field:JsonField("operations")
    val operations: List<SatchelOperationResponseApiEntity>? = null,
    
    @field:JsonField("executions")
    val executions: List<SatchelExecutionResponseApiEntity>? = null,
    
    @field:JsonField("isRead")
    val isRead: Boolean? = null
)
