/*
 * Request body for a cheque owner status lookup, serialized through Gson names. Each field
 * defaults to null, so callers set only the identifiers they have.
 */
package app.cheque.api

import com.google.gson.annotations.SerializedName

data class ChequeOwnerStatusRequestApiEntity(
    @SerializedName("idCode") val idCode: String? = null,
    @SerializedName("idType") val idType: Int? = null,
    @SerializedName("belnotixId") val belnotixId: String? = null,
) {
    override fun toString(): String =
        "ChequeOwnerStatusRequestApiEntity(idCode=" + idCode + ", idType=" + idType + ", belnotixId=" + belnotixId + ")"
}
