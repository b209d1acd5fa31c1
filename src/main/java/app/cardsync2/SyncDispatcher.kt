/*
 * Chooses where the IBAN list comes from and forwards it into one collector. Logged-out users read
 * the offline repository through DataSourceCollector tagged 10. Logged-in users read the online
 * repository. While the per-token migrated preference is still false, that read goes through the
 * executor's MultiRoleAdapter, with SyncErrorMapper as the second callback.
 */
package app.cardsync2

import mobile.banking.domain.notebook.destinationiban.interactors.list.DestinationIbanListUseCase
import app.core.network.MultiRoleAdapter
import app.destinationcard.MappingCollector
import app.flow.DataSourceCollector
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState

internal class RoutingFlowOrchestrator(
    private val dataSource: DestinationIbanListUseCase,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        if (AppUtils.isLoggedIn()) {
            // The key is built from the current wallet token, so each token keeps its own flag,
            // and a missing value counts as not migrated.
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
                // Once migrated, the online list is collected directly on the calling coroutine,
                // tagged 21 rather than 20, with no error callback.
                dataSource.onlineRepository.observeAllIbans()
                    .collect(MappingCollector(collector, 21))
            }
        } else {
            // The offline path also hands the use case itself to DataSourceCollector.
            dataSource.offlineRepository.observeAllIbans()
                .collect(DataSourceCollector(collector, dataSource, 10))
        }
    }
}
