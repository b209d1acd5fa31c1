@file:JvmName("OfflineRegisterDigitalChequeResponseEntityKt")

package mobile.banking.rest.entity

import app.network.errormapping.PersianDateUtils
import mobile.banking.model.RegisterDigitalChequeBookUiModel
import mobile.banking.session.SessionState

fun OfflineRegisterDigitalChequeResponseEntity.asUiModel(): RegisterDigitalChequeBookUiModel {
    return RegisterDigitalChequeBookUiModel(
        depositNumber = depositNumber,
        pageCount = notebookPageCount,
        iban = depositNumber?.let {
            // The sheba number is looked up by deposit number in the session deposits; with no
            // matching deposit, iban stays null.
            SessionState.getAllDeposits()
                .entries
                .find { d -> d.key == it }
                ?.value
                ?.shebaNumber
        },
        coreRequestId = null,
        uniqueNumber = id,
        persianRequestDateTime = creationDateTime?.let {
            // The ISO creation time is converted with the app's date format; a null
            // creationDateTime leaves persianRequestDateTime null.
            PersianDateUtils.getGregorianDateTimeByIsoDate(it, PersianDateUtils.getDateFormat(), true)
        },
        accountOwners = null,
        signers = null
    )
}
