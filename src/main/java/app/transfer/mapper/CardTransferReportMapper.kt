package app.transfer.mapper

import mobile.banking.data.transfer.card.enums.CardTransferState as CardTransferStatus
import mobile.banking.data.transfer.card.enums.CardTransferType
import mobile.banking.entity.CardTransferRecord
import mobile.banking.util.AppHelper
import mobile.banking.util.DepositUtil
import mobile.banking.util.AmountFormatter
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity
import mobile.banking.util.StringUtils

class CardTransferReportMapper {
    /**
     * Assigned by each map() call with a non-null record and returned by it, so it holds the last
     * mapped report. Reading it before such a call throws UninitializedPropertyAccessException.
     */
    lateinit var cardTransferReportDomainEntity: CardTransferReportDomainEntity

    fun map(cardTransferRecord: CardTransferRecord?): CardTransferReportDomainEntity? {
        // A null record yields null and leaves the previous cardTransferReportDomainEntity
        // untouched.
        cardTransferRecord ?: return null

        // The transactionDate slot carries a "year/month/day time" string built from the record's date
        // parts, such as "1402/5/7 10:30".
        cardTransferReportDomainEntity = CardTransferReportDomainEntity(
            // A migrated legacy record is named by its record-store id.
            reportId = cardTransferRecord.getRecId().toString(),
            transactionId = cardTransferRecord.transactionId,
            sourceCardNumber = cardTransferRecord.cardNumber,
            transferFromDesc = cardTransferRecord.payerName,
            transferToDesc = cardTransferRecord.payeeName2,
            transactionDate = if (AppHelper.isNotNullOrEmpty(cardTransferRecord.year) && AppHelper.isNotNullOrEmpty(cardTransferRecord.month) &&
                AppHelper.isNotNullOrEmpty(cardTransferRecord.day)
            ) {
                "${cardTransferRecord.year}/${cardTransferRecord.month}/" +
                    "${cardTransferRecord.day}" + (cardTransferRecord.time?.let { " $it" } ?: "")
            } else {
                // If AppHelper.isNotNullOrEmpty is false for year, month or day, the date is null.
                // A null time only drops the trailing part, so year 1402, month 5, day 7 with no
                // time gives "1402/5/7".
                null
            },
            description = cardTransferRecord.description,
            state = cardTransferRecord.status?.let {
                // "S" maps to the Success ordinal and every other status string maps to
                // TransactionFail; a null status leaves state null.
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

            )

        // The destination number decides the transfer type: IBAN, card number (contains '-') or deposit
        val isIban = DepositUtil.hasIrPrefix(cardTransferRecord.sourceCard)
        val isCardNumber = StringUtils.contains(cardTransferRecord.sourceCard, "-", false)

        // The IBAN test comes first, so a value that passes hasIrPrefix and also contains '-' is
        // still typed MellaRelConfirm. A value with a dash and no such prefix becomes
        // CardToCardConfirm, and anything else becomes CardToDraroNor.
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

    /**
     * The stored row of a report: the destination number and owner come from the fields that the
     * transfer type fills (IBAN, card or deposit), as map() sets them.
     */
    fun toCacheEntity(entity: CardTransferReportDomainEntity): CardTransferReportCacheEntity {
        val (destNumber, destOwner) = when (entity.transferType) {
            CardTransferType.MellaRelConfirm.ordinal -> entity.destIban to entity.destIbanName
            CardTransferType.CardToDraroNor.ordinal -> entity.cydeRexNumber to entity.cydeRexName
            else -> entity.destinationCardNumber to entity.symeNexName
        }
        // time is always null here because map() already joins the time into transactionDate, so
        // the date column keeps the whole "date time" string.
        return CardTransferReportCacheEntity(
            reportId = entity.reportId,
            cardNumber = entity.sourceCardNumber,
            sequenceNumber = entity.sequenceNumber,
            referenceNumber = entity.referenceNumber,
            destNumber = destNumber,
            destOwner = destOwner,
            transferAmount = entity.amount,
            balance = entity.balance,
            sourceDescription = entity.transferFromDesc,
            destinationDescription = entity.transferToDesc,
            encryptedSMS = entity.encryptedSMS,
            date = entity.transactionDate,
            time = null,
            cardTransferType = entity.transferType,
            state = entity.state,
            description = entity.description,
            // The session's customer when the report names none (the transfer use cases set none; the list reads the session's).
            customerNumber = entity.customerNumber ?: mobile.banking.session.SessionState.customerNumber,
            transactionId = entity.transactionId,
            registrationDate = entity.registrationDate,
            zaltanoTID = entity.zaltanoTID,
            persianDate = entity.persianDate
        )
    }

    /** The report of a stored row; the destination goes back to the fields of its transfer type. */
    fun toDomain(entity: CardTransferReportCacheEntity): CardTransferReportDomainEntity {
        val report = CardTransferReportDomainEntity(
            reportId = entity.reportId,
            sourceCardNumber = entity.cardNumber,
            amount = entity.transferAmount,
            transferFromDesc = entity.sourceDescription,
            transferToDesc = entity.destinationDescription,
            transactionId = entity.transactionId,
            transactionDate = listOfNotNull(entity.date, entity.time).joinToString(" ").ifEmpty { null },
            referenceNumber = entity.referenceNumber,
            sequenceNumber = entity.sequenceNumber,
            transferType = entity.cardTransferType,
            state = entity.state,
            description = entity.description,
            customerNumber = entity.customerNumber,
            balance = entity.balance,
            encryptedSMS = entity.encryptedSMS,
            registrationDate = entity.registrationDate,
            zaltanoTID = entity.zaltanoTID,
            persianDate = entity.persianDate
        )
        // Mirrors the choice in toCacheEntity(), so a report keeps its destination in the same
        // fields across a store and load.
        when (entity.cardTransferType) {
            CardTransferType.MellaRelConfirm.ordinal -> {
                report.destIban = entity.destNumber
                report.destIbanName = entity.destOwner
            }
            CardTransferType.CardToDraroNor.ordinal -> {
                report.cydeRexNumber = entity.destNumber
                report.cydeRexName = entity.destOwner
            }
            else -> {
                report.destinationCardNumber = entity.destNumber
                report.symeNexName = entity.destOwner
            }
        }
        return report
    }
}
