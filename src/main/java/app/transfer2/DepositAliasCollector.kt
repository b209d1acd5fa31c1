/*
 * Reacts to the stored deposit list, and then to the result of the save, update or remove that the
 * list triggers, turning each marker into the screen's state through runUseCase. A state-3
 * instance reads the list and picks the write to make for the event's deposit. It then collects
 * that write's flow with a fresh instance in state 0, 1 or 2. Those instances forward failures
 * and, on success, emit the state built from updateDepositAlias. All instances share one
 * downstream collector, use case and event.
 */
package app.transfer2

import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.dataOrNull
import depositupdate.UpdateMelriLorLambda
import cyderex.SubmitMelriLorLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.notebook.CydeRexDomainEntity
import app.error.model.ApiSuccess
import app.error.model.AuthenticationError
import app.error.model.ConnectionErrorResult
import app.error.model.GenericErrorResponse
import app.error.model.GenericErrorResult
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

// state 3 handles the stored deposit list; states 0, 1 and 2 handle the results of saving, updating and removing the entry
class DepositAliasCollector(
    private val downstream: FlowCollector<Any?>,
    private val useCase: TransferRepository,
    private val event: DepositAliasStateEvent,
    private val state: Int,
) : FlowCollector<SealedMarker> {
    /**
     * For a state-3 ApiSuccess whose deposit has no stored entry and whose alias is empty, nothing
     * is emitted at all; other markers reach downstream directly or through a nested collection.
     */
    override suspend fun emit(value: SealedMarker) {
        when (state) {
            // Every write result is checked the same way, so the state number only records which
            // write produced the marker.
            0, 1, 2 -> {
                downstream.emit(
                    when {
                        // A failed write passes its own marker to runUseCase. Only a successful
                        // write calls updateDepositAlias, whose result becomes the emitted state.
                        !isSuccess(value) -> useCase.runUseCase(
                            event,
                            value
                        )
                        else -> useCase.runUseCase(
                            event,
                            TransferRepository.updateDepositAlias(
                                useCase, event.deposit,
                                event.depositAlias
                            )
                        )
                    }
                )
            }
            else -> when (value) {
                is AuthenticationError -> downstream.emit(useCase.runUseCase(event, value))
                is GenericErrorResponse -> downstream.emit(useCase.runUseCase(event, value))
                is LoadingMarker -> downstream.emit(useCase.runUseCase(event, value))
                is ConnectionErrorResult -> downstream.emit(useCase.runUseCase(event, value))
                is GenericErrorResult -> downstream.emit(useCase.runUseCase(event, value))
                is ApiSuccess -> {
                    // An empty alias counts like null. For example, alias "" on a deposit that
                    // already has a stored entry removes that entry instead of renaming it.
                    val hasAlias = !event.depositAlias.isNullOrEmpty()
                    // The list source is assumed to hold CydeRexDomainEntity items; a
                    // null list is treated like no matching entry.
                    @Suppress("UNCHECKED_CAST")
                    when (
                        val entity = (value.dataOrNull() as List<CydeRexDomainEntity>?)
                            ?.find { it.depositNumber == event.deposit.number }
                    ) {
                        // With no stored entry, a new one is inserted only when an alias was
                        // given. The deposit number is converted to English digits and the alias
                        // is normalized before saving.
                        null -> if (hasAlias) {
                            SubmitMelriLorLambda(
                                useCase.depositInsertSource,
                                CydeRexDomainEntity(
                                    0,
                                    null,
                                    null,
                                    DialogUtil.convertToEnglishNumber(
                                        event.deposit.number
                                    ),
                                    DialogUtil.normalizeText(event.depositAlias),
                                    true
                                ),
                                true
                            ).run {
                                // The lambda becomes the block of a cold flow, so the insert runs
                                // only once the collect below starts it. Its markers then arrive
                                // at a state-0 collector.
                                flow(this)
                            }.collect(
                                DepositAliasCollector(
                                    downstream,
                                    useCase,
                                    event,
                                    0
                                )
                            )
                        }
                        else -> when {
                            // An existing entry keeps all its other fields, and only its
                            // depositName is replaced, with the alias as given; with no alias, the
                            // entry is removed and the result goes to a state-2 collector.
                            hasAlias -> UpdateMelriLorLambda(
                                useCase.depositUpdateSource,
                                entity.copy(
                                    depositName = event.depositAlias
                                ),
                                true
                            ).run {
                                // As with the insert, collecting this flow is what runs the
                                // update, and its markers go to a state-1 collector.
                                flow(this)
                            }.collect(
                                DepositAliasCollector(
                                    downstream,
                                    useCase,
                                    event,
                                    1
                                )
                            )
                            else -> useCase.depositRemoveSource.observeDeposit(
                                entity
                            ).collect(
                                DepositAliasCollector(
                                    downstream,
                                    useCase,
                                    event,
                                    2
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
