/*
 * Gson-mapped identity and totals for one cheque owner, with monetary amounts as BigDecimal to
 * keep exact decimal values. Any field may be null.
 */
package app.cheque.api

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ChequeOwnerInfoApiEntity(
    @SerializedName("idCode") val idCode: String?,
    @SerializedName("idType") val idType: Int?,
    @SerializedName("idTypeDescription") val idTypeDescription: String?,
    @SerializedName("bounced") val bounced: BigDecimal?,
    @SerializedName("cleared") val cleared: BigDecimal?,
) {
    /**
     * The log labels differ from the property names: idType prints as customerTypeCode, bounced as
     * bouncedTotal and cleared as clearedTotal.
     */
    override fun toString(): String =
        "ChequeOwnerInfoApiEntity(idCode=" + idCode + ", customerTypeCode=" + idType + ", idTypeDescription=" + idTypeDescription + ", bouncedTotal=" + bounced + ", clearedTotal=" + cleared + ")"
}
