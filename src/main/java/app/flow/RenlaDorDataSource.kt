package app.flow

import app.dalnodex.ResponseStateMapper
import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import deposit.list.sync.CardDependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.StateEvent
import wallet.state.WalletState

/**
 * Written from its callers (LoanFetchCollector, LoanRefreshCollector): the other-loan list's inquiry
 * of a tapped loan with its cache. [local] gives the saved loan, [cardDependencies] reloads it
 * (CardDependencies.loadLoan); each result is mapped for the list as ProductComponentHolder.fetchReport
 * maps the same inquiry (ResponseStateMapper tag 1: LoanInquirySuccess, loading LoanInquiryIdle).
 */
class RenlaDorDataSource(
    @JvmField val local: SavedLoanSource,
    @JvmField val cardDependencies: CardDependencies,
) {
    suspend fun mapResult(request: StateEvent, result: Any?): Any? =
        ResponseStateMapper(result as SealedMarker, request, 1).map()
}

/**
 * The saved other loans as the loan sync keeps them (WalletState.thirdList, LannoRaRepository.mergeOtherLoans):
 * [fetch] gives the saved loan of that number as a success, and nothing when none is saved.
 */
class SavedLoanSource {
    fun fetch(loanNumber: String): Flow<Any?> = flow {
        WalletState.thirdList?.firstOrNull { it.loanNumber == loanNumber }?.let { emit(ApiSuccess(it)) }
    }
}
