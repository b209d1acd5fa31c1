package app.process

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.Float
import kotlin.Long
import kotlin.String
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexPaymentUserCacheEntity as DestinationDepositPaymentUserEntity

/**
 * Room's implementation of [CydeRexPaymentUserDao] over destination_deposit_payment_user_entity; the upserts go
 * through the abstract class's shared [upsertAdapter].
 */
class CydeRexPaymentUserDao_Impl(
  __db: RoomDatabase,
) : CydeRexPaymentUserDao(__db) {
  private val __db: RoomDatabase = __db

  override suspend fun upsertPaymentUserEntity(item: DestinationDepositPaymentUserEntity): Long? = performSuspending(__db, false, true) { _connection ->
    val _result: Long = upsertAdapter.upsertAndReturnId(_connection, item)
    _result
  }

  override suspend fun upsertPaymentUserEntities(items: ArrayList<DestinationDepositPaymentUserEntity>): List<Long>? = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = upsertAdapter.upsertAndReturnIdsList(_connection, items)
    _result
  }

  override suspend fun upsertPaymentUser(itemEntity: DestinationDepositPaymentUserEntity): DestinationDepositPaymentUserEntity? = performInTransactionSuspending(__db) {
    super.upsertPaymentUser(itemEntity)
  }

  override suspend fun upsertPaymentUsers(items: ArrayList<DestinationDepositPaymentUserEntity>): List<DestinationDepositPaymentUserEntity>? = performInTransactionSuspending(__db) {
    super.upsertPaymentUsers(items)
  }

  override suspend fun updateOrder(id: Long, order: Float) {
    val _sql: String = "UPDATE destination_deposit_payment_user_entity SET `order` = ? WHERE id = ?"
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

  override suspend fun findPaymentUserById(id: Long): DestinationDepositPaymentUserEntity? {
    val _sql: String = "SELECT * FROM destination_deposit_payment_user_entity WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfDepositNumber: Int = getColumnIndexOrThrow(_stmt, "depositNumber")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: DestinationDepositPaymentUserEntity?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpOrder: Float = _stmt.getDouble(_columnIndexOfOrder).toFloat()
          val _tmpDepositNumber: String = _stmt.getText(_columnIndexOfDepositNumber)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          _result = DestinationDepositPaymentUserEntity(_tmpId,_tmpOrder,_tmpDepositNumber,_tmpName)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun findPaymentUsersByIds(ids: List<Long>): List<DestinationDepositPaymentUserEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM destination_deposit_payment_user_entity WHERE id IN (")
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
        val _columnIndexOfDepositNumber: Int = getColumnIndexOrThrow(_stmt, "depositNumber")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: MutableList<DestinationDepositPaymentUserEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpOrder: Float = _stmt.getDouble(_columnIndexOfOrder).toFloat()
          val _tmpDepositNumber: String = _stmt.getText(_columnIndexOfDepositNumber)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          _result.add(DestinationDepositPaymentUserEntity(_tmpId,_tmpOrder,_tmpDepositNumber,_tmpName))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
