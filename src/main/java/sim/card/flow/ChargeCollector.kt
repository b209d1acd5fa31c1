/*
 * Forwards the repository's charge list into the given collector only when the user is not logged
 * in and the last-bought-charges feature is available; otherwise emits one null.
 */
package sim.card.flow

import app.welverex.ChargeListFlow
import feature.flags.FeatureKey
import feature.flags.FeatureRegistry
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mobile.banking.util.AppUtils

class ChargeCollector(
    val holder: SimCardRepositoryHolder
) {
    suspend fun emitCharges(collector: FlowCollector<Any?>) {
        val canUse = !AppUtils.isLoggedIn() && FeatureRegistry.blockedFeatures.run {
            FeatureRegistry.isAvailable(FeatureKey.SIM_CARD_LAST_BOUGHT_CHARGES)
        }

        if (canUse) {
            return flow(ChargeListFlow(holder.repository)).collect { collector.emit(it) }
        }
        collector.emit(null)
    }
}
