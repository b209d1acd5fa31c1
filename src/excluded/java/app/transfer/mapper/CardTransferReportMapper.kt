package app.transfer.mapper

import mobile.banking.data.transfer.card.enums.CardTransferState as CardTransferStatus
import mobile.banking.data.transfer.card.enums.CardTransferType
import mobile.banking.entity.CardTransferRecord
import mobile.banking.util.AppHelper
import mobile.banking.util.DepositUtil
import mobile.banking.util.AmountFormatter
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import mobile.banking.util.StringUtils

/**
 * Holds the result of the last map() call; reading it before the first non-null map() throws, and
 * each call replaces it.
 */
class CardTransferReportMapper {
    lateinit var cardTransferReportDomainEntity: CardTransferReportDomainEntity

    fun map(cardTransferRecord: CardTransferRecord?): CardTransferReportDomainEntity? {
        // A null record maps to null, and the property keeps whatever the previous call left
        // there.
        cardTransferRecord ?: return null

        // The transactionDate slot carries a "year/month/day time" string built from the record's date
        // parts, such as "1402/5/7 10:30".
        cardTransferReportDomainEntity = CardTransferReportDomainEntity(
            transactionId = cardTransferRecord.transactionId,
            sourceCardNumber = cardTransferRecord.cardNumber,
            destinationCard = cardTransferRecord.destinationCard,
            transferFromDesc = cardTransferRecord.payerName,
            transferToDesc = cardTransferRecord.payeeName2,
            transactionDate = if (AppHelper.isNotNullOrEmpty(cardTransferRecord.year) && AppHelper.isNotNullOrEmpty(cardTransferRecord.month) &&
                AppHelper.isNotNullOrEmpty(cardTransferRecord.day)
            ) {
                "${cardTransferRecord.year}/${cardTransferRecord.month}/" +
                    "${cardTransferRecord.day} ${cardTransferRecord.time}"
            } else {
                // If any of year, month or day has no value, no date string is built, even when
                // time is set.
                null
            },
            description = cardTransferRecord.description,
            sourceName = cardTransferRecord.sourceName,
            state = cardTransferRecord.status?.let {
                // Only "S" counts as success; every other non-null code becomes TransactionFail,
                // and a null status stays null.
                when (it) {
                    "S" -> {
                        CardTransferStatus.Success.ordinal
                    }

                    else -> {
                        CardTransferStatus.TransactionFail.ordinal
                    }
                }
            },
            amount = AmountFormatter.format(cardTransferRecord.destinationCard),
            sourceIban = cardTransferRecord.cydeRex,

            )

        // The destination number decides the transfer type: IBAN, card number (contains '-') or deposit
        val isIban = DepositUtil.hasIrPrefix(cardTransferRecord.sourceCard)
        // The IBAN check runs first, so a value that passes it is treated as an IBAN even if it
        // also contains '-'.
        val isCardNumber = StringUtils.contains(cardTransferRecord.sourceCard, "-", false)

        when {
            isIban -> {
                cardTransferReportDomainEntity.destIban =
                    cardTransferRecord.sourceCard
                cardTransferReportDomainEntity.destIbanName =
                    cardTransferRecord.sourceName
                cardTransferReportDomainEntity.transferType =
                    CardTransferType.MellaRelConfirm.ordinal
            }

            isCardNumber -> {
                cardTransferReportDomainEntity.destinationCardNumber =
                    cardTransferRecord.sourceCard
                cardTransferReportDomainEntity.symeNexName =
                    cardTransferRecord.sourceName
                cardTransferReportDomainEntity.transferType =
                    CardTransferType.CardToCardConfirm.ordinal
            }

            else -> {
                // Anything that is neither an IBAN nor contains '-' is treated as a deposit
                // number, including null or empty values.
                cardTransferReportDomainEntity.cydeRexNumber =
                    cardTransferRecord.sourceCard
                cardTransferReportDomainEntity.cydeRexName =
                    cardTransferRecord.sourceName
                cardTransferReportDomainEntity.transferType =
                    CardTransferType.CardToDraroNor.ordinal
            }
        }

        return cardTransferReportDomainEntity
    }
}
