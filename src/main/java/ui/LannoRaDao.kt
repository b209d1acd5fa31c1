/*
 * Reads and writes rows of other_loan_entity through Room. One upsert adapter pairs an insert of
 * all five columns with an update matched by id. Both upsert methods first write inside a
 * transaction, then resolve row ids and read the rows back on a read-only connection. Booleans are
 * stored as 1 or 0 and the Float order as a double, in both directions.
 */
package ui

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import loan.LannoRaCacheEntity

class LannoRaDao_Impl(
    __db: RoomDatabase,
) {
  val __db: RoomDatabase

  /**
   * Room's upsert adapter tries the insert first and runs the update when the insert hits a
   * unique-constraint conflict, reporting -1 for rows it updated.
   */
  val __upsertionAdapterOfLannoRaCacheEntity: EntityUpsertAdapter<LannoRaCacheEntity>
  init {
    this.__db = __db
    this.__upsertionAdapterOfLannoRaCacheEntity =
        EntityUpsertAdapter<LannoRaCacheEntity>(object :
            EntityInsertAdapter<LannoRaCacheEntity>() {
          protected override fun createQuery(): String = "INSERT INTO `other_loan_entity` (`id`,`mbsId`,`customerNumber`,`order`,`shouldDelete`) VALUES (?,?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: LannoRaCacheEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.mbsId)
            statement.bindText(3, entity.customerNumber)
            // The Float order is widened to a double here and narrowed back to Float when read in
            // getByIds.
            statement.bindDouble(4, entity.order.toDouble())
            val _tmp: Int = if (entity.shouldDelete) 1 else 0
            statement.bindLong(5, _tmp.toLong())
          }
        }, object :
            EntityDeleteOrUpdateAdapter<LannoRaCacheEntity>() {
          // Binds the same five values as the insert, plus the id again for the WHERE clause at
          // index 6.
          protected override fun createQuery(): String = "UPDATE `other_loan_entity` SET `id` = ?,`mbsId` = ?,`customerNumber` = ?,`order` = ?,`shouldDelete` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: LannoRaCacheEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.mbsId)
            statement.bindText(3, entity.customerNumber)
            statement.bindDouble(4, entity.order.toDouble())
            val _tmp: Int = if (entity.shouldDelete) 1 else 0
            statement.bindLong(5, _tmp.toLong())
            // For an entity with id 9, the row whose id is 9 is overwritten and its id set to the
            // same 9.
            statement.bindLong(6, entity.id)
          }
        })
  }

  /**
   * Returns null, without reading anything, when the upsert yields no id.
   */
  suspend fun upsertAndGetId(data: LannoRaCacheEntity): Any? {
    val _upsertedId: Long = performSuspending(__db, false, true) { _connection ->
      val _result: Long? = __upsertionAdapterOfLannoRaCacheEntity.upsertAndReturnId(_connection, data)
      _result
    } ?: return null
    // The entity's own id is used when it is set, otherwise the id returned by the upsert
    val _id: Long = if (data.id <= 0L) _upsertedId else data.id
    // For data.id 0 and an upserted id 12 the lookup uses 12; for data.id 5 it uses 5, whatever
    // the upsert returned.
    return performSuspending(__db, true, false, androidx.room.support.c(_id, 16))
  }

  suspend fun upsertAllAndFetch(data: ArrayList<LannoRaCacheEntity>): List<LannoRaCacheEntity?>? {
    // A null id list from the adapter ends the call with null before any read.
    val _upsertedIds: List<Long> = performSuspending(__db, false, true) { _connection ->
      val _result: List<Long>? = __upsertionAdapterOfLannoRaCacheEntity.upsertAndReturnIdsList(_connection, data)
      _result
    } ?: return null
    // When any returned id is -1, the entities' own ids are looked up instead
    if (_upsertedIds.contains(-1L)) {
      // Updated rows (-1) take the entity's own id; freshly inserted rows keep the returned id.
      val _ids: List<Long> = data.mapIndexed { index, entity -> if (_upsertedIds[index] == -1L) entity.id else _upsertedIds[index] }
      // For entities with ids 3 and 0 and returned ids [-1, 8], the lookup ids are [3, 8].
      return getByIds(_ids)
    }
    return getByIds(_upsertedIds)
  }

  /**
   * The IN clause gets one placeholder per id. Rows come back in no guaranteed order rather than
   * the order of ids, an id with no row adds nothing, and a repeated id still matches its row
   * once.
   */
  suspend fun getByIds(ids: List<Long>): List<LannoRaCacheEntity?>? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM other_loan_entity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind indexes start at 1, matching the placeholders in order.
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // Column positions are resolved once by name before stepping, and each lookup throws if
        // its column is absent.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMbsId: Int = getColumnIndexOrThrow(_stmt, "mbsId")
        val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfShouldDelete: Int = getColumnIndexOrThrow(_stmt, "shouldDelete")
        val _result: MutableList<LannoRaCacheEntity?> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: LannoRaCacheEntity?
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMbsId: Long
          _tmpMbsId = _stmt.getLong(_columnIndexOfMbsId)
          val _tmpCustomerNumber: String
          _tmpCustomerNumber = _stmt.getText(_columnIndexOfCustomerNumber)
          val _tmpOrder: Float
          _tmpOrder = _stmt.getDouble(_columnIndexOfOrder).toFloat()
          val _tmpShouldDelete: Boolean
          val _tmp: Int
          // Any nonzero stored value reads as true.
          _tmp = _stmt.getLong(_columnIndexOfShouldDelete).toInt()
          _tmpShouldDelete = _tmp != 0
          _item_1 = LannoRaCacheEntity(_tmpId,_tmpMbsId,_tmpCustomerNumber,_tmpOrder,_tmpShouldDelete)
          _result.add(_item_1)
        }
        _result
      } finally {
        // Runs in finally so the statement is closed even when binding or reading throws.
        _stmt.close()
      }
    }
  }
}
