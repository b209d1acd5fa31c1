/*
 * Binds cache entities to SQL UPDATE and DELETE statements through one Room adapter, whose
 * constructor value picks the table, the statement and the entity class together. createQuery
 * returns the SQL for that choice, and bind fills its numbered placeholders from an entity,
 * casting the Any argument to the class the branch expects. The two methods must agree: each
 * branch of bind writes every placeholder its SQL string declares, in column order, with the WHERE
 * key last. Nullable fields are bound through bindStringOrNull or explicit null checks, so an
 * absent value becomes SQL NULL rather than text.
 */
package app.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.cache.SourceCardCacheEntity
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardPaymentUserCacheEntity
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity as CydeRexBankUserEntity
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexPaymentUserCacheEntity as CydeRexPaymentUserEntity
import app.iban.cache.BelneLixBankUserCacheEntity
import app.iban.cache.BelneLixPaymentUserCacheEntity
import app.transfer.DigitalTransferReport
import billpayment2.BillPaymentCacheEntity
import loan.LannoRaCacheEntity
import loanpay.cache.LoanPayInstallmentCacheEntity
import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity

/**
 * Update/delete adapter shared by several cache entities; [kind] selects the entity type
 * together with the statement that is built and bound for it.
 */
class EntityStatementBinder(val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {

    /**
     * Each branch here pairs with the bind branch of the same number, so a change to a column list
     * must be mirrored there. Any kind outside 0 to 14, including negatives, falls to else in both
     * methods, so the two stay consistent for every Int.
     */
    override fun createQuery(): String = when (kind) {
        // Fifteen SET placeholders plus the WHERE key give 16 slots, matching bind indices 1 to 16
        // in branch 0.
        0 -> "UPDATE `loan_pay_installment_entity` SET `id` = ?,`hashedCustomerNumber` = ?,`clientRequestId` = ?,`transactionId` = ?,`sourceDeposit` = ?,`paidAmount` = ?,`loanNumber` = ?,`loanName` = ?,`isSettle` = ?,`state` = ?,`transactionDate` = ?,`satchelExpiredDate` = ?,`satchelTitle` = ?,`satchelDescription` = ?,`transactionNote` = ? WHERE `id` = ?"
        // Needs only one bound value, the id, so branch 1 of bind sets slot 1 and nothing else.
        1 -> "DELETE FROM `table_digital_transaction` WHERE `id` = ?"
        // OR ABORT is SQLite's default conflict action, so this behaves like a plain UPDATE: a
        // constraint violation cancels the statement's changes. Twenty-eight SET columns plus the
        // key make 29 slots.
        2 -> "UPDATE OR ABORT `table_digital_transaction` SET `id` = ?,`customerNumber` = ?,`transactionId` = ?,`transactionRequestId` = ?,`date` = ?,`time` = ?,`result` = ?,`srcDeposit` = ?,`alsaVio` = ?,`alsaVioOwner` = ?,`transferAmount` = ?,`description` = ?,`transferDate` = ?,`docNo` = ?,`paymentID` = ?,`userAccessId` = ?,`timeInMillis` = ?,`itemNumber` = ?,`digitalMobile` = ?,`sourceCurrencyCode` = ?,`status` = ?,`requestDate` = ?,`toolId` = ?,`toolCode` = ?,`type` = ?,`cancelDate` = ?,`transferStatus` = ?,`transferMessage` = ? WHERE `id` = ?"
        3 -> "UPDATE `destination_iban_bank_user_entity` SET `id` = ?,`mbsId` = ?,`customerNumber` = ?,`order` = ?,`shouldDelete` = ? WHERE `id` = ?"
        4 -> "UPDATE `destination_iban_payment_user_entity` SET `id` = ?,`order` = ?,`ibanNumber` = ?,`ibanName` = ? WHERE `id` = ?"
        // Keyed on the text column reportId, so branch 5 binds that string rather than a number.
        5 -> "DELETE FROM `report_card_entity` WHERE `reportId` = ?"
        // OR REPLACE makes SQLite delete any other row whose uniqueness constraint the new values
        // would break before writing this one. Twenty-one SET columns plus the key make 22 slots.
        6 -> "UPDATE OR REPLACE `report_card_entity` SET `reportId` = ?,`cardNumber` = ?,`sequenceNumber` = ?,`referenceNumber` = ?,`destNumber` = ?,`destOwner` = ?,`transferAmount` = ?,`balance` = ?,`sourceDescription` = ?,`destinationDescription` = ?,`encryptedSMS` = ?,`date` = ?,`time` = ?,`cardTransferType` = ?,`state` = ?,`description` = ?,`customerNumber` = ?,`transactionId` = ?,`registrationDate` = ?,`zaltanoTID` = ?,`persianDate` = ? WHERE `reportId` = ?"
        // Twenty-five SET columns plus the id key make 26 placeholders, bound in branch 7.
        7 -> "UPDATE `bill_payment_entity` SET `id` = ?,`hashedCustomerNumber` = ?,`billId` = ?,`paymentId` = ?,`seqNumber` = ?,`referenceNumber` = ?,`podBillType` = ?,`insuredName` = ?,`mobileNumber` = ?,`amount` = ?,`currency` = ?,`alsaVioNumber` = ?,`alsaVioOwner` = ?,`alsaVioName` = ?,`destComment` = ?,`srcComment` = ?,`centralBankTransferDetailType` = ?,`transactionDate` = ?,`transactionState` = ?,`transactionNote` = ?,`transactionId` = ?,`sourceDepositNumber` = ?,`sourceCardNumber` = ?,`paymentType` = ?,`extraData` = ? WHERE `id` = ?"
        8 -> "UPDATE `destination_card_bank_user_entity` SET `id` = ?,`mbsId` = ?,`customerNumber` = ?,`order` = ?,`shouldDelete` = ? WHERE `id` = ?"
        9 -> "UPDATE `destination_card_payment_user_entity` SET `id` = ?,`order` = ?,`cardNumber` = ?,`cardName` = ? WHERE `id` = ?"
        // Same five-column shape as kinds 3, 8 and 14, so branches 3, 8, 10 and 14 of bind share
        // one binding pattern with six slots.
        10 -> "UPDATE `other_loan_entity` SET `id` = ?,`mbsId` = ?,`customerNumber` = ?,`order` = ?,`shouldDelete` = ? WHERE `id` = ?"
        // source_card_entity is keyed by a text id, unlike the numeric keys of most other tables
        // here.
        11 -> "DELETE FROM `source_card_entity` WHERE `id` = ?"
        // Kinds 12 and 13 set the same nine columns and differ only in the conflict clause, so
        // their bind branches are identical.
        12 -> "UPDATE OR REPLACE `source_card_entity` SET `id` = ?,`cardNumber` = ?,`customerNumber` = ?,`order` = ?,`expireDate` = ?,`holderName` = ?,`isSynced` = ?,`needToDeleted` = ?,`isVisible` = ? WHERE `id` = ?"
        // The ABORT variant leaves any conflicting row in place and cancels this update instead of
        // replacing that row.
        13 -> "UPDATE OR ABORT `source_card_entity` SET `id` = ?,`cardNumber` = ?,`customerNumber` = ?,`order` = ?,`expireDate` = ?,`holderName` = ?,`isSynced` = ?,`needToDeleted` = ?,`isVisible` = ? WHERE `id` = ?"
        14 -> "UPDATE `destination_deposit_bank_user_entity` SET `id` = ?,`mbsId` = ?,`customerNumber` = ?,`order` = ?,`shouldDelete` = ? WHERE `id` = ?"
        else -> "UPDATE `destination_deposit_payment_user_entity` SET `id` = ?,`order` = ?,`depositNumber` = ?,`name` = ? WHERE `id` = ?"
    }

    /**
     * The base adapter prepares the SQL from createQuery and calls this once per entity, so the
     * statement received here always has the placeholder count of the current kind. Indices are
     * 1-based as SQLite requires.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        // The cast in each branch throws ClassCastException if the entity does not match the kind,
        // so callers must pass only the class paired with this adapter's kind.
        when (kind) {
            0 -> {
                val typed = entity as LoanPayInstallmentCacheEntity
                statement.bindLong(1, typed.id)
                statement.bindStringOrNull(2, typed.hashedCustomerNumber)
                statement.bindStringOrNull(3, typed.clientRequestId)
                statement.bindStringOrNull(4, typed.transactionId)
                statement.bindStringOrNull(5, typed.sourceDeposit)
                // A null paidAmount binds SQL NULL; otherwise the value is stored as an integer,
                // so 2500 is written as 2500.
                if (typed.paidAmount == null) statement.bindNull(6) else statement.bindLong(6, typed.paidAmount)
                statement.bindStringOrNull(7, typed.loanNumber)
                statement.bindStringOrNull(8, typed.loanName)
                // isSettle is not nullable here, so it is always written as 1 for true or 0 for
                // false and never NULL.
                statement.bindLong(9, if (typed.isSettle) 1L else 0L)
                // state is bound with bindText directly, without the null branch its neighbours
                // use.
                statement.bindText(10, typed.state)
                statement.bindStringOrNull(11, typed.transactionDate)
                statement.bindStringOrNull(12, typed.satchelExpiredDate)
                statement.bindStringOrNull(13, typed.satchelTitle)
                statement.bindStringOrNull(14, typed.satchelDescription)
                statement.bindStringOrNull(15, typed.transactionNote)
                // Last slot is the WHERE key, taking the same id as slot 1.
                statement.bindLong(16, typed.id)
            }
            1 -> {
                // Cast to the same class as branch 2, since kinds 1 and 2 both work on
                // table_digital_transaction.
                val typed = entity as DigitalTransferReport
                // The delete matches on `id`, the report's own id.
                statement.bindLong(1, typed.id)
            }
            2 -> {
                val typed = entity as DigitalTransferReport
                // Slot 1 and slot 29 both take the id for the `id` column, so the row is located
                // and rewritten under the same key.
                statement.bindLong(1, typed.id)
                // customerNumber goes straight to bindText, while every other text field in this
                // branch may be NULL.
                statement.bindText(2, typed.customerNumber)
                statement.bindStringOrNull(3, typed.transactionId)
                statement.bindStringOrNull(4, typed.transactionRequestId)
                statement.bindStringOrNull(5, typed.date)
                statement.bindStringOrNull(6, typed.time)
                statement.bindStringOrNull(7, typed.result)
                statement.bindStringOrNull(8, typed.srcDeposit)
                statement.bindStringOrNull(9, typed.alsaVio)
                statement.bindStringOrNull(10, typed.alsaVioOwner)
                statement.bindStringOrNull(11, typed.transferAmount)
                statement.bindStringOrNull(12, typed.description)
                statement.bindStringOrNull(13, typed.transferDate)
                statement.bindStringOrNull(14, typed.docNo)
                statement.bindStringOrNull(15, typed.paymentID)
                statement.bindStringOrNull(16, typed.userAccessId)
                statement.bindStringOrNull(17, typed.timeInMillis)
                statement.bindStringOrNull(18, typed.itemNumber)
                statement.bindStringOrNull(19, typed.digitalMobile)
                statement.bindStringOrNull(20, typed.sourceCurrencyCode)
                statement.bindStringOrNull(21, typed.status)
                statement.bindStringOrNull(22, typed.requestDate)
                statement.bindStringOrNull(23, typed.toolId)
                statement.bindStringOrNull(24, typed.toolCode)
                statement.bindStringOrNull(25, typed.type)
                statement.bindStringOrNull(26, typed.cancelDate)
                statement.bindStringOrNull(27, typed.transferStatus)
                statement.bindStringOrNull(28, typed.transferMessage)
                statement.bindLong(29, typed.id)
            }
            3 -> {
                val typed = entity as BelneLixBankUserCacheEntity
                // The `id` column is filled from id, both in SET and in the WHERE key at slot
                // 6.
                statement.bindLong(1, typed.id)
                statement.bindLong(2, typed.mbsId)
                statement.bindText(3, typed.customerNumber)
                // order is converted to a Double and stored as REAL, so an order of 7 is written
                // as 7.0.
                statement.bindDouble(4, typed.order.toDouble())
                // shouldDelete is encoded as 1 or 0, the integer form SQLite uses for booleans.
                statement.bindLong(5, if (typed.shouldDelete) 1L else 0L)
                statement.bindLong(6, typed.id)
            }
            4 -> {
                // Payment-user branches bind five slots: id, order, two text values, then the id
                // again as the WHERE key.
                val typed = entity as BelneLixPaymentUserCacheEntity
                statement.bindLong(1, typed.id)
                // As in the bank-user branches, order is stored as a REAL, so 2 becomes 2.0.
                statement.bindDouble(2, typed.order.toDouble())
                statement.bindText(3, typed.ibanNumber)
                statement.bindText(4, typed.ibanName)
                statement.bindLong(5, typed.id)
            }
            5 -> {
                // A report is deleted by its reportId alone; the other fields of the entity are
                // ignored here.
                val typed = entity as CardTransferReportCacheEntity
                statement.bindText(1, typed.reportId)
            }
            6 -> {
                val typed = entity as CardTransferReportCacheEntity
                statement.bindText(1, typed.reportId)
                statement.bindStringOrNull(2, typed.cardNumber)
                statement.bindStringOrNull(3, typed.sequenceNumber)
                statement.bindStringOrNull(4, typed.referenceNumber)
                statement.bindStringOrNull(5, typed.destNumber)
                statement.bindStringOrNull(6, typed.destOwner)
                statement.bindStringOrNull(7, typed.transferAmount)
                statement.bindStringOrNull(8, typed.balance)
                statement.bindStringOrNull(9, typed.sourceDescription)
                statement.bindStringOrNull(10, typed.destinationDescription)
                statement.bindStringOrNull(11, typed.encryptedSMS)
                statement.bindStringOrNull(12, typed.date)
                statement.bindStringOrNull(13, typed.time)
                // A null cardTransferType binds NULL; otherwise it is widened to Long, so 3 is
                // stored as 3.
                if (typed.cardTransferType == null) statement.bindNull(14) else statement.bindLong(14, typed.cardTransferType.toLong())
                // Same null-or-integer rule as the line above, written with let, so a state of 1
                // is stored as 1 and null as NULL.
                typed.state.let { if (it == null) statement.bindNull(15) else statement.bindLong(15, it.toLong()) }
                statement.bindStringOrNull(16, typed.description)
                statement.bindStringOrNull(17, typed.customerNumber)
                statement.bindStringOrNull(18, typed.transactionId)
                statement.bindStringOrNull(19, typed.registrationDate)
                statement.bindStringOrNull(20, typed.zaltanoTID)
                statement.bindStringOrNull(21, typed.persianDate)
                // Slot 22 is the WHERE key, the same reportId written to slot 1, so the report
                // keeps its key.
                statement.bindText(22, typed.reportId)
            }
            7 -> {
                val typed = entity as BillPaymentCacheEntity
                statement.bindLong(1, typed.id)
                statement.bindStringOrNull(2, typed.hashedCustomerNumber)
                statement.bindStringOrNull(3, typed.billId)
                statement.bindStringOrNull(4, typed.paymentId)
                statement.bindStringOrNull(5, typed.seqNumber)
                statement.bindStringOrNull(6, typed.referenceNumber)
                statement.bindStringOrNull(7, typed.podBillType)
                statement.bindStringOrNull(8, typed.insuredName)
                statement.bindStringOrNull(9, typed.mobileNumber)
                // A null amount binds NULL; otherwise it is stored as an integer, so 150000 stays
                // 150000.
                if (typed.amount == null) statement.bindNull(10) else statement.bindLong(10, typed.amount)
                statement.bindStringOrNull(11, typed.currency)
                statement.bindStringOrNull(12, typed.alsaVioNumber)
                statement.bindStringOrNull(13, typed.alsaVioOwner)
                statement.bindStringOrNull(14, typed.alsaVioName)
                statement.bindStringOrNull(15, typed.destComment)
                statement.bindStringOrNull(16, typed.srcComment)
                statement.bindStringOrNull(17, typed.centralBankTransferDetailType)
                statement.bindStringOrNull(18, typed.transactionDate)
                // transactionState is bound as non-null text, unlike the nullable fields around
                // it.
                statement.bindText(19, typed.transactionState)
                statement.bindStringOrNull(20, typed.transactionNote)
                statement.bindStringOrNull(21, typed.transactionId)
                statement.bindStringOrNull(22, typed.sourceDepositNumber)
                statement.bindStringOrNull(23, typed.sourceCardNumber)
                // paymentType is widened to Long when present, so 2 is stored as 2, and becomes
                // NULL when absent.
                if (typed.paymentType == null) statement.bindNull(24) else statement.bindLong(24, typed.paymentType.toLong())
                statement.bindStringOrNull(25, typed.extraData)
                // Closes the statement with the id in the WHERE clause, slot 26.
                statement.bindLong(26, typed.id)
            }
            8 -> {
                val typed = entity as DestinationCardBankUserCache
                // For this entity the `id` column comes from id, both in SET and in the WHERE
                // key.
                statement.bindLong(1, typed.id)
                statement.bindLong(2, typed.mbsId)
                statement.bindText(3, typed.customerNumber)
                statement.bindDouble(4, typed.order.toDouble())
                statement.bindLong(5, if (typed.shouldDelete) 1L else 0L)
                statement.bindLong(6, typed.id)
            }
            9 -> {
                // Same five-slot layout as branch 4, with card number and card name in slots 3 and
                // 4.
                val typed = entity as DestinationCardPaymentUserCacheEntity
                statement.bindLong(1, typed.id)
                statement.bindDouble(2, typed.order.toDouble())
                statement.bindText(3, typed.cardNumber)
                statement.bindText(4, typed.cardName)
                statement.bindLong(5, typed.id)
            }
            10 -> {
                // This branch is paired with the `other_loan_entity` UPDATE and uses the same
                // six-slot layout as the bank-user branches.
                val typed = entity as LannoRaCacheEntity
                statement.bindLong(1, typed.id)
                statement.bindLong(2, typed.mbsId)
                statement.bindText(3, typed.customerNumber)
                statement.bindDouble(4, typed.order.toDouble())
                statement.bindLong(5, if (typed.shouldDelete) 1L else 0L)
                statement.bindLong(6, typed.id)
            }
            11 -> {
                val typed = entity as SourceCardCacheEntity
                // The delete binds the text id only; every other field is ignored.
                statement.bindText(1, typed.id)
            }
            12 -> {
                val typed = entity as SourceCardCacheEntity
                statement.bindText(1, typed.id)
                statement.bindText(2, typed.cardNumber)
                statement.bindText(3, typed.customerNumber)
                // A null order binds NULL; otherwise it is stored as an integer, so 5 stays 5
                // here, unlike the REAL order used by the bank-user tables.
                if (typed.order == null) statement.bindNull(4) else statement.bindLong(4, typed.order.toLong())
                statement.bindStringOrNull(5, typed.expireDate)
                statement.bindStringOrNull(6, typed.holderName)
                // Each of these nullable booleans has three states: null binds NULL, true binds 1
                // and false binds 0, so an unset flag stays apart from false.
                val synced = typed.isSynced; if (synced == null) statement.bindNull(7) else statement.bindLong(7, if (synced) 1L else 0L)
                val needToDel = typed.needToDeleted; if (needToDel == null) statement.bindNull(8) else statement.bindLong(8, if (needToDel) 1L else 0L)
                val visible = typed.isVisible; if (visible == null) statement.bindNull(9) else statement.bindLong(9, if (visible) 1L else 0L)
                // The text id is bound again as the WHERE key, so the card row is found and
                // rewritten under the same id.
                statement.bindText(10, typed.id)
            }
            // Binding matches branch 12 slot for slot; only the conflict clause chosen in
            // createQuery differs.
            13 -> {
                val typed = entity as SourceCardCacheEntity
                statement.bindText(1, typed.id)
                statement.bindText(2, typed.cardNumber)
                statement.bindText(3, typed.customerNumber)
                if (typed.order == null) statement.bindNull(4) else statement.bindLong(4, typed.order.toLong())
                statement.bindStringOrNull(5, typed.expireDate)
                statement.bindStringOrNull(6, typed.holderName)
                val synced = typed.isSynced; if (synced == null) statement.bindNull(7) else statement.bindLong(7, if (synced) 1L else 0L)
                val needToDel = typed.needToDeleted; if (needToDel == null) statement.bindNull(8) else statement.bindLong(8, if (needToDel) 1L else 0L)
                val visible = typed.isVisible; if (visible == null) statement.bindNull(9) else statement.bindLong(9, if (visible) 1L else 0L)
                statement.bindText(10, typed.id)
            }
            14 -> {
                // This class is paired with the `destination_deposit_bank_user_entity` UPDATE and
                // binds six slots in the bank-user layout.
                val typed = entity as CydeRexBankUserEntity
                statement.bindLong(1, typed.id)
                statement.bindLong(2, typed.mbsId)
                statement.bindText(3, typed.customerNumber)
                statement.bindDouble(4, typed.order.toDouble())
                statement.bindLong(5, if (typed.shouldDelete) 1L else 0L)
                statement.bindLong(6, typed.id)
            }
            else -> {
                // Reached for any kind not listed above, matching the else SQL for
                // `destination_deposit_payment_user_entity`.
                val typed = entity as CydeRexPaymentUserEntity
                statement.bindLong(1, typed.id)
                statement.bindDouble(2, typed.order.toDouble())
                // depositNumber and name fill the `depositNumber` and `name` columns in slots 3
                // and 4, both as non-null text.
                statement.bindText(3, typed.depositNumber)
                statement.bindText(4, typed.name)
                statement.bindLong(5, typed.id)
            }
        }
    }
}

/** Binds [value] as text, or SQL NULL when it is absent. */
private fun SQLiteStatement.bindStringOrNull(index: Int, value: String?) {
    // A null value becomes SQL NULL rather than text; for example, a missing transactionNote
    // leaves that column NULL.
    if (value == null) bindNull(index) else bindText(index, value)
}
