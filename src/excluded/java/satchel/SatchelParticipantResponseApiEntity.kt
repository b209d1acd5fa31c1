package satchel

import json.JsonField

/**
 * مدل پاسخ حاوی اطلاعات شرکت‌کننده
 */
data class SatchelParticipantResponseApiEntity(
    @field:JsonField("name")
    val name: String? = null,
    
    @field:JsonField("nationalCode")
    val nationalCode: String? = null
)
