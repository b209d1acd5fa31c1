package app.elberio

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.EntityStatementBinder
import app.database.MultiEntityInsertAdapter
import app.iban.cache.BelneLixPaymentUserCacheEntity
import kotlin.Float
import kotlin.Long
import kotlin.String
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf

/**
 * Room's implementation of [ItemDao] over destination_iban_payment_user_entity; the upserts use the
 * shared insert adapter 8 and update binder 4 of that table.
 */
class ItemDao_Impl(
  __db: RoomDatabase,
) : ItemDao {
  val __db: RoomDatabase = __db

  private val __upsertAdapterOfBelneLixPaymentUserCacheEntity: EntityUpsertAdapter<Any> = EntityUpsertAdapter<Any>(MultiEntityInsertAdapter(8), EntityStatementBinder(4))

  override suspend fun upsert(belneLixPaymentUserEntity: BelneLixPaymentUserCacheEntity): Long? = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __upsertAdapterOfBelneLixPaymentUserCacheEntity.upsertAndReturnId(_connection, belneLixPaymentUserEntity)
    _result
  }

  override suspend fun upsert(belneLixPaymentUserEntities: List<BelneLixPaymentUserCacheEntity>): List<Long>? = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __upsertAdapterOfBelneLixPaymentUserCacheEntity.upsertAndReturnIdsList(_connection, belneLixPaymentUserEntities)
    _result
  }

  override suspend fun upsertUser(belneLixPaymentUserEntity: BelneLixPaymentUserCacheEntity): BelneLixPaymentUserCacheEntity? = performInTransactionSuspending(__db) {
    super.upsertUser(belneLixPaymentUserEntity)
  }

  override suspend fun upsertUsers(belneLixPaymentUserEntities: List<BelneLixPaymentUserCacheEntity>): List<BelneLixPaymentUserCacheEntity>? = performInTransactionSuspending(__db) {
    super.upsertUsers(belneLixPaymentUserEntities)
  }

  override suspend fun selectById(id: Long): BelneLixPaymentUserCacheEntity? {
    val _sql: String = "SELECT * FROM destination_iban_payment_user_entity WHERE id=? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfIbanNumber: Int = getColumnIndexOrThrow(_stmt, "ibanNumber")
        val _columnIndexOfIbanName: Int = getColumnIndexOrThrow(_stmt, "ibanName")
        val _result: BelneLixPaymentUserCacheEntity?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpOrder: Float = _stmt.getDouble(_columnIndexOfOrder).toFloat()
          val _tmpIbanNumber: String = _stmt.getText(_columnIndexOfIbanNumber)
          val _tmpIbanName: String = _stmt.getText(_columnIndexOfIbanName)
          _result = BelneLixPaymentUserCacheEntity(_tmpId,_tmpOrder,_tmpIbanNumber,_tmpIbanName)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun selectByIds(ids: List<Long>): List<BelneLixPaymentUserCacheEntity>? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM destination_iban_payment_user_entity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfIbanNumber: Int = getColumnIndexOrThrow(_stmt, "ibanNumber")
        val _columnIndexOfIbanName: Int = getColumnIndexOrThrow(_stmt, "ibanName")
        val _result: MutableList<BelneLixPaymentUserCacheEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpOrder: Float = _stmt.getDouble(_columnIndexOfOrder).toFloat()
          val _tmpIbanNumber: String = _stmt.getText(_columnIndexOfIbanNumber)
          val _tmpIbanName: String = _stmt.getText(_columnIndexOfIbanName)
          _result.add(BelneLixPaymentUserCacheEntity(_tmpId,_tmpOrder,_tmpIbanNumber,_tmpIbanName))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
  override suspend fun getAll(): List<BelneLixPaymentUserCacheEntity> {
    val _sql: String = "SELECT * FROM destination_iban_payment_user_entity ORDER BY `order`"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfIbanNumber: Int = getColumnIndexOrThrow(_stmt, "ibanNumber")
        val _columnIndexOfIbanName: Int = getColumnIndexOrThrow(_stmt, "ibanName")
        val _result: MutableList<BelneLixPaymentUserCacheEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(BelneLixPaymentUserCacheEntity(_stmt.getLong(_columnIndexOfId), _stmt.getDouble(_columnIndexOfOrder).toFloat(),
            _stmt.getText(_columnIndexOfIbanNumber), _stmt.getText(_columnIndexOfIbanName)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getMaxOrder(): Float? {
    val _sql: String = "SELECT MAX(`order`) FROM destination_iban_payment_user_entity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getDouble(0).toFloat() else null
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateOrder(id: Long, order: Float) {
    val _sql: String = "UPDATE destination_iban_payment_user_entity SET `order` = ? WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindDouble(1, order.toDouble())
        _stmt.bindLong(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /** The tree's compiled statement for it (app.elberio.ActionDispatcher 0). */
  override suspend fun deleteAll() {
    performSuspending(__db, false, true, ActionDispatcher(0))
  }
}
