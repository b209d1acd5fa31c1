/*
 * Gson-mapped response to a cheque owner status lookup, carrying request tracing ids, a timestamp,
 * ongoing and blocked amounts, and one ChequeOwnerInfoApiEntity per owner. All fields are
 * nullable, including the owners list.
 */
package app.cheque.api

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ChequeOwnerStatusResponseApiEntity(
    @SerializedName("timestamp") val timestamp: Long?,
    @SerializedName("clientRequestId") val clientRequestId: String?,
    @SerializedName("requestTraceId") val requestTraceId: String?,
    @SerializedName("onGoing") val onGoing: BigDecimal?,
    @SerializedName("ownersInfo") val ownersInfo: List<ChequeOwnerInfoApiEntity>?,
    @SerializedName("blocked") val blocked: BigDecimal?,
) {
    /**
     * Labels onGoing as onGoingTotal; ownersInfo prints through each ChequeOwnerInfoApiEntity's
     * own toString.
     */
    override fun toString(): String =
        "ChequeOwnerStatusResponseApiEntity(timestamp=" + timestamp + ", clientRequestId=" + clientRequestId + ", requestTraceId=" + requestTraceId + ", onGoingTotal=" + onGoing + ", ownersInfo=" + ownersInfo + ", blocked=" + blocked + ")"
}
