/*
 * Deletes every cheque row kept for one owner (saved, issued, received, transferred and returned),
 * plus the token-keyed rows when WalletState has a current token. The work runs in four coroutines
 * in the caller's scope, and each one adds its affected row counts into the shared totalCount
 * IntRef.
 */
package app.cheque2

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import wallet.state.WalletState

/**
 * Runs the write queries side by side and adds their affected row counts to [totalCount].
 */
class ChequeCountUpdateLauncher(
    private val totalCount: Ref.IntRef,
    private val repository: RenlaDorDataSource,
    private val owner: String,
) {
    /**
     * Only the fourth Job is returned, so joining it does not wait for the first three launches.
     * totalCount is complete only once all four children of the scope have finished.
     */
    suspend fun launch(scope: CoroutineScope): Job {
        scope.launch(scope.coroutineContext) {
            totalCount.element += repository.dao.deleteSavedByOwner(owner)
        }
        scope.launch(scope.coroutineContext) {
            // Inside this coroutine the three deletes run one after another, so their counts are
            // added in sequence.
            totalCount.element += repository.dao.deleteIssuedByOwner(owner)
            totalCount.element += repository.dao.deleteReceivedByOwner(owner)
            totalCount.element += repository.dao.deleteTransferredByOwner(owner)
        }
        scope.launch(scope.coroutineContext) {
            totalCount.element += repository.dao.deleteReturnedByOwner(owner)
        }
        return scope.launch(scope.coroutineContext) {
            // When currentToken is null, this coroutine adds nothing and ends at once.
            WalletState.currentToken?.let { token ->
                totalCount.element += repository.dao.deleteIssuedByToken(token)
                totalCount.element += repository.dao.deleteReceivedByToken(token)
                totalCount.element += repository.dao.deleteTransferredByToken(token)
                totalCount.element += repository.dao.deleteReturnedByToken(token)
            }
        }
    }
}
