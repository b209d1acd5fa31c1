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
import app.iban.cache.BelneLixBankUserCacheEntity
import kotlin.Boolean
import kotlin.Float
import kotlin.Long
import kotlin.String
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf

/**
 * Room's implementation of [IbanUserDao] over destination_iban_bank_user_entity; the upserts use the
 * shared insert adapter 7 and update binder 3 of that table.
 */
class IbanUserDao_Impl(
  __db: RoomDatabase,
) : IbanUserDao {
  val __db: RoomDatabase = __db

  private val __upsertAdapterOfBelneLixBankUserCacheEntity: EntityUpsertAdapter<Any> = EntityUpsertAdapter<Any>(MultiEntityInsertAdapter(7), EntityStatementBinder(3))

  override suspend fun upsert(belneLixUserEntity: BelneLixBankUserCacheEntity): Long? = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __upsertAdapterOfBelneLixBankUserCacheEntity.upsertAndReturnId(_connection, belneLixUserEntity)
    _result
  }

  override suspend fun upsert(belneLixUserEntities: List<BelneLixBankUserCacheEntity>): List<Long>? = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __upsertAdapterOfBelneLixBankUserCacheEntity.upsertAndReturnIdsList(_connection, belneLixUserEntities)
    _result
  }

  override suspend fun upsertUser(belneLixPaymentUserEntity: BelneLixBankUserCacheEntity): BelneLixBankUserCacheEntity? = performInTransactionSuspending(__db) {
    super.upsertUser(belneLixPaymentUserEntity)
  }

  override suspend fun upsertUsers(belneLixPaymentUserEntities: List<BelneLixBankUserCacheEntity>): List<BelneLixBankUserCacheEntity>? = performInTransactionSuspending(__db) {
    super.upsertUsers(belneLixPaymentUserEntities)
  }

  override suspend fun selectById(id: Long): BelneLixBankUserCacheEntity? {
    val _sql: String = "SELECT * FROM destination_iban_bank_user_entity WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMbsId: Int = getColumnIndexOrThrow(_stmt, "mbsId")
        val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfShouldDelete: Int = getColumnIndexOrThrow(_stmt, "shouldDelete")
        val _result: BelneLixBankUserCacheEntity?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpMbsId: Long = _stmt.getLong(_columnIndexOfMbsId)
          val _tmpCustomerNumber: String = _stmt.getText(_columnIndexOfCustomerNumber)
          val _tmpOrder: Float = _stmt.getDouble(_columnIndexOfOrder).toFloat()
          val _tmpShouldDelete: Boolean = _stmt.getLong(_columnIndexOfShouldDelete).toInt() != 0
          _result = BelneLixBankUserCacheEntity(_tmpId,_tmpMbsId,_tmpCustomerNumber,_tmpOrder,_tmpShouldDelete)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun selectByIds(ids: List<Long>): List<BelneLixBankUserCacheEntity>? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM destination_iban_bank_user_entity WHERE id IN (")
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
        val _columnIndexOfMbsId: Int = getColumnIndexOrThrow(_stmt, "mbsId")
        val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfShouldDelete: Int = getColumnIndexOrThrow(_stmt, "shouldDelete")
        val _result: MutableList<BelneLixBankUserCacheEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpMbsId: Long = _stmt.getLong(_columnIndexOfMbsId)
          val _tmpCustomerNumber: String = _stmt.getText(_columnIndexOfCustomerNumber)
          val _tmpOrder: Float = _stmt.getDouble(_columnIndexOfOrder).toFloat()
          val _tmpShouldDelete: Boolean = _stmt.getLong(_columnIndexOfShouldDelete).toInt() != 0
          _result.add(BelneLixBankUserCacheEntity(_tmpId,_tmpMbsId,_tmpCustomerNumber,_tmpOrder,_tmpShouldDelete))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
  override suspend fun getAllByCustomer(customerNumber: String): List<BelneLixBankUserCacheEntity> =
    selectByCustomer("SELECT * FROM destination_iban_bank_user_entity WHERE customerNumber = ? ORDER BY `order`", customerNumber)

  override suspend fun getMarkedForDeletion(customerNumber: String): List<BelneLixBankUserCacheEntity> =
    selectByCustomer("SELECT * FROM destination_iban_bank_user_entity WHERE customerNumber = ? AND shouldDelete = 1", customerNumber)

  override suspend fun getMaxOrder(customerNumber: String): Float? {
    val _sql: String = "SELECT MAX(`order`) FROM destination_iban_bank_user_entity WHERE customerNumber = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, customerNumber)
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getDouble(0).toFloat() else null
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateOrder(id: Long, order: Float) {
    val _sql: String = "UPDATE destination_iban_bank_user_entity SET `order` = ? WHERE id = ?"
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

  /** The tree's compiled query for it (support.c 4). */
  override suspend fun deleteIban(id: Long) {
    performSuspending(__db, false, true, androidx.room.support.c(id, 4))
  }

  private suspend fun selectByCustomer(_sql: String, customerNumber: String): List<BelneLixBankUserCacheEntity> =
    performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, customerNumber)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMbsId: Int = getColumnIndexOrThrow(_stmt, "mbsId")
        val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfShouldDelete: Int = getColumnIndexOrThrow(_stmt, "shouldDelete")
        val _result: MutableList<BelneLixBankUserCacheEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(BelneLixBankUserCacheEntity(_stmt.getLong(_columnIndexOfId), _stmt.getLong(_columnIndexOfMbsId),
            _stmt.getText(_columnIndexOfCustomerNumber), _stmt.getDouble(_columnIndexOfOrder).toFloat(),
            _stmt.getLong(_columnIndexOfShouldDelete).toInt() != 0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
}
