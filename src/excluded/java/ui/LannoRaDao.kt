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

/**
 * Room DAO for other_loan_entity: upserts rows and reads them back by id.
 */
class LannoRaDao_Impl(
    __db: RoomDatabase,
) {
  val __db: RoomDatabase

  val __upsertionAdapterOfLannoRaCacheEntity: EntityUpsertAdapter<LannoRaCacheEntity>
  init {
    this.__db = __db
    this.__upsertionAdapterOfLannoRaCacheEntity =
        EntityUpsertAdapter<LannoRaCacheEntity>(object :
            EntityInsertAdapter<LannoRaCacheEntity>() {
          protected override fun createQuery(): String = "INSERT INTO `other_loan_entity` (`id`,`branchName`,`providerId`,`number`,`balance`,`loanTypeId`,`loanTypeName`,`totalInstallment`,`loanAmount`,`paymentAmount`,`loanStatus`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

          // Parameter indexes follow the column order of the INSERT query; nullable fields bind
          // SQL NULL.
          protected override fun bind(statement: SQLiteStatement, entity: LannoRaCacheEntity) {
            statement.bindLong(1, entity.id)
            val _tmpBranchName: String? = entity.branchName
            if (_tmpBranchName == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, _tmpBranchName)
            }
            val _tmpProviderId: Int? = entity.providerId
            if (_tmpProviderId == null) {
              statement.bindNull(3)
            } else {
              statement.bindLong(3, _tmpProviderId.toLong())
            }
            statement.bindText(4, entity.number)
            statement.bindLong(5, entity.balance)
            statement.bindLong(6, entity.loanTypeId.toLong())
            statement.bindText(7, entity.loanTypeName)
            val _tmpTotalInstallment: Int? = entity.totalInstallment
            if (_tmpTotalInstallment == null) {
              statement.bindNull(8)
            } else {
              statement.bindLong(8, _tmpTotalInstallment.toLong())
            }
            statement.bindLong(9, entity.loanAmount)
            statement.bindLong(10, entity.paymentAmount)
            val _tmpLoanStatus: String? = entity.loanStatus
            if (_tmpLoanStatus == null) {
              statement.bindNull(11)
            } else {
              statement.bindText(11, _tmpLoanStatus)
            }
            statement.bindLong(12, entity.status.toLong())
          }
        }, object :
            EntityDeleteOrUpdateAdapter<LannoRaCacheEntity>() {
          // Binds the same twelve values as the insert, plus the id again for the WHERE clause at
          // index 13.
          protected override fun createQuery(): String = "UPDATE `other_loan_entity` SET `id` = ?,`branchName` = ?,`providerId` = ?,`number` = ?,`balance` = ?,`loanTypeId` = ?,`loanTypeName` = ?,`totalInstallment` = ?,`loanAmount` = ?,`paymentAmount` = ?,`loanStatus` = ?,`status` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: LannoRaCacheEntity) {
            statement.bindLong(1, entity.id)
            val _tmpBranchName: String? = entity.branchName
            if (_tmpBranchName == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, _tmpBranchName)
            }
            val _tmpProviderId: Int? = entity.providerId
            if (_tmpProviderId == null) {
              statement.bindNull(3)
            } else {
              statement.bindLong(3, _tmpProviderId.toLong())
            }
            statement.bindText(4, entity.number)
            statement.bindLong(5, entity.balance)
            statement.bindLong(6, entity.loanTypeId.toLong())
            statement.bindText(7, entity.loanTypeName)
            val _tmpTotalInstallment: Int? = entity.totalInstallment
            if (_tmpTotalInstallment == null) {
              statement.bindNull(8)
            } else {
              statement.bindLong(8, _tmpTotalInstallment.toLong())
            }
            statement.bindLong(9, entity.loanAmount)
            statement.bindLong(10, entity.paymentAmount)
            val _tmpLoanStatus: String? = entity.loanStatus
            if (_tmpLoanStatus == null) {
              statement.bindNull(11)
            } else {
              statement.bindText(11, _tmpLoanStatus)
            }
            statement.bindLong(12, entity.status.toLong())
            // The WHERE id takes the same value as the SET id, so the update never moves a row to
            // another id.
            statement.bindLong(13, entity.id)
          }
        })
  }

  /**
   * Returns null when the upsert yields no id.
   */
  suspend fun upsertAndGetId(data: LannoRaCacheEntity): Any? {
    val _upsertedId: Long = performSuspending(__db, false, true) { _connection ->
      val _result: Long? = __upsertionAdapterOfLannoRaCacheEntity.upsertAndReturnId(_connection, data)
      _result
    } ?: return null
    // The entity's own id is used when it is set, otherwise the id returned by the upsert
    val _id: Long = if (data.id <= 0L) _upsertedId else data.id
    // Reads the row on a read-only connection after the write transaction.
    return performSuspending(__db, true, false, androidx.room.support.c(_id, 16))
  }

  suspend fun upsertAllAndFetch(data: ArrayList<LannoRaCacheEntity>): List<LannoRaCacheEntity?>? {
    // Upsert and read-back run as separate performSuspending calls, so they are not one
    // transaction.
    val _upsertedIds: List<Long> = performSuspending(__db, false, true) { _connection ->
      val _result: List<Long>? = __upsertionAdapterOfLannoRaCacheEntity.upsertAndReturnIdsList(_connection, data)
      _result
    } ?: return null
    // When any returned id is -1, the entities' own ids are looked up instead
    if (_upsertedIds.contains(-1L)) {
      // Every id is taken from the entities here, even ones that were freshly inserted.
      val _ids: List<Long> = data.map { it.id }
      return getByIds(_ids)
    }
    return getByIds(_upsertedIds)
  }

  /**
   * Result order follows the database scan, not the order of ids; ids with no row are simply
   * missing.
   */
  suspend fun getByIds(ids: List<Long>): List<LannoRaCacheEntity?>? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM other_loan_entity WHERE id IN (")
    val _inputSize: Int = ids.size
    // One placeholder per id, e.g. three ids give "IN (?,?,?)"; the list length is bound to
    // SQLite's variable limit.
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
        // Throws when a column is missing from the result, so a schema mismatch fails early.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBranchName: Int = getColumnIndexOrThrow(_stmt, "branchName")
        val _columnIndexOfProviderId: Int = getColumnIndexOrThrow(_stmt, "providerId")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfLoanTypeId: Int = getColumnIndexOrThrow(_stmt, "loanTypeId")
        val _columnIndexOfLoanTypeName: Int = getColumnIndexOrThrow(_stmt, "loanTypeName")
        val _columnIndexOfTotalInstallment: Int = getColumnIndexOrThrow(_stmt, "totalInstallment")
        val _columnIndexOfLoanAmount: Int = getColumnIndexOrThrow(_stmt, "loanAmount")
        val _columnIndexOfPaymentAmount: Int = getColumnIndexOrThrow(_stmt, "paymentAmount")
        val _columnIndexOfLoanStatus: Int = getColumnIndexOrThrow(_stmt, "loanStatus")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MutableList<LannoRaCacheEntity?> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: LannoRaCacheEntity?
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpBranchName: String?
          if (_stmt.isNull(_columnIndexOfBranchName)) {
            _tmpBranchName = null
          } else {
            _tmpBranchName = _stmt.getText(_columnIndexOfBranchName)
          }
          val _tmpProviderId: Int?
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null
          } else {
            // Stored as a 64-bit integer and narrowed to Int.
            _tmpProviderId = _stmt.getLong(_columnIndexOfProviderId).toInt()
          }
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpBalance: Long
          _tmpBalance = _stmt.getLong(_columnIndexOfBalance)
          val _tmpLoanTypeId: Int
          _tmpLoanTypeId = _stmt.getLong(_columnIndexOfLoanTypeId).toInt()
          val _tmpLoanTypeName: String
          _tmpLoanTypeName = _stmt.getText(_columnIndexOfLoanTypeName)
          val _tmpTotalInstallment: Int?
          if (_stmt.isNull(_columnIndexOfTotalInstallment)) {
            _tmpTotalInstallment = null
          } else {
            _tmpTotalInstallment = _stmt.getLong(_columnIndexOfTotalInstallment).toInt()
          }
          val _tmpLoanAmount: Long
          _tmpLoanAmount = _stmt.getLong(_columnIndexOfLoanAmount)
          val _tmpPaymentAmount: Long
          _tmpPaymentAmount = _stmt.getLong(_columnIndexOfPaymentAmount)
          val _tmpLoanStatus: String?
          if (_stmt.isNull(_columnIndexOfLoanStatus)) {
            _tmpLoanStatus = null
          } else {
            _tmpLoanStatus = _stmt.getText(_columnIndexOfLoanStatus)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item_1 = LannoRaCacheEntity(_tmpId,_tmpBranchName,_tmpProviderId,_tmpNumber,_tmpBalance,_tmpLoanTypeId,_tmpLoanTypeName,_tmpTotalInstallment,_tmpLoanAmount,_tmpPaymentAmount,_tmpLoanStatus,_tmpStatus)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
