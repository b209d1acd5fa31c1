/*
 * Holds a digital cheque book registration response and converts it into the UI model together
 * with a deposit number supplied by the caller.
 */
package mobile.banking.rest.entity

import app.network.errormapping.PersianDateUtils
import mobile.banking.model.RegisterDigitalChequeBookUiModel

data class RegisterDigitalChequeResponseEntity (
    val coreRequestId: String? = null,
    val bankCode: String? = null,
    val iban: String? = null,
    val pageCount: Int? = null,
    val accountOwners: ArrayList<String>? = null,
    val signers: ArrayList<String>? = null,
    val requestDateTime: String? = null

)

/**
 * The response carries no deposit number, so the caller passes it in, possibly null, and it is
 * copied through unchanged.
 */
fun RegisterDigitalChequeResponseEntity.asUiModel(depositNumber:String?) : RegisterDigitalChequeBookUiModel {
    /**
     * Destructuring follows the constructor order, skipping bankCode with _; reordering those
     * parameters would silently misassign values.
     */
    val (coreRequestId, _, iban, pageCount , accountOwners,signers, requestDateTime) = this
    /**
     * A null request time leaves persianRequestDateTime null; otherwise the ISO string is converted to a
     * Persian-calendar date.
     */
    val persianDate = requestDateTime?.let { PersianDateUtils.formatGregorianDate(it,
        PersianDateUtils.isoDateFormat(), true) }
    /**
     * uniqueNumber is always null because the response has no such field.
     */
    return RegisterDigitalChequeBookUiModel(
        depositNumber = depositNumber,
        pageCount = pageCount,
        iban = iban,
        coreRequestId = coreRequestId,
        uniqueNumber = null,
        persianRequestDateTime = persianDate,
        accountOwners = accountOwners,
        signers = signers
    )
}
