/*
 * Turns an issue request and its server response into a local report row, then saves it without
 * blocking the caller. The request supplies the cheque fields, receivers and signers. The response
 * contributes only a timestamp for the date and time columns. Saving runs in a new coroutine on
 * the IO dispatcher, combined with the repository's contextElement. The function returns before
 * the row is written, and nothing waits on that job.
 */
package app.cheque2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport
import mobile.banking.database.entity.chakad.DigitalChequeReceiversModel
import mobile.banking.database.entity.chakad.DigitalChequeSignersModel
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity
import mobile.banking.rest.entity.chakad.IssueDigitalChequeResponseEntity
import mobile.banking.session.SessionState
import mobile.banking.util.DialogUtil
import retrofit2.Response
import java.util.ArrayList
import java.util.TimeZone

/**
 * Builds a local report row from an issued digital cheque request and stores it in the background.
 */
fun DigitalChequeIssueRepository.reportDigitalChequeIssue(
    requestEntity: IssueDigitalChequeRequestEntity?,
    snapshot: Response<*>,
) {
    // A missing body or missing timestamp leads to "-" for both date and time.
    val responseBody = snapshot.body() as IssueDigitalChequeResponseEntity?
    val timestamp = responseBody?.timestamp
    // A null request produces no report, so nothing is launched.
    val report = if (requestEntity == null) {
        null
    } else {
        // Receivers must be non-null: a null list reaches the cast to a non-null ArrayList and
        // throws before any save.
        val receivers = requestEntity.receivers?.map {
            DigitalChequeReceiversModel(
                idType = it.idType,
                name = it.name,
                shahabId = it.shahabId,
                idCode = it.idCode,
            )
        } as ArrayList<DigitalChequeReceiversModel>
        // Signers follow the same non-null rule; the request's idTypeName is stored as
        // idTypeValue.
        val signers = requestEntity.signers?.map {
            DigitalChequeSignersModel(
                name = it.name,
                shahabId = it.shahabId,
                idCode = it.idCode,
                idType = it.idType,
                idTypeValue = it.idTypeName,
                topicDescription = it.topicDescription,
            )
        } as ArrayList<DigitalChequeSignersModel>
        DigitalChequeIssueModelReport(
            id = 0L,
            customerNumber = SessionState.customerNumber,
            date = if (timestamp != null && timestamp != 0L) {
                // A zero timestamp counts as absent, just like null. Only the time is formatted
                // explicitly in UTC.
                DialogUtil.formatDate(DialogUtil.toDate(timestamp))!!
            } else {
                "-"
            },
            time = if (timestamp != null && timestamp != 0L) {
                DialogUtil.formatTime(
                    DialogUtil.toDate(timestamp),
                    TimeZone.getTimeZone("UTC"),
                )!!
            } else {
                "-"
            },
            depositNumber = requestEntity.depositNumber,
            belnotixId = requestEntity.belnotixId,
            chequeSerialNumber = requestEntity.chequeSerialNumber,
            chequeSeriesNumber = requestEntity.chequeSeriesNumber,
            amount = requestEntity.amount,
            dueDate = requestEntity.dueDate,
            toIban = requestEntity.toIban,
            reason = requestEntity.reason,
            receivers = receivers,
            signers = signers,
            description = requestEntity.description,
        )
    }
    if (report != null) {
        // The launched job is not returned, so a failure while saving never reaches this caller.
        CoroutineScope(Dispatchers.IO + contextElement).launch {
            saveDigitalIxlaDor(report)
        }
    }
}
