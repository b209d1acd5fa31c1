/*
 * Packs one cache entity and an operation selector into a function that runs a single insert,
 * update or delete on a given SQLite connection.
 */
package app.cardtransfer.cache

import androidx.sqlite.SQLiteConnection
import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity

// The selector decides which of the owner's adapters runs against the connection.
class CardTransferReportCacheAction(
    val owner: CardTransferReportCacheDatabase,
    val entity: CardTransferReportCacheEntity,
    val selector: Int,
) : (SQLiteConnection) -> Any {
    override fun invoke(_connection: SQLiteConnection): Any {
        // Selector 0 inserts and returns the new id, 1 updates, and any other value, including
        // negative ones, deletes.
        return when (selector) {
            0 -> owner.insertAdapter.insertAndReturnId(_connection, entity)
            1 -> owner.updateAdapter.handle(_connection, entity)
            else -> owner.deleteAdapter.handle(_connection, entity)
        }
    }
}
