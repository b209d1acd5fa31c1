/*
 * Request body for fetching promissory info, naming it by docType, promissoryId and number. All
 * three fields are nullable and mutable.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as JsonField

data class PromissoryFetchInfoRequestApiEntity(
    @field:JsonField("docType")
    var docType: String?,

    @field:JsonField("promissoryId")
    var promissoryId: String?,

    @field:JsonField("number")
    var number: Int?
)
