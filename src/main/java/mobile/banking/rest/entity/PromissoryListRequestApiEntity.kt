/*
 * Request body that Gson serializes with the page number and page size of a paged list.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as JsonField

data class PromissoryListRequestApiEntity(
    @JsonField("page")
    val page: Int,
    @JsonField("size")
    val size: Int
)
