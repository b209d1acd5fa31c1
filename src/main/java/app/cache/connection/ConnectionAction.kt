/*
 * Runs one cache operation on entity against the given connection, picked by action: 0 uses
 * updateAdapter, 1 uses secondaryCache, and any other value inserts through primaryCache and
 * returns its id.
 */
package app.cache.connection

import androidx.sqlite.SQLiteConnection
import app.cache.SourceCardCacheEntity
import kotlin.Function1 as ValueCallback

class ConnectionAction(
    val cached: DaoCache,
    val entity: SourceCardCacheEntity,
    val action: Int
) : ValueCallback<SQLiteConnection, Any> {

    override operator fun invoke(input: SQLiteConnection): Any {
        return when (action) {
            0 -> cached.updateAdapter.handle(input, entity)
            1 -> cached.secondaryCache.handle(input, entity)
            else -> cached.primaryCache.insertAndReturnId(input, entity)
        }

    }
}
