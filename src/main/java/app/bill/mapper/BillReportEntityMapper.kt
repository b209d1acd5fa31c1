package app.bill.mapper

import com.google.gson.Gson as JsonDecoder
import security.AesCipher
import wallet.state.WalletState
import billpayment2.BillPaymentCacheEntity
import mobile.banking.entity.BillPaymentEntity
import mobile.banking.session.BillPaymentReportInfo
import mobile.banking.util.AppUtils
import mobile.banking.util.CardNumberUtil
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.EnumEntriesHelper
import mobile.banking.util.StringUtils
import java.util.Locale

class BillReportEntityMapper(private val symmetricCryptography: AesCipher) {

    /**
     * Map a [BillPaymentEntity] into the cache storage entity. Sensitive
     * fields are encrypted for storage; plain columns are copied as-is. A
     * [BillPaymentReportInfo] taken from the entity's report list (if any)
     * supplies the values that are absent from the entity itself.
     * Returns null if the mapping fails.
     */
    fun toEntity(entity: BillPaymentEntity): BillPaymentCacheEntity? = try {
        val jsonDecoder = JsonDecoder()
        // Only one report info is used, the first item. With no list, every
        // fallback below yields null.
        val reportInfo =
            entity.billReportInfos?.let { it.firstOrNull() as BillPaymentReportInfo? }
        // The source number goes into exactly one of sourceDepositNumber or sourceCardNumber,
        // chosen by this check. paymentType records which one: 1 for card, 0 for deposit.
        val isCardPayment = CardNumberUtil.isSupportedCardNumber(entity.sourceNumber)
        // paymentId is resolved once because amount also needs it to look up the final bill total.
        val paymentId = entity.paymentId.takeIf { StringUtils.isValidKey(it) } ?: reportInfo?.paymentId
        BillPaymentCacheEntity(
            id = 0,
            hashedCustomerNumber = WalletState.currentToken,
            billId = with(entity) { billId.takeIf { StringUtils.isValidKey(it) } ?: reportInfo?.billId },
            paymentId = paymentId,
            seqNumber = symmetricCryptography.encrypt(
                entity.seqNumber.takeIf { StringUtils.isValidKey(it) } ?: reportInfo?.seqNumber
            ),
            referenceNumber = symmetricCryptography.encrypt(
                entity.referenceNumber.takeIf { StringUtils.isValidKey(it) } ?: reportInfo?.referenceNumber
            ),
            podBillType = reportInfo?.podBillType?.name,
            insuredName = reportInfo?.insuredName,
            mobileNumber = symmetricCryptography.encrypt(reportInfo?.mobileNumber),
            amount = (
                (entity.amount.takeIf { StringUtils.isValidKey(it) }
                    ?: DialogUtil.getAmountFromPaymentId(paymentId))!!
            ).toLongOrNull(),
            currency = entity.currency,
            alsaVioNumber = symmetricCryptography.encrypt(entity.alsaVioNumber),
            alsaVioOwner = entity.alsaVioOwner,
            alsaVioName = entity.alsaVioName,
            destComment = symmetricCryptography.encrypt(entity.destComment),
            srcComment = symmetricCryptography.encrypt(entity.srcComment),
            centralBankTransferDetailType = entity.centralBankTransferDetailType,
            transactionDate = entity.formatDate("/") + " " + entity.time,
            // Entity status first, then the report result, else "UC".
            transactionState = entity.transactionStatus
                .takeIf { StringUtils.isValidKey(it) }
                ?: reportInfo?.result
                    .let {
                        // A report result of "1" or "S" maps to "S", and any other meaningful
                        // value maps to "F" (e.g. "0" gives "F"). A non-meaningful result gives
                        // null, so the chain falls through to "UC".
                        if (AppUtils.isMeaningful(it)) {
                            if (it == "1" || it == "S") "S" else "F"
                        } else {
                            null
                        }
                    }
                    .takeIf { StringUtils.isValidKey(it) }
                ?: "UC",
            transactionNote = resolveErrorMessage(entity.errorCode, reportInfo?.result),
            transactionId = entity.transactionId,
            sourceDepositNumber = if (isCardPayment) null else symmetricCryptography.encrypt(entity.sourceNumber),
            sourceCardNumber = if (isCardPayment) symmetricCryptography.encrypt(entity.sourceNumber) else null,
            paymentType = if (isCardPayment) 1 else 0,
            extraData = entity.extraData?.let {
                try {
                    symmetricCryptography.encrypt(jsonDecoder.toJson(it))
                } catch (e: Exception) {
                    e.message
                    null
                }
            }
        )
    } catch (e: Exception) {
        // Any exception while building the row ends here and the caller gets null, not a partial
        // row. That includes the !! on amount when neither the entity amount nor the final total gives a
        // value.
        e.message
        null
    }

    companion object {

        /**
         * Message for the error code unless it is empty or a plain boolean,
         * otherwise the message for the report result.
         */
        @JvmStatic
        fun resolveErrorMessage(errorCode: String?, result: String?): String? {
            // An errorCode of "true" or "false", in any case, is treated as a flag rather than a
            // code and gives no message.
            val errorCodeMessage = if (
                AppUtils.isMeaningful(errorCode) &&
                errorCode?.lowercase(Locale.getDefault()) != "false" &&
                errorCode?.lowercase(Locale.getDefault()) != "true"
            ) EnumEntriesHelper.getErrorMessage(errorCode) else null
            val resultMessage = if (AppUtils.isMeaningful(result)) EnumEntriesHelper.getErrorMessage(result) else null
            // The error-code message wins when it passes isValidKey. For example, errorCode
            // "false" with a meaningful result returns the result's message.
            return errorCodeMessage.takeIf { StringUtils.isValidKey(it) } ?: resultMessage
        }
    }
}
