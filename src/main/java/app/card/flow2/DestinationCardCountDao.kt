package app.card.flow2

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/** The destination card DAO of [this] database (DestinationCardCountQuery, DestinationCardLookupQuery). */
fun RoomDatabase.destinationCardDao(): DestinationCardCountDao = DestinationCardCountDao(this)

/**
 * Written from its callers (DestinationCardCountQuery, DestinationCardLookupQuery): counts the stored destination
 * cards of a number and name, in destination_card_payment_user_entity (the only destination card table that holds
 * card numbers and names). That table holds no customer number and no note, so those narrow nothing.
 */
class DestinationCardCountDao(private val database: RoomDatabase) {
    suspend fun countCardWithSourceNumber(cardNumber: String, cardName: String, customerNumber: String?): Int? =
        count(cardNumber, cardName)

    suspend fun countCardWithSourceNumber(
        cardNumber: String,
        cardNote: String,
        cardName: String,
        customerNumber: String?,
    ): Int? = count(cardNumber, cardName)

    private suspend fun count(cardNumber: String, cardName: String): Int? =
        performSuspending(database, true, false) { connection: SQLiteConnection ->
            val _stmt = connection.prepare(
                "SELECT COUNT(*) FROM destination_card_payment_user_entity WHERE cardNumber = ? AND cardName = ?"
            )
            try {
                _stmt.bindText(1, cardNumber)
                _stmt.bindText(2, cardName)
                if (_stmt.step()) _stmt.getLong(0).toInt() else null
            } finally {
                _stmt.close()
            }
        }
}
