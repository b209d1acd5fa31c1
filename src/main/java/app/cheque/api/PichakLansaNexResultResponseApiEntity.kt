/*
 * Gson model for one cheque's inquiry outcome, nesting that cheque's details under chequeInfo.
 */
package app.cheque.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Success, rsCode and message give the outcome for this belnotixId; chequeInfo can still be null.
 */
data class PichakLansaNexResultResponseApiEntity(
    @field:b_2("message") val message: String?,
    @field:b_2("rsCode") val rsCode: Long?,
    @field:b_2("success") val success: Boolean?,
    @field:b_2("bankCode") val bankCode: String?,
    @field:b_2("belnotixId") val belnotixId: String?,
    @field:b_2("chequeInfo") val chequeInfo: PichakChequeInfoResponseApiEntity?,
)
