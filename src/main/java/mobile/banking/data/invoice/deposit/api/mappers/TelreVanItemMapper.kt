/*
 * Converts one statement row from the API model to the domain model. Most fields are copied as
 * they are, and the two amounts become whole-number strings. Mapping runs only in this direction,
 * because the reverse always yields null.
 */
package mobile.banking.data.invoice.deposit.api.mappers

import java.math.BigDecimal
import javax.inject.Inject
import app.deposit.invoice.TelreVanItemApiEntity
import mobile.core.model.invoice.deposit.TelreVanItemDomainEntity
import mobile.banking.data.util.EntityMapper

class TelreVanItemMapper @Inject constructor() :
    EntityMapper<TelreVanItemApiEntity, TelreVanItemDomainEntity> {

    override fun mapFromEntity(entity: TelreVanItemApiEntity): TelreVanItemDomainEntity {
        with(entity) {
            // Balance arrives as text, so its fraction is cut by taking the part before the first
            // dot: "1500.75" gives "1500", a value with no dot is kept whole, and null stays null.
            return TelreVanItemDomainEntity(
                invoiceUID = invoiceUID,
                rowNumber = rowNumber,
                transactionDate = transactionDate,
                withdrawAmount = convertBigDecimalToString(withdrawAmount),
                insertAmount = convertBigDecimalToString(insertAmount),
                description = description,
                documentNumber = documentNumber,
                chequeNumber = chequeNumber,
                // keep only the integer part of the balance
                balance = balance?.substringBefore('.'),
                paymentId = paymentId,
                branchCode = branchCode,
                branchName = branchName,
                comment = comment,
                traceNumber = traceNumber,
                transactionDestinationSideLastName = transactionDestinationSideLastName,
                transactionDestinationSideFirstName = transactionDestinationSideFirstName,
                transactionDestinationSideDepositNumber = transactionDestinationSideDepositNumber,
                transactionSourceSideDepositNumber = transactionSourceSideDepositNumber,
                gateType = gateType,
                acquireBankId = acquireBankId,
                acquireBankCode = acquireBankCode,
                acquireBankName = acquireBankName,
                sourceCardNumber = sourceCardNumber,
                destinationCardNumber = destinationCardNumber,
                transactionSourceFirstName = transactionSourceFirstName,
                transactionSourceLastName = transactionSourceLastName,
                referenceNumber = referenceNumber,
                sequenceCounter = sequenceCounter,
                errorMessage = errorMessage,
                requestDateTime = requestDateTime,
                responseTimeMillis = responseTimeMillis,
                transactionDateEnglish = transactionDateEnglish,
                secondaryBillSerialNumber = secondaryBillSerialNumber
            )
        }
    }

    /**
     * Returns the integer part of a nullable amount as text. BigDecimal.toLong drops the fraction,
     * so 250000.90 becomes "250000", and a null amount stays null.
     */
    private fun convertBigDecimalToString(input: BigDecimal?): String? {
        return try {
            input?.toLong()?.toString()
        } catch (e: NumberFormatException) {
            // A null result here leaves that amount empty in the domain row instead of failing the
            // whole row.
            null
        }
    }

    /**
     * Returning null meets the EntityMapper contract without building an API item from a domain
     * row.
     */
    override fun mapToEntity(domainEntity: TelreVanItemDomainEntity): TelreVanItemApiEntity? {
        return null
    }

}
