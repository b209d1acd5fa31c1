package app.database

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardPaymentUserCacheEntity

/**
 * One Function1 for the DAO statements whose IN list has one placeholder per id: [sql] is the
 * statement the caller built, [ids] are bound in list order from index 1, and [kind] picks what the
 * statement yields. Kinds 0, 5, 6, 8, 12 and 15 are deletes and return the changed-row count; 7 and 9
 * read the destination-card bank and payment users.
 */
class RoomQueryFunction(
    @JvmField val sql: String,
    @JvmField val ids: List<*>?,
    @JvmField val kind: Int,
) : (SQLiteConnection) -> Any? {

  override fun invoke(_connection: SQLiteConnection): Any? {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      if (ids == null) {
        _stmt.bindNull(_argIndex)
      } else {
        for (_item in ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindLong(_argIndex, (_item as Number).toLong())
          }
          _argIndex++
        }
      }
      when (kind) {
        0, 5, 6, 8, 12, 15 -> {
          _stmt.step()
          return getTotalChangedRows(_connection)
        }
        7 -> {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfMbsId: Int = getColumnIndexOrThrow(_stmt, "mbsId")
          val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfShouldDelete: Int = getColumnIndexOrThrow(_stmt, "shouldDelete")
          val _result: MutableList<DestinationCardBankUserCache> = mutableListOf()
          while (_stmt.step()) {
            val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
            val _tmpMbsId: Long = _stmt.getLong(_columnIndexOfMbsId)
            val _tmpCustomerNumber: String = _stmt.getText(_columnIndexOfCustomerNumber)
            val _tmpOrder: Float = _stmt.getDouble(_columnIndexOfOrder).toFloat()
            val _tmpShouldDelete: Boolean = _stmt.getLong(_columnIndexOfShouldDelete).toInt() != 0
            _result.add(DestinationCardBankUserCache(_tmpId,_tmpMbsId,_tmpCustomerNumber,_tmpOrder,_tmpShouldDelete))
          }
          return _result
        }
        9 -> {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
          val _columnIndexOfCardName: Int = getColumnIndexOrThrow(_stmt, "cardName")
          val _result: MutableList<DestinationCardPaymentUserCacheEntity> = mutableListOf()
          while (_stmt.step()) {
            val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
            val _tmpOrder: Float = _stmt.getDouble(_columnIndexOfOrder).toFloat()
            val _tmpCardNumber: String = _stmt.getText(_columnIndexOfCardNumber)
            val _tmpCardName: String = _stmt.getText(_columnIndexOfCardName)
            _result.add(DestinationCardPaymentUserCacheEntity(_tmpId,_tmpOrder,_tmpCardNumber,_tmpCardName))
          }
          return _result
        }
        else -> throw AssertionError(kind)
      }
    } finally {
      _stmt.close()
    }
  }
}
