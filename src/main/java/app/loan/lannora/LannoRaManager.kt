package app.loan.lannora

import mobile.banking.viewmodel.isSuccess
import app.deposit.DispatchingStateHandler
import app.deposit.model2.UpdateOrderEvent
import app.deposit.model2.SingleDeleteLoanEvent
import app.deposit.model2.SingleDeleteLoanInfoEvent
import eventmapping.EventResultMapper
import app.error.model.GenericErrorResponse
import app.loan.interest.LoanInterestCollector
import app.loans.LannoRaRepository
import app.loans.LoanRemovalCollector
import app.error.model.SealedMarker
import app.prefs.keys.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.entity.QuotaRecord
import mobile.banking.util.AppHelper
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import wallet.state.WalletState

/**
 * Manages QuotaRecord-based ordering for other loans.
 */
class LannoRaManager(
    val lannoRaRepository: LannoRaRepository
) {

    /**
     * Copies the locally stored order onto the matching server loans, adding 0.001
     * when that order is already taken, and saves them.
     */
    suspend fun updateOtherLoans(serverData: List<LannoRaDomainEntity>?) {
        try {
            val loans = AppHelper.getSortedDestinationList()
            // No local ordering exists, so there is nothing to copy; the migration is still marked
            // done.
            if (loans.isEmpty()) {
                
                clearCachedOtherLoans()
                return
            }

            // Orders already on the server count as taken so copied orders are nudged past them.
            val usedOrders = serverData?.mapNotNull { it.order }?.toMutableSet() ?: mutableSetOf()
            val loanToSortOrder = buildMap {
                loans.forEach { put((it as QuotaRecord?)?.code, (it as QuotaRecord).quotaOne.toFloat()) }
            }

            val updated = mutableListOf<LannoRaDomainEntity>()
            serverData?.forEach { entry ->
                val accountId = entry.loanNumber
                val baseOrder = loanToSortOrder[accountId]
                // The key check plus null check skips loans absent locally and those stored with
                // no order.
                if (loanToSortOrder.containsKey(accountId) && baseOrder != null) {
                    // Only one 0.001 step is applied; if 2.0 and 2.001 are both taken, 2.001 is
                    // reused.
                    val sortOrder = if (baseOrder in usedOrders) baseOrder + 0.001f else baseOrder
                    updated.add(entry.copy(order = sortOrder))
                    // Recording the chosen order makes a later loan with the same base order get
                    // shifted.
                    usedOrders += sortOrder
                }
            }

            // No server loan matched a local record, so the migration is marked done without
            // saving.
            if (updated.isEmpty()) {
                clearCachedOtherLoans()
                return
            }

            val result = lannoRaRepository.saveOtherLoans(updated)
            // The migration flag is set only after a successful save, so a failed save is retried
            // next time.
            if (isSuccess(result)) {
                clearCachedOtherLoans()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /** Deletes one saved loan (the notebook search's delete event): loading, then the remote removal's result. */
    fun observeLannoRa(newEntry: LannoRaDomainEntity): Flow<SealedMarker> {
        return flow {
            LoanRemovalCollector(
                lannoRaRepository,
                newEntry,
            ).invoke(this)
        }
    }

    /** Deletes one saved loan (LannoRaListViewModel's single delete); success reloads the list as a multiple delete does. */
    fun deleteLoan(event: SingleDeleteLoanEvent): Flow<Any?> = flow {
        observeLannoRa(event.loan).collect { emit(EventResultMapper(it, event, 4).invoke()) }
    }

    /** Deletes one saved loan from the select screen (SelectLannoRaViewModel's single delete); success reloads its list. */
    operator fun invoke(event: SingleDeleteLoanInfoEvent): Flow<Any?> = flow {
        observeLannoRa(event.loan).collect { emit(EventResultMapper(it, event, 5).invoke()) }
    }

    /** Moves a loan to its new place in the list and saves it (LannoRaListViewModel's UpdateOrderEvent). */
    fun updateOrder(event: UpdateOrderEvent): Flow<Any?> = flow(LoanInterestCollector(this, event))

    /**
     * Handles the event with an empty error response.
     */
    suspend fun runWithErrorDefault(event: UpdateOrderEvent): Any? {
        val error = GenericErrorResponse(ErrorResponseDomainEntity())
        // Turns the event into the same state an error response would, using an empty error body.
        return DispatchingStateHandler(error, event, 3).map()
    }

    companion object {
        /**
         * Marks the other-loan order as migrated for the current user.
         * Failures are ignored.
         */
        @JvmStatic
        fun clearCachedOtherLoans() {
            try {
                // Without a current token no flag is written, so the migration runs again later.
                val token = WalletState.currentToken
                token?.let {
                    AppHelper.putPrefBoolean(PreferenceKeys.lannoRaMigratedKey(it), true)
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
