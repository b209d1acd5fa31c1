package app.cardsync2

import app.cache2.CardDataSource
import app.core.network.MultiRoleAdapter
import app.destinationcard.MappingCollector
import app.flow.DataSourceCollector
import app.iban.IbanService
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState

internal class RoutingFlowOrchestrator(
    private val dataSource: CardDataSource,
) {
    /**
     * Picks the IBAN source: offline when logged out, online otherwise.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        if (AppUtils.isLoggedIn()) {
            // Before migration, the online load runs through the executor, which gets an error
            // callback that emits a sync error.
            if (!AppHelper.getPrefBooleanOrDefault(
                    PreferenceKeys.belneLixMigratedKey(WalletState.currentToken),
                    false,
                )
            ) {
                (dataSource.executor as MultiRoleAdapter).execute(
                    { OnlineIbanListLoader(dataSource, collector)() },
                    { SyncErrorMapper(collector)() },
                )
            } else {
                (dataSource.onlineRepository as IbanService).loadAll()
                    .collect(MappingCollector(collector, 21))
            }
        } else {
            (dataSource.offlineRepository as IbanService).loadAll()
                .collect(DataSourceCollector(collector, dataSource, 10))
        }
    }
}
