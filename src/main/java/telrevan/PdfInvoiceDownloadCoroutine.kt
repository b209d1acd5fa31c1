/*
 * Builds the same invoice file request as the Excel download, but asks for PDF format. It reads
 * the view model's list state and the activity's static fields, converts any Persian date range to
 * ISO bounds, and posts the request through the repository's TelreVanApiService. The reply is
 * handed to the view model for selectedInvoiceLiveData, not for the pending one.
 */
package telrevan

import account.role.ProviderLookup

import app.network.errormapping.PersianDateUtils

import mobile.banking.activity.TelreVanListActivityGen2
import mobile.banking.data.invoice.deposit.api.abstraction.TelreVanApiService
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceFileRequestApiEntity
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.presentation.invoice.deposit.invoicelist.TelreVanListViewModel

internal suspend fun PdfInvoiceDownloadCoroutine(model: TelreVanListViewModel) {
    // The state is null when the LiveData is empty, and the cast throws if the LiveData holds any
    // other type.
    val state = model.invoiceListLiveData.value as DepositInvoiceBasicInformationViewState?
    val repo = model.invoiceRepository
    val roleName = state?.currencyName
    val role = ProviderLookup.findByName(roleName)
    // The provider id is preferred, and lastInvoiceTitle is the fallback when the lookup yields no
    // id.
    val cardIds = role?.id?.toString() ?: TelreVanListActivityGen2.lastInvoiceTitle
    // A non-numeric account name becomes null here instead of failing.
    val accountId = TelreVanListActivityGen2.accountName?.toIntOrNull()
    val deposit = state?.selectedDeposit
    // False whenever the state or its flag is null, and in that case fromDate and toDate stay
    // null.
    val byRange = state?.hasDateRange == true
    val fromDate = if (state != null && byRange) {
        PersianDateUtils.persianToIsoWithTime(
            persianDate = state.fromDate.toString(),
            isPersian = true,
            isEndOfDay = false,
            hour = state.startHour,
            minute = state.startMinute
        )
    } else null
    val toDate = if (state != null && byRange) {
        PersianDateUtils.persianToIsoWithTime(
            persianDate = state.toDate.toString(),
            isPersian = true,
            isEndOfDay = true,
            hour = state.endHour,
            minute = state.endMinute
        )
    } else null
    val request = DepositInvoiceFileRequestApiEntity(
        reportTypeId = 3984,
        fullIntervalDate = byRange,
        accountId = accountId,
        cardIds = cardIds,
        fromDate = fromDate,
        toDate = toDate,
        number = deposit?.number,
        format = "PDF"
    )
    // Throws if the repository's web service is not a TelreVanApiService.
    val response = (repo.webService as TelreVanApiService).getTelreVanFile(
        repo.buildHeaders(),
        request
    )
    // The result goes to selectedInvoiceLiveData, which keeps it apart from the Excel download's
    // target.
    model.handleResponseFromLambdaFunction(model.selectedInvoiceLiveData, response)
}
