@file:JvmName("OfflineRegisterDigitalChequeResponseEntityKt")

package mobile.banking.rest.entity

import app.network.errormapping.PersianDateUtils
import mobile.banking.model.RegisterDigitalChequeBookUiModel
import mobile.banking.session.SessionState

fun OfflineRegisterDigitalChequeResponseEntity.asUiModel(): RegisterDigitalChequeBookUiModel {
    return RegisterDigitalChequeBookUiModel(
        depositNumber = depositNumber,
        pageCount = notebookPageCount,
        clientSheba = depositNumber?.let {
            // The sheba number is looked up by deposit number in the session deposits; with no
            // matching deposit, clientSheba stays null.
            SessionState.getAllDeposits()
                .entries
                .find { d -> d.key == it }
                ?.value
                ?.shebaNumber
        },
        notebookCreateDate = null,
        bookId = id,
        depositCreateDate = creationDateTime?.let {
            // The ISO creation time is converted with the app's date format; a null
            // creationDateTime leaves depositCreateDate null.
            PersianDateUtils.getGregorianDateTimeByIsoDate(it, PersianDateUtils.getDateFormat(), true)
        },
        depositBranchCode = null,
        onReTryClick = null
    )
}
