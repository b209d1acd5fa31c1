/*
 * Chooses which deposit flow feeds the caller's collector. Logged-in unmigrated users load
 * destination deposits before observing them, migrated users observe directly, and logged-out
 * users read the fallback repository.
 */
package app.card.sync

import app.cache2.CardDataSource
import app.callbacks3.MappingCollector
import app.error.model.GenericErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.core.model.common.ErrorResponseDomainEntity
import app.prefs.keys.PreferenceKeys
import app.compose.TransformingCollector
import wallet.state.WalletState

class SyncOrchestrator(
    private val tracker: CardDataSource,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Logged-out sessions skip both the load and the migration check.
        if (AppUtils.isLoggedIn()) {
            // This uses cydeRexMigratedKey, a different key from the keyFor used by the list
            // savers; an unset value means not migrated.
            val migrated = AppHelper.getPrefBooleanOrDefault(PreferenceKeys.cydeRexMigratedKey(WalletState.currentToken), false)
            if (!migrated) {
                // Deposits are observed only if the loader invokes handleResponse; if it invokes
                // handleError instead, a single GenericErrorResponse with a fixed message is
                // emitted and nothing is observed.
                tracker.destinationLoader.loadDestinationDeposits(
                    handleResponse = {
                        tracker.depositRepository.observeAll().collect(
                            MappingCollector(collector, 6))
                    },
                    handleError = {
                        collector.emit(
                            GenericErrorResponse(
                                errorResponseEntity = ErrorResponseDomainEntity(
                                    errorMessage = "\u062e\u0637\u0627 \u062f\u0631 \u0647\u0645\u06af\u0627\u0645 \u0633\u0627\u0632\u06cc \u0633\u067e\u0631\u062f\u0647 \u0645\u0642\u0635\u062f"
                                )
                            )
                        )
                    }
                )
            } else {
                tracker.depositRepository.observeAll().collect(
                    MappingCollector(collector, 7)
                )
            }
        } else {
            tracker.fallbackDepositRepository.observeAll().collect(
                TransformingCollector(collector, tracker, 16)
            )
        }
    }
}
