package mobile.banking.rest.entity

import d5.JsonField

/**
 * Both fields are nullable but have no defaults, so callers must pass them explicitly.
 */
data class PromissoryRequestInquiryEntity(
    @JsonField("nationalNumber")
    var nationalNumber: String?,
    @JsonField("promissoryId")
    var promissoryId: String?,

    )
