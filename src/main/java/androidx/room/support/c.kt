/*
 * Runs one of twenty fixed actions picked by the selector c, using the Long d as its single
 * parameter, and is called through invoke with one untyped argument p. For most selectors p is
 * cast to a SQLiteConnection and a single statement runs against it. Each read prepares a query,
 * binds d to its only placeholder, finds the columns by name, steps once and builds one entity or
 * returns null, then closes the statement in a finally block. Two selectors instead tune a
 * SupportSQLiteDatabase and one draws a small circle through a ContentDrawScope. The only state is
 * the immutable pair d and c, so one instance can be invoked again and gives the same action each
 * time.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.room.support

import androidx.room.util.getColumnIndexOrThrow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import androidx.room.util.getTotalChangedRows
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import app.theme.Dimens
import ixlador.LorviNixCacheEntity as LorviNixEntity
import simcard.cache.TorviToCacheEntity
import app.iban.cache.BelneLixBankUserCacheEntity
import app.iban.cache.BelneLixPaymentUserCacheEntity
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardPaymentUserCacheEntity
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity as CydeRexBankUserEntity
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexPaymentUserCacheEntity as CydeRexPaymentUserEntity
import loanpay.cache.LoanPayInstallmentCacheEntity
import billpayment2.BillPaymentCacheEntity
import app.internet.cache.ZaltaRexEntity
import loan.LannoRaCacheEntity

/**
 * Holds the two values fixed at construction and implements (Any?) -> Any?, so an instance can be
 * passed wherever a one-argument function is expected. c picks the branch in invoke. d is that
 * branch's only input: a size for selector 0, a page size for 1, a packed color for 7, and a row
 * id matched against the id column for every other selector, including the else branch.
 */
