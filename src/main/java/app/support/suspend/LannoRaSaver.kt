/*
 * Decides how a loan entity is saved. When WalletState.thirdList holds no loan with its number and
 * the user is logged out, saving goes through LannoRaFetcher, and answers are mapped with kind 27.
 * Otherwise the entity is validated on the source's dispatcher. A failing result is emitted as a
 * GenericErrorResponse. A passing entity is normalized and added through addLannoRa, with answers
 * mapped with kind 28.
 */
package app.support.suspend

import app.cache2.CardDataSource
import app.callbacks3.MappingCollector
import app.error.model.GenericErrorResponse
import app.loans.addLannoRa
import app.loans.LannoRaRepository
import presentation.simcard.ValidationUtils.hasError
import app.telvivio.ErrorResult
import app.telvivio.ResultSuccess
import app.telvivio.ResultWrapper
import mobile.banking.domain.common.zone.ZonePolicyResult
import deposit.list.sync.CardDependencies
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import wallet.state.WalletState

class LannoRaSaver(
    private val loanSource: CardDataSource,
    private val loanEntity: LannoRaDomainEntity,
) {
    suspend fun save(collector: FlowCollector<Any?>) {
        // Null when the list is absent or no entry shares the loan number; any match goes to the
        // validator as the existing entity.
        val existingEntity = WalletState.thirdList?.find { it.loanNumber == loanEntity.loanNumber }
        // A new loan while logged out skips validation; the return keeps the validated path below
        // from also running.
        if (existingEntity == null && !AppUtils.isLoggedIn()) {
            (loanSource.cardDependencies as CardDependencies).let { flow(LannoRaFetcher(it, loanEntity)::collect) }.collect(
                    MappingCollector(collector, 27),
                )
            return
        }
        with(
            ResultSuccess(withContext(loanSource.dispatcher as CoroutineDispatcher) {
                LannoRaDepositCheck(loanSource, loanEntity, existingEntity)()
            }) as ResultWrapper,
        ) {
            when (this) {
                is ErrorResult -> {
                    collector.emit(GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = message)))
                }

                is ResultSuccess -> {
                    // A null validation result counts as passing, so the loan is still added.
                    val validation = value as ZonePolicyResult?
                    if (validation != null && hasError(validation)) {
                        collector.emit(GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = validation.message)))
                    } else {
                        (loanSource.creationExtras as LannoRaRepository).let {
                            flow<Any?> {
                                // The added copy has its number and name normalized by DialogUtil,
                                // while the validator was given the entity as it was.
                                addLannoRa(
                                    it,
                                    loanEntity.copy(
                                        loanNumber = DialogUtil.normalizeNumber(loanEntity.loanNumber),
                                        loanName = DialogUtil.normalizeName(loanEntity.loanName),),
                                )
                            }
                        }.collect(MappingCollector(collector, 28))
                    }
                }

                else -> Unit
            }
        }
    }
}
