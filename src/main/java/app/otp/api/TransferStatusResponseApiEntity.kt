/*
 * Gson-mapped transfer status response; every field is nullable and defaults to null, so a missing
 * JSON key gives null rather than an error.
 */
package app.otp.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Data class equality and copy cover all eleven fields, and status arrives as a raw Int that
 * nothing here maps to a type.
 */
data class TransferStatusResponseApiEntity(
    @JsonField("timestamp") val timestamp: Long? = null,
    @JsonField("clientRequestId") val clientRequestId: String? = null,
    @JsonField("referenceNumber") val referenceNumber: String? = null,
    @JsonField("transactionId") val transactionId: String? = null,
    @JsonField("zaltanoTID") val zaltanoTID: String? = null,
    @JsonField("transactionDate") val transactionDate: String? = null,
    @JsonField("registrationDate") val registrationDate: String? = null,
    @JsonField("seqNumber") val seqNumber: Long? = null,
    @JsonField("amount") val amount: Long? = null,
    @JsonField("transactionType") val transactionType: String? = null,
    @JsonField("status") val status: Int? = null
)
