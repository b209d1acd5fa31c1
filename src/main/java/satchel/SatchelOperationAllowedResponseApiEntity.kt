package satchel

import com.google.gson.annotations.SerializedName as JsonField

/**
 * مدل پاسخ عملیات مجاز
 */
data class SatchelOperationAllowedResponseApiEntity(
    @field:JsonField("canExecute")
    val canExecute: Boolean? = null,
    
    @field:JsonField("canSign")
    val canSign: Boolean? = null,
    
    @field:JsonField("canCancelSign")
    val canCancelSign: Boolean? = null,
    
    @field:JsonField("canCancel")
    val canCancel: Boolean? = null
)
