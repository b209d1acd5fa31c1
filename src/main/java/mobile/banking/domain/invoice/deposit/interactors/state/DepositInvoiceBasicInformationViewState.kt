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
) : ViewState, Parcelable {

    companion object {
        /**
         * The form's Java effects (deposit/inputform/coroutines) write fields the way a compiled
         * copy with defaults does: value i is taken where bit i of [mask] is clear, every other
         * field is kept. The positions they write: 2 the hour option, 5 the chosen currency (the
         * currency sheet's pick), 6 the number of invoices, 7 the filter segment and 8 whether it is
         * the date range (segment 0), 9 and 10 the dates, 11/12 the start and 13/14 the end time.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: DepositInvoiceBasicInformationViewState,
            v0: Any?,
            v1: Any?,
            v2: Any?,
            v3: Any?,
            v4: Any?,
            v5: Any?,
            v6: Any?,
            v7: Any?,
            v8: Any?,
            v9: Any?,
            v10: Any?,
            v11: Any?,
            v12: Any?,
            v13: Any?,
            v14: Any?,
            v15: Any?,
            mask: Int,
        ): DepositInvoiceBasicInformationViewState {
            fun given(i: Int) = mask and (1 shl i) == 0
            return state.copy(
                flag = if (given(2)) v2 as Boolean? else state.flag,
                currencyName = if (given(5)) v5 as String? else state.currencyName,
                numberOfInvoices = if (given(6)) v6 as String? else state.numberOfInvoices,
                filterType = if (given(7)) v7 as Int? else state.filterType,
                hasDateRange = if (given(8)) v8 as Boolean? else state.hasDateRange,
                fromDate = if (given(9)) v9 as String? else state.fromDate,
                toDate = if (given(10)) v10 as String? else state.toDate,
                startHour = if (given(11)) v11 as String? else state.startHour,
                startMinute = if (given(12)) v12 as String? else state.startMinute,
                endHour = if (given(13)) v13 as String? else state.endHour,
                endMinute = if (given(14)) v14 as String? else state.endMinute,
            )
        }
    }
}
