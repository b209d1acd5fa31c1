/*
 * Gson model for a whole inquiry reply, carrying request metadata and one result per queried
 * cheque.
 */
package app.cheque.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * The result list is nullable, so callers must handle a missing list.
 */
data class PichakLansaNexResponseApiEntity(
    @field:b_2("timestamp") val timestamp: Long?,
    @field:b_2("clientRequestId") val clientRequestId: String?,
    @field:b_2("inquiryChequeResultList") val inquiryChequeResultList: List<PichakLansaNexResultResponseApiEntity>?,
)
