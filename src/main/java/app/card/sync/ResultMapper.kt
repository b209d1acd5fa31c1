package app.card.sync

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.DataState
import loan.event.StateEvent
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * The IBAN answers' mapper of FlowOperator arities 1/2: kind 6 maps the IBAN list answer of the
 * destination IBAN list screen, kind 7 the answer of an IBAN insert ([event]). A success's IBANs are
 * handed to [sync] (ListSyncSender / ListSyncSenderRunner; null when the sync is switched off) before
 * the mapping; the error, network-error and empty paths are the base mapper's. As in
 * app.deposit.DispatchingStateHandler, no success view state is told for these kinds, so a success
 * maps to null.
 */
class ResultMapper(
    result: SealedMarker,
    val event: Any?,
    private val sync: (suspend (List<BelneLixDomainEntity>) -> Unit)?,
    val kind: Int,
) : SuspendResultMapper<DataState>(result, event as? StateEvent) {

    suspend operator fun invoke(): Any? = map()

    override suspend fun mapData(data: Any?): DataState? {
        val ibans = (data as? List<*>)?.filterIsInstance<BelneLixDomainEntity>()
        if (ibans != null) sync?.invoke(ibans)
        return null
    }
}
