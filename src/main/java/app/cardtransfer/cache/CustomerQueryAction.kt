/*
 * Runs one fixed per-customer operation chosen at construction. Most selectors prepare SQL on a
 * SQLiteConnection passed to invoke and bind the stored customer value. The result is then mapped
 * row by row into a list of cache entities, reduced to a single MAX(`order`) value, or run as a
 * DELETE. Selector 1 merges the customer value with a string argument instead. Selector 24, and
 * every selector outside 0..24, uses the customer value as a URL for a WebView. Both constructor
 * values are read-only, so each instance repeats the same operation and only the argument changes
 * from call to call.
 */
package app.cardtransfer.cache

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.actions.StringHelpers
import app.cache.SourceCardCacheEntity
import ixlador.LorviNixCacheEntity as LorviNixEntity
import app.function.ValueCallback
import kotlin.Unit
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity as CydeRexBankUserEntity
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache
import app.internet.cache.ZaltaRexEntity as InternetPackageEntity
import billpayment2.BillPaymentCacheEntity
import loan.LannoRaCacheEntity
import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity
import simcard.cache.TorviToCacheEntity
import simcard.cache.TorviToSummaryCacheDto
import mobile.banking.util.StringUtils

/**
 * Runs one of several per-customer database queries chosen by [queryIndex].
 * The last two branches treat [customerNumber] as a URL and load it into a WebView.
 */
