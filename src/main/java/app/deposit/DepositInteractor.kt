/*
 * Works out a new order value for a deposit that is being dragged to another position in the list,
 * saves that value and emits the mapped results as a flow. invoke reads the shared
 * WalletState.secondList, sorts it, checks it and derives the value, then picks a repository by
 * login state. Each failure emits a single errorResult and ends the flow. On success, each state
 * from the repository is passed through mapResult. Both helpers build a DepositResultMapper with 1
 * as the third argument.
 */
package app.deposit

import app.deposit.DispatchingStateHandler as DepositResultMapper
import app.error.model.GenericErrorResponse
import app.error.model.SealedMarker as ResponseState
import deposit.repository.DepositRepository
import solderex.UpdateOrderFailure as UpdateOrderParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.util.AppUtils
import mobile.core.model.common.ErrorResponseDomainEntity
import wallet.state.WalletState

class DepositInteractor constructor(
    val bankUserRepository: DepositRepository,
    val paymentUserRepository: DepositRepository,
) {

    operator fun invoke(params: UpdateOrderParams): Flow<Any?> = flow {
        val destinationEntity = params.deposit
        val index = params.toIndex
        // Null entries are dropped and the rest sorted with SortComparator(1), so positions here
        // match the sorted list; a null secondList stays null and falls into the error path below.
        val allDeposits = WalletState.secondList?.filterNotNull()?.sortedWith(SortComparator(1))

        // A single deposit has nothing to be reordered against
        if (allDeposits != null && allDeposits.size == 1) {
            emit(errorResult(params))
            return@flow
        }

        // An empty list also ends here, because no deposit can match the id.
        val currentDeposit = allDeposits?.firstOrNull { it.id == destinationEntity.id }
        if (allDeposits == null || currentDeposit == null) {
            emit(errorResult(params))
            return@flow
        }

        val headDeposit = allDeposits.firstOrNull()
        val lastDeposit = allDeposits.lastOrNull()

        // The new order value is placed between the deposit at the target position and its neighbour
        val pick: Float? = if (index >= 0 && index <= allDeposits.lastIndex) {
            when (index) {
                // Last slot: one past the last order, e.g. 5.0 gives 6.0; with at least two
                // deposits this never overlaps index 0.
                allDeposits.lastIndex -> lastDeposit?.order?.let { it + 1 }
                // First slot: half the head's order, e.g. 4.0 gives 2.0.
                0 -> headDeposit?.order?.let { it / 2 }
                else -> {
                    // Moving down takes the next neighbour, moving up the previous one; since
                    // index is strictly inside the list, index + step stays in range.
                    val step = when {
                        index > params.fromIndex -> 1
                        index == params.fromIndex -> 0
                        else -> -1
                    }
                    if (allDeposits[index].order != null && allDeposits[index + step].order != null) {
                        // Midpoint of the two orders, e.g. 3.0 and 4.0 give 3.5; when index equals
                        // fromIndex the step is 0, so the deposit keeps its own order.
                        allDeposits[index].order?.let { (allDeposits[index + step].order!! + it) / 2 }
                    } else {
                        null
                    }
                }
            }
        } else {
            null
        }

        if (pick == null) {
            emit(errorResult(params))
            return@flow
        }

        // The repository is chosen once, when the flow is collected.
        if (AppUtils.isLoggedIn()) {
            paymentUserRepository.observeDepositBalance(destinationEntity, pick).collect { state: Any? ->
                emit(mapResult(state as ResponseState, params))
            }
        } else {
            bankUserRepository.observeDepositBalance(destinationEntity, pick).collect { state: Any? ->
                emit(mapResult(state as ResponseState, params))
            }
        }
    }

    private suspend fun mapResult(state: ResponseState, params: UpdateOrderParams): Any? =
        DepositResultMapper(state, params, 1).map()

    private suspend fun errorResult(params: UpdateOrderParams): Any? =
        DepositResultMapper(
            GenericErrorResponse(ErrorResponseDomainEntity()),
            params,
            1
        ).map()

}
