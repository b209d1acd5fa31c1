/*
 * Builds the API request for a deposit statement query from the domain request. The
 * isSearchedByDate flag picks the mode: true sends a Gregorian start and end date-time, and false
 * sends a record count instead. A null flag sends neither. The debtor and creditor inclusion flags
 * come from the selected amount type and are both null when no type is set. The remaining filters
 * pass through unchanged.
 */
package mobile.banking.data.invoice.deposit.api.mappers

import app.deposit.invoice.TelreVanListRequestApiEntity
import mobile.core.model.invoice.deposit.TelreVanListRequestDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.banking.domain.invoice.deposit.enums.InvoiceAmountType

class TelreVanListRequestMapper :
    EntityMapper<TelreVanListRequestApiEntity, TelreVanListRequestDomainEntity> {

    override fun mapToEntity(domainEntity: TelreVanListRequestDomainEntity): TelreVanListRequestApiEntity {
        return with(domainEntity) {
            TelreVanListRequestApiEntity(
                depositNumber = depositNumber,
                currency = currency,
                recordCount = if (isSearchedByDate == false) recordCount else null,
                startDate = if (isSearchedByDate == true) startDate?.let {
                    // The start bound is converted with hasEndTime false and the end bound with
                    // hasEndTime true. Each bound uses its own hour and minute, and a missing date
                    // leaves that bound null.
                    DateUtil.convertPersianDateTimeToGregorian(
                        date = it,
                        returnDateWithTime = true,
                        hasEndTime = false,
                        hour = startHour,
                        minute = startMinute
                    )
                } else null,
                endDate = if (isSearchedByDate == true) endDate?.let {
                    DateUtil.convertPersianDateTimeToGregorian(
                        date = it,
                        returnDateWithTime = true,
                        hasEndTime = true,
                        hour = endHour,
                        minute = endMinute
                    )
                } else null,
                includeDebtor = invoiceAmountType?.includeDebtor(),
                includeCreditor = invoiceAmountType?.includeCreditor(),
                debtorAmountFromSelectedDateOrTime = debtorAmountFromSelectedDateOrTime,
                debtorAmountToSelectedDateOrTime = debtorAmountToSelectedDateOrTime,
                creditorAmountFromSelectedDateOrTime = creditorAmountFromSelectedDateOrTime,
                creditorAmountToSelectedDateOrTime = creditorAmountToSelectedDateOrTime,
                paymentId = paymentId,
                description = description,
                comment = comment,
                isSearchedByDate = isSearchedByDate,
                includeAdvancedSearch = includeAdvancedSearch
            )
        }
    }

    /**
     * The mapping runs one way only, because the reverse returns null.
     */
    override fun mapFromEntity(entity: TelreVanListRequestApiEntity): TelreVanListRequestDomainEntity? {
        return null
    }

}
