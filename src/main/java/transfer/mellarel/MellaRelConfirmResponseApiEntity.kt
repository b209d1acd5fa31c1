/*
 * Response to a MellaRel confirmation, parsed by Gson into nullable properties that stay null when
 * their key is missing.
 */
package transfer.mellarel

import com.google.gson.annotations.SerializedName as b_2

/**
 * encryptedReceipt is kept as the raw JSON string; nothing decodes it here.
 */
data class MellaRelConfirmResponseApiEntity(

    @field:b_2("timestamp")
    val timestamp: Long? = null,
    @field:b_2("clientRequestId")
    val clientRequestId: String? = null,
    @field:b_2("referenceNumber")
    val referenceNumber: Long? = null,
    @field:b_2("seqNumber")
    val seqNumber: Long? = null,
    @field:b_2("transactionDate")
    val transactionDate: String? = null,
    @field:b_2(
        "encryptedReceipt"
    )
    val encryptedReceipt: String? = null
)
