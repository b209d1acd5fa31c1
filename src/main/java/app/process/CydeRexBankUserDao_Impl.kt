package app.process

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.cardtransfer.cache.CustomerQueryAction
import kotlin.Boolean
import kotlin.Float
import kotlin.Long
import kotlin.String
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity as DestinationDepositBankUserEntity

/**
 * Room's implementation of [CydeRexBankUserDao] over destination_deposit_bank_user_entity; the upserts go
 * through the abstract class's shared [upsertAdapter].
 */
class CydeRexBankUserDao_Impl(
  __db: RoomDatabase,
) : CydeRexBankUserDao(__db) {
  private val __db: RoomDatabase = __db

  override suspend fun upsertBankUserEntity(item: DestinationDepositBankUserEntity): Long? = performSuspending(__db, false, true) { _connection ->
    val _result: Long = upsertAdapter.upsertAndReturnId(_connection, item)
    _result
  }

  override suspend fun upsertBankUserEntities(items: ArrayList<DestinationDepositBankUserEntity>): List<Long>? = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = upsertAdapter.upsertAndReturnIdsList(_connection, items)
    _result
  }

  override suspend fun upsertBankUser(itemEntity: DestinationDepositBankUserEntity): DestinationDepositBankUserEntity? = performInTransactionSuspending(__db) {
    super.upsertBankUser(itemEntity)
  }

  override suspend fun upsertBankUsers(items: ArrayList<DestinationDepositBankUserEntity>): List<DestinationDepositBankUserEntity>? = performInTransactionSuspending(__db) {
    super.upsertBankUsers(items)
  }

  override suspend fun findBankUserById(id: Long): DestinationDepositBankUserEntity? {
    val _sql: String = "SELECT * FROM destination_deposit_bank_user_entity WHERE id = ?"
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
        val _result: DestinationDepositBankUserEntity?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpMbsId: Long = _stmt.getLong(_columnIndexOfMbsId)
          val _tmpCustomerNumber: String = _stmt.getText(_columnIndexOfCustomerNumber)
          val _tmpOrder: Float = _stmt.getDouble(_columnIndexOfOrder).toFloat()
          val _tmpShouldDelete: Boolean = _stmt.getLong(_columnIndexOfShouldDelete).toInt() != 0
          _result = DestinationDepositBankUserEntity(_tmpId,_tmpMbsId,_tmpCustomerNumber,_tmpOrder,_tmpShouldDelete)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateOrder(id: Long, order: Float) {
    val _sql: String = "UPDATE destination_deposit_bank_user_entity SET `order` = ? WHERE id = ?"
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

  /** The tree's compiled query for it (CustomerQueryAction 23). */
  override suspend fun getAllByCustomer(customerNumber: String): List<DestinationDepositBankUserEntity> =
    performSuspending(__db, true, false, CustomerQueryAction(customerNumber, 23)) as List<DestinationDepositBankUserEntity>

  /** The tree's compiled query for it (CustomerQueryAction 21). */
  override suspend fun getMarkedForDeletion(customerNumber: String): List<DestinationDepositBankUserEntity> =
    performSuspending(__db, true, false, CustomerQueryAction(customerNumber, 21)) as List<DestinationDepositBankUserEntity>

  /** The tree's compiled query for it (CustomerQueryAction 22). */
  override suspend fun getMaxOrder(customerNumber: String): Float? =
    performSuspending(__db, true, false, CustomerQueryAction(customerNumber, 22)) as Float?

  override suspend fun findBankUsersByIds(ids: List<Long>): List<DestinationDepositBankUserEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM destination_deposit_bank_user_entity WHERE id IN (")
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
        val _result: MutableList<DestinationDepositBankUserEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpMbsId: Long = _stmt.getLong(_columnIndexOfMbsId)
          val _tmpCustomerNumber: String = _stmt.getText(_columnIndexOfCustomerNumber)
          val _tmpOrder: Float = _stmt.getDouble(_columnIndexOfOrder).toFloat()
          val _tmpShouldDelete: Boolean = _stmt.getLong(_columnIndexOfShouldDelete).toInt() != 0
          _result.add(DestinationDepositBankUserEntity(_tmpId,_tmpMbsId,_tmpCustomerNumber,_tmpOrder,_tmpShouldDelete))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
