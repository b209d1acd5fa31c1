package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Request body for confirming a Pol transfer. It carries the transfer itself, the satchel document
 * fields and an optional attached file. All fields default to null and are private, so a caller
 * fills only the ones a given confirmation needs. The transferId field is the value returned by
 * the inquiry stage. Wire keys come from JsonField and differ from some property names, for
 * example sourceDeposit and destIban.
 */
internal data class TorlaRoConfirmRequestApiEntity(
    // The deposit number of the sender
    @JsonField("sourceDeposit")
    private val sourceDeposit: String? = null,
    // The destination IBAN number
    @JsonField("destIban")
    private val destIban: String? = null,
    // The amount of transfer
    @JsonField("amount")
    private val amount: Long? = null,
    // The description of the transaction
    @JsonField("description")
    private val description: String? = null,
    // The type of transfer reason
    @JsonField("centralBankTransferDetailType")
    private val centralBankTransferDetailType: String? = null,
    // Identifies the inquiry
    @JsonField("paymentId")
    private val paymentId: String? = null,
    @JsonField("withOutInquiry")
    private val withOutInquiry: Boolean? = null,
    // OTP code
    @JsonField("otp")
    private val otp: String? = null,
    // The full name of account owner
    @JsonField("creditorFullName")
    private val creditorFullName: String? = null,
    // Expiration date of satchel document
    @JsonField("expiredDate")
    private val expiredDate: String? = null,
    // Title of satchel sent document
    @JsonField("title")
    private val title: String? = null,
    // Description of satchel sent document
    @JsonField("satchelDescription")
    private val satchelDescription: String? = null,
    @JsonField("signSatchel")
    private val signSatchel: Boolean? = null,
    // The transfer identifier
    @JsonField("transferId")
    private val transferId: String? = null,
    // The file name that will be sent to the server.
    @JsonField("fileName")
    private val fileName: String? = null,
    // The content type of the file
    @JsonField("contentType")
    private val contentType: String? = null,
    // The file content
    @JsonField("fileContent")
    private val fileContent: String? = null
)
