/*
 * Reads one transfer report row from a SQLite connection and maps it into a model object, with the
 * table chosen by an integer mode fixed at construction. An instance acts as a function from a
 * connection to a result. The caller passes a SQLiteConnection as the single argument, and invoke
 * prepares a statement, binds the two stored keys as text, resolves every column index by name,
 * steps once and builds the object from that row. Mode 0 reads table_digital_transaction into a
 * DigitalTransferReport and throws when no row matches. Any other mode reads report_card_entity
 * into a CardTransferReportCacheEntity and returns null when nothing matches. The statement is
 * closed in a finally block on every path, and the result is typed Any?, so the caller casts it.
 */
package app.database2

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.transfer.DigitalTransferReport
import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity

/**
 * Holds the two lookup keys and the mode, all read-only, so every invocation runs the same query
 * with the same bindings. Each call prepares and closes its own statement, so one instance can be
 * invoked again on another connection.
 */
class TransferReportQuery(
    val firstKey: String,
    val secondKey: String,
    val queryType: Int,
) : (Any) -> Any? {
    /**
     * p1 must be a SQLiteConnection; any other argument throws ClassCastException at the cast,
     * before any SQL is prepared. The return value is a DigitalTransferReport, a
     * CardTransferReportCacheEntity or null, and the caller has to cast it to the type that
     * matches queryType.
     */
    override fun invoke(p1: Any): Any? {
        // Used as a statement, not an expression: each branch returns from inside its own try, so
        // no value flows out of the when itself.
        when (queryType) {
            0 -> {
                // LIMIT 1 caps the result at one row. The placeholders are numbered in the order
                // they appear, so transactionRequestId is placeholder 1 and customerNumber is
                // placeholder 2.
                val _sql = "Select * from table_digital_transaction WHERE transactionRequestId = ? and customerNumber = ? LIMIT 1"
                // prepare runs before the try, so if it throws for a missing table or bad SQL
                // there is no statement to close and nothing leaks.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(_sql)
                // The try opens right after prepare, so the finally closes the statement whether
                // binding, column lookup, row reading or the empty-result error throws.
                try {
                    // SQLiteStatement placeholder indices start at 1, not 0, so index 1 is the
                    // first question mark in the SQL text.
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, firstKey)
                    _argIndex = 2
                    // Both keys are bound as text, so the comparison in SQL uses the stored text
                    // values of transactionRequestId and customerNumber.
                    _stmt.bindText(_argIndex, secondKey)
                    // Indices are resolved by name rather than assumed from position, because
                    // SELECT * returns columns in table order. getColumnIndexOrThrow throws when a
                    // named column is absent, so a table lacking any of these 28 columns fails
                    // here, before any row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
                    val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
                    val _columnIndexOfTransactionRequestId: Int = getColumnIndexOrThrow(_stmt, "transactionRequestId")
                    val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                    val _columnIndexOfResult: Int = getColumnIndexOrThrow(_stmt, "result")
                    val _columnIndexOfSrcDeposit: Int = getColumnIndexOrThrow(_stmt, "srcDeposit")
                    val _columnIndexOfAlsaVio: Int = getColumnIndexOrThrow(_stmt, "alsaVio")
                    val _columnIndexOfAlsaVioOwner: Int = getColumnIndexOrThrow(_stmt, "alsaVioOwner")
                    val _columnIndexOfTransferAmount: Int = getColumnIndexOrThrow(_stmt, "transferAmount")
                    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                    val _columnIndexOfTransferDate: Int = getColumnIndexOrThrow(_stmt, "transferDate")
                    val _columnIndexOfDocNo: Int = getColumnIndexOrThrow(_stmt, "docNo")
                    val _columnIndexOfPaymentID: Int = getColumnIndexOrThrow(_stmt, "paymentID")
                    val _columnIndexOfUserAccessId: Int = getColumnIndexOrThrow(_stmt, "userAccessId")
                    val _columnIndexOfTimeInMillis: Int = getColumnIndexOrThrow(_stmt, "timeInMillis")
                    val _columnIndexOfItemNumber: Int = getColumnIndexOrThrow(_stmt, "itemNumber")
                    val _columnIndexOfDigitalMobile: Int = getColumnIndexOrThrow(_stmt, "digitalMobile")
                    val _columnIndexOfSourceCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "sourceCurrencyCode")
                    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                    val _columnIndexOfRequestDate: Int = getColumnIndexOrThrow(_stmt, "requestDate")
                    val _columnIndexOfToolId: Int = getColumnIndexOrThrow(_stmt, "toolId")
                    val _columnIndexOfToolCode: Int = getColumnIndexOrThrow(_stmt, "toolCode")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCancelDate: Int = getColumnIndexOrThrow(_stmt, "cancelDate")
                    val _columnIndexOfTransferStatus: Int = getColumnIndexOrThrow(_stmt, "transferStatus")
                    val _columnIndexOfTransferMessage: Int = getColumnIndexOrThrow(_stmt, "transferMessage")
                    // Declared without an initializer: one branch below assigns it and the other
                    // throws, so it is definitely assigned by the time it is returned.
                    val _result: DigitalTransferReport?
                    if (_stmt.step()) {
                        // step() moves to the first result row and returns false when there is
                        // none. It is called only once, so at most one row is ever read.
                        val _tmpId: Long
                        // id and customerNumber are read without an isNull check and map to
                        // non-null constructor parameters. Every other column in this branch is
                        // checked with isNull first.
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpCustomerNumber: String
                        _tmpCustomerNumber = _stmt.getText(_columnIndexOfCustomerNumber)
                        // Each nullable column follows the same pattern: isNull is tested first,
                        // so SQL NULL becomes Kotlin null instead of going through getText.
                        val _tmpTransactionId: String?
                        if (_stmt.isNull(_columnIndexOfTransactionId)) {
                            _tmpTransactionId = null
                        } else {
                            _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
                        }
                        val _tmpTransactionRequestId: String?
                        if (_stmt.isNull(_columnIndexOfTransactionRequestId)) {
                            _tmpTransactionRequestId = null
                        } else {
                            _tmpTransactionRequestId = _stmt.getText(_columnIndexOfTransactionRequestId)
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
                        val _tmpResult: String?
                        if (_stmt.isNull(_columnIndexOfResult)) {
                            _tmpResult = null
                        } else {
                            _tmpResult = _stmt.getText(_columnIndexOfResult)
                        }
                        val _tmpSrcDeposit: String?
                        if (_stmt.isNull(_columnIndexOfSrcDeposit)) {
                            _tmpSrcDeposit = null
                        } else {
                            _tmpSrcDeposit = _stmt.getText(_columnIndexOfSrcDeposit)
                        }
                        val _tmpAlsaVio: String?
                        if (_stmt.isNull(_columnIndexOfAlsaVio)) {
                            _tmpAlsaVio = null
                        } else {
                            _tmpAlsaVio = _stmt.getText(_columnIndexOfAlsaVio)
                        }
                        val _tmpAlsaVioOwner: String?
                        if (_stmt.isNull(_columnIndexOfAlsaVioOwner)) {
                            _tmpAlsaVioOwner = null
                        } else {
                            _tmpAlsaVioOwner = _stmt.getText(_columnIndexOfAlsaVioOwner)
                        }
                        // transferAmount, like every column after id in this branch, is read with
                        // getText, so the model receives it as a String whatever type the value is
                        // stored with.
                        val _tmpTransferAmount: String?
                        if (_stmt.isNull(_columnIndexOfTransferAmount)) {
                            _tmpTransferAmount = null
                        } else {
                            _tmpTransferAmount = _stmt.getText(_columnIndexOfTransferAmount)
                        }
                        val _tmpDescription: String?
                        if (_stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        }
                        val _tmpTransferDate: String?
                        if (_stmt.isNull(_columnIndexOfTransferDate)) {
                            _tmpTransferDate = null
                        } else {
                            _tmpTransferDate = _stmt.getText(_columnIndexOfTransferDate)
                        }
                        val _tmpDocNo: String?
                        if (_stmt.isNull(_columnIndexOfDocNo)) {
                            _tmpDocNo = null
                        } else {
                            _tmpDocNo = _stmt.getText(_columnIndexOfDocNo)
                        }
                        val _tmpPaymentID: String?
                        if (_stmt.isNull(_columnIndexOfPaymentID)) {
                            _tmpPaymentID = null
                        } else {
                            _tmpPaymentID = _stmt.getText(_columnIndexOfPaymentID)
                        }
                        val _tmpUserAccessId: String?
                        if (_stmt.isNull(_columnIndexOfUserAccessId)) {
                            _tmpUserAccessId = null
                        } else {
                            _tmpUserAccessId = _stmt.getText(_columnIndexOfUserAccessId)
                        }
                        // timeInMillis is also read with getText, so it reaches the model as a
                        // String, not as a number.
                        val _tmpTimeInMillis: String?
                        if (_stmt.isNull(_columnIndexOfTimeInMillis)) {
                            _tmpTimeInMillis = null
                        } else {
                            _tmpTimeInMillis = _stmt.getText(_columnIndexOfTimeInMillis)
                        }
                        val _tmpItemNumber: String?
                        if (_stmt.isNull(_columnIndexOfItemNumber)) {
                            _tmpItemNumber = null
                        } else {
                            _tmpItemNumber = _stmt.getText(_columnIndexOfItemNumber)
                        }
                        val _tmpDigitalMobile: String?
                        if (_stmt.isNull(_columnIndexOfDigitalMobile)) {
                            _tmpDigitalMobile = null
                        } else {
                            _tmpDigitalMobile = _stmt.getText(_columnIndexOfDigitalMobile)
                        }
                        val _tmpSourceCurrencyCode: String?
                        if (_stmt.isNull(_columnIndexOfSourceCurrencyCode)) {
                            _tmpSourceCurrencyCode = null
                        } else {
                            _tmpSourceCurrencyCode = _stmt.getText(_columnIndexOfSourceCurrencyCode)
                        }
                        val _tmpStatus: String?
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        }
                        val _tmpRequestDate: String?
                        if (_stmt.isNull(_columnIndexOfRequestDate)) {
                            _tmpRequestDate = null
                        } else {
                            _tmpRequestDate = _stmt.getText(_columnIndexOfRequestDate)
                        }
                        val _tmpToolId: String?
                        if (_stmt.isNull(_columnIndexOfToolId)) {
                            _tmpToolId = null
                        } else {
                            _tmpToolId = _stmt.getText(_columnIndexOfToolId)
                        }
                        val _tmpToolCode: String?
                        if (_stmt.isNull(_columnIndexOfToolCode)) {
                            _tmpToolCode = null
                        } else {
                            _tmpToolCode = _stmt.getText(_columnIndexOfToolCode)
                        }
                        val _tmpType: String?
                        if (_stmt.isNull(_columnIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _stmt.getText(_columnIndexOfType)
                        }
                        val _tmpCancelDate: String?
                        if (_stmt.isNull(_columnIndexOfCancelDate)) {
                            _tmpCancelDate = null
                        } else {
                            _tmpCancelDate = _stmt.getText(_columnIndexOfCancelDate)
                        }
                        val _tmpTransferStatus: String?
                        if (_stmt.isNull(_columnIndexOfTransferStatus)) {
                            _tmpTransferStatus = null
                        } else {
                            _tmpTransferStatus = _stmt.getText(_columnIndexOfTransferStatus)
                        }
                        val _tmpTransferMessage: String?
                        if (_stmt.isNull(_columnIndexOfTransferMessage)) {
                            _tmpTransferMessage = null
                        } else {
                            _tmpTransferMessage = _stmt.getText(_columnIndexOfTransferMessage)
                        }
                        // Arguments are positional and must follow the DigitalTransferReport
                        // parameter order. Almost all of them are String?, so two swapped
                        // arguments would still compile and put values into the wrong fields.
                        _result =
                            DigitalTransferReport(_tmpId,_tmpCustomerNumber,_tmpTransactionId,_tmpTransactionRequestId,_tmpDate,_tmpTime,_tmpResult,_tmpSrcDeposit,_tmpAlsaVio,_tmpAlsaVioOwner,_tmpTransferAmount,_tmpDescription,_tmpTransferDate,_tmpDocNo,_tmpPaymentID,_tmpUserAccessId,_tmpTimeInMillis,_tmpItemNumber,_tmpDigitalMobile,_tmpSourceCurrencyCode,_tmpStatus,_tmpRequestDate,_tmpToolId,_tmpToolCode,_tmpType,_tmpCancelDate,_tmpTransferStatus,_tmpTransferMessage)
                    } else {
                        // error throws IllegalStateException, so in mode 0 a missing row is an
                        // exception for the caller, unlike the card branch, which returns null.
                        // The finally block still closes the statement.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <mobile.banking.database.entity.DigitalTransferReport>.")
                    }
                    // The return runs inside the try, so the object is fully built from the row
                    // before the finally closes the statement it was read from.
                    return _result
                } finally {
                    // Releases the prepared statement. Every invoke call prepares a fresh one, so
                    // no statement is kept between calls.
                    _stmt.close()
                }
            }
            else -> {
                // This query has no LIMIT. If several rows match, only the first one stepped to is
                // read, and the rest are dropped when the statement closes. Here customerNumber is
                // placeholder 1 and reportId is placeholder 2.
                val _sql = "SELECT * FROM report_card_entity WHERE customerNumber =? AND reportId =?"
                // Same cast as in mode 0: a non-connection argument throws before anything is
                // prepared.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(_sql)
                // As in mode 0, the try starts immediately after prepare so that every later
                // failure still reaches the finally and closes the statement.
                try {
                    var _argIndex = 1
                    // firstKey is matched against customerNumber in this branch, not against a
                    // request id.
                    _stmt.bindText(_argIndex, firstKey)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, secondKey)
                    // Resolves the 21 columns the entity needs. The database names destNumber and
                    // destOwner differ from the local variable names, so renaming a column means
                    // changing the string, not the variable.
                    val _columnIndexOfReportId: Int = getColumnIndexOrThrow(_stmt, "reportId")
                    val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
                    val _columnIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, "sequenceNumber")
                    val _columnIndexOfReferenceNumber: Int = getColumnIndexOrThrow(_stmt, "referenceNumber")
                    val _columnIndexOfDestinationNumber: Int = getColumnIndexOrThrow(_stmt, "destNumber")
                    val _columnIndexOfDestinationOwner: Int = getColumnIndexOrThrow(_stmt, "destOwner")
                    val _columnIndexOfTransferAmount: Int = getColumnIndexOrThrow(_stmt, "transferAmount")
                    val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
                    val _columnIndexOfSourceDescription: Int = getColumnIndexOrThrow(_stmt, "sourceDescription")
                    val _columnIndexOfDestinationDescription: Int = getColumnIndexOrThrow(_stmt, "destinationDescription")
                    val _columnIndexOfEncryptedSMS: Int = getColumnIndexOrThrow(_stmt, "encryptedSMS")
                    val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                    val _columnIndexOfCardTransferType: Int = getColumnIndexOrThrow(_stmt, "cardTransferType")
                    val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                    val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
                    val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
                    val _columnIndexOfRegistrationDate: Int = getColumnIndexOrThrow(_stmt, "registrationDate")
                    val _columnIndexOfZaltanoTID: Int = getColumnIndexOrThrow(_stmt, "zaltanoTID")
                    val _columnIndexOfPersianDate: Int = getColumnIndexOrThrow(_stmt, "persianDate")
                    // Same definite-assignment pattern as in mode 0, except that here both
                    // branches assign, one of them to null.
                    val _result: CardTransferReportCacheEntity?
                    if (_stmt.step()) {
                        // reportId is the only column read here without an isNull check, and it
                        // maps to a non-null String parameter.
                        val _tmpReportId: String
                        _tmpReportId = _stmt.getText(_columnIndexOfReportId)
                        // customerNumber is nullable in this entity, unlike in the digital report,
                        // so it is read through the isNull check below with the other nullable
                        // columns.
                        val _tmpCardNumber: String?
                        if (_stmt.isNull(_columnIndexOfCardNumber)) {
                            _tmpCardNumber = null
                        } else {
                            _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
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
                        val _tmpDestinationNumber: String?
                        if (_stmt.isNull(_columnIndexOfDestinationNumber)) {
                            _tmpDestinationNumber = null
                        } else {
                            _tmpDestinationNumber = _stmt.getText(_columnIndexOfDestinationNumber)
                        }
                        val _tmpDestinationOwner: String?
                        if (_stmt.isNull(_columnIndexOfDestinationOwner)) {
                            _tmpDestinationOwner = null
                        } else {
                            _tmpDestinationOwner = _stmt.getText(_columnIndexOfDestinationOwner)
                        }
                        val _tmpTransferAmount: String?
                        if (_stmt.isNull(_columnIndexOfTransferAmount)) {
                            _tmpTransferAmount = null
                        } else {
                            _tmpTransferAmount = _stmt.getText(_columnIndexOfTransferAmount)
                        }
                        val _tmpBalance: String?
                        if (_stmt.isNull(_columnIndexOfBalance)) {
                            _tmpBalance = null
                        } else {
                            _tmpBalance = _stmt.getText(_columnIndexOfBalance)
                        }
                        val _tmpSourceDescription: String?
                        if (_stmt.isNull(_columnIndexOfSourceDescription)) {
                            _tmpSourceDescription = null
                        } else {
                            _tmpSourceDescription = _stmt.getText(_columnIndexOfSourceDescription)
                        }
                        val _tmpDestinationDescription: String?
                        if (_stmt.isNull(_columnIndexOfDestinationDescription)) {
                            _tmpDestinationDescription = null
                        } else {
                            _tmpDestinationDescription = _stmt.getText(_columnIndexOfDestinationDescription)
                        }
                        val _tmpEncryptedSMS: String?
                        if (_stmt.isNull(_columnIndexOfEncryptedSMS)) {
                            _tmpEncryptedSMS = null
                        } else {
                            _tmpEncryptedSMS = _stmt.getText(_columnIndexOfEncryptedSMS)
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
                        // cardTransferType and state are read as Long and narrowed with toInt,
                        // which keeps only the low 32 bits. A stored 4294967297 becomes 1, and
                        // 2147483648 becomes -2147483648.
                        val _tmpCardTransferType: Int?
                        if (_stmt.isNull(_columnIndexOfCardTransferType)) {
                            _tmpCardTransferType = null
                        } else {
                            _tmpCardTransferType = _stmt.getLong(_columnIndexOfCardTransferType).toInt()
                        }
                        // state follows the same Long-to-Int narrowing as cardTransferType, with
                        // SQL NULL kept as null.
                        val _tmpState: Int?
                        if (_stmt.isNull(_columnIndexOfState)) {
                            _tmpState = null
                        } else {
                            _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
                        }
                        val _tmpDescription: String?
                        if (_stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        }
                        val _tmpCustomerNumber: String?
                        if (_stmt.isNull(_columnIndexOfCustomerNumber)) {
                            _tmpCustomerNumber = null
                        } else {
                            _tmpCustomerNumber = _stmt.getText(_columnIndexOfCustomerNumber)
                        }
                        val _tmpTransactionId: String?
                        if (_stmt.isNull(_columnIndexOfTransactionId)) {
                            _tmpTransactionId = null
                        } else {
                            _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
                        }
                        val _tmpRegistrationDate: String?
                        if (_stmt.isNull(_columnIndexOfRegistrationDate)) {
                            _tmpRegistrationDate = null
                        } else {
                            _tmpRegistrationDate = _stmt.getText(_columnIndexOfRegistrationDate)
                        }
                        val _tmpZaltanoTID: String?
                        if (_stmt.isNull(_columnIndexOfZaltanoTID)) {
                            _tmpZaltanoTID = null
                        } else {
                            _tmpZaltanoTID = _stmt.getText(_columnIndexOfZaltanoTID)
                        }
                        // persianDate is the last of the 21 columns and is read as nullable text
                        // like the others.
                        val _tmpPersianDate: String?
                        if (_stmt.isNull(_columnIndexOfPersianDate)) {
                            _tmpPersianDate = null
                        } else {
                            _tmpPersianDate = _stmt.getText(_columnIndexOfPersianDate)
                        }
                        // Positional arguments must follow the CardTransferReportCacheEntity
                        // parameter order. The two Int? values sit 14th and 15th, between time and
                        // description, and all the other arguments are strings that would compile
                        // even if swapped.
                        _result =
                            CardTransferReportCacheEntity(_tmpReportId,_tmpCardNumber,_tmpSequenceNumber,_tmpReferenceNumber,_tmpDestinationNumber,_tmpDestinationOwner,_tmpTransferAmount,_tmpBalance,_tmpSourceDescription,_tmpDestinationDescription,_tmpEncryptedSMS,_tmpDate,_tmpTime,_tmpCardTransferType,_tmpState,_tmpDescription,_tmpCustomerNumber,_tmpTransactionId,_tmpRegistrationDate,_tmpZaltanoTID,_tmpPersianDate)
                    } else {
                        // An empty result yields null instead of an exception, so the caller of
                        // this mode must handle a missing report.
                        _result = null
                    }
                    // As in mode 0, the result is returned from inside the try, and the finally
                    // then closes the statement.
                    return _result
                } finally {
                    // Closes the statement on every path, including when an index lookup or a read
                    // throws.
                    _stmt.close()
                }
            }
        }
    }
}
