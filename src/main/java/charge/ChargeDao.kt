package charge

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.database.MultiEntityInsertAdapter
import app.ui.callbacks2.CallbackDispatcher
import simcard.cache.TorviToCacheEntity

/**
 * The DAO of the sim-card charges (sim_card_charge_entity), in the shape R8 left the DAOs beside it
 * (DatabaseProvider, UpsertHolder): the database and the table's insert adapter [buffer]; the saves
 * run through CallbackDispatcher's insert branches 14 and 15.
 */
class ChargeDao(
    @JvmField val database: RoomDatabase,
) {
    @JvmField
    val buffer = MultiEntityInsertAdapter(15)

    /** Inserts the charge and returns its row id. */
    suspend fun save(entity: TorviToCacheEntity): Any? =
        performSuspending(database, false, true, CallbackDispatcher(14, this, entity))

    /** Inserts the charges and returns their row ids, in list order. */
    suspend fun save(entities: MutableList<TorviToCacheEntity>): Any? =
        performSuspending(database, false, true, CallbackDispatcher(15, this, ArrayList(entities)))
}
