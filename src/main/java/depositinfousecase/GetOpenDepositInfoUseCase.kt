package depositinfousecase

import app.dalnodex.ResponseStateMapper
import app.deposit.open.LoadOpenDepositInfo
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import opendeposit.OpenDepositRepository
import opendeposit.OpenMelriLorCollectorCoroutine

/**
 * Loads the open-deposit config: the loading state, then ConfigSuccess with the deposit kinds, or
 * the error state (ResponseStateMapper's config tag 16).
 */
class GetOpenDepositInfoUseCase(private val openDepositRepository: OpenDepositRepository) {
    operator fun invoke(stateEvent: LoadOpenDepositInfo): Flow<Any?> =
        flow<SealedMarker> { OpenMelriLorCollectorCoroutine(openDepositRepository)(this) }
            .map { ResponseStateMapper(it, stateEvent, 16).map() }
}
