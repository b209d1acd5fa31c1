package satchel

import com.google.gson.annotations.SerializedName as JsonField

/**
 * مدل پاسخ حاوی اطلاعات شرکت‌کننده
 */
data class SatchelParticipantResponseApiEntity(
    @field:JsonField("name")
    val name: String? = null,
    
    @field:JsonField("nationalCode")
    val nationalCode: String? = null
)
