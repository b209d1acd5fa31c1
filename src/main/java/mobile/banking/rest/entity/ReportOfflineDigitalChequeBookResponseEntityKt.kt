/*
 * Converts offline cheque book report rows into ReportDigitalChequeBookUiModel, one model per row,
 * keeping the list order.
 */
@file:JvmName("ReportOfflineDigitalChequeBookResponseEntityKt")

package mobile.banking.rest.entity

import mobile.banking.model.ReportDigitalChequeBookUiModel
import app.network.errormapping.PersianDateUtils

/**
 * The rows hold no deposit number, so each one gets committedDepositNumber; a count of 3 becomes
 * "3", and a null count or request date stays null.
 */
fun List<ReportOfflineDigitalChequeBook>.asUiModel(committedDepositNumber: String?): List<ReportDigitalChequeBookUiModel> {
    return map { item ->
        ReportDigitalChequeBookUiModel(
            status = item.state,
            statusDescription = item.stateDescription,
            chequeBookCount = item.chequeBookCount?.toString(),
            uniqueNumber = item.id,
            requestCode = item.requestCode,
            depositNumber = committedDepositNumber,
            chequeType = item.chequeType,
            chequeBookTypeDescription = item.chequeTypeDescription,
            isOnlineFlow = item.isOnlineFlow,
            persianDateAndTime = item.requestDate?.let { PersianDateUtils.formatDate(it) },
            trackingCode = item.trackingCode
        )
    }
}
