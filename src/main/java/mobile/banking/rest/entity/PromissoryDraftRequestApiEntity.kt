/*
 * Request body that carries one inquiry id under the JSON key inquiryId.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as JsonField

data class PromissoryDraftRequestApiEntity(
    @field:JsonField("inquiryId") var inquiryId: String?
)
