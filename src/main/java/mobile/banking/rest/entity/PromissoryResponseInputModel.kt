/*
 * Carries the issuer, recipient and payment details nested as inputModel in
 * PromissoryRequestResponseModel, filled by Gson from the JSON keys named in b_2.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal

/**
 * All fields are nullable, so a missing key leaves null. The dates stay as raw strings, which
 * callers parse themselves. The amount is a BigDecimal, so Gson decodes it without floating-point
 * rounding.
 */
data class PromissoryResponseInputModel(
    @b_2("issuerType") var issuerType: String?,
    @b_2("issuerNN") var issuerNN: String?,
    @b_2("issuerSanaCode") var issuerSanaCode: String?,
    @b_2("issuerCellphone") var issuerCellphone: String?,
    @b_2("issuerFullName") var issuerFullName: String?,
    @b_2("issuerAccountNumber") var issuerAccountNumber: String?,
    @b_2("issuerAddress") var issuerAddress: String?,
    @b_2("issuerPostalCode") var issuerPostalCode: String?,

    @b_2("recipientType") var recipientType: String?,
    @b_2("recipientNN") var recipientNN: String?,
    @b_2("recipientSanaCode") var recipientSanaCode: String?,
    @b_2("recipientCellphone") var recipientCellphone: String?,
    @b_2("recipientFullName") var recipientFullName: String?,
    @b_2("paymentPlace") var paymentPlace: String?,
    @b_2("amount") var amount: BigDecimal?,
    @b_2("dueDate") var dueDate: String?,
    @b_2("description") var description: String?,
    @b_2("clientInfo") var clientInfo: String?,
    @b_2("originalDueDate") var originalDueDate: String?
)
