/*
 * Gson-mapped response holding tracking ids, a timestamp and a nested LansaNexByCreditApiEntity
 * under the lansaNexStatus key. Each field is nullable, so callers check before reading the nested
 * account data.
 */
package app.cheque.api

import com.google.gson.annotations.SerializedName

data class DibaResponseApiEntity(
    @SerializedName("trackId") val trackId: String?,
    @SerializedName("belnotixId") val belnotixId: String?,
    @SerializedName("lansaNexStatus") val lansaNexStatus: LansaNexByCreditApiEntity?,
    @SerializedName("timestamp") val timestamp: Long?,
    @SerializedName("clientRequestId") val clientRequestId: String?,
) {
    /**
     * The nested lansaNexStatus prints through its own toString, including its inquiry status
     * list.
     */
    override fun toString(): String =
        "DibaResponseApiEntity(trackId=" + trackId + ", belnotixId=" + belnotixId + ", lansaNexStatus=" + lansaNexStatus + ", timestamp=" + timestamp + ", clientRequestId=" + clientRequestId + ")"
}