class c(
    @JvmField val d: Long,
    @JvmField val c: Int,
) : (Any?) -> Any? {
  /**
   * The result type depends on c, so callers must cast it. Selector 0 gives the Long the database
   * returns and 1 gives null. Selector 3 gives an Int row count. The update selectors 4, 10, 15
   * and 18, and the drawing selector 7, give Unit. Every other selector gives an entity, or null
   * when no row has id d. If p is not the type its branch casts to, a ClassCastException is thrown
   * before any work is done.
   */
  override fun invoke(p: Any?): Any? {
    // Only the values 0 to 18 are matched explicitly. Any other value, for example 19, 42 or -1,
    // falls into the else branch and runs the deposit payment-user lookup, so a wrong selector
    // still returns an entity or null rather than failing.
    when (c) {
      0 -> {
        // Passes d straight to setMaximumSize and returns that call's Long result unchanged. No
        // check is made here on the range or sign of d.
        return (p as SupportSQLiteDatabase).setMaximumSize(d)
      }
      1 -> {
        // apply sets pageSize from d and gives back the database, then let throws that receiver
        // away. The branch therefore always returns null and never the database itself.
        return (p as SupportSQLiteDatabase).apply { pageSize = d }.let { null }
      }
      2 -> {
        // Every SQL branch starts the same way. The cast fails before prepare is reached, so when
        // p has the wrong type no statement is created and nothing needs closing.
        val _connection: SQLiteConnection = p as SQLiteConnection
        // The id filter together with LIMIT 1 means at most one row comes back. The branch
        // therefore calls step only once and never loops.
        val _sql: String = "SELECT * FROM loan_pay_installment_entity WHERE id=? LIMIT 1"
        // The prepared statement holds resources until close is called. The try/finally that
        // follows closes it on every path, including a return from inside the try and a throw from
        // a column lookup.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // Binding indices start at 1 and match the ? placeholders from left to right. Here d
          // fills the single id placeholder.
          _stmt.bindLong(_argIndex, d)
          // The column positions are looked up by name rather than assumed from the order of
          // SELECT *, so columns added or reordered in the table do not shift the reads. If any
          // named column is missing, the lookup throws before step runs, and the finally block
          // still closes the statement.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfHashedCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "hashedCustomerNumber")
          val _columnIndexOfClientRequestId: Int = getColumnIndexOrThrow(_stmt, "clientRequestId")
          val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
          val _columnIndexOfSourceDeposit: Int = getColumnIndexOrThrow(_stmt, "sourceDeposit")
          val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
          val _columnIndexOfLoanNumber: Int = getColumnIndexOrThrow(_stmt, "loanNumber")
          val _columnIndexOfLoanName: Int = getColumnIndexOrThrow(_stmt, "loanName")
          val _columnIndexOfIsSettle: Int = getColumnIndexOrThrow(_stmt, "isSettle")
          val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
          val _columnIndexOfTransactionDate: Int = getColumnIndexOrThrow(_stmt, "transactionDate")
          val _columnIndexOfSatchelExpiredDate: Int = getColumnIndexOrThrow(_stmt, "satchelExpiredDate")
          val _columnIndexOfSatchelTitle: Int = getColumnIndexOrThrow(_stmt, "satchelTitle")
          val _columnIndexOfSatchelDescription: Int = getColumnIndexOrThrow(_stmt, "satchelDescription")
          val _columnIndexOfTransactionNote: Int = getColumnIndexOrThrow(_stmt, "transactionNote")
          // Declared without a value and assigned exactly once, on either the found or the
          // not-found path, so the compiler checks that no path leaves it unset.
          val _result: LoanPayInstallmentCacheEntity?
          if (_stmt.step()) {
            val _tmpId: Long
            // The id is read with no null check because it is the column the WHERE clause just
            // matched against d. For a found row it holds the value d.
            _tmpId = _stmt.getLong(_columnIndexOfId)
            // The pattern for nullable columns is to test isNull first and read only when a value
            // is present. A SQL NULL thus becomes a Kotlin null instead of going through getText.
            // The same shape repeats for every nullable field below.
            val _tmpHashedCustomerNumber: String?
            if (_stmt.isNull(_columnIndexOfHashedCustomerNumber)) {
              _tmpHashedCustomerNumber = null
            } else {
              _tmpHashedCustomerNumber = _stmt.getText(_columnIndexOfHashedCustomerNumber)
            }
            val _tmpClientRequestId: String?
            if (_stmt.isNull(_columnIndexOfClientRequestId)) {
              _tmpClientRequestId = null
            } else {
              _tmpClientRequestId = _stmt.getText(_columnIndexOfClientRequestId)
            }
            val _tmpTransactionId: String?
            if (_stmt.isNull(_columnIndexOfTransactionId)) {
              _tmpTransactionId = null
            } else {
              _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
            }
            val _tmpSourceDeposit: String?
            if (_stmt.isNull(_columnIndexOfSourceDeposit)) {
              _tmpSourceDeposit = null
            } else {
              _tmpSourceDeposit = _stmt.getText(_columnIndexOfSourceDeposit)
            }
            // paidAmount is the only numeric money field in this entity. It keeps its null check,
            // so a NULL stays null instead of being read as a number.
            val _tmpPaidAmount: Long?
            if (_stmt.isNull(_columnIndexOfPaidAmount)) {
              _tmpPaidAmount = null
            } else {
              _tmpPaidAmount = _stmt.getLong(_columnIndexOfPaidAmount)
            }
            val _tmpLoanNumber: String?
            if (_stmt.isNull(_columnIndexOfLoanNumber)) {
              _tmpLoanNumber = null
            } else {
              _tmpLoanNumber = _stmt.getText(_columnIndexOfLoanNumber)
            }
            val _tmpLoanName: String?
            if (_stmt.isNull(_columnIndexOfLoanName)) {
              _tmpLoanName = null
            } else {
              _tmpLoanName = _stmt.getText(_columnIndexOfLoanName)
            }
            val _tmpIsSettle: Boolean
            val _tmp: Int
            // The flag is stored as an integer and read with no null check, so the code expects
            // this column to always hold a value.
            _tmp = _stmt.getLong(_columnIndexOfIsSettle).toInt()
            // Any nonzero value maps to true and zero maps to false. For example, a stored 1 gives
            // true and a stored 0 gives false.
            _tmpIsSettle = _tmp != 0
            val _tmpState: String
            // state is read straight into a non-null String with no isNull test, so this code
            // relies on the table never holding NULL in this column.
            _tmpState = _stmt.getText(_columnIndexOfState)
            val _tmpTransactionDate: String?
            if (_stmt.isNull(_columnIndexOfTransactionDate)) {
              _tmpTransactionDate = null
            } else {
              _tmpTransactionDate = _stmt.getText(_columnIndexOfTransactionDate)
            }
            val _tmpSatchelExpiredDate: String?
            if (_stmt.isNull(_columnIndexOfSatchelExpiredDate)) {
              _tmpSatchelExpiredDate = null
            } else {
              _tmpSatchelExpiredDate = _stmt.getText(_columnIndexOfSatchelExpiredDate)
            }
            val _tmpSatchelTitle: String?
            if (_stmt.isNull(_columnIndexOfSatchelTitle)) {
              _tmpSatchelTitle = null
            } else {
              _tmpSatchelTitle = _stmt.getText(_columnIndexOfSatchelTitle)
            }
            val _tmpSatchelDescription: String?
            if (_stmt.isNull(_columnIndexOfSatchelDescription)) {
              _tmpSatchelDescription = null
            } else {
              _tmpSatchelDescription = _stmt.getText(_columnIndexOfSatchelDescription)
            }
            val _tmpTransactionNote: String?
            if (_stmt.isNull(_columnIndexOfTransactionNote)) {
              _tmpTransactionNote = null
            } else {
              _tmpTransactionNote = _stmt.getText(_columnIndexOfTransactionNote)
            }
            // The constructor call is positional, with 15 arguments in the entity's parameter
            // order. Swapping two same-typed arguments, such as two of the String? fields, would
            // compile but put values into the wrong fields.
            _result = LoanPayInstallmentCacheEntity(_tmpId,_tmpHashedCustomerNumber,_tmpClientRequestId,_tmpTransactionId,_tmpSourceDeposit,_tmpPaidAmount,_tmpLoanNumber,_tmpLoanName,_tmpIsSettle,_tmpState,_tmpTransactionDate,_tmpSatchelExpiredDate,_tmpSatchelTitle,_tmpSatchelDescription,_tmpTransactionNote)
          } else {
            // When no row has id d, the branch returns null rather than throwing, so callers must
            // handle a missing row.
            _result = null
          }
          // The return inside try hands back the value already computed, and the finally block
          // then closes the statement. Closing therefore cannot affect the entity being returned.
          return _result
        } finally {
          _stmt.close()
        }
      }
      3 -> {
        // Deletes the row whose id equals d and reports how many rows the delete removed.
        val _connection: SQLiteConnection = p as SQLiteConnection
        val _sql: String = "DELETE FROM table_digital_transaction WHERE id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, d)
          // A DELETE produces no result rows, so the Boolean that step returns is ignored here.
          // The call only runs the statement.
          _stmt.step()
          // Reads the changed-row count from the same connection right after step. It must run
          // after the delete and before any other write on this connection, or it would report
          // that other statement's count. For example, if no row has id d, the result is 0.
          val _result: Int = getTotalChangedRows(_connection)
          return _result
        } finally {
          _stmt.close()
        }
      }
      4 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // This marks the row by setting shouldDelete rather than removing it. The row stays
        // readable, and selector 5 then reads the flag back as true.
        val _sql: String = "UPDATE destination_iban_bank_user_entity SET shouldDelete=? WHERE id=?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          val _tmp: Int = 1
          // The constant 1 is bound as a long to the first placeholder, the SET value. Through the
          // nonzero test in selector 5, that 1 reads back as true.
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 2
          // The second placeholder is the WHERE id, so the bind order follows the placeholder
          // order in the SQL text. Swapping the two indices would write d into shouldDelete and
          // match rows with id 1.
          _stmt.bindLong(_argIndex, d)
          // Runs the update and keeps no count. If no row has id d, nothing changes and no error
          // is raised. The branch then leaves the when and returns Unit at the end of invoke.
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      5 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // Reads one bank-user row by id into a five-field entity. All five columns are read with
        // no null checks, so every one is expected to hold a value.
        val _sql: String = "SELECT * FROM destination_iban_bank_user_entity WHERE id=? LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, d)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfMbsId: Int = getColumnIndexOrThrow(_stmt, "mbsId")
          val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
          // The column is looked up by the plain name order, the same name used in the query's
          // SELECT * result. The four other branches that read this field use the same lookup.
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfShouldDelete: Int = getColumnIndexOrThrow(_stmt, "shouldDelete")
          val _result: BelneLixBankUserCacheEntity?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpMbsId: Long
            _tmpMbsId = _stmt.getLong(_columnIndexOfMbsId)
            val _tmpCustomerNumber: String
            _tmpCustomerNumber = _stmt.getText(_columnIndexOfCustomerNumber)
            val _tmpOrder: Float
            // The stored number is read as a Double and narrowed to Float. A value like 2.5 comes
            // back exactly, while a value with more precision than a Float holds is rounded to the
            // nearest Float.
            _tmpOrder = _stmt.getDouble(_columnIndexOfOrder).toFloat()
            val _tmpShouldDelete: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfShouldDelete).toInt()
            // Nonzero means true. The 1 written by selector 4 for the same id therefore reads back
            // here as true, and a row never flagged reads as false when its stored value is 0.
            _tmpShouldDelete = _tmp != 0
            // Five positional arguments in the entity's order: id, mbsId, customerNumber, order,
            // shouldDelete.
            _result = BelneLixBankUserCacheEntity(_tmpId,_tmpMbsId,_tmpCustomerNumber,_tmpOrder,_tmpShouldDelete)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      6 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // Reads one payment-user row by id into a four-field entity. Unlike the bank-user shape,
        // this table has no shouldDelete column and no selector here flags it.
        val _sql: String = "SELECT * FROM destination_iban_payment_user_entity WHERE id=? LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, d)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfIbanNumber: Int = getColumnIndexOrThrow(_stmt, "ibanNumber")
          val _columnIndexOfIbanName: Int = getColumnIndexOrThrow(_stmt, "ibanName")
          val _result: BelneLixPaymentUserCacheEntity?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpOrder: Float
            _tmpOrder = _stmt.getDouble(_columnIndexOfOrder).toFloat()
            val _tmpIbanNumber: String
            // Both text fields are read with no isNull test into non-null Strings, so the code
            // expects the table to always fill them.
            _tmpIbanNumber = _stmt.getText(_columnIndexOfIbanNumber)
            val _tmpIbanName: String
            _tmpIbanName = _stmt.getText(_columnIndexOfIbanName)
            // Four positional arguments: id, order, ibanNumber, ibanName.
            _result = BelneLixPaymentUserCacheEntity(_tmpId,_tmpOrder,_tmpIbanNumber,_tmpIbanName)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      7 -> {
        // The only branch that does no database work. It decorates composable content, and p must
        // be the ContentDrawScope of a drawWithContent-style modifier.
        val _this_: ContentDrawScope = p as ContentDrawScope
        // Draws the wrapped content first, so the circle that follows is painted over it. Drawing
        // the circle before this call would leave it hidden under the content.
        _this_.drawContent()
        // Converts 3.dp to pixels with the scope's density. For example, at density 2.0 the radius
        // is 6 pixels.
        val radius = _this_.run { 3.dp.toPx() }
        // Moves the dot from the middle of the drawing area right by a quarter of the icon width
        // and up by the icon height divided by 1.8, since a negative y moves up in Compose. For
        // example, with a center of (50, 50), an icon width of 24 px and an icon height of 18 px,
        // the dot sits at (56, 40). The color that follows reuses d's 64 bits unchanged through
        // toULong, so a negative d still gives a color.
        val center = _this_.run { _this_.center + Offset(Dimens.iconWidth.toPx() / 4f, -(Dimens.iconHeight.toPx() / 1.8f)) }
        // d holds the packed color value in this case
        _this_.drawCircle(color = Color(d.toULong()), radius = radius, center = center)
      }
      8 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // Reads one bill-payment row by id into a 25-field entity. Every column except id and
        // transactionState is nullable and gets an isNull test before it is read.
        val _sql: String = "SELECT * FROM bill_payment_entity WHERE id=? LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, d)
          // Twenty-five indices are resolved up front, one per entity field. Adding a field to the
          // entity means adding a lookup here, a read below and an argument in the same position
          // in the constructor call.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfHashedCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "hashedCustomerNumber")
          val _columnIndexOfBillId: Int = getColumnIndexOrThrow(_stmt, "billId")
          val _columnIndexOfPaymentId: Int = getColumnIndexOrThrow(_stmt, "paymentId")
          val _columnIndexOfSeqNumber: Int = getColumnIndexOrThrow(_stmt, "seqNumber")
          val _columnIndexOfReferenceNumber: Int = getColumnIndexOrThrow(_stmt, "referenceNumber")
          val _columnIndexOfPodBillType: Int = getColumnIndexOrThrow(_stmt, "podBillType")
          val _columnIndexOfInsuredName: Int = getColumnIndexOrThrow(_stmt, "insuredName")
          val _columnIndexOfMobileNumber: Int = getColumnIndexOrThrow(_stmt, "mobileNumber")
          val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
          val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
          val _columnIndexOfAlsaVioNumber: Int = getColumnIndexOrThrow(_stmt, "alsaVioNumber")
          val _columnIndexOfAlsaVioOwner: Int = getColumnIndexOrThrow(_stmt, "alsaVioOwner")
          val _columnIndexOfAlsaVioName: Int = getColumnIndexOrThrow(_stmt, "alsaVioName")
          val _columnIndexOfDestComment: Int = getColumnIndexOrThrow(_stmt, "destComment")
          val _columnIndexOfSrcComment: Int = getColumnIndexOrThrow(_stmt, "srcComment")
          val _columnIndexOfCentralBankTransferDetailType: Int = getColumnIndexOrThrow(_stmt, "centralBankTransferDetailType")
          val _columnIndexOfTransactionDate: Int = getColumnIndexOrThrow(_stmt, "transactionDate")
          val _columnIndexOfTransactionState: Int = getColumnIndexOrThrow(_stmt, "transactionState")
          val _columnIndexOfTransactionNote: Int = getColumnIndexOrThrow(_stmt, "transactionNote")
          val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
          val _columnIndexOfSourceDepositNumber: Int = getColumnIndexOrThrow(_stmt, "sourceDepositNumber")
          val _columnIndexOfSourceCardNumber: Int = getColumnIndexOrThrow(_stmt, "sourceCardNumber")
          val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "paymentType")
          val _columnIndexOfExtraData: Int = getColumnIndexOrThrow(_stmt, "extraData")
          val _result: BillPaymentCacheEntity?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpHashedCustomerNumber: String?
            if (_stmt.isNull(_columnIndexOfHashedCustomerNumber)) {
              _tmpHashedCustomerNumber = null
            } else {
              _tmpHashedCustomerNumber = _stmt.getText(_columnIndexOfHashedCustomerNumber)
            }
            val _tmpBillId: String?
            if (_stmt.isNull(_columnIndexOfBillId)) {
              _tmpBillId = null
            } else {
              _tmpBillId = _stmt.getText(_columnIndexOfBillId)
            }
            val _tmpPaymentId: String?
            if (_stmt.isNull(_columnIndexOfPaymentId)) {
              _tmpPaymentId = null
            } else {
              _tmpPaymentId = _stmt.getText(_columnIndexOfPaymentId)
            }
            val _tmpSeqNumber: String?
            if (_stmt.isNull(_columnIndexOfSeqNumber)) {
              _tmpSeqNumber = null
            } else {
              _tmpSeqNumber = _stmt.getText(_columnIndexOfSeqNumber)
            }
            val _tmpReferenceNumber: String?
            if (_stmt.isNull(_columnIndexOfReferenceNumber)) {
              _tmpReferenceNumber = null
            } else {
              _tmpReferenceNumber = _stmt.getText(_columnIndexOfReferenceNumber)
            }
            val _tmpPodBillType: String?
            if (_stmt.isNull(_columnIndexOfPodBillType)) {
              _tmpPodBillType = null
            } else {
              _tmpPodBillType = _stmt.getText(_columnIndexOfPodBillType)
            }
            val _tmpInsuredName: String?
            if (_stmt.isNull(_columnIndexOfInsuredName)) {
              _tmpInsuredName = null
            } else {
              _tmpInsuredName = _stmt.getText(_columnIndexOfInsuredName)
            }
            val _tmpMobileNumber: String?
            if (_stmt.isNull(_columnIndexOfMobileNumber)) {
              _tmpMobileNumber = null
            } else {
              _tmpMobileNumber = _stmt.getText(_columnIndexOfMobileNumber)
            }
            val _tmpAmount: Long?
            if (_stmt.isNull(_columnIndexOfAmount)) {
              _tmpAmount = null
            } else {
              _tmpAmount = _stmt.getLong(_columnIndexOfAmount)
            }
            val _tmpCurrency: String?
            if (_stmt.isNull(_columnIndexOfCurrency)) {
              _tmpCurrency = null
            } else {
              _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
            }
            val _tmpAlsaVioNumber: String?
            if (_stmt.isNull(_columnIndexOfAlsaVioNumber)) {
              _tmpAlsaVioNumber = null
            } else {
              _tmpAlsaVioNumber = _stmt.getText(_columnIndexOfAlsaVioNumber)
            }
            val _tmpAlsaVioOwner: String?
            if (_stmt.isNull(_columnIndexOfAlsaVioOwner)) {
              _tmpAlsaVioOwner = null
            } else {
              _tmpAlsaVioOwner = _stmt.getText(_columnIndexOfAlsaVioOwner)
            }
            val _tmpAlsaVioName: String?
            if (_stmt.isNull(_columnIndexOfAlsaVioName)) {
              _tmpAlsaVioName = null
            } else {
              _tmpAlsaVioName = _stmt.getText(_columnIndexOfAlsaVioName)
            }
            val _tmpDestComment: String?
            if (_stmt.isNull(_columnIndexOfDestComment)) {
              _tmpDestComment = null
            } else {
              _tmpDestComment = _stmt.getText(_columnIndexOfDestComment)
            }
            val _tmpSrcComment: String?
            if (_stmt.isNull(_columnIndexOfSrcComment)) {
              _tmpSrcComment = null
            } else {
              _tmpSrcComment = _stmt.getText(_columnIndexOfSrcComment)
            }
            val _tmpCentralBankTransferDetailType: String?
            if (_stmt.isNull(_columnIndexOfCentralBankTransferDetailType)) {
              _tmpCentralBankTransferDetailType = null
            } else {
              _tmpCentralBankTransferDetailType = _stmt.getText(_columnIndexOfCentralBankTransferDetailType)
            }
            val _tmpTransactionDate: String?
            if (_stmt.isNull(_columnIndexOfTransactionDate)) {
              _tmpTransactionDate = null
            } else {
              _tmpTransactionDate = _stmt.getText(_columnIndexOfTransactionDate)
            }
            val _tmpTransactionState: String
            // transactionState is the one non-null text field in this entity. It is read with no
            // NULL test, unlike its neighbours.
            _tmpTransactionState = _stmt.getText(_columnIndexOfTransactionState)
            val _tmpTransactionNote: String?
            if (_stmt.isNull(_columnIndexOfTransactionNote)) {
              _tmpTransactionNote = null
            } else {
              _tmpTransactionNote = _stmt.getText(_columnIndexOfTransactionNote)
            }
            val _tmpTransactionId: String?
            if (_stmt.isNull(_columnIndexOfTransactionId)) {
              _tmpTransactionId = null
            } else {
              _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
            }
            val _tmpSourceDepositNumber: String?
            if (_stmt.isNull(_columnIndexOfSourceDepositNumber)) {
              _tmpSourceDepositNumber = null
            } else {
              _tmpSourceDepositNumber = _stmt.getText(_columnIndexOfSourceDepositNumber)
            }
            val _tmpSourceCardNumber: String?
            if (_stmt.isNull(_columnIndexOfSourceCardNumber)) {
              _tmpSourceCardNumber = null
            } else {
              _tmpSourceCardNumber = _stmt.getText(_columnIndexOfSourceCardNumber)
            }
            val _tmpPaymentType: Int?
            if (_stmt.isNull(_columnIndexOfPaymentType)) {
              _tmpPaymentType = null
            } else {
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfPaymentType).toInt()
              _tmpPaymentType = _tmp
            }
            val _tmpExtraData: String?
            if (_stmt.isNull(_columnIndexOfExtraData)) {
              _tmpExtraData = null
            } else {
              _tmpExtraData = _stmt.getText(_columnIndexOfExtraData)
            }
            // Twenty-five positional arguments. The order, including transactionId placed after
            // transactionNote, must match the entity's constructor exactly, since several
            // neighbours share the String? type.
            _result = BillPaymentCacheEntity(_tmpId,_tmpHashedCustomerNumber,_tmpBillId,_tmpPaymentId,_tmpSeqNumber,_tmpReferenceNumber,_tmpPodBillType,_tmpInsuredName,_tmpMobileNumber,_tmpAmount,_tmpCurrency,_tmpAlsaVioNumber,_tmpAlsaVioOwner,_tmpAlsaVioName,_tmpDestComment,_tmpSrcComment,_tmpCentralBankTransferDetailType,_tmpTransactionDate,_tmpTransactionState,_tmpTransactionNote,_tmpTransactionId,_tmpSourceDepositNumber,_tmpSourceCardNumber,_tmpPaymentType,_tmpExtraData)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      9 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // Same shape and field order as the bank-user read in selector 5, but against the
        // destination-card table, and it builds the entity imported under a shorter alias.
        val _sql: String = "SELECT * FROM destination_card_bank_user_entity WHERE id=? LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, d)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfMbsId: Int = getColumnIndexOrThrow(_stmt, "mbsId")
          val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfShouldDelete: Int = getColumnIndexOrThrow(_stmt, "shouldDelete")
          val _result: DestinationCardBankUserCache?
          if (_stmt.step()) {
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
            _tmp = _stmt.getLong(_columnIndexOfShouldDelete).toInt()
            // The shouldDelete value written as 1 by selector 10 reads back here as true.
            _tmpShouldDelete = _tmp != 0
            _result = DestinationCardBankUserCache(_tmpId,_tmpMbsId,_tmpCustomerNumber,_tmpOrder,_tmpShouldDelete)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      10 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // The flagging counterpart of selector 9, writing shouldDelete as 1 for row id d in the
        // card bank-user table. It returns Unit, and a missing id changes nothing.
        val _sql: String = "UPDATE destination_card_bank_user_entity SET shouldDelete=? WHERE id=?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          val _tmp: Int = 1
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 2
          _stmt.bindLong(_argIndex, d)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      11 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // The card payment-user read follows the same shape as selector 6, with cardNumber and
        // cardName both read with no null checks.
        val _sql: String = "SELECT * FROM destination_card_payment_user_entity WHERE id=? LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, d)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
          val _columnIndexOfCardName: Int = getColumnIndexOrThrow(_stmt, "cardName")
          val _result: DestinationCardPaymentUserCacheEntity?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpOrder: Float
            _tmpOrder = _stmt.getDouble(_columnIndexOfOrder).toFloat()
            val _tmpCardNumber: String
            _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
            val _tmpCardName: String
            _tmpCardName = _stmt.getText(_columnIndexOfCardName)
            // Four positional arguments: id, order, cardNumber, cardName.
            _result = DestinationCardPaymentUserCacheEntity(_tmpId,_tmpOrder,_tmpCardNumber,_tmpCardName)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      12 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // Reads one internet-package row by id into a 14-field entity. Only id and
        // transactionState are read with no null check.
        val _sql: String = "SELECT * FROM internet_package_entity WHERE id=? LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, d)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
          val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
          val _columnIndexOfPriceWithTax: Int = getColumnIndexOrThrow(_stmt, "priceWithTax")
          val _columnIndexOfHashedCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "hashedCustomerNumber")
          val _columnIndexOfOperator: Int = getColumnIndexOrThrow(_stmt, "operator")
          val _columnIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, "sequenceNumber")
          val _columnIndexOfReferenceNumber: Int = getColumnIndexOrThrow(_stmt, "referenceNumber")
          val _columnIndexOfUniqueReferenceNumber: Int = getColumnIndexOrThrow(_stmt, "uniqueReferenceNumber")
          val _columnIndexOfMobileNumber: Int = getColumnIndexOrThrow(_stmt, "mobileNumber")
          val _columnIndexOfPackageType: Int = getColumnIndexOrThrow(_stmt, "packageType")
          val _columnIndexOfTransactionDate: Int = getColumnIndexOrThrow(_stmt, "transactionDate")
          val _columnIndexOfTransactionState: Int = getColumnIndexOrThrow(_stmt, "transactionState")
          val _columnIndexOfTransactionNote: Int = getColumnIndexOrThrow(_stmt, "transactionNote")
          val _result: ZaltaRexEntity?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpTransactionId: String?
            if (_stmt.isNull(_columnIndexOfTransactionId)) {
              _tmpTransactionId = null
            } else {
              _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
            }
            val _tmpCardNumber: String?
            if (_stmt.isNull(_columnIndexOfCardNumber)) {
              _tmpCardNumber = null
            } else {
              _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
            }
            val _tmpPriceWithTax: String?
            if (_stmt.isNull(_columnIndexOfPriceWithTax)) {
              _tmpPriceWithTax = null
            } else {
              // priceWithTax is stored and read as text, not as a number, so any arithmetic needs
              // the caller to parse it.
              _tmpPriceWithTax = _stmt.getText(_columnIndexOfPriceWithTax)
            }
            val _tmpHashedCustomerNumber: String?
            if (_stmt.isNull(_columnIndexOfHashedCustomerNumber)) {
              _tmpHashedCustomerNumber = null
            } else {
              _tmpHashedCustomerNumber = _stmt.getText(_columnIndexOfHashedCustomerNumber)
            }
            val _tmpOperator: String?
            if (_stmt.isNull(_columnIndexOfOperator)) {
              _tmpOperator = null
            } else {
              _tmpOperator = _stmt.getText(_columnIndexOfOperator)
            }
            val _tmpSequenceNumber: String?
            if (_stmt.isNull(_columnIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null
            } else {
              _tmpSequenceNumber = _stmt.getText(_columnIndexOfSequenceNumber)
            }
            val _tmpReferenceNumber: String?
            if (_stmt.isNull(_columnIndexOfReferenceNumber)) {
              _tmpReferenceNumber = null
            } else {
              _tmpReferenceNumber = _stmt.getText(_columnIndexOfReferenceNumber)
            }
            val _tmpUniqueReferenceNumber: String?
            if (_stmt.isNull(_columnIndexOfUniqueReferenceNumber)) {
              _tmpUniqueReferenceNumber = null
            } else {
              _tmpUniqueReferenceNumber = _stmt.getText(_columnIndexOfUniqueReferenceNumber)
            }
            val _tmpMobileNumber: String?
            if (_stmt.isNull(_columnIndexOfMobileNumber)) {
              _tmpMobileNumber = null
            } else {
              _tmpMobileNumber = _stmt.getText(_columnIndexOfMobileNumber)
            }
            val _tmpPackageType: String?
            if (_stmt.isNull(_columnIndexOfPackageType)) {
              _tmpPackageType = null
            } else {
              _tmpPackageType = _stmt.getText(_columnIndexOfPackageType)
            }
            val _tmpTransactionDate: String?
            if (_stmt.isNull(_columnIndexOfTransactionDate)) {
              _tmpTransactionDate = null
            } else {
              _tmpTransactionDate = _stmt.getText(_columnIndexOfTransactionDate)
            }
            val _tmpTransactionState: String
            // As in the bill-payment read, transactionState is the only non-null text column and
            // skips the isNull test.
            _tmpTransactionState = _stmt.getText(_columnIndexOfTransactionState)
            val _tmpTransactionNote: String?
            if (_stmt.isNull(_columnIndexOfTransactionNote)) {
              _tmpTransactionNote = null
            } else {
              _tmpTransactionNote = _stmt.getText(_columnIndexOfTransactionNote)
            }
            // Fourteen positional arguments, following the column lookups above in the same order.
            _result = ZaltaRexEntity(_tmpId,_tmpTransactionId,_tmpCardNumber,_tmpPriceWithTax,_tmpHashedCustomerNumber,_tmpOperator,_tmpSequenceNumber,_tmpReferenceNumber,_tmpUniqueReferenceNumber,_tmpMobileNumber,_tmpPackageType,_tmpTransactionDate,_tmpTransactionState,_tmpTransactionNote)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      13 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // Reads one cheque-deposit report row by id into an 18-field entity. Every field except id
        // is nullable.
        val _sql: String = "SELECT * FROM cheque_deposit_report WHERE id=? LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, d)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfHashedCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "hashedCustomerNumber")
          val _columnIndexOfBelnotixId: Int = getColumnIndexOrThrow(_stmt, "belnotixId")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
          val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
          val _columnIndexOfChequeMedia: Int = getColumnIndexOrThrow(_stmt, "chequeMedia")
          val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
          val _columnIndexOfAcquireDepositNumber: Int = getColumnIndexOrThrow(_stmt, "acquireDepositNumber")
          val _columnIndexOfCanBouncedCheque: Int = getColumnIndexOrThrow(_stmt, "canBouncedCheque")
          val _columnIndexOfOwnerType: Int = getColumnIndexOrThrow(_stmt, "ownerType")
          val _columnIndexOfOwnerNationalityCode: Int = getColumnIndexOrThrow(_stmt, "ownerNationalityCode")
          val _columnIndexOfOwnerIdentifierCode: Int = getColumnIndexOrThrow(_stmt, "ownerIdentifierCode")
          val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
          val _columnIndexOfBeneficiaryNationalCode: Int = getColumnIndexOrThrow(_stmt, "beneficiaryNationalCode")
          val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
          val _columnIndexOfBankCode: Int = getColumnIndexOrThrow(_stmt, "bankCode")
          val _columnIndexOfChequeSeries: Int = getColumnIndexOrThrow(_stmt, "chequeSeries")
          val _columnIndexOfChequeSerial: Int = getColumnIndexOrThrow(_stmt, "chequeSerial")
          val _result: LorviNixEntity?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpHashedCustomerNumber: String?
            if (_stmt.isNull(_columnIndexOfHashedCustomerNumber)) {
              _tmpHashedCustomerNumber = null
            } else {
              _tmpHashedCustomerNumber = _stmt.getText(_columnIndexOfHashedCustomerNumber)
            }
            val _tmpBelnotixId: String?
            if (_stmt.isNull(_columnIndexOfBelnotixId)) {
              _tmpBelnotixId = null
            } else {
              _tmpBelnotixId = _stmt.getText(_columnIndexOfBelnotixId)
            }
            val _tmpDate: String?
            if (_stmt.isNull(_columnIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _stmt.getText(_columnIndexOfDate)
            }
            val _tmpTime: String?
            if (_stmt.isNull(_columnIndexOfTime)) {
              _tmpTime = null
            } else {
              _tmpTime = _stmt.getText(_columnIndexOfTime)
            }
            val _tmpChequeMedia: String?
            if (_stmt.isNull(_columnIndexOfChequeMedia)) {
              _tmpChequeMedia = null
            } else {
              _tmpChequeMedia = _stmt.getText(_columnIndexOfChequeMedia)
            }
            val _tmpAmount: String?
            if (_stmt.isNull(_columnIndexOfAmount)) {
              _tmpAmount = null
            } else {
              // amount in this table is text, not a number as in selectors 2 and 8.
              _tmpAmount = _stmt.getText(_columnIndexOfAmount)
            }
            val _tmpAcquireDepositNumber: String?
            if (_stmt.isNull(_columnIndexOfAcquireDepositNumber)) {
              _tmpAcquireDepositNumber = null
            } else {
              _tmpAcquireDepositNumber = _stmt.getText(_columnIndexOfAcquireDepositNumber)
            }
            // The flag first goes through a nullable Int, so a NULL column stays distinct from a
            // stored 0.
            val _tmpCanBouncedChequeInt: Int?
            if (_stmt.isNull(_columnIndexOfCanBouncedCheque)) {
              _tmpCanBouncedChequeInt = null
            } else {
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfCanBouncedCheque).toInt()
              _tmpCanBouncedChequeInt = _tmp
            }
            // Turns the nullable Int into a three-state Boolean: null stays null, 0 becomes false
            // and any other value becomes true. For example, a stored 1 gives true.
            val _tmpCanBouncedCheque: Boolean?
            val _tmpCanBouncedChequeInt2: Int?
            if (_tmpCanBouncedChequeInt == null) {
              // A NULL column yields null, not false, so callers can tell "unknown" apart from
              // "no".
              _tmpCanBouncedCheque = null
            } else {
              // Copies the now non-null value before comparing. Its effect is just the nonzero
              // test in the next line.
              _tmpCanBouncedChequeInt2 = _tmpCanBouncedChequeInt
              _tmpCanBouncedCheque = _tmpCanBouncedChequeInt2 != 0
            }
            val _tmpOwnerType: String?
            if (_stmt.isNull(_columnIndexOfOwnerType)) {
              _tmpOwnerType = null
            } else {
              _tmpOwnerType = _stmt.getText(_columnIndexOfOwnerType)
            }
            val _tmpOwnerNationalityCode: String?
            if (_stmt.isNull(_columnIndexOfOwnerNationalityCode)) {
              _tmpOwnerNationalityCode = null
            } else {
              _tmpOwnerNationalityCode = _stmt.getText(_columnIndexOfOwnerNationalityCode)
            }
            val _tmpOwnerIdentifierCode: String?
            if (_stmt.isNull(_columnIndexOfOwnerIdentifierCode)) {
              _tmpOwnerIdentifierCode = null
            } else {
              _tmpOwnerIdentifierCode = _stmt.getText(_columnIndexOfOwnerIdentifierCode)
            }
            val _tmpReason: String?
            if (_stmt.isNull(_columnIndexOfReason)) {
              _tmpReason = null
            } else {
              _tmpReason = _stmt.getText(_columnIndexOfReason)
            }
            val _tmpBeneficiaryNationalCode: String?
            if (_stmt.isNull(_columnIndexOfBeneficiaryNationalCode)) {
              _tmpBeneficiaryNationalCode = null
            } else {
              _tmpBeneficiaryNationalCode = _stmt.getText(_columnIndexOfBeneficiaryNationalCode)
            }
            val _tmpDueDate: String?
            if (_stmt.isNull(_columnIndexOfDueDate)) {
              _tmpDueDate = null
            } else {
              _tmpDueDate = _stmt.getText(_columnIndexOfDueDate)
            }
            val _tmpBankCode: String?
            if (_stmt.isNull(_columnIndexOfBankCode)) {
              _tmpBankCode = null
            } else {
              _tmpBankCode = _stmt.getText(_columnIndexOfBankCode)
            }
            val _tmpChequeSeries: String?
            if (_stmt.isNull(_columnIndexOfChequeSeries)) {
              _tmpChequeSeries = null
            } else {
              _tmpChequeSeries = _stmt.getText(_columnIndexOfChequeSeries)
            }
            val _tmpChequeSerial: String?
            if (_stmt.isNull(_columnIndexOfChequeSerial)) {
              _tmpChequeSerial = null
            } else {
              _tmpChequeSerial = _stmt.getText(_columnIndexOfChequeSerial)
            }
            // Eighteen positional arguments, with the three-state flag passed ninth, matching the
            // entity's parameter order.
            _result = LorviNixEntity(_tmpId,_tmpHashedCustomerNumber,_tmpBelnotixId,_tmpDate,_tmpTime,_tmpChequeMedia,_tmpAmount,_tmpAcquireDepositNumber,_tmpCanBouncedCheque,_tmpOwnerType,_tmpOwnerNationalityCode,_tmpOwnerIdentifierCode,_tmpReason,_tmpBeneficiaryNationalCode,_tmpDueDate,_tmpBankCode,_tmpChequeSeries,_tmpChequeSerial)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      14 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // Reads one SIM card charge row by id into an 18-field entity. id, chargeType and
        // transactionState are read with no null checks.
        val _sql: String = "SELECT * FROM sim_card_charge_entity WHERE id=? LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, d)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
          val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
          val _columnIndexOfChargeAmount: Int = getColumnIndexOrThrow(_stmt, "chargeAmount")
          val _columnIndexOfHashedCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "hashedCustomerNumber")
          val _columnIndexOfOperator: Int = getColumnIndexOrThrow(_stmt, "operator")
          val _columnIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, "sequenceNumber")
          val _columnIndexOfReferenceNumber: Int = getColumnIndexOrThrow(_stmt, "referenceNumber")
          val _columnIndexOfUniqueReferenceNumber: Int = getColumnIndexOrThrow(_stmt, "uniqueReferenceNumber")
          val _columnIndexOfMobileNumber: Int = getColumnIndexOrThrow(_stmt, "mobileNumber")
          val _columnIndexOfChargeType: Int = getColumnIndexOrThrow(_stmt, "chargeType")
          val _columnIndexOfTransactionDate: Int = getColumnIndexOrThrow(_stmt, "transactionDate")
          val _columnIndexOfTransactionState: Int = getColumnIndexOrThrow(_stmt, "transactionState")
          val _columnIndexOfTransactionNote: Int = getColumnIndexOrThrow(_stmt, "transactionNote")
          val _columnIndexOfShivaCode: Int = getColumnIndexOrThrow(_stmt, "shivaCode")
          val _columnIndexOfChargePin: Int = getColumnIndexOrThrow(_stmt, "chargePin")
          val _columnIndexOfCardSerial: Int = getColumnIndexOrThrow(_stmt, "cardSerial")
          val _columnIndexOfCardRealAmount: Int = getColumnIndexOrThrow(_stmt, "cardRealAmount")
          val _result: TorviToCacheEntity?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpTransactionId: String?
            if (_stmt.isNull(_columnIndexOfTransactionId)) {
              _tmpTransactionId = null
            } else {
              _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
            }
            val _tmpCardNumber: String?
            if (_stmt.isNull(_columnIndexOfCardNumber)) {
              _tmpCardNumber = null
            } else {
              _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
            }
            val _tmpChargeAmount: String?
            if (_stmt.isNull(_columnIndexOfChargeAmount)) {
              _tmpChargeAmount = null
            } else {
              // chargeAmount is text, while cardRealAmount further down is a nullable Long, so the
              // two amounts are stored in different forms.
              _tmpChargeAmount = _stmt.getText(_columnIndexOfChargeAmount)
            }
            val _tmpHashedCustomerNumber: String?
            if (_stmt.isNull(_columnIndexOfHashedCustomerNumber)) {
              _tmpHashedCustomerNumber = null
            } else {
              _tmpHashedCustomerNumber = _stmt.getText(_columnIndexOfHashedCustomerNumber)
            }
            val _tmpOperator: String?
            if (_stmt.isNull(_columnIndexOfOperator)) {
              _tmpOperator = null
            } else {
              _tmpOperator = _stmt.getText(_columnIndexOfOperator)
            }
            val _tmpSequenceNumber: String?
            if (_stmt.isNull(_columnIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null
            } else {
              _tmpSequenceNumber = _stmt.getText(_columnIndexOfSequenceNumber)
            }
            val _tmpReferenceNumber: String?
            if (_stmt.isNull(_columnIndexOfReferenceNumber)) {
              _tmpReferenceNumber = null
            } else {
              _tmpReferenceNumber = _stmt.getText(_columnIndexOfReferenceNumber)
            }
            val _tmpUniqueReferenceNumber: String?
            if (_stmt.isNull(_columnIndexOfUniqueReferenceNumber)) {
              _tmpUniqueReferenceNumber = null
            } else {
              _tmpUniqueReferenceNumber = _stmt.getText(_columnIndexOfUniqueReferenceNumber)
            }
            val _tmpMobileNumber: String?
            if (_stmt.isNull(_columnIndexOfMobileNumber)) {
              _tmpMobileNumber = null
            } else {
              _tmpMobileNumber = _stmt.getText(_columnIndexOfMobileNumber)
            }
            val _tmpChargeType: Int
            val _tmp_1: Int
            // chargeType has no isNull test and goes straight into a non-null Int, so this code
            // expects the column always to hold a number. A stored 2 becomes 2.
            _tmp_1 = _stmt.getLong(_columnIndexOfChargeType).toInt()
            _tmpChargeType = _tmp_1
            val _tmpTransactionDate: String?
            if (_stmt.isNull(_columnIndexOfTransactionDate)) {
              _tmpTransactionDate = null
            } else {
              _tmpTransactionDate = _stmt.getText(_columnIndexOfTransactionDate)
            }
            val _tmpTransactionState: String
            // transactionState is read with no null check, as in selectors 8 and 12.
            _tmpTransactionState = _stmt.getText(_columnIndexOfTransactionState)
            val _tmpTransactionNote: String?
            if (_stmt.isNull(_columnIndexOfTransactionNote)) {
              _tmpTransactionNote = null
            } else {
              _tmpTransactionNote = _stmt.getText(_columnIndexOfTransactionNote)
            }
            val _tmpShivaCode: String?
            if (_stmt.isNull(_columnIndexOfShivaCode)) {
              _tmpShivaCode = null
            } else {
              _tmpShivaCode = _stmt.getText(_columnIndexOfShivaCode)
            }
            val _tmpChargePin: String?
            if (_stmt.isNull(_columnIndexOfChargePin)) {
              _tmpChargePin = null
            } else {
              _tmpChargePin = _stmt.getText(_columnIndexOfChargePin)
            }
            val _tmpCardSerial: String?
            if (_stmt.isNull(_columnIndexOfCardSerial)) {
              _tmpCardSerial = null
            } else {
              _tmpCardSerial = _stmt.getText(_columnIndexOfCardSerial)
            }
            val _tmpCardRealAmount: Long?
            if (_stmt.isNull(_columnIndexOfCardRealAmount)) {
              _tmpCardRealAmount = null
            } else {
              // cardRealAmount keeps NULL as null and otherwise reads the stored integer
              // unchanged.
              _tmpCardRealAmount = _stmt.getLong(_columnIndexOfCardRealAmount)
            }
            // Eighteen positional arguments. chargeType sits eleventh, between mobileNumber and
            // transactionDate, as the entity expects.
            _result = TorviToCacheEntity(_tmpId,_tmpTransactionId,_tmpCardNumber,_tmpChargeAmount,_tmpHashedCustomerNumber,_tmpOperator,_tmpSequenceNumber,_tmpReferenceNumber,_tmpUniqueReferenceNumber,_tmpMobileNumber,_tmpChargeType,_tmpTransactionDate,_tmpTransactionState,_tmpTransactionNote,_tmpShivaCode,_tmpChargePin,_tmpCardSerial,_tmpCardRealAmount)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      15 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // Flags row id d in the other-loan table by setting shouldDelete to 1, for selector 16 to
        // read back as true. It returns Unit.
        val _sql: String = "UPDATE other_loan_entity SET shouldDelete=? WHERE id=?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          val _tmp: Int = 1
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 2
          _stmt.bindLong(_argIndex, d)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      16 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // Reads one other-loan row by id into the same five-field shape as selectors 5, 9 and 17:
        // id, mbsId, customerNumber, order, shouldDelete.
        val _sql: String = "SELECT * FROM other_loan_entity WHERE id=? LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, d)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfMbsId: Int = getColumnIndexOrThrow(_stmt, "mbsId")
          val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfShouldDelete: Int = getColumnIndexOrThrow(_stmt, "shouldDelete")
          val _result: LannoRaCacheEntity?
          if (_stmt.step()) {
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
            _tmp = _stmt.getLong(_columnIndexOfShouldDelete).toInt()
            // A row flagged by selector 15 reads as true here.
            _tmpShouldDelete = _tmp != 0
            _result = LannoRaCacheEntity(_tmpId,_tmpMbsId,_tmpCustomerNumber,_tmpOrder,_tmpShouldDelete)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      17 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // The deposit bank-user read, with the same columns and conversions as selector 5,
        // building the entity imported under an alias.
        val _sql: String = "SELECT * FROM destination_deposit_bank_user_entity WHERE id=? LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, d)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfMbsId: Int = getColumnIndexOrThrow(_stmt, "mbsId")
          val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfShouldDelete: Int = getColumnIndexOrThrow(_stmt, "shouldDelete")
          val _result: CydeRexBankUserEntity?
          if (_stmt.step()) {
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
            _tmp = _stmt.getLong(_columnIndexOfShouldDelete).toInt()
            // Pairs with selector 18, whose written 1 makes this flag true for the same id.
            _tmpShouldDelete = _tmp != 0
            _result = CydeRexBankUserEntity(_tmpId,_tmpMbsId,_tmpCustomerNumber,_tmpOrder,_tmpShouldDelete)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      18 -> {
        val _connection: SQLiteConnection = p as SQLiteConnection
        // Sets shouldDelete to 1 for row id d in the deposit bank-user table and returns Unit. The
        // binding follows the two placeholders in order: flag first, then id.
        val _sql: String = "UPDATE destination_deposit_bank_user_entity SET shouldDelete=? WHERE id=?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          val _tmp: Int = 1
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 2
          _stmt.bindLong(_argIndex, d)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      else -> {
        // The default branch, reached by every c not listed above. It reads one deposit
        // payment-user row by id, builds a four-field entity from id, order, depositNumber and
        // name, and returns null when no row has id d.
        val _connection: SQLiteConnection = p as SQLiteConnection
        val _sql: String = "SELECT * FROM destination_deposit_payment_user_entity WHERE id=? LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, d)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfDepositNumber: Int = getColumnIndexOrThrow(_stmt, "depositNumber")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _result: CydeRexPaymentUserEntity?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpOrder: Float
            _tmpOrder = _stmt.getDouble(_columnIndexOfOrder).toFloat()
            val _tmpDepositNumber: String
            // depositNumber and name are read with no null checks into non-null Strings.
            _tmpDepositNumber = _stmt.getText(_columnIndexOfDepositNumber)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            _result = CydeRexPaymentUserEntity(_tmpId,_tmpOrder,_tmpDepositNumber,_tmpName)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    }
    // Reached only by the five branches that return nothing inside the when: the update selectors
    // 4, 10, 15 and 18, and the drawing selector 7. Every other branch returns from inside its own
    // block first.
    return Unit
  }
}
