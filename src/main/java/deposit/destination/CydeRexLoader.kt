/*
 * Turns the stored destination deposits into CydeRexDomainEntity records and saves them through
 * the repository. Each card's number is converted by convertToEnglishNumber, and the records are
 * keyed by that number. Repeated order values are shifted, and cards without an order are numbered
 * after the highest one. Only after a successful save is the cache cleared and handleResponse
 * called. The local set and map are rebuilt on each call, so no state is kept between calls.
 */
package deposit.destination

import app.prefs.keys.PreferenceKeys
import app.report3.ReportManagerProvider
import deposit.repository.DepositRepository
import mobile.banking.entity.AlsaVio
import mobile.banking.util.AppHelper
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.isSuccess
import mobile.core.model.notebook.CydeRexDomainEntity
import wallet.state.WalletState

class CydeRexLoader(val repository: DepositRepository) {
    companion object {
        /**
         * Marks the current token's deposits as migrated, then clears the destination-deposit store; any
         * exception is swallowed.
         */
        fun clearDepositCache() {
            try {
                val token = WalletState.currentToken
                if (token != null) {
                    AppHelper.putPrefBoolean(PreferenceKeys.cydeRexMigratedKey(token), true)
                }
                ReportManagerProvider.getInstance().destDepositStore.clear()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    suspend fun loadDestinationDeposits(
        handleResponse: suspend () -> Unit,
        handleError: suspend () -> Unit
    ) {
        val cards = DepositUtil.getDestDeposits()
        // With no stored deposits there is nothing to save: the cache is cleared and handleResponse
        // is called.
        if (cards.isEmpty()) {
            clearDepositCache()
            handleResponse()
            return
        }

        // Holds every order already used in this call. A second card with the same order is
        // shifted instead of sharing it.
        val orderSet = mutableSetOf<Float>()
        // Keyed by converted deposit number, so a later card with the same number replaces the
        // earlier one. The key can be null.
        val mapByDeposit = mutableMapOf<String?, CydeRexDomainEntity>()

        cards.forEach { dep ->
            val alsaVio = dep as AlsaVio?
            var normalizedDep: CydeRexDomainEntity? = null
            // If conversion throws, normalizedDep stays null and that card is left out of the
            // save.
            try {
                normalizedDep = alsaVio?.let {
                    val deposit = DialogUtil.convertToEnglishNumber(it.depositNumber)
                    CydeRexDomainEntity(
                        mbsId = null,
                        order = it.order,
                        depositNumber = deposit,
                        depositName = it.ownerName,
                        isSource = null,
                    )
                }
            } catch (e: Exception) {
                e.message
            }

            if (normalizedDep != null) {
                val order = normalizedDep.order
                val deposit = normalizedDep.depositNumber
                if (order != null) {
                    if (orderSet.contains(order)) {
                        // Example: two cards with order 2.0 give 2.0 and then 2.001.
                        val newOrder = order + 0.001f
                        mapByDeposit[deposit] = normalizedDep.copy(order = newOrder)
                        orderSet.add(newOrder)
                    } else {
                        mapByDeposit[deposit] = normalizedDep
                        orderSet.add(order)
                    }
                } else {
                    // Cards with no order are kept as they are here and given an order in the loop
                    // below.
                    mapByDeposit[deposit] = normalizedDep
                }
            }
        }

        // Falls back to 0f when no card had an order, so unordered cards then get 1, 2, and so on.
        val max = orderSet.maxOrNull() ?: 0f // max numeric value

        // Each card without an order gets the next whole step above max, in map iteration order.
        // For example, with max 3.5 two such cards get 4.5 and 5.5.
        var auto = max
        mapByDeposit.entries.forEach { (deposit, part) ->
            if (part.order == null) {
                auto++
                mapByDeposit[deposit] = part.copy(order = auto)
                // no need to add to orderSet
            }
        }
        // All entries are saved together, including the shifted and newly numbered ones.
        val res = repository.saveDeposits(mapByDeposit.values.toList())
        // A successful save clears the cache and calls handleResponse; any other result calls
        // handleError.
        if (isSuccess(res)) {
            clearDepositCache()
            handleResponse()
        } else {
            handleError()
        }
    }

}
