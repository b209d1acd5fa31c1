/*
 * Carries the fields of an add request for Gson to serialize, and every property is private, so
 * values are set only through the constructor.
 */
package app.cheque3

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Each field defaults to null, so a caller passes only the values it has, such as amount as a Long
 * and times as a list of strings.
 */
data class PelmeLiaAddRequestApiEntity(
    @JsonField("incoming")
    private val incoming: Boolean? = null,

    @JsonField("amount")
    private val amount: Long? = null,

    @JsonField("belnotixId")
    private val belnotixId: String? = null,

    @JsonField("bankCode")
    private val bankCode: String? = null,

    @JsonField("collectionDate")
    private val collectionDate: String? = null,

    @JsonField("opponentName")
    private val opponentName: String? = null,

    @JsonField("description")
    private val description: String? = null,

    @JsonField("times")
    private val times: List<String>? = null,
)
