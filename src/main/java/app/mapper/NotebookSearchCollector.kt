/*
 * Runs one notebook search against PelmeLiaSource and emits exactly one mapped result per call.
 * Sections are tried in the order cards, deposits, IBANs, loans. Each section runs only for
 * fetchType All or its own type, and control returns after the first emit. Under All a failed
 * section falls through to the next one. When the type names a section, that section's result is
 * emitted even if it failed. If nothing is emitted, an empty ApiSuccess list goes through g.
 */
package app.mapper

import app.flow.PelmeLiaSource
import app.notebook.fetch.NotebookFetchType
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.isFailure
import mobile.core.model.notebook.NotebookSearchPurpose
import app.error.model.ApiSuccess
import app.notebook.search2.NotebookFetchEvent

class NotebookSearchCollector(
    private val dataSource: PelmeLiaSource,
    private val searchParams: NotebookFetchEvent,
) {

    suspend fun collect(collector: FlowCollector<NotebookSearchResult?>) {
        val fetchType = searchParams.fetchType
        // Logged-in users searching for Convert skip the card section entirely.
        var skipToCardSection = searchParams.purpose == NotebookSearchPurpose.Convert && AppUtils.isLoggedIn()

        if (!AppUtils.isLoggedIn()) {
            val deviceTrusted = SessionState.isDeviceTrusted
            if (deviceTrusted && !deviceTrusted) {
                skipToCardSection = true
            }
        }

        // Cards
        if (!skipToCardSection) {
            if (fetchType == NotebookFetchType.All || fetchType == NotebookFetchType.DestinationCard) {
                val cardResult = dataSource.a()

                // With DestinationCard a failure is still emitted; with All a failed card fetch
                // moves on to deposits.
                if (!cardResult.isFailure()
                    || fetchType == NotebookFetchType.DestinationCard
                ) {
                    collector.emit(dataSource.g(searchParams, cardResult))
                    return
                }
            }
        }

        // Deposits
        if (fetchType == NotebookFetchType.All || fetchType == NotebookFetchType.CydeRex) {
            val depositResult = dataSource.b()

            if (!depositResult.isFailure()
                || fetchType == NotebookFetchType.CydeRex
            ) {
                collector.emit(dataSource.g(searchParams, depositResult))
                return
            }
        }

        // IBANs
        if (fetchType == NotebookFetchType.All || fetchType == NotebookFetchType.BelneLix) {
            // Reached under All only after the card and deposit sections were skipped or failed.
            val ibanResult = dataSource.c()

            if (!ibanResult.isFailure()
                || fetchType == NotebookFetchType.BelneLix
            ) {
                collector.emit(dataSource.g(searchParams, ibanResult))
                return
            }
        }

        // Loans
        val skipToLoanSection = searchParams.purpose == NotebookSearchPurpose.Convert
                || AppUtils.isLoggedIn()
                || (fetchType != NotebookFetchType.All && fetchType != NotebookFetchType.DestinationLoan)

        // Loans are fetched only when the user is not logged in and the purpose is not Convert,
        // with fetchType All or DestinationLoan.
        if (!skipToLoanSection) {
            val loanResult = dataSource.d()

            if (!loanResult.isFailure()
                || fetchType == NotebookFetchType.DestinationLoan
            ) {
                collector.emit(dataSource.g(searchParams, loanResult))
                return
            }
        }

        // No section produced a result: emit an empty list
        collector.emit(dataSource.g(searchParams, ApiSuccess(emptyList<Any>())))
    }
}
