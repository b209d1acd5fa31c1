package mobile.banking.domain.invoice.deposit.interactors.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import loan.event.ViewState
import mobile.banking.entity.AmountInfo
import mobile.banking.entity.Deposit
import mobile.banking.enums.InvoiceType
import mobile.core.model.invoice.deposit.TelreVanListResponseDomainEntity

/**
 * Written from its callers: the deposit invoice form's state (TelreVanInputFormViewModel), handed on
 * to the invoice list screen. It holds the chosen deposit and its balances, the filter (by date
 * range, filterType 0, or by number of invoices, filterType 1), the date and time bounds, the
 * description filter and the list the service returned.
 */
@Parcelize
data class DepositInvoiceBasicInformationViewState(
    val selectedDeposit: Deposit? = null,
    val serviceOnChecked: Boolean? = null,
    val enableServiceSourceButton: Boolean? = null,
    val hasDateRange: Boolean? = null,
    val amountInfos: List<AmountInfo?>? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val flag: Boolean? = null,
    val startHour: String? = null,
    val startMinute: String? = null,
    val endHour: String? = null,
    val endMinute: String? = null,
    val accountName: String? = null,
    val currencyName: String? = null,
    var listResponse: TelreVanListResponseDomainEntity? = null,
    val invoiceType: InvoiceType? = null,
    val cardNumber: String? = null,
    val filterType: Int? = null,
    val numberOfInvoices: String? = null,
    val description: String? = null,
    val isFormValid: Boolean? = null,
) : ViewState, Parcelable
