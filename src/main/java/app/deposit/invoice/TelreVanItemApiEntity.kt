/*
 * Holds one invoice or statement row as read from JSON by Gson. Each property is nullable and
 * defaults to null, so a key missing from the JSON leaves its property null. Dates, times and the
 * balance stay raw strings, while the debit and credit amounts are parsed as BigDecimal. Several
 * properties carry names different from their JSON keys.
 */
package app.deposit.invoice

import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal

/**
 * Key renames to keep in mind: "deptorAmount" fills withdrawAmount, "creditorAmount" fills
 * insertAmount, "amount" fills balance, "transactionCode" fills traceNumber, "rrn" fills
 * referenceNumber, "symeNexNumber" fills destinationCardNumber and "transactionSideAlsaVioNum"
 * fills transactionDestinationSideDepositNumber. Changing a property name is safe, but changing
 * its JSON key is not.
 */
data class TelreVanItemApiEntity(
    @JsonField("invoiceUID")
    val invoiceUID: Long? = null,

    @JsonField("rowNum")
    val rowNumber: Int? = null,

    @JsonField("transactionDate")
    val transactionDate: String? = null,

    @JsonField("deptorAmount")
    val withdrawAmount: BigDecimal? = null,

    @JsonField("creditorAmount")
    val insertAmount: BigDecimal? = null,

    @JsonField("description")
    val description: String? = null,

    @JsonField("docNumber")
    val documentNumber: String? = null,

    @JsonField("chqNumber")
    val chequeNumber: String? = null,

    @JsonField("amount")
    val balance: String? = null,

    @JsonField("paymentId")
    val paymentId: String? = null,

    @JsonField("branchCode")
    val branchCode: String? = null,

    @JsonField("branchName")
    val branchName: String? = null,

    @JsonField("comment")
    val comment: String? = null,

    @JsonField("transactionCode")
    val traceNumber: String? = null,

    @JsonField("transactionSideLastName")
    val transactionDestinationSideLastName: String? = null,

    @JsonField("transactionSideFirstName")
    val transactionDestinationSideFirstName: String? = null,

    @JsonField("transactionSideAlsaVioNum")
    val transactionDestinationSideDepositNumber: String? = null,

    @JsonField("transactionSideSrcDepositNum")
    val transactionSourceSideDepositNumber: String? = null,

    @JsonField("gateType")
    val gateType: String? = null,

    @JsonField("acquireBankId")
    val acquireBankId: String? = null,

    @JsonField("acquireBankCode")
    val acquireBankCode: String? = null,

    @JsonField("acquireBankName")
    val acquireBankName: String? = null,

    @JsonField("srcCardNumber")
    val sourceCardNumber: String? = null,

    @JsonField("symeNexNumber")
    val destinationCardNumber: String? = null,

    @JsonField("transactionFirstName")
    val transactionSourceFirstName: String? = null,

    @JsonField("transactionLastName")
    val transactionSourceLastName: String? = null,

    @JsonField("rrn")
    val referenceNumber: String? = null,

    @JsonField("sequenceCounter")
    val sequenceCounter: String? = null,

    @JsonField("errorMessage")
    val errorMessage: String? = null,

    @JsonField("requestDateTime")
    val requestDateTime: String? = null,

    @JsonField("responseTimeMillis")
    val responseTimeMillis: String? = null,

    @JsonField("transactionDateEn")
    val transactionDateEnglish: String? = null,

    @JsonField("secondaryBillSerialNumber")
    val secondaryBillSerialNumber: String? = null,
)
