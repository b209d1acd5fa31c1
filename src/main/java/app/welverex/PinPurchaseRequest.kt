/*
 * Performs the PIN purchase call. It builds a buy request from the card information, amount and
 * operator name and sends it with the data source's headers. The reply becomes a success response
 * entity with state "S". Exceptions are not caught here, and PinChargeFlow wraps this call in
 * safeApiCall.
 */
package app.welverex

import app.security.cardkey.CardInfoFactory
import app.network.errormapping.PersianDateUtils
import app.simcard.charge.TorviToRequestDomainEntity as TorviToRequestEntity
import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import mobile.banking.util.DialogUtil
import mobile.core.model.torvito.ChargeType
import charge.BuyPinByCardRequest as PinBuyRequest

class PinPurchaseRequest(private val repository: TorviToRepository, private val request: TorviToRequestEntity) {
    suspend fun invokeSuspend(): TorviToResponseEntity {
        val apiClient = repository.apiDataSource
        repository.torviToPinRequestApiMapper
        // The amount passes through DialogUtil.normalizeDigits and then toLongOrNull, so text that
        // still isn't numeric yields a null amount rather than an exception.
        val pinRequest = PinBuyRequest(
            CardInfoFactory.buildCardInfo(request.cardInformation),
            DialogUtil.normalizeDigits(request.chargeAmount)?.toLongOrNull(),
            request.chargeCompany?.name,
            4
        )
        val apiResponse = apiClient.torviToWebService.buyPin(apiClient.buildHeaders(), pinRequest)
        val apiMapper = repository.torviToPinResponseApiMapper
        val transactionId = apiResponse.transactionId
        val seqNumber = apiResponse.seqNumber?.toString()
        val referenceNumber = apiResponse.referenceNumber?.toString()
        // The server's date is formatted when present; otherwise the timestamp is formatted
        // instead, and with neither of them the date stays null.
        val transactionDate =
            apiResponse.transactionDate?.let { PersianDateUtils.formatDateTime(12, it, true) }
                ?: apiResponse.transactionTimestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") }
        val unqReferenceNumber = apiResponse.unqReferenceNumber
        val chargePin = apiResponse.chargePin
        val cardSerial = apiResponse.cardSerial
        val shivaCode = apiResponse.shivaCode
        // The amount the server reports is kept as cardRealAmount, while chargeAmount below echoes
        // the request's text value.
        val chargeAmount = apiResponse.amount?.toLong()
        // A fixed success note is stored on every entity this method returns.
        val note = "عملیات با موفقیت انجام شد."
        return TorviToResponseEntity(
            transactionId = transactionId,
            seqNumber = seqNumber,
            referenceNumber = referenceNumber,
            unqReferenceNumber = unqReferenceNumber,
            transactionDate = transactionDate,
            transactionState = "S",
            transactionNote = note,
            chargeAmount = request.chargeAmount,
            chargeCompany = request.chargeCompany,
            chargeType = ChargeType.Pin,
            chargePin = chargePin,
            cardSerial = cardSerial,
            shivaCode = shivaCode,
            cardRealAmount = chargeAmount,
        )
    }
}
