/*
 * Carries the filter values for a list request on a deposit: an account and currency, a record
 * count, a date range with optional hour and minute bounds, an amount type with debtor and
 * creditor ranges, and text filters. Each field is nullable and defaults to null, so callers set
 * only what they need.
 */
package mobile.core.model.invoice.deposit

import androidx.annotation.Keep
import mobile.banking.domain.invoice.deposit.enums.InvoiceAmountType
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing or renaming this class, so its field names stay stable.
 */
@Keep
data class TelreVanListRequestDomainEntity(
    var depositNumber: String? = null,
    var currency: String? = null,
    var recordCount: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var startHour: String? = null,
    var endHour: String? = null,
    var startMinute: String? = null,
    var endMinute: String? = null,
    val isHourOptionEnabled: Boolean? = null,
    var invoiceAmountType: InvoiceAmountType? = null,
    var debtorAmountFromSelectedDateOrTime: BigDecimal? = null,
    var debtorAmountToSelectedDateOrTime: BigDecimal? = null,
    var creditorAmountFromSelectedDateOrTime: BigDecimal? = null,
    var creditorAmountToSelectedDateOrTime: BigDecimal? = null,
    var paymentId: String? = null,
    var description: String? = null,
    var comment: String? = null,
    var isSearchedByDate: Boolean? = null,
    var includeAdvancedSearch: Boolean? = null
)
