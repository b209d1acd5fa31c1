package deposit3

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Body of notebook/deposit/delete: the deposit's mbsId, sent under the key id as the update body
 * keys the deposit (and as destinationcard.DestinationCardDeleteRequest does for cards).
 */
data class DepositDeleteRequest(
        @field:JsonField("id")
        val mbsId: Long? = null
)
