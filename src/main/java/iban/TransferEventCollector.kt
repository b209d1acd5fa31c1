/*
 * Maps pre-login result markers to downstream states with PreLoginRepository.transform, and can
 * chain a second lookup stage. A collector whose kind is not 0 forwards authentication,
 * connection, generic error and loading markers. On ApiSuccess it builds a destination entity from
 * the sheba info and collects the card cache's lookup with a nested kind 0 collector. That
 * lookup's states therefore reach the same downstream. Markers of any other type are dropped
 * silently.
 */
package iban

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.core.model.notebook.BelneLixDomainEntity
import prelogin.PreLoginRepository
import app.error.model.ApiSuccess
import app.error.model.AuthenticationError
import app.error.model.ConnectionErrorResult
import app.error.model.GenericErrorResponse
import app.error.model.GenericErrorResult
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import sheba.ShebaInfo

/**
 * Kind is fixed per instance; in this code the input stage uses 1 and the destination lookup stage
 * uses 0.
 */
internal class TransferEventCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: PreLoginRepository,
    private val shebaInfo: ShebaInfo,
    private val kind: Int,
) : FlowCollector<SealedMarker> {

    override suspend fun emit(value: SealedMarker) {
        // Kind 0 forwards every transformed state; any other kind starts observing the destination iban on success.
        when (kind) {
            0 -> {
                // ApiSuccess also lands here, so it is forwarded rather than starting another
                // lookup, and the chain stops after one nested stage.
                downstream.emit(PreLoginRepository.transform(source, shebaInfo, value))
            }

            else -> when (value) {
                is AuthenticationError -> {
                    downstream.emit(PreLoginRepository.transform(source, shebaInfo, value))
                }

                is ConnectionErrorResult -> {
                    downstream.emit(PreLoginRepository.transform(source, shebaInfo, value))
                }

                is GenericErrorResponse -> {
                    downstream.emit(PreLoginRepository.transform(source, shebaInfo, value))
                }

                is GenericErrorResult -> {
                    downstream.emit(PreLoginRepository.transform(source, shebaInfo, value))
                }

                is LoadingMarker -> {
                    downstream.emit(PreLoginRepository.transform(source, shebaInfo, value))
                }

                is ApiSuccess -> {
                    // The bank is resolved from the converted iban, not from the raw sheba string.
                    val iban = DialogUtil.convertToEnglishNumber(shebaInfo.sheba)
                    val name = DialogUtil.normalizeText(shebaInfo.name)
                    val bank = DepositUtil.getBankModelByAccount(iban)
                    val entity = BelneLixDomainEntity(0L, null, null, iban, name, bank)
                    // This emit suspends until the lookup flow finishes, so the outer input flow
                    // cannot deliver another marker until then.
                    source.cardCache.observeDestination(entity).collect(
                        TransferEventCollector(
                            downstream = downstream,
                            source = source,
                            shebaInfo = shebaInfo,
                            kind = 0,
                        )
                    )
                }
            }
        }
    }
}