class CustomerQueryAction(
    val customerNumber: String,
    val queryIndex: Int
) : ValueCallback {
    /**
     * Dispatches on queryIndex. Each branch casts param to the type it needs, so a mismatched
     * param throws ClassCastException before any work is done. Delete branches and branch 25+ fall
     * through to return Unit. The query branches return early with their own
     * results.
     */
    override fun invoke(param: Any?): Any? {
        // Result type by selector: 0, 2, 4, 6, 7, 9, 11, 13, 14, 15, 16, 18, 20, 21 and 23 return
        // a MutableList, which may be empty but is never null. Selectors 5, 17 and 22 return a
        // Float? and selector 1 returns a String. Selector 24 returns the WebView it creates.
        // Callers receive Any? and must cast it to the type of the selector the instance was built
        // with.
        when (queryIndex) {
            // Selector 0 returns every card transfer report row whose customerNumber equals the
            // stored value. The SQL has no ORDER BY, so list order is whatever SQLite produces. A
            // customer with no rows gets an empty list.
            0 -> {
                val sql = "SELECT * FROM report_card_entity WHERE customerNumber =?"
                // The cast to SQLiteConnection happens before the try. A wrong argument type
                // therefore fails before any statement exists, and there is nothing to close. Once
                // prepare succeeds, the finally block below closes the statement whether mapping
                // finishes, returns or throws. Every database selector repeats this shape.
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    // Bind positions start at 1, while the column reads below start at 0. This
                    // single placeholder receives the customer value as a bound parameter. Quotes
                    // or other characters inside that value are therefore compared as data and do
                    // not alter the SQL text.
                    _stmt.bindText(_argIndex, customerNumber)
                    // Each column position is looked up by name once, before the first step, so
                    // the per-row code only uses integer positions. If the result set lacks any
                    // named column, getColumnIndexOrThrow throws here, before a single row is
                    // read. The finally block still closes the statement.
                    val _columnIndexOfReportId = getColumnIndexOrThrow(_stmt, "reportId")
                    val _columnIndexOfCardNumber = getColumnIndexOrThrow(_stmt, "cardNumber")
                    val _columnIndexOfSequenceNumber = getColumnIndexOrThrow(_stmt, "sequenceNumber")
                    val _columnIndexOfReferenceNumber =
                        getColumnIndexOrThrow(_stmt, "referenceNumber")
                    val _columnIndexOfDestNumber = getColumnIndexOrThrow(_stmt, "destNumber")
                    val _columnIndexOfDestOwner = getColumnIndexOrThrow(_stmt, "destOwner")
                    val _columnIndexOfTransferAmount =
                        getColumnIndexOrThrow(_stmt, "transferAmount")
                    val _columnIndexOfBalance = getColumnIndexOrThrow(_stmt, "balance")
                    val _columnIndexOfSourceDescription =
                        getColumnIndexOrThrow(_stmt, "sourceDescription")
                    val _columnIndexOfDestinationDescription =
                        getColumnIndexOrThrow(_stmt, "destinationDescription")
                    val _columnIndexOfEncryptedSMS = getColumnIndexOrThrow(_stmt, "encryptedSMS")
                    val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfTime = getColumnIndexOrThrow(_stmt, "time")
                    val _columnIndexOfCardTransferType =
                        getColumnIndexOrThrow(_stmt, "cardTransferType")
                    val _columnIndexOfState = getColumnIndexOrThrow(_stmt, "state")
                    val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                    val _columnIndexOfCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "customerNumber")
                    val _columnIndexOfTransactionId = getColumnIndexOrThrow(_stmt, "transactionId")
                    val _columnIndexOfRegistrationDate =
                        getColumnIndexOrThrow(_stmt, "registrationDate")
                    val _columnIndexOfZaltanoTID = getColumnIndexOrThrow(_stmt, "zaltanoTID")
                    val _columnIndexOfPersianDate = getColumnIndexOrThrow(_stmt, "persianDate")
                    // The whole list is built in memory before it is returned. A 500-row result
                    // creates 500 entities at once, because nothing is streamed or paged to the
                    // caller.
                    val _result = mutableListOf<CardTransferReportCacheEntity>()
                    // Each step() that returns true makes one row current for the reads below. A
                    // false return ends the loop once the result is exhausted, so zero matching
                    // rows skip the loop and leave the list empty.
                    while (_stmt.step()) {
                        val _item: CardTransferReportCacheEntity
                        val _tmpReportId: String
                        // reportId is read without an isNull check because the entity takes it as
                        // a non-null String. It is the only column in this branch that is treated
                        // as required.
                        _tmpReportId = _stmt.getText(_columnIndexOfReportId)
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
                        val _tmpDestNumber: String?
                        if (_stmt.isNull(_columnIndexOfDestNumber)) {
                            _tmpDestNumber = null
                        } else {
                            _tmpDestNumber = _stmt.getText(_columnIndexOfDestNumber)
                        }
                        val _tmpDestOwner: String?
                        if (_stmt.isNull(_columnIndexOfDestOwner)) {
                            _tmpDestOwner = null
                        } else {
                            _tmpDestOwner = _stmt.getText(_columnIndexOfDestOwner)
                        }
                        // transferAmount and balance are read as text, not as numbers. Whatever
                        // formatting the stored string carries is passed to the entity unchanged,
                        // and no arithmetic or rounding happens here.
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
                            _tmpDestinationDescription =
                                _stmt.getText(_columnIndexOfDestinationDescription)
                        }
                        // encryptedSMS is read as plain text like the other string columns. No
                        // decryption or decoding takes place in this method; the stored string
                        // goes to the entity as it is.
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
                        // cardTransferType and state are stored as integers, read as Long and
                        // narrowed with toInt(), which keeps only the low 32 bits. A stored
                        // 4294967297 would become 1, while any value within Int range passes
                        // through unchanged. A NULL stays null.
                        val _tmpCardTransferType: Int?
                        if (_stmt.isNull(_columnIndexOfCardTransferType)) {
                            _tmpCardTransferType = null
                        } else {
                            _tmpCardTransferType = _stmt.getLong(_columnIndexOfCardTransferType).toInt()
                        }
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
                        val _tmpPersianDate: String?
                        if (_stmt.isNull(_columnIndexOfPersianDate)) {
                            _tmpPersianDate = null
                        } else {
                            _tmpPersianDate = _stmt.getText(_columnIndexOfPersianDate)
                        }
                        // The constructor is called positionally with 21 values, from reportId to
                        // persianDate. Reordering, adding or removing a field in
                        // CardTransferReportCacheEntity requires the same change in this argument
                        // list. The compiler only catches the mistake when types differ, and many
                        // neighbouring parameters here are all String?.
                        _item = CardTransferReportCacheEntity(
                            _tmpReportId, _tmpCardNumber, _tmpSequenceNumber,
                            _tmpReferenceNumber, _tmpDestNumber, _tmpDestOwner,
                            _tmpTransferAmount, _tmpBalance, _tmpSourceDescription,
                            _tmpDestinationDescription,
                            _tmpEncryptedSMS,
                            _tmpDate, _tmpTime, _tmpCardTransferType,
                            _tmpState, _tmpDescription, _tmpCustomerNumber,
                            _tmpTransactionId, _tmpRegistrationDate, _tmpZaltanoTID,
                            _tmpPersianDate
                        )
                        _result.add(_item)
                    }
                    // Returning from inside try still runs the finally block. The statement is
                    // closed after the list is complete and before the caller receives it, so no
                    // open statement escapes invoke.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 1 does not touch the database. Its argument must be a non-null String,
            // because casting null to the non-null String type throws.
            1 -> {
                val option = param as String
                // When StringUtils.isEmpty accepts option, the longer of option and the customer
                // value is returned, with ties going to option. For example, option "" against
                // customer value "12345" gives 0 < 5, so "12345" is returned. Otherwise both
                // values go to StringHelpers.joinTwoStrings, customer value first and option
                // second.
                return if (StringUtils.isEmpty(option)) {
                    if (option.length < customerNumber.length) customerNumber
                    else option
                } else StringHelpers.joinTwoStrings(customerNumber, option)
            }
            // Selector 2 returns at most 10 bill payment rows for the customer whose
            // transactionState is "S". Rows whose billId is the text '-1' are left out. A NULL
            // billId also makes the != test NULL rather than true, so those rows are excluded as
            // well.
            2 -> {
                // With SELECT * and GROUP BY billId, SQLite yields one row per distinct billId and
                // fills the other columns from one row of that group. ORDER BY id DESC and LIMIT
                // 10 then keep the ten groups with the highest id taken from that chosen row.
                val sql =
                    "SELECT * FROM bill_payment_entity WHERE hashedCustomerNumber=? AND transactionState =?  AND billId != '-1' GROUP BY billId ORDER BY id DESC LIMIT 10"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    // Parameter 1 is matched against hashedCustomerNumber, yet it receives the
                    // stored customer value exactly as given. Nothing in this method transforms
                    // the value. The instance must therefore be constructed with the value in
                    // whatever form that column holds.
                    _stmt.bindText(_argIndex, customerNumber)
                    _argIndex = 2
                    // Parameter 2 fixes transactionState to the literal "S". The SQL text carries
                    // only a placeholder, so changing the state filter means changing this bind,
                    // not the query string.
                    _stmt.bindText(_argIndex, "S")
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfHashedCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "hashedCustomerNumber")
                    val _columnIndexOfBillId = getColumnIndexOrThrow(_stmt, "billId")
                    val _columnIndexOfPaymentId = getColumnIndexOrThrow(_stmt, "paymentId")
                    val _columnIndexOfSeqNumber = getColumnIndexOrThrow(_stmt, "seqNumber")
                    val _columnIndexOfReferenceNumber =
                        getColumnIndexOrThrow(_stmt, "referenceNumber")
                    val _columnIndexOfPodBillType = getColumnIndexOrThrow(_stmt, "podBillType")
                    val _columnIndexOfInsuredName = getColumnIndexOrThrow(_stmt, "insuredName")
                    val _columnIndexOfMobileNumber = getColumnIndexOrThrow(_stmt, "mobileNumber")
                    val _columnIndexOfAmount = getColumnIndexOrThrow(_stmt, "amount")
                    val _columnIndexOfCurrency = getColumnIndexOrThrow(_stmt, "currency")
                    val _columnIndexOfAlsaVioNumber =
                        getColumnIndexOrThrow(_stmt, "alsaVioNumber")
                    val _columnIndexOfAlsaVioOwner =
                        getColumnIndexOrThrow(_stmt, "alsaVioOwner")
                    val _columnIndexOfAlsaVioName =
                        getColumnIndexOrThrow(_stmt, "alsaVioName")
                    val _columnIndexOfDestComment = getColumnIndexOrThrow(_stmt, "destComment")
                    val _columnIndexOfSrcComment = getColumnIndexOrThrow(_stmt, "srcComment")
                    val _columnIndexOfCentralBankTransferDetailType =
                        getColumnIndexOrThrow(_stmt, "centralBankTransferDetailType")
                    val _columnIndexOfTransactionDate =
                        getColumnIndexOrThrow(_stmt, "transactionDate")
                    val _columnIndexOfTransactionState =
                        getColumnIndexOrThrow(_stmt, "transactionState")
                    val _columnIndexOfTransactionNote =
                        getColumnIndexOrThrow(_stmt, "transactionNote")
                    val _columnIndexOfTransactionId =
                        getColumnIndexOrThrow(_stmt, "transactionId")
                    val _columnIndexOfSourceDepositNumber =
                        getColumnIndexOrThrow(_stmt, "sourceDepositNumber")
                    val _columnIndexOfSourceCardNumber =
                        getColumnIndexOrThrow(_stmt, "sourceCardNumber")
                    val _columnIndexOfPaymentType = getColumnIndexOrThrow(_stmt, "paymentType")
                    val _columnIndexOfExtraData = getColumnIndexOrThrow(_stmt, "extraData")
                    val _result = mutableListOf<BillPaymentCacheEntity>()
                    while (_stmt.step()) {
                        val _item: BillPaymentCacheEntity
                        val _tmpId: Long
                        // id is read with getLong and no isNull check, which gives the entity a
                        // non-null Long. Every other column that follows except transactionState
                        // is treated as optional.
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
                        // amount becomes a Long? for bill payments. The amount-like columns in
                        // selectors 0, 9, 11 and 13, such as transferAmount, priceWithTax and
                        // chargeAmount, are read as text instead.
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
                            _tmpCentralBankTransferDetailType =
                                _stmt.getText(_columnIndexOfCentralBankTransferDetailType)
                        }
                        val _tmpTransactionDate: String?
                        if (_stmt.isNull(_columnIndexOfTransactionDate)) {
                            _tmpTransactionDate = null
                        } else {
                            _tmpTransactionDate = _stmt.getText(_columnIndexOfTransactionDate)
                        }
                        // transactionState is read as a non-null String. In this branch the WHERE
                        // clause already restricts it to "S", so every returned entity carries
                        // that value.
                        val _tmpTransactionState: String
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
                            _tmpSourceDepositNumber =
                                _stmt.getText(_columnIndexOfSourceDepositNumber)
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
                            // paymentType is narrowed with toInt() in the same way as
                            // cardTransferType in selector 0. A NULL stays null, and a value
                            // beyond Int range keeps only its low 32 bits.
                            _tmpPaymentType = _stmt.getLong(_columnIndexOfPaymentType).toInt()
                        }
                        val _tmpExtraData: String?
                        if (_stmt.isNull(_columnIndexOfExtraData)) {
                            _tmpExtraData = null
                        } else {
                            _tmpExtraData = _stmt.getText(_columnIndexOfExtraData)
                        }
                        // BillPaymentCacheEntity is built from 25 positional values, from id to
                        // extraData. This list and the matching list in selector 4 must both
                        // follow the constructor's parameter order.
                        _item =
                            BillPaymentCacheEntity(
                                _tmpId,
                                _tmpHashedCustomerNumber, _tmpBillId, _tmpPaymentId,
                                _tmpSeqNumber, _tmpReferenceNumber, _tmpPodBillType, _tmpInsuredName,
                                _tmpMobileNumber, _tmpAmount, _tmpCurrency, _tmpAlsaVioNumber,
                                _tmpAlsaVioOwner, _tmpAlsaVioName, _tmpDestComment,
                                _tmpSrcComment, _tmpCentralBankTransferDetailType,
                                _tmpTransactionDate,
                                _tmpTransactionState, _tmpTransactionNote, _tmpTransactionId,
                                _tmpSourceDepositNumber, _tmpSourceCardNumber, _tmpPaymentType, _tmpExtraData
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 3 deletes every bill payment row for the customer value, regardless of
            // transactionState or billId. It therefore also removes rows that selector 2 would
            // skip but selector 4 would return.
            3 -> {
                val sql = "DELETE FROM bill_payment_entity WHERE hashedCustomerNumber =?"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    // A DELETE produces no rows, so one step() runs it to completion. Neither the
                    // step result nor the number of deleted rows is passed back to the caller.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Selector 4 returns every bill payment row for the customer, highest id first. Unlike
            // selector 2 it has no state filter, no grouping and no LIMIT. Repeated billIds, '-1'
            // rows and rows in any state are all included.
            4 -> {
                val sql =
                    "SELECT * FROM  bill_payment_entity WHERE hashedCustomerNumber =? order by `id` DESC"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    // These lookups repeat the column names of selector 2 one by one. A column
                    // renamed in the bill payment table must therefore be renamed in both
                    // branches, or getColumnIndexOrThrow fails in whichever one was missed.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfHashedCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "hashedCustomerNumber")
                    val _columnIndexOfBillId = getColumnIndexOrThrow(_stmt, "billId")
                    val _columnIndexOfPaymentId = getColumnIndexOrThrow(_stmt, "paymentId")
                    val _columnIndexOfSeqNumber = getColumnIndexOrThrow(_stmt, "seqNumber")
                    val _columnIndexOfReferenceNumber =
                        getColumnIndexOrThrow(_stmt, "referenceNumber")
                    val _columnIndexOfPodBillType = getColumnIndexOrThrow(_stmt, "podBillType")
                    val _columnIndexOfInsuredName = getColumnIndexOrThrow(_stmt, "insuredName")
                    val _columnIndexOfMobileNumber = getColumnIndexOrThrow(_stmt, "mobileNumber")
                    val _columnIndexOfAmount = getColumnIndexOrThrow(_stmt, "amount")
                    val _columnIndexOfCurrency = getColumnIndexOrThrow(_stmt, "currency")
                    val _columnIndexOfAlsaVioNumber =
                        getColumnIndexOrThrow(_stmt, "alsaVioNumber")
                    val _columnIndexOfAlsaVioOwner =
                        getColumnIndexOrThrow(_stmt, "alsaVioOwner")
                    val _columnIndexOfAlsaVioName =
                        getColumnIndexOrThrow(_stmt, "alsaVioName")
                    val _columnIndexOfDestComment = getColumnIndexOrThrow(_stmt, "destComment")
                    val _columnIndexOfSrcComment = getColumnIndexOrThrow(_stmt, "srcComment")
                    val _columnIndexOfCentralBankTransferDetailType =
                        getColumnIndexOrThrow(_stmt, "centralBankTransferDetailType")
                    val _columnIndexOfTransactionDate =
                        getColumnIndexOrThrow(_stmt, "transactionDate")
                    val _columnIndexOfTransactionState =
                        getColumnIndexOrThrow(_stmt, "transactionState")
                    val _columnIndexOfTransactionNote =
                        getColumnIndexOrThrow(_stmt, "transactionNote")
                    val _columnIndexOfTransactionId =
                        getColumnIndexOrThrow(_stmt, "transactionId")
                    val _columnIndexOfSourceDepositNumber =
                        getColumnIndexOrThrow(_stmt, "sourceDepositNumber")
                    val _columnIndexOfSourceCardNumber =
                        getColumnIndexOrThrow(_stmt, "sourceCardNumber")
                    val _columnIndexOfPaymentType = getColumnIndexOrThrow(_stmt, "paymentType")
                    val _columnIndexOfExtraData = getColumnIndexOrThrow(_stmt, "extraData")
                    val _result = mutableListOf<BillPaymentCacheEntity>()
                    while (_stmt.step()) {
                        val _item: BillPaymentCacheEntity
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
                            _tmpCentralBankTransferDetailType =
                                _stmt.getText(_columnIndexOfCentralBankTransferDetailType)
                        }
                        val _tmpTransactionDate: String?
                        if (_stmt.isNull(_columnIndexOfTransactionDate)) {
                            _tmpTransactionDate = null
                        } else {
                            _tmpTransactionDate = _stmt.getText(_columnIndexOfTransactionDate)
                        }
                        val _tmpTransactionState: String
                        // In this branch transactionState comes back exactly as stored, because
                        // selector 4 does not filter on it. It is still read without an isNull
                        // check, as in selector 2.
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
                            _tmpSourceDepositNumber =
                                _stmt.getText(_columnIndexOfSourceDepositNumber)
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
                            _tmpPaymentType = _stmt.getLong(_columnIndexOfPaymentType).toInt()
                        }
                        val _tmpExtraData: String?
                        if (_stmt.isNull(_columnIndexOfExtraData)) {
                            _tmpExtraData = null
                        } else {
                            _tmpExtraData = _stmt.getText(_columnIndexOfExtraData)
                        }
                        // This is the same 25-value constructor call as in selector 2. The
                        // trailing comma after _tmpExtraData is legal Kotlin and adds no argument.
                        _item =
                            BillPaymentCacheEntity(
                                _tmpId,
                                _tmpHashedCustomerNumber, _tmpBillId, _tmpPaymentId,
                                _tmpSeqNumber, _tmpReferenceNumber, _tmpPodBillType, _tmpInsuredName,
                                _tmpMobileNumber, _tmpAmount, _tmpCurrency, _tmpAlsaVioNumber,
                                _tmpAlsaVioOwner, _tmpAlsaVioName, _tmpDestComment,
                                _tmpSrcComment, _tmpCentralBankTransferDetailType,
                                _tmpTransactionDate,
                                _tmpTransactionState, _tmpTransactionNote, _tmpTransactionId,
                                _tmpSourceDepositNumber, _tmpSourceCardNumber, _tmpPaymentType, _tmpExtraData,
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selectors 5, 17 and 22 each read MAX(`order`) for one table. `order` is quoted with
            // backticks because ORDER is an SQL keyword and would not parse bare.
            5 -> {
                val sql = "SELECT MAX(`order`) FROM  destination_card_bank_user_entity WHERE customerNumber=?"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    // An aggregate without GROUP BY yields exactly one row in SQLite, even when no
                    // row matches. In that case its single value is NULL, which the isNull check
                    // below turns into a null result. If the stored orders are 1.0 and 2.5, the
                    // result is 2.5f.
                    val _result: Float?
                    if (_stmt.step()) {
                        val _tmp: Float?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            // getDouble followed by toFloat narrows the value. Very large or very
                            // precise orders lose digits: for example, 16777217.0 becomes
                            // 16777216.0f.
                            _tmp = _stmt.getDouble(0).toFloat()
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 6 returns only destination card rows whose shouldDelete equals 1. Rows
            // holding 0, NULL or any other number are not returned, even though the mapping below
            // treats every non-zero value as true.
            6 -> {
                val sql =
                    "SELECT * FROM  destination_card_bank_user_entity WHERE customerNumber=? AND shouldDelete= 1"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    // These five lookups match the five parameters of the destination card entity.
                    // Selectors 7, 15, 16, 21 and 23 repeat the identical set of names against
                    // their own tables.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfMbsId = getColumnIndexOrThrow(_stmt, "mbsId")
                    val _columnIndexOfCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "customerNumber")
                    val _columnIndexOfOrder = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfShouldDelete = getColumnIndexOrThrow(_stmt, "shouldDelete")
                    val _result = mutableListOf<DestinationCardBankUserCache>()
                    while (_stmt.step()) {
                        val _item: DestinationCardBankUserCache
                        val _tmpId: Long
                        // id, mbsId and customerNumber are read without isNull checks, matching
                        // the non-null constructor parameters they fill.
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpMbsId: Long
                        _tmpMbsId = _stmt.getLong(_columnIndexOfMbsId)
                        val _tmpCustomerNumber: String
                        _tmpCustomerNumber = _stmt.getText(_columnIndexOfCustomerNumber)
                        val _tmpOrder: Float
                        // order is read through getDouble and narrowed to Float. This is the same
                        // type that selector 5 returns as the maximum for this table.
                        _tmpOrder = _stmt.getDouble(_columnIndexOfOrder).toFloat()
                        val _tmpShouldDelete: Boolean
                        val _tmp: Int
                        // shouldDelete is stored as an integer and mapped with != 0, so 1 gives
                        // true and 0 gives false. Unlike the Boolean? columns in selectors 11, 18
                        // and 20, this column gets no NULL check and yields a non-null Boolean.
                        _tmp = _stmt.getLong(_columnIndexOfShouldDelete).toInt()
                        _tmpShouldDelete = _tmp != 0
                        _item =
                            DestinationCardBankUserCache(
                                _tmpId, _tmpMbsId,
                                _tmpCustomerNumber, _tmpOrder, _tmpShouldDelete
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 7 returns all destination card rows for the customer, sorted by `order`
            // ascending. Rows with equal order values have no defined relative order. The
            // shouldDelete flag is not filtered, so flagged rows are included.
            7 -> {
                val sql =
                    "SELECT * FROM  destination_card_bank_user_entity WHERE customerNumber=? order by `order`"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfMbsId = getColumnIndexOrThrow(_stmt, "mbsId")
                    val _columnIndexOfCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "customerNumber")
                    val _columnIndexOfOrder = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfShouldDelete = getColumnIndexOrThrow(_stmt, "shouldDelete")
                    val _result = mutableListOf<DestinationCardBankUserCache>()
                    while (_stmt.step()) {
                        val _item: DestinationCardBankUserCache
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
                        _tmpShouldDelete = _tmp != 0
                        _item =
                            DestinationCardBankUserCache(
                                _tmpId, _tmpMbsId,
                                _tmpCustomerNumber, _tmpOrder, _tmpShouldDelete
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 8 deletes every internet package row whose hashedCustomerNumber equals the
            // stored value. The single step() runs the statement, and no deleted-row count is
            // returned.
            8 -> {
                val sql = "DELETE FROM internet_package_entity WHERE hashedCustomerNumber =?"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Selector 9 returns every internet package row for the customer, highest id first,
            // with no LIMIT and no transactionState filter.
            9 -> {
                val sql =
                    "SELECT * FROM  internet_package_entity WHERE hashedCustomerNumber =? order by `id` DESC"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTransactionId = getColumnIndexOrThrow(_stmt, "transactionId")
                    val _columnIndexOfCardNumber = getColumnIndexOrThrow(_stmt, "cardNumber")
                    val _columnIndexOfPriceWithTax =
                        getColumnIndexOrThrow(_stmt, "priceWithTax")
                    val _columnIndexOfHashedCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "hashedCustomerNumber")
                    val _columnIndexOfOperator = getColumnIndexOrThrow(_stmt, "operator")
                    val _columnIndexOfSequenceNumber =
                        getColumnIndexOrThrow(_stmt, "sequenceNumber")
                    val _columnIndexOfReferenceNumber =
                        getColumnIndexOrThrow(_stmt, "referenceNumber")
                    val _columnIndexOfUniqueReferenceNumber =
                        getColumnIndexOrThrow(_stmt, "uniqueReferenceNumber")
                    val _columnIndexOfMobileNumber = getColumnIndexOrThrow(_stmt, "mobileNumber")
                    val _columnIndexOfPackageType = getColumnIndexOrThrow(_stmt, "packageType")
                    val _columnIndexOfTransactionDate =
                        getColumnIndexOrThrow(_stmt, "transactionDate")
                    val _columnIndexOfTransactionState =
                        getColumnIndexOrThrow(_stmt, "transactionState")
                    val _columnIndexOfTransactionNote =
                        getColumnIndexOrThrow(_stmt, "transactionNote")
                    val _result = mutableListOf<InternetPackageEntity>()
                    while (_stmt.step()) {
                        val _item: InternetPackageEntity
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
                        // priceWithTax is kept as text, so no numeric parsing or rounding happens
                        // while reading it.
                        val _tmpPriceWithTax: String?
                        if (_stmt.isNull(_columnIndexOfPriceWithTax)) {
                            _tmpPriceWithTax = null
                        } else {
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
                            _tmpUniqueReferenceNumber =
                                _stmt.getText(_columnIndexOfUniqueReferenceNumber)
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
                        // transactionState is read without an isNull check and fills the entity's
                        // non-null field. This query does not filter on it, so every stored state
                        // is returned.
                        val _tmpTransactionState: String
                        _tmpTransactionState = _stmt.getText(_columnIndexOfTransactionState)
                        val _tmpTransactionNote: String?
                        if (_stmt.isNull(_columnIndexOfTransactionNote)) {
                            _tmpTransactionNote = null
                        } else {
                            _tmpTransactionNote = _stmt.getText(_columnIndexOfTransactionNote)
                        }
                        // The entity is built from 14 positional values, from id to
                        // transactionNote. Their order must match the constructor of the internet
                        // package entity type imported above.
                        _item =
                            InternetPackageEntity(
                                _tmpId,
                                _tmpTransactionId, _tmpCardNumber, _tmpPriceWithTax,
                                _tmpHashedCustomerNumber, _tmpOperator, _tmpSequenceNumber,
                                _tmpReferenceNumber, _tmpUniqueReferenceNumber, _tmpMobileNumber,
                                _tmpPackageType, _tmpTransactionDate, _tmpTransactionState,
                                _tmpTransactionNote
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 10 deletes every cheque deposit report row for the customer value. The
            // extra space before WHERE in the SQL has no effect on parsing.
            10 -> {
                val sql =
                    "DELETE FROM cheque_deposit_report  WHERE hashedCustomerNumber = ?"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Selector 11 lists the customer's cheque deposit report rows, highest id first, with
            // no LIMIT.
            11 -> {
                val sql =
                    "SELECT * FROM cheque_deposit_report WHERE hashedCustomerNumber = ? ORDER BY id DESC"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfHashedCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "hashedCustomerNumber")
                    val _columnIndexOfBelnotixId = getColumnIndexOrThrow(_stmt, "belnotixId")
                    val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfTime = getColumnIndexOrThrow(_stmt, "time")
                    val _columnIndexOfChequeMedia = getColumnIndexOrThrow(_stmt, "chequeMedia")
                    val _columnIndexOfAmount = getColumnIndexOrThrow(_stmt, "amount")
                    val _columnIndexOfAcquireDepositNumber =
                        getColumnIndexOrThrow(_stmt, "acquireDepositNumber")
                    val _columnIndexOfCanBouncedCheque =
                        getColumnIndexOrThrow(_stmt, "canBouncedCheque")
                    val _columnIndexOfOwnerType = getColumnIndexOrThrow(_stmt, "ownerType")
                    val _columnIndexOfOwnerNationalityCode =
                        getColumnIndexOrThrow(_stmt, "ownerNationalityCode")
                    val _columnIndexOfOwnerIdentifierCode =
                        getColumnIndexOrThrow(_stmt, "ownerIdentifierCode")
                    val _columnIndexOfReason = getColumnIndexOrThrow(_stmt, "reason")
                    val _columnIndexOfBeneficiaryNationalCode =
                        getColumnIndexOrThrow(_stmt, "beneficiaryNationalCode")
                    val _columnIndexOfDueDate = getColumnIndexOrThrow(_stmt, "dueDate")
                    val _columnIndexOfBankCode = getColumnIndexOrThrow(_stmt, "bankCode")
                    val _columnIndexOfChequeSeries = getColumnIndexOrThrow(_stmt, "chequeSeries")
                    val _columnIndexOfChequeSerial = getColumnIndexOrThrow(_stmt, "chequeSerial")
                    val _result = mutableListOf<LorviNixEntity>()
                    while (_stmt.step()) {
                        val _item: LorviNixEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpHashedCustomerNumber: String?
                        if (_stmt.isNull(_columnIndexOfHashedCustomerNumber)) {
                            _tmpHashedCustomerNumber = null
                        } else {
                            _tmpHashedCustomerNumber =
                                _stmt.getText(_columnIndexOfHashedCustomerNumber)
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
                        // amount is read as text in this table, unlike the Long? amount of the
                        // bill payment rows.
                        val _tmpAmount: String?
                        if (_stmt.isNull(_columnIndexOfAmount)) {
                            _tmpAmount = null
                        } else {
                            _tmpAmount = _stmt.getText(_columnIndexOfAmount)
                        }
                        val _tmpAcquireDepositNumber: String?
                        if (_stmt.isNull(_columnIndexOfAcquireDepositNumber)) {
                            _tmpAcquireDepositNumber = null
                        } else {
                            _tmpAcquireDepositNumber =
                                _stmt.getText(_columnIndexOfAcquireDepositNumber)
                        }
                        // canBouncedCheque is a three-state flag. NULL stays null, 0 becomes false
                        // and any other integer becomes true, so a stored 2 reads as true.
                        val _tmpCanBouncedCheque: Boolean?
                        val _tmp: Int?
                        if (_stmt.isNull(_columnIndexOfCanBouncedCheque)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(_columnIndexOfCanBouncedCheque).toInt()
                        }
                        // The let block runs only when _tmp is non-null. Inside it _tmp is
                        // smart-cast to Int, so for present values the result equals _tmp != 0.
                        _tmpCanBouncedCheque = _tmp?.let {
                            if (_tmp != 0) true else false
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
                            _tmpOwnerNationalityCode =
                                _stmt.getText(_columnIndexOfOwnerNationalityCode)
                        }
                        val _tmpOwnerIdentifierCode: String?
                        if (_stmt.isNull(_columnIndexOfOwnerIdentifierCode)) {
                            _tmpOwnerIdentifierCode = null
                        } else {
                            _tmpOwnerIdentifierCode =
                                _stmt.getText(_columnIndexOfOwnerIdentifierCode)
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
                            _tmpBeneficiaryNationalCode =
                                _stmt.getText(_columnIndexOfBeneficiaryNationalCode)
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
                        // Positional call with 18 values. The order must match
                        // LorviNixEntity's constructor.
                        _item =
                            LorviNixEntity(
                                _tmpId,
                                _tmpHashedCustomerNumber, _tmpBelnotixId, _tmpDate, _tmpTime,
                                _tmpChequeMedia, _tmpAmount, _tmpAcquireDepositNumber,
                                _tmpCanBouncedCheque, _tmpOwnerType, _tmpOwnerNationalityCode,
                                _tmpOwnerIdentifierCode, _tmpReason, _tmpBeneficiaryNationalCode,
                                _tmpDueDate, _tmpBankCode, _tmpChequeSeries, _tmpChequeSerial
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 12 deletes every SIM card charge row for the customer value. This includes
            // rows whose transactionState is not "S", which selector 13 never returns.
            12 -> {
                val sql = "DELETE FROM sim_card_charge_entity WHERE hashedCustomerNumber =?"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Selector 13 returns the 10 SIM card charge rows with the highest id among the
            // customer's rows in state "S". Unlike selector 2 there is no GROUP BY, so rows with
            // repeated values are not collapsed.
            13 -> {
                val sql =
                    "SELECT * FROM sim_card_charge_entity WHERE hashedCustomerNumber=? AND transactionState =? order by `id` DESC LIMIT 10"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, "S")
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTransactionId = getColumnIndexOrThrow(_stmt, "transactionId")
                    val _columnIndexOfCardNumber = getColumnIndexOrThrow(_stmt, "cardNumber")
                    val _columnIndexOfChargeAmount =
                        getColumnIndexOrThrow(_stmt, "chargeAmount")
                    val _columnIndexOfHashedCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "hashedCustomerNumber")
                    val _columnIndexOfOperator = getColumnIndexOrThrow(_stmt, "operator")
                    val _columnIndexOfSequenceNumber =
                        getColumnIndexOrThrow(_stmt, "sequenceNumber")
                    val _columnIndexOfReferenceNumber =
                        getColumnIndexOrThrow(_stmt, "referenceNumber")
                    val _columnIndexOfUniqueReferenceNumber =
                        getColumnIndexOrThrow(_stmt, "uniqueReferenceNumber")
                    val _columnIndexOfMobileNumber = getColumnIndexOrThrow(_stmt, "mobileNumber")
                    val _columnIndexOfChargeType = getColumnIndexOrThrow(_stmt, "chargeType")
                    val _columnIndexOfTransactionDate =
                        getColumnIndexOrThrow(_stmt, "transactionDate")
                    val _columnIndexOfTransactionState =
                        getColumnIndexOrThrow(_stmt, "transactionState")
                    val _columnIndexOfTransactionNote =
                        getColumnIndexOrThrow(_stmt, "transactionNote")
                    val _columnIndexOfShivaCode = getColumnIndexOrThrow(_stmt, "shivaCode")
                    val _columnIndexOfChargePin = getColumnIndexOrThrow(_stmt, "chargePin")
                    val _columnIndexOfCardSerial = getColumnIndexOrThrow(_stmt, "cardSerial")
                    val _columnIndexOfCardRealAmount =
                        getColumnIndexOrThrow(_stmt, "cardRealAmount")
                    // Eighteen columns are looked up here for the full charge entity. Selector 14
                    // reads only six of them, for its summary type.
                    val _result = mutableListOf<TorviToCacheEntity>()
                    while (_stmt.step()) {
                        val _item: TorviToCacheEntity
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
                            _tmpUniqueReferenceNumber =
                                _stmt.getText(_columnIndexOfUniqueReferenceNumber)
                        }
                        val _tmpMobileNumber: String?
                        if (_stmt.isNull(_columnIndexOfMobileNumber)) {
                            _tmpMobileNumber = null
                        } else {
                            _tmpMobileNumber = _stmt.getText(_columnIndexOfMobileNumber)
                        }
                        val _tmpChargeType: Int
                        // chargeType is read without an isNull check and narrowed with toInt(),
                        // which gives the entity a non-null Int. Selector 14 reads the same column
                        // at position 5 in the same way.
                        _tmpChargeType = _stmt.getLong(_columnIndexOfChargeType).toInt()
                        val _tmpTransactionDate: String?
                        if (_stmt.isNull(_columnIndexOfTransactionDate)) {
                            _tmpTransactionDate = null
                        } else {
                            _tmpTransactionDate = _stmt.getText(_columnIndexOfTransactionDate)
                        }
                        val _tmpTransactionState: String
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
                        // cardRealAmount is the only Long? in this entity. chargeAmount stays
                        // text, so the two amounts arrive in different forms.
                        val _tmpCardRealAmount: Long?
                        if (_stmt.isNull(_columnIndexOfCardRealAmount)) {
                            _tmpCardRealAmount = null
                        } else {
                            _tmpCardRealAmount = _stmt.getLong(_columnIndexOfCardRealAmount)
                        }
                        // Positional call with 18 values. The order must match
                        // TorviToCacheEntity's constructor.
                        _item =
                            TorviToCacheEntity(
                                _tmpId,
                                _tmpTransactionId, _tmpCardNumber, _tmpChargeAmount,
                                _tmpHashedCustomerNumber, _tmpOperator, _tmpSequenceNumber,
                                _tmpReferenceNumber, _tmpUniqueReferenceNumber, _tmpMobileNumber,
                                _tmpChargeType, _tmpTransactionDate, _tmpTransactionState,
                                _tmpTransactionNote, _tmpShivaCode, _tmpChargePin, _tmpCardSerial,
                                _tmpCardRealAmount
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 14 reads a six-column summary of every SIM card charge for the customer,
            // highest id first. It applies no state filter and no LIMIT. Columns are read by fixed
            // position, so there are no name lookups.
            14 -> {
                val sql =
                    "SELECT id,chargeAmount,operator,transactionState,transactionDate,chargeType FROM sim_card_charge_entity WHERE hashedCustomerNumber=? ORDER BY id DESC"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    // Rows map to the smaller summary type, which carries none of the card, pin,
                    // serial or reference columns of the full entity.
                    val _result = mutableListOf<TorviToSummaryCacheDto>()
                    while (_stmt.step()) {
                        val _item: TorviToSummaryCacheDto
                        val _tmpId: Long
                        // Position 0 is id, the first name in the SELECT list. Positions 1 to 4
                        // below follow chargeAmount, operator, transactionState and
                        // transactionDate. If that list is reordered without renumbering these
                        // reads, values land in the wrong fields with no name lookup to catch it.
                        _tmpId = _stmt.getLong(0)
                        val _tmpChargeAmount: String?
                        if (_stmt.isNull(1)) {
                            _tmpChargeAmount = null
                        } else {
                            _tmpChargeAmount = _stmt.getText(1)
                        }
                        val _tmpOperator: String?
                        if (_stmt.isNull(2)) {
                            _tmpOperator = null
                        } else {
                            _tmpOperator = _stmt.getText(2)
                        }
                        val _tmpTransactionState: String
                        // transactionState at position 3 is read as non-null, as in selector 13,
                        // even though this query accepts every state.
                        _tmpTransactionState = _stmt.getText(3)
                        val _tmpTransactionDate: String?
                        if (_stmt.isNull(4)) {
                            _tmpTransactionDate = null
                        } else {
                            _tmpTransactionDate = _stmt.getText(4)
                        }
                        val _tmpChargeType: Int
                        // Position 5 is chargeType.
                        _tmpChargeType = _stmt.getLong(5).toInt()
                        // The constructor order is the column order of the query.
                        _item =
                            TorviToSummaryCacheDto(
                                _tmpId,
                                _tmpChargeAmount, _tmpOperator, _tmpTransactionState,
                                _tmpTransactionDate, _tmpChargeType
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 15 lists the customer's other loan rows by `order` ascending. Its
            // five-column mapping is identical to the one used for the destination card and
            // destination deposit tables.
            15 -> {
                val sql =
                    "SELECT * FROM  other_loan_entity WHERE customerNumber=? order by `order`"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfMbsId = getColumnIndexOrThrow(_stmt, "mbsId")
                    val _columnIndexOfCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "customerNumber")
                    val _columnIndexOfOrder = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfShouldDelete = getColumnIndexOrThrow(_stmt, "shouldDelete")
                    val _result = mutableListOf<LannoRaCacheEntity>()
                    while (_stmt.step()) {
                        val _item: LannoRaCacheEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpMbsId: Long
                        _tmpMbsId = _stmt.getLong(_columnIndexOfMbsId)
                        val _tmpCustomerNumber: String
                        _tmpCustomerNumber = _stmt.getText(_columnIndexOfCustomerNumber)
                        val _tmpOrder: Float
                        // order is narrowed from double to Float exactly as for destination cards.
                        // It is the same type that selector 17 returns as the maximum for this
                        // table.
                        _tmpOrder = _stmt.getDouble(_columnIndexOfOrder).toFloat()
                        val _tmpShouldDelete: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfShouldDelete).toInt()
                        _tmpShouldDelete = _tmp != 0
                        _item =
                            LannoRaCacheEntity(
                                _tmpId, _tmpMbsId,
                                _tmpCustomerNumber, _tmpOrder, _tmpShouldDelete
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 16 returns only the customer's other loan rows whose shouldDelete equals 1.
            // There is no ORDER BY, so row order is unspecified.
            16 -> {
                val sql =
                    "SELECT * FROM  other_loan_entity WHERE customerNumber=? AND shouldDelete= 1"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfMbsId = getColumnIndexOrThrow(_stmt, "mbsId")
                    val _columnIndexOfCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "customerNumber")
                    val _columnIndexOfOrder = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfShouldDelete = getColumnIndexOrThrow(_stmt, "shouldDelete")
                    val _result = mutableListOf<LannoRaCacheEntity>()
                    while (_stmt.step()) {
                        val _item: LannoRaCacheEntity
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
                        _tmpShouldDelete = _tmp != 0
                        _item =
                            LannoRaCacheEntity(
                                _tmpId, _tmpMbsId,
                                _tmpCustomerNumber, _tmpOrder, _tmpShouldDelete
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 17 is the MAX(`order`) lookup for the other loan table. It yields null when
            // the customer has no rows or when every order is NULL, since MAX skips NULLs.
            // Otherwise it yields the largest order narrowed to Float.
            17 -> {
                val sql = "SELECT MAX(`order`) FROM  other_loan_entity WHERE customerNumber=?"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    val _result: Float?
                    if (_stmt.step()) {
                        val _tmp: Float?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getDouble(0).toFloat()
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 18 returns every source card row for the customer, regardless of its sync,
            // delete or visibility flags. No order is declared.
            18 -> {
                val sql =
                    "SELECT * FROM source_card_entity WHERE customerNumber = ?"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCardNumber = getColumnIndexOrThrow(_stmt, "cardNumber")
                    val _columnIndexOfCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "customerNumber")
                    val _columnIndexOfOrder = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfExpireDate = getColumnIndexOrThrow(_stmt, "expireDate")
                    val _columnIndexOfHolderName = getColumnIndexOrThrow(_stmt, "holderName")
                    val _columnIndexOfIsSynced = getColumnIndexOrThrow(_stmt, "isSynced")
                    val _columnIndexOfNeedToDeleted =
                        getColumnIndexOrThrow(_stmt, "needToDeleted")
                    val _columnIndexOfIsVisible = getColumnIndexOrThrow(_stmt, "isVisible")
                    val _result = mutableListOf<SourceCardCacheEntity>()
                    while (_stmt.step()) {
                        val _item: SourceCardCacheEntity
                        val _tmpId: String
                        // In this table id is read as text rather than as a Long. cardNumber and
                        // customerNumber are likewise required non-null values.
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpCardNumber: String
                        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
                        val _tmpCustomerNumber: String
                        _tmpCustomerNumber = _stmt.getText(_columnIndexOfCustomerNumber)
                        val _tmpOrder: Int?
                        if (_stmt.isNull(_columnIndexOfOrder)) {
                            _tmpOrder = null
                        } else {
                            // order is an Int? here, not a Float as in the bank user tables. A
                            // NULL stays null, and a stored value beyond Int range keeps only its
                            // low 32 bits.
                            _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                        }
                        val _tmpExpireDate: String?
                        if (_stmt.isNull(_columnIndexOfExpireDate)) {
                            _tmpExpireDate = null
                        } else {
                            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate)
                        }
                        val _tmpHolderName: String?
                        if (_stmt.isNull(_columnIndexOfHolderName)) {
                            _tmpHolderName = null
                        } else {
                            _tmpHolderName = _stmt.getText(_columnIndexOfHolderName)
                        }
                        // isSynced, needToDeleted and isVisible each use the Boolean? mapping:
                        // NULL gives null, 0 gives false and any other integer gives true. Each
                        // flag reads into its own temporary (_tmp, _tmp_1, _tmp_2) because a val
                        // cannot be reassigned.
                        val _tmpIsSynced: Boolean?
                        val _tmp: Int?
                        if (_stmt.isNull(_columnIndexOfIsSynced)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                        }
                        _tmpIsSynced = _tmp?.let {
                            if (_tmp != 0) true else false
                        }
                        val _tmpNeedToDeleted: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_columnIndexOfNeedToDeleted)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfNeedToDeleted).toInt()
                        }
                        _tmpNeedToDeleted = _tmp_1?.let {
                            if (_tmp_1 != 0) true else false
                        }
                        val _tmpIsVisible: Boolean?
                        val _tmp_2: Int?
                        if (_stmt.isNull(_columnIndexOfIsVisible)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getLong(_columnIndexOfIsVisible).toInt()
                        }
                        _tmpIsVisible = _tmp_2?.let {
                            if (_tmp_2 != 0) true else false
                        }
                        // The entity is built from nine positional values, from id to isVisible.
                        // Selector 20 builds the same entity with the same order, so both lists
                        // must change together.
                        _item =
                            SourceCardCacheEntity(
                                _tmpId,
                                _tmpCardNumber, _tmpCustomerNumber, _tmpOrder, _tmpExpireDate,
                                _tmpHolderName, _tmpIsSynced, _tmpNeedToDeleted, _tmpIsVisible
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 19 deletes only the customer's source card rows whose needToDeleted equals
            // 1. Rows with 0, NULL or other values remain, so selector 18 afterwards returns
            // everything except the flagged rows.
            19 -> {
                val sql =
                    "DELETE FROM source_card_entity WHERE customerNumber = ? AND needToDeleted = 1"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Selector 20 returns the customer's source cards whose isSynced equals 0. A NULL
            // isSynced does not compare equal to 0 in SQL, so rows with a NULL flag are left out,
            // even though the mapping below could represent them as null.
            20 -> {
                val sql =
                    "SELECT * FROM source_card_entity WHERE customerNumber = ? AND isSynced = ?"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    _argIndex = 2
                    // The value 0 is bound as an integer rather than as text. This matches how the
                    // flag columns are read back below with getLong.
                    val _tmp: Int = 0
                    _stmt.bindLong(_argIndex, _tmp.toLong())
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCardNumber = getColumnIndexOrThrow(_stmt, "cardNumber")
                    val _columnIndexOfCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "customerNumber")
                    val _columnIndexOfOrder = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfExpireDate = getColumnIndexOrThrow(_stmt, "expireDate")
                    val _columnIndexOfHolderName = getColumnIndexOrThrow(_stmt, "holderName")
                    val _columnIndexOfIsSynced = getColumnIndexOrThrow(_stmt, "isSynced")
                    val _columnIndexOfNeedToDeleted =
                        getColumnIndexOrThrow(_stmt, "needToDeleted")
                    val _columnIndexOfIsVisible = getColumnIndexOrThrow(_stmt, "isVisible")
                    val _result = mutableListOf<SourceCardCacheEntity>()
                    while (_stmt.step()) {
                        val _item: SourceCardCacheEntity
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpCardNumber: String
                        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
                        val _tmpCustomerNumber: String
                        _tmpCustomerNumber = _stmt.getText(_columnIndexOfCustomerNumber)
                        val _tmpOrder: Int?
                        if (_stmt.isNull(_columnIndexOfOrder)) {
                            _tmpOrder = null
                        } else {
                            _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                        }
                        val _tmpExpireDate: String?
                        if (_stmt.isNull(_columnIndexOfExpireDate)) {
                            _tmpExpireDate = null
                        } else {
                            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate)
                        }
                        val _tmpHolderName: String?
                        if (_stmt.isNull(_columnIndexOfHolderName)) {
                            _tmpHolderName = null
                        } else {
                            _tmpHolderName = _stmt.getText(_columnIndexOfHolderName)
                        }
                        // The temporaries here start at _tmp_1 because _tmp already holds the
                        // bound value 0. The three flags are mapped exactly as in selector 18.
                        val _tmpIsSynced: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_columnIndexOfIsSynced)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                        }
                        _tmpIsSynced = _tmp_1?.let {
                            if (_tmp_1 != 0) true else false
                        }
                        val _tmpNeedToDeleted: Boolean?
                        val _tmp_2: Int?
                        if (_stmt.isNull(_columnIndexOfNeedToDeleted)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getLong(_columnIndexOfNeedToDeleted).toInt()
                        }
                        _tmpNeedToDeleted = _tmp_2?.let {
                            if (_tmp_2 != 0) true else false
                        }
                        val _tmpIsVisible: Boolean?
                        val _tmp_3: Int?
                        if (_stmt.isNull(_columnIndexOfIsVisible)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfIsVisible).toInt()
                        }
                        _tmpIsVisible = _tmp_3?.let {
                            if (_tmp_3 != 0) true else false
                        }
                        _item =
                            SourceCardCacheEntity(
                                _tmpId,
                                _tmpCardNumber, _tmpCustomerNumber, _tmpOrder, _tmpExpireDate,
                                _tmpHolderName, _tmpIsSynced, _tmpNeedToDeleted, _tmpIsVisible
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 21 returns the destination deposit rows with shouldDelete equal to 1 for
            // the customer. It mirrors selector 6 but maps into the deposit entity type.
            21 -> {
                val sql =
                    "SELECT * FROM  destination_deposit_bank_user_entity WHERE customerNumber=? AND shouldDelete= 1"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfMbsId = getColumnIndexOrThrow(_stmt, "mbsId")
                    val _columnIndexOfCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "customerNumber")
                    val _columnIndexOfOrder = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfShouldDelete = getColumnIndexOrThrow(_stmt, "shouldDelete")
                    val _result = mutableListOf<CydeRexBankUserEntity>()
                    while (_stmt.step()) {
                        val _item: CydeRexBankUserEntity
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
                        _tmpShouldDelete = _tmp != 0
                        _item =
                            CydeRexBankUserEntity(
                                _tmpId, _tmpMbsId,
                                _tmpCustomerNumber, _tmpOrder, _tmpShouldDelete
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 22 returns the highest `order` among the customer's destination deposit
            // rows as a Float?. It gives null when there are no rows, just as selectors 5 and 17
            // do.
            22 -> {
                val sql =
                    "SELECT MAX(`order`) FROM  destination_deposit_bank_user_entity WHERE customerNumber=?"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    val _result: Float?
                    if (_stmt.step()) {
                        val _tmp: Float?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getDouble(0).toFloat()
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Selector 23 lists every destination deposit row for the customer, sorted by `order`
            // ascending, and mirrors selector 7.
            23 -> {
                val sql =
                    "SELECT * FROM  destination_deposit_bank_user_entity WHERE customerNumber=? order by `order`"
                val _stmt = (param as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, customerNumber)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfMbsId = getColumnIndexOrThrow(_stmt, "mbsId")
                    val _columnIndexOfCustomerNumber =
                        getColumnIndexOrThrow(_stmt, "customerNumber")
                    val _columnIndexOfOrder = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfShouldDelete = getColumnIndexOrThrow(_stmt, "shouldDelete")
                    val _result = mutableListOf<CydeRexBankUserEntity>()
                    while (_stmt.step()) {
                        val _item: CydeRexBankUserEntity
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
                        _tmpShouldDelete = _tmp != 0
                        _item =
                            CydeRexBankUserEntity(
                                _tmpId, _tmpMbsId,
                                _tmpCustomerNumber, _tmpOrder, _tmpShouldDelete
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            24 -> {
                // Selector 24 expects a Context and builds a new WebView with it. A non-Context
                // argument fails the cast before anything is created. The platform requires
                // WebView to be created on the main thread, so this selector must run there.
                val wv = WebView(param as Context)
                // MATCH_PARENT in both directions makes the view fill its parent once it is
                // attached. This method attaches it to no layout, so the returned WebView is not
                // shown until the caller adds it.
                wv.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // A plain WebViewClient is installed so that links followed in the page load
                // inside this WebView rather than being handed to another app.
                wv.webViewClient = WebViewClient()
                val webViewSettings = wv.settings
                // JavaScript and file access are switched on before loadUrl is called, so the
                // first page is already loaded with both settings in effect.
                webViewSettings.javaScriptEnabled = true
                webViewSettings.allowFileAccess = true
                // The user agent is set from the http.agent system property. If that property is
                // null, WebSettings falls back to its default user agent string.
                webViewSettings.userAgentString =
                    System.getProperty("http.agent")
                // The customer value is passed to loadUrl as an address, so for this selector the
                // constructor's first argument must be a complete URL. Loading proceeds
                // asynchronously, and the WebView is returned at once, before the page has
                // finished.
                wv.loadUrl(customerNumber)
                return wv
            }
            else -> {
                // Every selector not matched above lands here, including negative values such as
                // -1 as well as 25 and higher. The argument must be an existing WebView, which
                // loads the customer value as a URL. The result is Unit, not the view.
                val wv = param as WebView
                wv.loadUrl(customerNumber)
            }
        }
        return Unit
    }
}
