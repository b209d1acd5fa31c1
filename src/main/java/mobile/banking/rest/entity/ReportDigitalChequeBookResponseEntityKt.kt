@file:JvmName("ReportDigitalChequeBookResponseEntityKt")

package mobile.banking.rest.entity

import mobile.banking.model.ReportDigitalChequeBookUiModel
import app.network.errormapping.PersianDateUtils

/**
 * These rows always have no unique number or tracking code, and isOnlineFlow is false. The cheque type's code
 * and description come from the nested chequeType, null when it is absent.
 */
fun List<SearchChequeBookList>.asUiModel(): List<ReportDigitalChequeBookUiModel> {
    return map { item ->
        ReportDigitalChequeBookUiModel(
            status = item.status,
            statusDescription = item.statusDescription,
            chequeBookCount = item.chequeBookCount,
            uniqueNumber = null,
            requestCode = item.requestCode,
            depositNumber = item.committedDepositNumber,
            chequeType = item.chequeType?.type,
            chequeBookTypeDescription = item.chequeType?.description,
            persianDateAndTime = item.requestDate?.let { PersianDateUtils.formatDate(it) },
            isOnlineFlow = false,
            trackingCode = null
        )
    }
}
