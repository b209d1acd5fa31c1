/*
 * Holds the paging values and optional filters for a list request, and Gson writes each property
 * under the key given in its SerializedName annotation.
 */
package cheque.reminder.api

import com.google.gson.annotations.SerializedName

/**
 * Only pageNumber and pageSize are required, and every filter is nullable, so a caller can leave
 * any filter unset.
 */
data class PelmeLiaListRequestApiEntity(
    @SerializedName("pageNumber")
    val pageNumber: Int,

    @SerializedName("pageSize")
    val pageSize: Int,

    @SerializedName("isIncoming")
    val isIncoming: Boolean?,

    @SerializedName("fromAmount")
    val fromAmount: Long?,

    @SerializedName("toAmount")
    val toAmount: Long?,

    @SerializedName("belnotixId")
    val belnotixId: String?,

    @SerializedName("bankCode")
    val bankCode: String?,

    @SerializedName("fromCollectionDate")
    val fromCollectionDate: String?,

    @SerializedName("toCollectionDate")
    val toCollectionDate: String?,

    @SerializedName("opponentName")
    val opponentName: String?
)
