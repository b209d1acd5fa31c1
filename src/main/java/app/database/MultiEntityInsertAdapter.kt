/*
 * Maps cached records onto SQLite rows: the constructor's tableIndex picks one table, createQuery
 * returns that table's INSERT text, and bind fills its placeholders from one entity. Room's
 * EntityInsertAdapter base prepares the statement from createQuery and then calls bind for each
 * entity before stepping it. For that to work, the two methods must agree on table, column order
 * and placeholder count for every tableIndex. bind receives Any and casts it to the class expected
 * for the chosen index, so a mismatched entity throws ClassCastException. Nullable properties
 * become SQL NULL and booleans become 1 or 0. Some nested properties are turned into text with
 * Gson or NavHostContent.convertToString, and indexes outside 0 to 18 fall through to the last
 * table.
 */
package app.database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.cache.SourceCardCacheEntity
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardPaymentUserCacheEntity
import ixlador.LorviNixCacheEntity as LorviNixEntity
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity as CydeRexBankUserEntity
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexPaymentUserCacheEntity as CydeRexPaymentUserEntity
import app.iban.cache.BelneLixBankUserCacheEntity
import app.iban.cache.BelneLixPaymentUserCacheEntity
import app.internet.cache.ZaltaRexEntity
import com.google.gson.Gson as JsonDecoder
import app.navhost.NavHostContent
import app.transfer.DigitalTransferReport
import billpayment2.BillPaymentCacheEntity
import loan.LannoRaCacheEntity
import loanpay.cache.LoanPayInstallmentCacheEntity
import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport
import mobile.banking.database.entity.belnotix.PichakChequeConfirmReport
import belnotix.report.BelnotixChequeGiveBackReport
import belnotix.report.BelnotixChequeRegisterReport
import belnotix.report.BelnotixChequeTransferReport
import simcard.cache.TorviToCacheEntity

// One insert adapter shared by several tables; tableIndex selects the query and the entity type.
class MultiEntityInsertAdapter(val tableIndex: Int) : EntityInsertAdapter<Any>() {

