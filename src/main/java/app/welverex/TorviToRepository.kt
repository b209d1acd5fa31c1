package app.welverex

import mapping.Alvenor2ResponseApiMapper as CardTransactionResultMapper
import app.simchargecache.TorviToEntityMapper
import app.simchargelocal.TorviToLocalRepository
import app.simchargemapper.TorviToAlvenorRequestMapper
import app.simchargemapper.TorviToPinRequestMapper
import app.simchargemapper.TorviToPinResponseMapper
import app.simchargemapper.TorviToTopUpRequestMapper
import app.simchargemapper.TorviToTopUpResponseMapper
import preferences.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.util.AppHelper
import simcard.charge.TorviToProvider
import torvito.mapper.TorviToToDataMapper
import torvito.mapper.TorviToToDomainMapper
import wallet.state.WalletState
import kotlinx.coroutines.withContext

/**
 * SIM card charge repository. Its calls stand as the flow classes of this package (PinChargeFlow,
 * ChargeErrorFlow, ChargeListFlow, ...), which read the parts below; the service factory builds it
 * with them in this order.
 */
class TorviToRepository internal constructor(
    internal val apiDataSource: TorviToProvider,
    internal val torviToPinRequestApiMapper: TorviToPinRequestMapper,
    internal val torviToTopUpRequestApiMapper: TorviToTopUpRequestMapper,
    internal val torviToTopUpResponseApiMapper: TorviToTopUpResponseMapper,
    internal val torviToPinResponseApiMapper: TorviToPinResponseMapper,
    internal val torviToAlvenor2RequestApiMapper: TorviToAlvenorRequestMapper,
    internal val alvenor2ResponseApiMapper: CardTransactionResultMapper,
    internal val cacheDataSource: TorviToLocalRepository,
    internal val torviToRequestCacheMapper: TorviToEntityMapper,
    internal val torviToResponseCacheMapper: TorviToToDomainMapper,
    internal val migrationMapper: TorviToToDataMapper,
    internal val userDataStore: PreferenceStore,
    internal val coroutineScope: CoroutineDispatcher,
) {
    /**
     * Moves the old report-manager charge records into the charge cache once per wallet token;
     * MigrateSimCardCharges sets the flag when it is done.
     */
    suspend fun migrateCacheIfNeeded() {
        if (!AppHelper.getPrefBoolean("torviToMigratedKey_" + WalletState.currentToken)) {
            withContext(coroutineScope) { MigrateSimCardCharges(this@TorviToRepository).invoke() }
        }
    }
}
