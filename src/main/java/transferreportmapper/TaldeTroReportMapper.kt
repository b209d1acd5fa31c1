package transferreportmapper

import countrequest.DepositCountRequest
import mobile.banking.entity.TransferRecord
import mobile.banking.util.AppUtils

/**
 * Deposit transfer report mapper that the app graph hands TaldeTroReportDataSource
 * (SwitchingProvider 74): turns the record a transfer repository writes after a confirm (or a
 * failed one) into the legacy transfer record the report store keeps, field by field of the same
 * role. A request with no transaction type keeps the record's own (deposit to deposit).
 */
class TaldeTroReportMapper {

    fun toTransferRecord(request: DepositCountRequest): TransferRecord = TransferRecord().apply {
        sourceDeposit = request.sourceDepositNumber
        cydeRex = request.cydeRexNumber ?: request.belneLix
        destinationName = request.destinationName
        amountText = request.amount
        amountValue = request.amount ?: ""
        trackingNumber = request.trackingCode
        trackingCode = request.trackingCode
        status = request.status
        transactionId = request.transactionId ?: ""
        serviceCode = request.serviceCode ?: ""
        referenceCode = request.referenceNumber ?: ""
        sourceDescription = request.description ?: ""
        dateValue = request.date ?: ""
        resultText = request.errorMessage
        request.transactionType?.let { transactionType = it }
        // Dated when stored, as the confirm screens' setReport dates theirs (the report list reads year, month, day).
        AppUtils.initDateTimeFields()
        year = AppUtils.year
        month = AppUtils.month
        day = AppUtils.day
        setTime(AppUtils.hour + ":" + AppUtils.minute + ":" + AppUtils.second)
    }
}
