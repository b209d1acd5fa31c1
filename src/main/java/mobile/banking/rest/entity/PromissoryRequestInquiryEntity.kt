/*
 * Gson-mapped pair of national number and promissory id; both are nullable but have no defaults,
 * so each must be passed to the constructor.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as JsonField

data class PromissoryRequestInquiryEntity(
    @JsonField("nationalNumber")
    var nationalNumber: String?,
    @JsonField("promissoryId")
    var promissoryId: String?,

    )