    /**
     * Returns the SQL text for the table picked by tableIndex. Because tableIndex is a val, one
     * adapter instance always targets the same table. Each string has as many ? marks as bind
     * makes calls for the same index, and its column list fixes which bind position lands in which
     * column.
     */
    public override fun createQuery(): String {
        // Indexes 0 to 18 map to named tables. The else arm covers every other Int, so no index
        // makes this method throw, even one that was never meant to be used.
        return when (tableIndex) {
            // Plain INSERT uses SQLite's default ABORT conflict rule: a row that breaks a primary
            // key or unique constraint fails the statement, and the error reaches the caller.
            // nullif(?, 0) turns a bound id of 0 into NULL, so on an integer primary key SQLite
            // picks the key itself, while an id of 42 is stored as 42. This wrapper sits on the
            // first placeholder of every query except the card report and source card ones.
            0 -> "INSERT INTO `loan_pay_installment_entity` (`id`,`hashedCustomerNumber`,`clientRequestId`,`transactionId`,`sourceDeposit`,`paidAmount`,`loanNumber`,`loanName`,`isSettle`,`state`,`transactionDate`,`satchelExpiredDate`,`satchelTitle`,`satchelDescription`,`transactionNote`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // OR IGNORE turns a conflicting row into a silent no-op. If a row with the same key or
            // unique value already exists, the new row is dropped and the statement still
            // succeeds, so a second insert of the same transfer leaves the first copy untouched.
            1 -> "INSERT OR IGNORE INTO `table_digital_transaction` (`id`,`customerNumber`,`transactionId`,`transactionRequestId`,`date`,`time`,`result`,`srcDeposit`,`alsaVio`,`alsaVioOwner`,`transferAmount`,`description`,`transferDate`,`docNo`,`paymentID`,`userAccessId`,`timeInMillis`,`itemNumber`,`digitalMobile`,`sourceCurrencyCode`,`status`,`requestDate`,`toolId`,`toolCode`,`type`,`cancelDate`,`transferStatus`,`transferMessage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // OR REPLACE deletes any existing row that clashes with the new one and then inserts
            // it. Writing a cheque issue with id 7 twice therefore keeps only the second version.
            // An id of 0 still passes through nullif and gets a fresh key instead of replacing
            // anything.
            2 -> "INSERT OR REPLACE INTO `digital_cheque_issue` (`id`,`customerNumber`,`date`,`time`,`depositNumber`,`belnotixId`,`chequeSerialNumber`,`chequeSeriesNumber`,`amount`,`dueDate`,`toIban`,`reason`,`receivers`,`signers`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            3 -> "INSERT OR REPLACE INTO `belnotix_cheque_confirm` (`id`,`belnotixId`,`bankCode`,`chequeStatusStr`,`serialNo`,`seriesNo`,`amount`,`dueDate`,`agent`,`description`,`customerNumber`,`date`,`time`,`holders`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"
            4 -> "INSERT OR REPLACE INTO `belnotix_cheque_give_back` (`id`,`customerNumber`,`belnotixId`,`bankCode`,`description`,`shebaNumber`,`signerList`,`receivers`,`signers`,`reason`,`bankName`,`bankLogo`,`reasonName`,`date`,`time`,`chequeMedia`,`amount`,`dueDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            5 -> "INSERT OR REPLACE INTO `belnotix_cheque_register` (`id`,`customerNumber`,`bankCode`,`receivers`,`identificationNumberSigners`,`belnotixId`,`serialNo`,`seriesNo`,`amount`,`dueDate`,`description`,`shebaNumber`,`reason`,`chequeType`,`date`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            6 -> "INSERT OR REPLACE INTO `belnotix_cheque_transfer` (`id`,`customerNumber`,`belnotixId`,`bankCode`,`description`,`shebaNumber`,`signerList`,`receivers`,`signers`,`reason`,`bankName`,`bankLogo`,`reasonName`,`date`,`time`,`chequeMedia`,`seriesNumber`,`serialNumber`,`amount`,`issueDate`,`dueDate`,`guaranteeStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // Indexes 7, 11, 16 and 18 share one five-column shape: id, mbsId, customerNumber,
            // order and shouldDelete. Their bind branches use identical code, and plain INSERT
            // makes a duplicate key abort.
            7 -> "INSERT INTO `destination_iban_bank_user_entity` (`id`,`mbsId`,`customerNumber`,`order`,`shouldDelete`) VALUES (nullif(?, 0),?,?,?,?)"
            // Indexes 8, 12 and the fallback share a four-column shape: id, order and two text
            // fields. Their bind branches write order as a double and write the two texts with no
            // NULL branch.
            8 -> "INSERT INTO `destination_iban_payment_user_entity` (`id`,`order`,`ibanNumber`,`ibanName`) VALUES (nullif(?, 0),?,?,?)"
            // This query has no nullif wrapper. Its first column, reportId, is bound as text, so
            // whatever the entity carries is stored unchanged. A row that clashes on a key or
            // unique column replaces the older one.
            9 -> "INSERT OR REPLACE INTO `report_card_entity` (`reportId`,`cardNumber`,`sequenceNumber`,`referenceNumber`,`destNumber`,`destOwner`,`transferAmount`,`balance`,`sourceDescription`,`destinationDescription`,`encryptedSMS`,`date`,`time`,`cardTransferType`,`state`,`description`,`customerNumber`,`transactionId`,`registrationDate`,`zaltanoTID`,`persianDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            10 -> "INSERT INTO `bill_payment_entity` (`id`,`hashedCustomerNumber`,`billId`,`paymentId`,`seqNumber`,`referenceNumber`,`podBillType`,`insuredName`,`mobileNumber`,`amount`,`currency`,`alsaVioNumber`,`alsaVioOwner`,`alsaVioName`,`destComment`,`srcComment`,`centralBankTransferDetailType`,`transactionDate`,`transactionState`,`transactionNote`,`transactionId`,`sourceDepositNumber`,`sourceCardNumber`,`paymentType`,`extraData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            11 -> "INSERT INTO `destination_card_bank_user_entity` (`id`,`mbsId`,`customerNumber`,`order`,`shouldDelete`) VALUES (nullif(?, 0),?,?,?,?)"
            12 -> "INSERT INTO `destination_card_payment_user_entity` (`id`,`order`,`cardNumber`,`cardName`) VALUES (nullif(?, 0),?,?,?)"
            // OR ABORT is spelled out here but behaves like the plain INSERT used elsewhere. On a
            // constraint clash, the current statement is undone and an error is raised, while
            // earlier statements of an open transaction stay in place.
            13 -> "INSERT OR ABORT INTO `internet_package_entity` (`id`,`transactionId`,`cardNumber`,`priceWithTax`,`hashedCustomerNumber`,`operator`,`sequenceNumber`,`referenceNumber`,`uniqueReferenceNumber`,`mobileNumber`,`packageType`,`transactionDate`,`transactionState`,`transactionNote`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // The cheque deposit query puts hashedCustomerNumber in the second column. OR REPLACE
            // lets a row that clashes on a key or unique column overwrite the earlier one.
            14 -> "INSERT OR REPLACE INTO `cheque_deposit_report` (`id`,`hashedCustomerNumber`,`belnotixId`,`date`,`time`,`chequeMedia`,`amount`,`acquireDepositNumber`,`canBouncedCheque`,`ownerType`,`ownerNationalityCode`,`ownerIdentifierCode`,`reason`,`beneficiaryNationalCode`,`dueDate`,`bankCode`,`chequeSeries`,`chequeSerial`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // The SIM charge table also uses OR ABORT. Its eighteen columns must stay in step with
            // the eighteen positions bound in branch 15.
            15 -> "INSERT OR ABORT INTO `sim_card_charge_entity` (`id`,`transactionId`,`cardNumber`,`chargeAmount`,`hashedCustomerNumber`,`operator`,`sequenceNumber`,`referenceNumber`,`uniqueReferenceNumber`,`mobileNumber`,`chargeType`,`transactionDate`,`transactionState`,`transactionNote`,`shivaCode`,`chargePin`,`cardSerial`,`cardRealAmount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // other_loan_entity uses the shared five-column list shape. Branch 16 binds a
            // different entity class than branches 7, 11 and 18, even though the binding code is
            // identical.
            16 -> "INSERT INTO `other_loan_entity` (`id`,`mbsId`,`customerNumber`,`order`,`shouldDelete`) VALUES (nullif(?, 0),?,?,?,?)"
            // Source cards also skip nullif, because their id is bound as text. A card that
            // clashes on a key or unique column replaces the old row, so all nine columns take the
            // new values.
            17 -> "INSERT OR REPLACE INTO `source_card_entity` (`id`,`cardNumber`,`customerNumber`,`order`,`expireDate`,`holderName`,`isSynced`,`needToDeleted`,`isVisible`) VALUES (?,?,?,?,?,?,?,?,?)"
            18 -> "INSERT INTO `destination_deposit_bank_user_entity` (`id`,`mbsId`,`customerNumber`,`order`,`shouldDelete`) VALUES (nullif(?, 0),?,?,?,?)"
            else -> "INSERT INTO `destination_deposit_payment_user_entity` (`id`,`order`,`depositNumber`,`name`) VALUES (nullif(?, 0),?,?,?)"
        }
    }

    /**
     * Writes one entity's values into the prepared statement. Positions start at 1 and follow the
     * column list that createQuery returns for the same tableIndex. Reordering a column in one
     * place but not the other stores values in the wrong columns without warning, and binding past
     * the last placeholder fails. The entity is cast inside each branch, so its runtime class must
     * be the one that branch expects.
     */
    public override fun bind(statement: SQLiteStatement, entity: Any) {
        // Branch numbers mirror the when in createQuery: the same index must pick the same table
        // there and the matching entity class here. Any index above 18 or below 0 reaches the else
        // branch in both methods.
        when (tableIndex) {
            0 -> {
                // A hard cast. Calling bind with tableIndex 0 and any other class throws
                // ClassCastException before anything is bound.
                val value = entity as LoanPayInstallmentCacheEntity
                // id is bound as a number. A value of 0 meets the nullif in the query and becomes
                // NULL, which lets SQLite assign the key for a new installment.
                statement.bindLong(1, value.id)

                // Nullable properties follow one pattern. The value is read once into a local so
                // the smart cast holds, then NULL is bound when it is absent and the value when it
                // is present. Binding NULL explicitly matters: SQLite keeps earlier bindings
                // across a statement reset, so a skipped slot could carry the previous entity's
                // value.
                val hashedCustomerNumber = value.hashedCustomerNumber
                if (hashedCustomerNumber == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, hashedCustomerNumber)
                }

                val clientRequestId = value.clientRequestId
                if (clientRequestId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, clientRequestId)
                }

                val transactionId = value.transactionId
                if (transactionId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, transactionId)
                }

                val sourceDeposit = value.sourceDeposit
                if (sourceDeposit == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, sourceDeposit)
                }

                val paidAmount = value.paidAmount
                if (paidAmount == null) {
                    statement.bindNull(6)
                } else {
                    // paidAmount is the one numeric value among these columns and is bound as a
                    // 64-bit integer. A null amount is stored as NULL, not as 0.
                    statement.bindLong(6, paidAmount)
                }

                val loanNumber = value.loanNumber
                if (loanNumber == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, loanNumber)
                }

                val loanName = value.loanName
                if (loanName == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, loanName)
                }

