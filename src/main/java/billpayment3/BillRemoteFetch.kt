/*
 * Builds a bill-generator request from the domain entity, sends it with freshly built headers to
 * the bill web service, and maps the reply back into a domain response with a formatted date.
 */
package billpayment3

import bill.payment.BillGeneratorRequestDomainEntity
import bill.payment.BillGeneratorResponseDomainEntity
import app.network.errormapping.PersianDateUtils
import app.bill2.BillGeneratorRequestApiEntity
import app.bill2.BillNumberGeneratorKeyValuesApiEntity
import mobile.banking.util.DialogUtil

suspend fun BillPaymentRepository.billRemoteFetch(entity: BillGeneratorRequestDomainEntity): BillGeneratorResponseDomainEntity {

    // Digit strings are normalised with convertToEnglishNumber before sending; a null currency
    // code defaults to "364".
    val request = BillGeneratorRequestApiEntity(
        sourceDepositNumber = DialogUtil.convertToEnglishNumber(entity.sourceDepositNumber),
        cydeRexNumber = DialogUtil.convertToEnglishNumber(entity.cydeRexNumber),
        amount = entity.amount,
        currencyIsoCode = entity.currencyIsoCode ?: "364",
        billNumberGeneratorKeyValues = entity.billNumberGeneratorKeyValues.map {
            // Only each value is converted; keys are sent unchanged.
            BillNumberGeneratorKeyValuesApiEntity(
                key = it.key,
                value = DialogUtil.convertToEnglishNumber(it.value)
            )
        }
    )

    val response = serviceProvider.billWebService.getBillGenerator(serviceProvider.buildHeaders(), request)
    // A null timestamp leaves date null; otherwise it is read as a long and formatted with a space
    // separator.
    return BillGeneratorResponseDomainEntity(
        needSecondFactor = response.needSecondFactor,
        date = response.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") },
        clientRequestId = response.clientRequestId,
        result = response.result,
        transferId = response.transferId
    )
}
