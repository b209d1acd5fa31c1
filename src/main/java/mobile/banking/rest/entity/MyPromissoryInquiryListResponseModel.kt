/*
 * Gson fills each property from its annotated JSON key; the list, timestamp and request id may be
 * null, unlike count and pageSize.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as JsonField

data class MyPromissoryInquiryListResponseModel(
    @JsonField("timestamp")
    val timestamp: Long?,
    @JsonField("clientRequestId")
    val clientRequestId: String?,
    @JsonField("promissoryList")
    val promissoryList: List<PromissoryInquiryModel>?,
    @JsonField("count")
    val count: Int,
    @JsonField("pageSize")
    val pageSize: Int
)