                // SQLite has no boolean storage class, so true is stored as 1 and false as 0. Code
                // reading the column must compare against those integers.
                statement.bindLong(9, if (value.isSettle) 1L else 0L)
                // state has no NULL branch because its property is non-nullable, so column 10
                // always receives text.
                statement.bindText(10, value.state)

                val transactionDate = value.transactionDate
                if (transactionDate == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, transactionDate)
                }

                val satchelExpiredDate = value.satchelExpiredDate
                if (satchelExpiredDate == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, satchelExpiredDate)
                }

                val satchelTitle = value.satchelTitle
                if (satchelTitle == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, satchelTitle)
                }

                val satchelDescription = value.satchelDescription
                if (satchelDescription == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, satchelDescription)
                }

                val transactionNote = value.transactionNote
                if (transactionNote == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, transactionNote)
                }
            }

            1 -> {
                // Branch 1 serves the digital transfer table, whose OR IGNORE query means these
                // bound values are discarded when a clashing row already exists.
                val value = entity as DigitalTransferReport
                statement.bindLong(1, value.id)
                // customerNumber is bound without a null check, unlike most fields in this branch,
                // because its property cannot be null.
                statement.bindText(2, value.customerNumber)

                val transactionId = value.transactionId
                if (transactionId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, transactionId)
                }

                val transactionRequestId = value.transactionRequestId
                if (transactionRequestId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, transactionRequestId)
                }

                val date = value.date
                if (date == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, date)
                }

                val time = value.time
                if (time == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, time)
                }

                val result = value.result
                if (result == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, result)
                }

                val srcDeposit = value.srcDeposit
                if (srcDeposit == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, srcDeposit)
                }

                val alsaVio = value.alsaVio
                if (alsaVio == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, alsaVio)
                }

                val alsaVioOwner = value.alsaVioOwner
                if (alsaVioOwner == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, alsaVioOwner)
                }

                // transferAmount is bound as text, exactly as the entity holds it. No numeric
                // parsing or formatting happens here.
                val transferAmount = value.transferAmount
                if (transferAmount == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, transferAmount)
                }

                val description = value.description
                if (description == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, description)
                }

                val transferDate = value.transferDate
                if (transferDate == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, transferDate)
                }

                val docNo = value.docNo
                if (docNo == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, docNo)
                }

                val paymentId = value.paymentID
                if (paymentId == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, paymentId)
                }

                val userAccessId = value.userAccessId
                if (userAccessId == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, userAccessId)
                }

                // timeInMillis is also bound with bindText, so a millisecond count arrives as a
                // string of digits such as "12345" rather than as an integer.
                val timeInMillis = value.timeInMillis
                if (timeInMillis == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, timeInMillis)
                }

                val itemNumber = value.itemNumber
                if (itemNumber == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, itemNumber)
                }

                val digitalMobile = value.digitalMobile
                if (digitalMobile == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, digitalMobile)
                }

                val sourceCurrencyCode = value.sourceCurrencyCode
                if (sourceCurrencyCode == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, sourceCurrencyCode)
                }

                val status = value.status
                if (status == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, status)
                }

                val requestDate = value.requestDate
                if (requestDate == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, requestDate)
                }

                val toolId = value.toolId
                if (toolId == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindText(23, toolId)
                }

                val toolCode = value.toolCode
                if (toolCode == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindText(24, toolCode)
                }

                val type = value.type
                if (type == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, type)
                }

                val cancelDate = value.cancelDate
                if (cancelDate == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, cancelDate)
                }

                val transferStatus = value.transferStatus
                if (transferStatus == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindText(27, transferStatus)
                }

                val transferMessage = value.transferMessage
                if (transferMessage == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindText(28, transferMessage)
                }
            }

            2 -> {
                // Branch 2 feeds the digital cheque issue table under OR REPLACE, so saving an
                // issue again with the same key overwrites the earlier row.
                val value = entity as DigitalChequeIssueModelReport
                statement.bindLong(1, value.id)
                statement.bindText(2, value.customerNumber)

                val date = value.date
                if (date == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, date)
                }

                val time = value.time
                if (time == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, time)
                }

                val depositNumber = value.depositNumber
                if (depositNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, depositNumber)
                }

                val belnotixId = value.belnotixId
                if (belnotixId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, belnotixId)
                }

                val chequeSerialNumber = value.chequeSerialNumber
                if (chequeSerialNumber == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, chequeSerialNumber)
                }

                val chequeSeriesNumber = value.chequeSeriesNumber
                if (chequeSeriesNumber == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, chequeSeriesNumber)
                }

                // amount is converted with toPlainString so the stored text has no exponent: a
                // value of 1.5E+3 is written as "1500". A null amount skips the conversion through
                // ?. and becomes NULL.
                val amount = value.amount?.toPlainString()
                if (amount == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, amount)
                }

                val dueDate = value.dueDate
                if (dueDate == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, dueDate)
                }

                val toIban = value.toIban
                if (toIban == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, toIban)
                }

                val reason = value.reason
                if (reason == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, reason)
                }

                // A null receivers value is swapped for an empty string before the check below, so
                // this column gets empty text rather than NULL. Otherwise a new Gson instance
                // serializes the object to JSON; for example, a list of two receiver objects
                // becomes a JSON array with two elements.
                val receiversJson = value.receivers.let { if (it == null) "" else JsonDecoder().toJson(it) }
                if (receiversJson == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, receiversJson)
                }

                // signers takes the same null-to-empty and Gson path and lands in column 14.
                val signersJson = value.signers.let { if (it == null) "" else JsonDecoder().toJson(it) }
                if (signersJson == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, signersJson)
                }

                val description = value.description
                if (description == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, description)
                }
            }

            3 -> {
                // Branch 3 binds the confirm report. id comes first, but customerNumber sits near
                // the end at position 11, following this table's own column order rather than the
                // other cheque tables.
                val value = entity as PichakChequeConfirmReport
                statement.bindLong(1, value.id)

                val belnotixId = value.belnotixId
                if (belnotixId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, belnotixId)
                }

                val bankCode = value.bankCode
                if (bankCode == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, bankCode)
                }

                val chequeStatusStr = value.chequeStatusStr
                if (chequeStatusStr == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, chequeStatusStr)
                }

                val serialNo = value.serialNo
                if (serialNo == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, serialNo)
                }

                val seriesNo = value.seriesNo
                if (seriesNo == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, seriesNo)
                }

                // Here amount is already text and is bound unchanged. The issue branch instead
                // formats a number with toPlainString, and the register branch binds a long.
                val amount = value.amount
                if (amount == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, amount)
                }

                val dueDate = value.dueDate
                if (dueDate == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, dueDate)
                }

                // agent is serialized to JSON with Gson, and a null agent becomes an empty string.
                // Either way, this column holds text for each row inserted through this branch.
                val agentJson = value.agent.let { if (it == null) "" else JsonDecoder().toJson(it) }
                if (agentJson == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, agentJson)
                }

                val description = value.description
                if (description == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, description)
                }

                val customerNumber = value.customerNumber
                if (customerNumber == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, customerNumber)
                }

                val date = value.date
                if (date == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, date)
                }

                val time = value.time
                if (time == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, time)
                }

                // holders uses the same Gson serialization and fills the last placeholder of this
                // 14-column insert.
                val holdersJson = value.holders.let { if (it == null) "" else JsonDecoder().toJson(it) }
                if (holdersJson == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, holdersJson)
                }
            }

            4 -> {
                // Branches 4 and 6 bind the give-back and transfer reports with the same first
                // sixteen columns in the same order. Only the trailing columns differ: amount and
                // dueDate here, and six more in branch 6.
                val value = entity as BelnotixChequeGiveBackReport
                statement.bindLong(1, value.id)

                val customerNumber = value.customerNumber
                if (customerNumber == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, customerNumber)
                }

                val belnotixId = value.belnotixId
                if (belnotixId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, belnotixId)
                }

                val bankCode = value.bankCode
                if (bankCode == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, bankCode)
                }

                val description = value.description
                if (description == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, description)
                }

                val shebaNumber = value.shebaNumber
                if (shebaNumber == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, shebaNumber)
                }

                // signerList is serialized with Gson, while receivers and signers below go through
                // NavHostContent.convertToString. These three columns are therefore produced by
                // two different converters, and changing one output format does not change the
                // other.
                val signerListJson = value.signerList.let { if (it == null) "" else JsonDecoder().toJson(it) }
                if (signerListJson == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, signerListJson)
                }

                // Whatever NavHostContent.convertToString returns is stored as text, and a null
                // result is stored as NULL.
                val receiversJson = NavHostContent.convertToString(value.receivers)
                if (receiversJson == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, receiversJson)
                }

                val signersJson = NavHostContent.convertToString(value.signers)
                if (signersJson == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, signersJson)
                }

                val reason = value.reason
                if (reason == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, reason)
                }

                val bankName = value.bankName
                if (bankName == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, bankName)
                }

                val bankLogo = value.bankLogo
                if (bankLogo == null) {
                    statement.bindNull(12)
                } else {
                    // bankLogo is widened with toLong and bound as an integer, so a logo value of
                    // 12 is written as the number 12, not as text.
                    statement.bindLong(12, bankLogo.toLong())
                }

                val reasonName = value.reasonName
                if (reasonName == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, reasonName)
                }

                val date = value.date
                if (date == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, date)
                }

                val time = value.time
                if (time == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, time)
                }

                val chequeMedia = value.chequeMedia
                if (chequeMedia == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, chequeMedia)
                }

                val amount = value.amount
                if (amount == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, amount)
                }

                val dueDate = value.dueDate
                if (dueDate == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, dueDate)
                }
            }

            5 -> {
                // Branch 5 binds the cheque register report. Its column order differs from the
                // give-back and transfer tables, with receivers at position 4 and
                // identificationNumberSigners at 5.
                val value = entity as BelnotixChequeRegisterReport
                statement.bindLong(1, value.id)

                val customerNumber = value.customerNumber
                if (customerNumber == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, customerNumber)
                }

                // bankCode is non-nullable on this entity and is always written as text. The other
                // cheque branches allow NULL for their bankCode.
                statement.bindText(3, value.bankCode)

                val receiversJson = NavHostContent.convertToString(value.receivers)
                if (receiversJson == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, receiversJson)
                }

                // identificationNumberSigners uses the Gson path: a null value becomes an empty
                // string, and anything else becomes its JSON form.
                val identificationSignersJson = value.identificationNumberSigners.let { if (it == null) "" else JsonDecoder().toJson(it) }
                if (identificationSignersJson == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, identificationSignersJson)
                }

                val belnotixId = value.belnotixId
                if (belnotixId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, belnotixId)
                }

                val serialNo = value.serialNo
                if (serialNo == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, serialNo)
                }

                val seriesNo = value.seriesNo
                if (seriesNo == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, seriesNo)
                }

                val amount = value.amount
                if (amount == null) {
                    statement.bindNull(9)
                } else {
                    // In this table amount is bound with bindLong as an integer, and a null amount
                    // stays NULL.
                    statement.bindLong(9, amount)
                }

                val dueDate = value.dueDate
                if (dueDate == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, dueDate)
                }

                val description = value.description
                if (description == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, description)
                }

                val shebaNumber = value.shebaNumber
                if (shebaNumber == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, shebaNumber)
                }

                val reason = value.reason
                if (reason == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, reason)
                }

                // chequeType is a non-null number widened with toLong before binding, so this
                // column never receives NULL.
                statement.bindLong(14, value.chequeType.toLong())

                val date = value.date
                if (date == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, date)
                }

                val time = value.time
                if (time == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, time)
                }
            }

            6 -> {
                // Branch 6 binds the cheque transfer report. Its first sixteen positions follow
                // branch 4 exactly; then seriesNumber, serialNumber, amount, issueDate, dueDate
                // and guaranteeStatus fill positions 17 to 22.
                val value = entity as BelnotixChequeTransferReport
                statement.bindLong(1, value.id)

                val customerNumber = value.customerNumber
                if (customerNumber == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, customerNumber)
                }

                val belnotixId = value.belnotixId
                if (belnotixId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, belnotixId)
                }

                val bankCode = value.bankCode
                if (bankCode == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, bankCode)
                }

                val description = value.description
                if (description == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, description)
                }

                val shebaNumber = value.shebaNumber
                if (shebaNumber == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, shebaNumber)
                }

                val signerListJson = value.signerList.let { if (it == null) "" else JsonDecoder().toJson(it) }
                if (signerListJson == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, signerListJson)
                }

                val receiversJson = NavHostContent.convertToString(value.receivers)
                if (receiversJson == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, receiversJson)
                }

                val signersJson = NavHostContent.convertToString(value.signers)
                if (signersJson == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, signersJson)
                }

                val reason = value.reason
                if (reason == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, reason)
                }

                val bankName = value.bankName
                if (bankName == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, bankName)
                }

                val bankLogo = value.bankLogo
                if (bankLogo == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, bankLogo.toLong())
                }

                val reasonName = value.reasonName
                if (reasonName == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, reasonName)
                }

                val date = value.date
                if (date == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, date)
                }

                val time = value.time
                if (time == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, time)
                }

                val chequeMedia = value.chequeMedia
                if (chequeMedia == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, chequeMedia)
                }

                // seriesNumber comes before serialNumber, matching the column list. Swapping these
                // two binds would store each value in the other's column with no error, because
                // both are text.
                val seriesNumber = value.seriesNumber
                if (seriesNumber == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, seriesNumber)
                }

                val serialNumber = value.serialNumber
                if (serialNumber == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, serialNumber)
                }

                val amount = value.amount
                if (amount == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, amount)
                }

                val issueDate = value.issueDate
                if (issueDate == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, issueDate)
                }

                val dueDate = value.dueDate
                if (dueDate == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, dueDate)
                }

                // guaranteeStatus fills the last of the 22 placeholders in this query.
                val guaranteeStatus = value.guaranteeStatus
                if (guaranteeStatus == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, guaranteeStatus)
                }
            }

            7 -> {
                // Branch 7 binds a five-column list entry. Every value here is non-nullable, so
                // there are no NULL branches.
                val value = entity as BelneLixBankUserCacheEntity
                statement.bindLong(1, value.id)
                statement.bindLong(2, value.mbsId)
                statement.bindText(3, value.customerNumber)
                // order is converted to Double and bound as a real number, so an order of 3 is
                // stored as 3.0. Sorting by this column still compares numerically.
                statement.bindDouble(4, value.order.toDouble())
                statement.bindLong(5, if (value.shouldDelete) 1L else 0L)
            }

            8 -> {
                // Branch 8 stores an entry from its id, its order and the non-nullable ibanNumber
                // and ibanName. An id of 0 again turns into NULL through nullif.
                val value = entity as BelneLixPaymentUserCacheEntity
                statement.bindLong(1, value.id)
                statement.bindDouble(2, value.order.toDouble())
                statement.bindText(3, value.ibanNumber)
                statement.bindText(4, value.ibanName)
            }

            9 -> {
                // Branch 9 casts to the card transfer report entity. It is one of two branches
                // whose first bound value is text rather than a number.
                val value = entity as CardTransferReportCacheEntity
                // reportId is bound as text, and the query has no nullif, so the entity must
                // already carry the value used for this column. No key is generated for it.
                statement.bindText(1, value.reportId)

                val cardNumber = value.cardNumber
                if (cardNumber == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, cardNumber)
                }

                val sequenceNumber = value.sequenceNumber
                if (sequenceNumber == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, sequenceNumber)
                }

                val referenceNumber = value.referenceNumber
                if (referenceNumber == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, referenceNumber)
                }

                val destNumber = value.destNumber
                if (destNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, destNumber)
                }

                val destOwner = value.destOwner
                if (destOwner == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, destOwner)
                }

                val transferAmount = value.transferAmount
                if (transferAmount == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, transferAmount)
                }

                val balance = value.balance
                if (balance == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, balance)
                }

                val sourceDescription = value.sourceDescription
                if (sourceDescription == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, sourceDescription)
                }

                val destinationDescription = value.destinationDescription
                if (destinationDescription == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, destinationDescription)
                }

                // encryptedSMS is bound as the text the entity already holds. This adapter does no
                // encoding or decoding of it.
                val encryptedSMS = value.encryptedSMS
                if (encryptedSMS == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, encryptedSMS)
                }

                val date = value.date
                if (date == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, date)
                }

                val time = value.time
                if (time == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, time)
                }

                // cardTransferType and state below are numeric properties widened with toLong. A
                // null in either becomes NULL rather than a default code.
                val cardTransferType = value.cardTransferType
                if (cardTransferType == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, cardTransferType.toLong())
                }

                val state = value.state
                if (state == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, state.toLong())
                }

                val description = value.description
                if (description == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, description)
                }

                val customerNumber = value.customerNumber
                if (customerNumber == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, customerNumber)
                }

                val transactionId = value.transactionId
                if (transactionId == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, transactionId)
                }

                val registrationDate = value.registrationDate
                if (registrationDate == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, registrationDate)
                }

                val zaltanoTid = value.zaltanoTID
                if (zaltanoTid == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, zaltanoTid)
                }

                val persianDate = value.persianDate
                if (persianDate == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, persianDate)
                }
            }

            10 -> {
                // Branch 10 writes a bill payment. With plain INSERT, a clash on a key or unique
                // column raises an error back to the caller instead of being skipped or
                // overwritten.
                val value = entity as BillPaymentCacheEntity
                statement.bindLong(1, value.id)

                val hashedCustomerNumber = value.hashedCustomerNumber
                if (hashedCustomerNumber == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, hashedCustomerNumber)
                }

                val billId = value.billId
                if (billId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, billId)
                }

                val paymentId = value.paymentId
                if (paymentId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, paymentId)
                }

                val seqNumber = value.seqNumber
                if (seqNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, seqNumber)
                }

                val referenceNumber = value.referenceNumber
                if (referenceNumber == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, referenceNumber)
                }

                val podBillType = value.podBillType
                if (podBillType == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, podBillType)
                }

                val insuredName = value.insuredName
                if (insuredName == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, insuredName)
                }

                val mobileNumber = value.mobileNumber
                if (mobileNumber == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, mobileNumber)
                }

                val amount = value.amount
                if (amount == null) {
                    statement.bindNull(10)
                } else {
                    // Bill amount is bound with bindLong, while the transfer, package and card
                    // report branches keep their amounts as text. Do not assume one storage type
                    // for amounts across tables.
                    statement.bindLong(10, amount)
                }

                val currency = value.currency
                if (currency == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, currency)
                }

                val alsaVioNumber = value.alsaVioNumber
                if (alsaVioNumber == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, alsaVioNumber)
                }

                val alsaVioOwner = value.alsaVioOwner
                if (alsaVioOwner == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, alsaVioOwner)
                }

                val alsaVioName = value.alsaVioName
                if (alsaVioName == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, alsaVioName)
                }

                val destComment = value.destComment
                if (destComment == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, destComment)
                }

                val srcComment = value.srcComment
                if (srcComment == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, srcComment)
                }

                val centralBankTransferDetailType = value.centralBankTransferDetailType
                if (centralBankTransferDetailType == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, centralBankTransferDetailType)
                }

                val transactionDate = value.transactionDate
                if (transactionDate == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, transactionDate)
                }

                // transactionState is non-nullable and always written as text, so each bill
                // payment row gets a value in column 19.
                statement.bindText(19, value.transactionState)

                val transactionNote = value.transactionNote
                if (transactionNote == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, transactionNote)
                }

                val transactionId = value.transactionId
                if (transactionId == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, transactionId)
                }

                val sourceDepositNumber = value.sourceDepositNumber
                if (sourceDepositNumber == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, sourceDepositNumber)
                }

                val sourceCardNumber = value.sourceCardNumber
                if (sourceCardNumber == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindText(23, sourceCardNumber)
                }

                val paymentType = value.paymentType
                if (paymentType == null) {
                    statement.bindNull(24)
                } else {
                    // paymentType is a nullable number widened with toLong. A paymentType of 2 is
                    // stored as the integer 2, and a missing one as NULL.
                    statement.bindLong(24, paymentType.toLong())
                }

                val extraData = value.extraData
                if (extraData == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, extraData)
                }
            }

            11 -> {
                // Branch 11 has the same five-column shape and binding code as branches 7, 16 and
                // 18; only the entity class and the destination table differ. A change to that
                // shape must be made in all four branches and all four queries.
                val value = entity as DestinationCardBankUserCache
                statement.bindLong(1, value.id)
                statement.bindLong(2, value.mbsId)
                statement.bindText(3, value.customerNumber)
                statement.bindDouble(4, value.order.toDouble())
                statement.bindLong(5, if (value.shouldDelete) 1L else 0L)
            }

            12 -> {
                // Branch 12 mirrors branch 8 with card fields: cardNumber and cardName are
                // non-nullable and written directly as text.
                val value = entity as DestinationCardPaymentUserCacheEntity
                statement.bindLong(1, value.id)
                statement.bindDouble(2, value.order.toDouble())
                statement.bindText(3, value.cardNumber)
                statement.bindText(4, value.cardName)
            }

            13 -> {
                // Branch 13 writes an internet package record through an OR ABORT insert, so a key
                // clash raises an error. The id still passes through nullif.
                val value = entity as ZaltaRexEntity
                statement.bindLong(1, value.id)

                val transactionId = value.transactionId
                if (transactionId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, transactionId)
                }

                val cardNumber = value.cardNumber
                if (cardNumber == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, cardNumber)
                }

                val priceWithTax = value.priceWithTax
                if (priceWithTax == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, priceWithTax)
                }

                val hashedCustomerNumber = value.hashedCustomerNumber
                if (hashedCustomerNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, hashedCustomerNumber)
                }

                val operator = value.operator
                if (operator == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, operator)
                }

                val sequenceNumber = value.sequenceNumber
                if (sequenceNumber == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, sequenceNumber)
                }

                val referenceNumber = value.referenceNumber
                if (referenceNumber == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, referenceNumber)
                }

                val uniqueReferenceNumber = value.uniqueReferenceNumber
                if (uniqueReferenceNumber == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, uniqueReferenceNumber)
                }

                val mobileNumber = value.mobileNumber
                if (mobileNumber == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, mobileNumber)
                }

                val packageType = value.packageType
                if (packageType == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, packageType)
                }

                val transactionDate = value.transactionDate
                if (transactionDate == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, transactionDate)
                }

                // transactionState has no NULL branch because its property is non-nullable. Unlike
                // bill payments, it sits at position 13 here.
                statement.bindText(13, value.transactionState)

                val transactionNote = value.transactionNote
                if (transactionNote == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, transactionNote)
                }
            }

            14 -> {
                // Branch 14 writes the cheque deposit table under OR REPLACE. It identifies
                // customers by hashedCustomerNumber, whereas the other cheque branches bind
                // customerNumber.
                val value = entity as LorviNixEntity
                statement.bindLong(1, value.id)

                val hashedCustomerNumber = value.hashedCustomerNumber
                if (hashedCustomerNumber == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, hashedCustomerNumber)
                }

                val belnotixId = value.belnotixId
                if (belnotixId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, belnotixId)
                }

                val date = value.date
                if (date == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, date)
                }

                val time = value.time
                if (time == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, time)
                }

                val chequeMedia = value.chequeMedia
                if (chequeMedia == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, chequeMedia)
                }

                val amount = value.amount
                if (amount == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, amount)
                }

                val acquireDepositNumber = value.acquireDepositNumber
                if (acquireDepositNumber == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, acquireDepositNumber)
                }

                // canBouncedCheque is a nullable Boolean, so the column has three states: NULL
                // when absent, 1 for true and 0 for false. A query testing for 0 will not match
                // rows stored with NULL.
                val canBouncedCheque = value.canBouncedCheque
                if (canBouncedCheque == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, if (canBouncedCheque) 1L else 0L)
                }

                val ownerType = value.ownerType
                if (ownerType == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, ownerType)
                }

                val ownerNationalityCode = value.ownerNationalityCode
                if (ownerNationalityCode == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, ownerNationalityCode)
                }

                val ownerIdentifierCode = value.ownerIdentifierCode
                if (ownerIdentifierCode == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, ownerIdentifierCode)
                }

                val reason = value.reason
                if (reason == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, reason)
                }

                val beneficiaryNationalCode = value.beneficiaryNationalCode
                if (beneficiaryNationalCode == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, beneficiaryNationalCode)
                }

                val dueDate = value.dueDate
                if (dueDate == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, dueDate)
                }

                val bankCode = value.bankCode
                if (bankCode == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, bankCode)
                }

                val chequeSeries = value.chequeSeries
                if (chequeSeries == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, chequeSeries)
                }

                val chequeSerial = value.chequeSerial
                if (chequeSerial == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, chequeSerial)
                }
            }

            15 -> {
                // Branch 15 writes a SIM charge record through an OR ABORT insert. Its first
                // fourteen positions match branch 13, except that position 4 is chargeAmount and
                // position 11 is a numeric chargeType.
                val value = entity as TorviToCacheEntity
                statement.bindLong(1, value.id)

                val transactionId = value.transactionId
                if (transactionId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, transactionId)
                }

                val cardNumber = value.cardNumber
                if (cardNumber == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, cardNumber)
                }

                val chargeAmount = value.chargeAmount
                if (chargeAmount == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, chargeAmount)
                }

                val hashedCustomerNumber = value.hashedCustomerNumber
                if (hashedCustomerNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, hashedCustomerNumber)
                }

                val operator = value.operator
                if (operator == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, operator)
                }

                val sequenceNumber = value.sequenceNumber
                if (sequenceNumber == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, sequenceNumber)
                }

                val referenceNumber = value.referenceNumber
                if (referenceNumber == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, referenceNumber)
                }

                val uniqueReferenceNumber = value.uniqueReferenceNumber
                if (uniqueReferenceNumber == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, uniqueReferenceNumber)
                }

                val mobileNumber = value.mobileNumber
                if (mobileNumber == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, mobileNumber)
                }

                // chargeType is non-nullable and bound as an integer with toLong, whereas the
                // package branch binds its type at this position as text.
                statement.bindLong(11, value.chargeType.toLong())

                val transactionDate = value.transactionDate
                if (transactionDate == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, transactionDate)
                }

                statement.bindText(13, value.transactionState)

                val transactionNote = value.transactionNote
                if (transactionNote == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, transactionNote)
                }

                // The four trailing fields extend the charge record past the layout it shares with
                // packages. shivaCode, chargePin and cardSerial are text, and cardRealAmount at
                // position 18 is a long.
                val shivaCode = value.shivaCode
                if (shivaCode == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, shivaCode)
                }

                val chargePin = value.chargePin
                if (chargePin == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, chargePin)
                }

                val cardSerial = value.cardSerial
                if (cardSerial == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, cardSerial)
                }

                val cardRealAmount = value.cardRealAmount
                if (cardRealAmount == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, cardRealAmount)
                }
            }

            16 -> {
                // Branch 16 writes the other-loan list entry, binding the same five values with
                // the same code as branches 7, 11 and 18.
                val value = entity as LannoRaCacheEntity
                statement.bindLong(1, value.id)
                statement.bindLong(2, value.mbsId)
                statement.bindText(3, value.customerNumber)
                statement.bindDouble(4, value.order.toDouble())
                statement.bindLong(5, if (value.shouldDelete) 1L else 0L)
            }

            17 -> {
                // Branch 17 writes a source card. Unlike the list-entry tables, id, cardNumber and
                // customerNumber are all text and the query has no nullif, so the caller supplies
                // the key.
                val value = entity as SourceCardCacheEntity
                statement.bindText(1, value.id)
                statement.bindText(2, value.cardNumber)
                statement.bindText(3, value.customerNumber)

                // order is nullable here and bound as an integer, whereas the list-entry branches
                // bind a non-null order as a double.
                val order = value.order
                if (order == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, order.toLong())
                }

                val expireDate = value.expireDate
                if (expireDate == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, expireDate)
                }

                val holderName = value.holderName
                if (holderName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, holderName)
                }

                // isSynced, needToDeleted and isVisible are nullable Booleans, each stored as
                // NULL, 1 or 0. A card saved with isVisible unset keeps NULL, which neither
                // isVisible = 1 nor isVisible = 0 will match in a query.
                val isSynced = value.isSynced
                if (isSynced == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, if (isSynced) 1L else 0L)
                }

                val needToDeleted = value.needToDeleted
                if (needToDeleted == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, if (needToDeleted) 1L else 0L)
                }

                val isVisible = value.isVisible
                if (isVisible == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, if (isVisible) 1L else 0L)
                }
            }

            18 -> {
                // Branch 18 writes the deposit list entry with the shared five-column code. The
                // matching payment entries are handled by the else branch.
                val value = entity as CydeRexBankUserEntity
                statement.bindLong(1, value.id)
                statement.bindLong(2, value.mbsId)
                statement.bindText(3, value.customerNumber)
                statement.bindDouble(4, value.order.toDouble())
                statement.bindLong(5, if (value.shouldDelete) 1L else 0L)
            }

            else -> {
                // The else branch catches every tableIndex not listed above. An adapter built with
                // 19, 25 or -1 therefore targets the deposit payment table and expects this entity
                // class, and any other class fails here with ClassCastException.
                val value = entity as CydeRexPaymentUserEntity
                statement.bindLong(1, value.id)
                statement.bindDouble(2, value.order.toDouble())
                statement.bindText(3, value.depositNumber)
                statement.bindText(4, value.name)
            }
        }
    }
}
