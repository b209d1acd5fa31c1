package app.iban.sync

import app.iban.mapper.BelneLixConverter
import app.remotesource.RemoteSourceAdapter
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Local (cache-only) store of the destination IBANs. Its calls stand as the flows and actions of
 * this package (BelneLixSyncFlow, loadCachedDestinations, IbanLoadCollector, ...), which read the
 * parts below; the service factory builds it with them in this order.
 */
class BelneLixLocalRepository(
    val localDataSource: RemoteSourceAdapter,
    val mapper: BelneLixConverter,
    val dispatcher: CoroutineDispatcher,
)
