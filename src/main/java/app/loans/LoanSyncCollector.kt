/*
 * Produces the loan list for a flow. A cached WalletState.thirdList is emitted at once; otherwise
 * loans are fetched, matched by mbsId against the rows returned by the cache step, sorted and
 * stored as the new cached list. Fetched loans without a local row are left out of the emitted
 * list and handed to mergeOtherLoans. A failed fetch or cache step emits its error and stops,
 * leaving the cached list null.
 */
package app.loans

import app.deposit.SortComparator
import kotlinx.coroutines.flow.FlowCollector
import loan.LannoRaCacheEntity
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity as errorData
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall as runCatchingOn
import mobile.banking.viewmodel.safeCall as runLocalCatchingOn
import mobile.banking.viewmodel.dataOrNull as successData
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import wallet.state.WalletState

class LoanSyncCollector(private val repository: LannoRaRepository) : suspend (FlowCollector<SealedMarker>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SealedMarker>) {
        val cachedLoans: List<LannoRaDomainEntity>? = WalletState.thirdList
        // An empty but non-null list also counts as cached and skips the fetch.
        if (cachedLoans != null) {
            collector.emit(ApiSuccess(cachedLoans))
            return
        }
        collector.emit(LoadingMarker)

        val remoteLoans = ArrayList<LannoRaDomainEntity>()
        val deletedLoans = ArrayList<LannoRaDomainEntity>()

        val fetchResult: SealedMarker = runCatchingOn(
            repository.dispatcher, block = RemoteLoanConverter(repository, remoteLoans)::invoke
        )
        if (!fetchResult.isSuccess()) {
            collector.emit(fetchResult)
            return
        }

        val clearResult = runLocalCatchingOn(
            repository.dispatcher, LoanCacheClearer(repository)::invoke
        )
        if (!clearResult.isSuccess()) {
            // Falls back to an empty ErrorResponseDomainEntity when the failure carries no error
            // data.
            collector.emit(GenericErrorResponse(clearResult.errorData() ?: ErrorResponseDomainEntity()))
            return
        }

        val localLoans: List<LannoRaCacheEntity>? = clearResult.successData() as List<LannoRaCacheEntity>?
        val localLoanMap: Map<Long?, LannoRaCacheEntity>? = localLoans?.associateBy { it.mbsId }

        // Loans known locally take their stored id and order; the rest are collected for removal
        val remoteLoanIds = ArrayList<LannoRaDomainEntity>()
        // For fetched mbsIds 1 and 3 with a local row only for 1, loan 1 takes that row's id and
        // order and stays, while loan 3 goes to remoteLoanIds. With no local rows, every loan goes
        // there and the list ends up empty.
        for (i in remoteLoans.indices) {
            val loan = remoteLoans[i]
            // If several local rows share an mbsId, associateBy keeps the last one.
            if (localLoanMap?.containsKey(loan.mbsId) == true) {
                val localLoan = localLoanMap[loan.mbsId]!!
                remoteLoans[i] = loan.copy(id = localLoan.id, order = localLoan.order)
                if (localLoan.shouldDelete) {
                    deletedLoans.add(loan)
                }
            } else {
                remoteLoanIds.add(loan)
            }
        }

        remoteLoans.removeAll(remoteLoanIds)
        remoteLoans.removeAll(deletedLoans)

        if (remoteLoans.size > 1) {
            remoteLoans.sortWith(SortComparator(2))
        }

        // Stored before merging so a failing save still leaves the list set.
        WalletState.thirdList = remoteLoans
        if (remoteLoanIds.isNotEmpty()) {
            repository.mergeOtherLoans(remoteLoanIds)
        }
        collector.emit(ApiSuccess(WalletState.thirdList))
    }
}
