/*
 * Request body asking for one page of wallet statement entries; Gson writes it to JSON, with the
 * dates kept as plain strings.
 */
package bank.api.entity

import com.google.gson.annotations.SerializedName

data class WalletStatementRequestApiEntity(
    @SerializedName("pageNumber")
    val pageNumber: Int? = null,
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("fromDate")
    val fromDate: String? = null,
    @SerializedName("toDate")
    val toDate: String? = null,
)
