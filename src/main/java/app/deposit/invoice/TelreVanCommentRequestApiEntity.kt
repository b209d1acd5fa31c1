/*
 * Gson request body that attaches a comment to one invoice transaction, identified by its unique
 * id and date; every field defaults to null.
 */
package app.deposit.invoice

import com.google.gson.annotations.SerializedName as JsonField

data class TelreVanCommentRequestApiEntity(
    @JsonField("uniqueField")
    private val uniqueField: Long? = null,

    @JsonField("invoiceTransactionDate")
    private val invoiceTransactionDate: String? = null,

    @JsonField("comment")
    private val comment: String? = null,
)
