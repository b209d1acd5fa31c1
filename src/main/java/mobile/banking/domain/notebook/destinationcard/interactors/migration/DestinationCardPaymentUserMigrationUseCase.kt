/*
 * Moves the destination cards held in CardDataStore into the "payment_user" repository, then marks
 * the migration done and clears the old card store. Each old card is converted by CardUtils, kept
 * once per card number and given an order value. Cards with no order are numbered after the
 * highest order. An empty store counts as success at once; otherwise the cleanup and success
 * callback run only when updateCards succeeds, and the failure callback runs otherwise.
 */
package mobile.banking.domain.notebook.destinationcard.interactors.migration

import javax.inject.Inject
import javax.inject.Named
import app.prefs.keys.PreferenceKeys
import mobile.banking.viewmodel.isSuccess
import mobile.banking.data.common.session.DomainSessionData
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository
import mobile.banking.entity.SymeNex
import app.report3.ReportManagerProvider
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.util.CardDataStore
import mobile.banking.util.Log
import mobile.banking.util.PreferenceUtil

class DestinationCardPaymentUserMigrationUseCase @Inject constructor(
    @Named("payment_user") private val repository: DestinationCardRepository
) {

    suspend operator fun invoke(onSuccessMigration: suspend () -> Unit, onFailureMigration: suspend () -> Unit) {
        val entities = CardDataStore.sortedCards
        if (entities.isNullOrEmpty()) {
            // With nothing to migrate, the flag is still set so the migration counts as done.
            onSuccess()
            onSuccessMigration()
            return
        }
        val orders = mutableSetOf<Float>()// orders already taken by migrated cards
        val entityMap = mutableMapOf<String?, DestinationCardDomainEntity>()//keyed by card number to remove duplicate cards
        entities.forEach {
            // Conversions that do not yield a DestinationCardDomainEntity are skipped. A later
            // card with the same number replaces the earlier entry, but the earlier card's order
            // stays in the set.
            when (val insertion = CardUtils.convertOldDestinationCards(it as SymeNex)) {
                is DestinationCardDomainEntity -> {
                    insertion.order?.let { order ->
                        if (orders.contains(order)) {
                            // Example: two cards with order 2 end up as 2 and 2.001.
                            val newOrder = order + 0.001f //increase the duplicate orders
                            val newInsertion = insertion.copy(order = newOrder)
                            entityMap[insertion.cardNumber] = newInsertion
                            orders.add(newOrder)
                        } else {
                            entityMap[insertion.cardNumber] = insertion
                            orders.add(order)
                        }
                    } ?: run {
                        entityMap[insertion.cardNumber] = insertion
                    }
                }
            }
        }
        // cards without an order are appended after the highest existing one
        var order = orders.maxOrNull() ?: 0f
        // Values are replaced only for existing keys, so the map's structure does not change
        // during iteration. Example: with highest order 3, two unordered cards get 4 and 5.
        entityMap.entries.forEach {
            val entity = it.value
            if (entity.order == null) {
                entityMap[it.key] = entity.copy(
                    order = ++order
                )
            }
        }

        val result = repository.updateCards(entityMap.values.toList())
        if (result.isSuccess()) {
            onSuccess()
            onSuccessMigration()
        } else {
            onFailureMigration()
        }
    }

    /**
     * The flag is set only when a hashed customer number exists. Errors are only logged, so the
     * caller's success callback still runs.
     */
    private fun onSuccess() {
        try {
            DomainSessionData.hashedCustomerNumber?.let {
                PreferenceUtil.setBooleanValue(
                    PreferenceKeys.destinationCardMigratedKey(it),
                    true
                )
            }
            val symeNexMan = ReportManagerProvider.getInstance().destCardStore
            symeNexMan.clear()
        } catch (e: Exception) {
            Log.e("MigrateDestinationCardUseCase:onSuccess", e.message.toString())
        }
    }
}
