/*
 * Builds an Excel invoice file request from the view model's current list state and the activity's
 * static fields, then sends it through the repository's web service. The state supplies the
 * provider name, the deposit and an optional date range. Each Persian date bound is converted with
 * its hour and minute, and only the end bound is flagged as end of day. The reply is passed to the
 * view model for pendingInvoiceLiveData.
 */
package telrevan

import account.role.ProviderLookup

import app.network.errormapping.PersianDateUtils

import mobile.banking.activity.TelreVanListActivityGen2
import mobile.banking.data.invoice.deposit.api.abstraction.TelreVanApiService
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceFileRequestApiEntity
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.presentation.invoice.deposit.invoicelist.TelreVanListViewModel

internal suspend fun ExcelInvoiceDownloadCoroutine(model: TelreVanListViewModel) {
    // A null LiveData value leaves state null, but a value of any other type makes this cast
    // throw.
    val state = model.invoiceListLiveData.value as DepositInvoiceBasicInformationViewState?
    val repo = model.invoiceRepository

    val roleName = state?.currencyName
    val role = ProviderLookup.findByName(roleName)
    // The matched provider's id is used first; when there is no match or no id, the activity's
    // lastInvoiceTitle is sent instead.
    val cardIds = role?.id?.toString() ?: TelreVanListActivityGen2.lastInvoiceTitle

    // A missing or non-numeric accountName gives a null accountId rather than an exception.
    val accountId = TelreVanListActivityGen2.accountName?.toIntOrNull()
    val deposit = state?.selectedDeposit

    // Comparing with true turns a null state or null flag into false, so both dates are then sent
    // as null.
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
        format = "EXCEL"
    )

    // The cast throws if the repository's web service is not a TelreVanApiService.
    val response = (repo.webService as TelreVanApiService).getTelreVanFile(
        repo.buildHeaders(),
        request
    )

    model.handleResponseFromLambdaFunction(model.pendingInvoiceLiveData, response)
}
