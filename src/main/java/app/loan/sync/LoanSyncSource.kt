package app.loan.sync

import app.deposit.model2.LannoRaDestinationFetchFailed
import app.deposit.model2.OtherLoansFetchFailed
import app.loan.lannora.LannoRaManager
import io.sentry.k2_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The other-loan list source of LannoRaListViewModel: [client] is the k2_2 of tag 14 (its d holds the
 * app.loans repository LoanListFetcher reads), [lannoRaManager] copies the old local order onto the loans
 * (LoanSyncRetryFlow, PendingLoanSyncSender). SelectLannoRaViewModel holds it as its repository.
 */
class LoanSyncSource(
    val client: k2_2,
    val lannoRaManager: LannoRaManager,
) {
    /** Loads the saved loans (the list screen's start and refresh event). */
    fun loadLoans(event: OtherLoansFetchFailed): Flow<Any?> = flow {
        LoanDataCollector(this@LoanSyncSource, event)(this)
    }

    /** Loads the saved loans for the select screen (its start and refresh event). */
    operator fun invoke(event: LannoRaDestinationFetchFailed): Flow<Any?> = flow {
        LoanDetailCollector(this@LoanSyncSource, event)(this)
    }
}
