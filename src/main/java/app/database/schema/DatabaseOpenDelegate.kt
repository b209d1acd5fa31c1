/*
 * Describes a twenty-table SQLite schema for a Room database and runs its open lifecycle.
 * createAllTables issues the CREATE TABLE statements and records the identity hash, dropAllTables
 * removes the same twenty tables, and onValidateSchema checks each table against what the
 * connection actually holds. For each table it builds an expected TableInfo and compares it with
 * the one TableInfo.read returns. Room calls these overrides on the connection it is opening, and
 * the class keeps no state beyond the database object it forwards to in onOpen. The DDL strings,
 * the drop list and the column maps describe the same tables in the same order. They must change
 * together, because a column added to one and not to the others makes validation fail.
 */
package app.database.schema

import androidx.room.util.dropFtsSyncTriggers
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import mobile.banking.database.AppDatabase_Impl

/**
 * Passes Room the schema version 9 and two identity hash strings through the RoomOpenDelegate
 * constructor. On open, Room compares the hash stored in room_master_table with the first string
 * and accepts the second as an alternative; a database whose stored hash matches neither is
 * refused. The first string is the same literal that createAllTables writes into
 * room_master_table, so the two must stay identical. The database parameter is used only in
 * onOpen.
 */
class DatabaseOpenDelegate(
    val database: AppDatabase_Impl,
) : RoomOpenDelegate(
        9,
        "59857ddbd5a85fbf36c0c2886a0caf15",
        "e4d3a85557b931b19f5e289bc40e2b62",) {


    /**
     * Builds the schema on a fresh database, one statement at a time. Each statement uses IF NOT
     * EXISTS, so a table that is already present is left exactly as it is, with whatever columns
     * it has. A stale table therefore survives this call and is caught only later by
     * onValidateSchema. The last two statements create the bookkeeping table and store the
     * identity hash, so that literal must stay in step with the constructor.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // 28 columns. id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an insert
        // leaves it null, and because of AUTOINCREMENT it never reuses a value, even after rows
        // are deleted. customerNumber is the only other NOT NULL column, so an insert without it
        // fails with a constraint error. Every other column, including timeInMillis and
        // transferAmount, is TEXT and may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `table_digital_transaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT NOT NULL, `transactionId` TEXT, `transactionRequestId` TEXT, `date` TEXT, `time` TEXT, `result` TEXT, `srcDeposit` TEXT, `alsaVio` TEXT, `alsaVioOwner` TEXT, `transferAmount` TEXT, `description` TEXT, `transferDate` TEXT, `docNo` TEXT, `paymentID` TEXT, `userAccessId` TEXT, `timeInMillis` TEXT, `itemNumber` TEXT, `digitalMobile` TEXT, `sourceCurrencyCode` TEXT, `status` TEXT, `requestDate` TEXT, `toolId` TEXT, `toolCode` TEXT, `type` TEXT, `cancelDate` TEXT, `transferStatus` TEXT, `transferMessage` TEXT)")
        // 16 columns. Unlike table_digital_transaction, customerNumber here may be null, while
        // bankCode and chequeType are NOT NULL. amount is stored as INTEGER, whereas the confirm,
        // transfer and give-back tables keep amount as TEXT, so each validation map must follow
        // its own table's types.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `belnotix_cheque_register` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT, `bankCode` TEXT NOT NULL, `receivers` TEXT, `identificationNumberSigners` TEXT, `belnotixId` TEXT, `serialNo` TEXT, `seriesNo` TEXT, `amount` INTEGER, `dueDate` TEXT, `description` TEXT, `shebaNumber` TEXT, `reason` TEXT, `chequeType` INTEGER NOT NULL, `date` TEXT, `time` TEXT)")
        // 14 columns, and id is the only NOT NULL one, so any other field can be omitted on insert
        // and is stored as null. The status lives in the TEXT column chequeStatusStr, and holders
        // is a single TEXT column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `belnotix_cheque_confirm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `belnotixId` TEXT, `bankCode` TEXT, `chequeStatusStr` TEXT, `serialNo` TEXT, `seriesNo` TEXT, `amount` TEXT, `dueDate` TEXT, `agent` TEXT, `description` TEXT, `customerNumber` TEXT, `date` TEXT, `time` TEXT, `holders` TEXT)")
        // 22 columns, again with only id NOT NULL. bankLogo is the one INTEGER column besides id,
        // and signerList, receivers and signers are separate TEXT columns.
        // belnotix_cheque_give_back has this table's columns minus seriesNumber, serialNumber,
        // issueDate and guaranteeStatus, which gives its 22 - 4 = 18.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `belnotix_cheque_transfer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT, `belnotixId` TEXT, `bankCode` TEXT, `description` TEXT, `shebaNumber` TEXT, `signerList` TEXT, `receivers` TEXT, `signers` TEXT, `reason` TEXT, `bankName` TEXT, `bankLogo` INTEGER, `reasonName` TEXT, `date` TEXT, `time` TEXT, `chequeMedia` TEXT, `seriesNumber` TEXT, `serialNumber` TEXT, `amount` TEXT, `issueDate` TEXT, `dueDate` TEXT, `guaranteeStatus` TEXT)")
        // 18 columns with only id NOT NULL. Each table is declared and validated on its own, so
        // adding a field here means editing this statement and the matching column map in
        // onValidateSchema. Otherwise databases created by this statement fail validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `belnotix_cheque_give_back` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT, `belnotixId` TEXT, `bankCode` TEXT, `description` TEXT, `shebaNumber` TEXT, `signerList` TEXT, `receivers` TEXT, `signers` TEXT, `reason` TEXT, `bankName` TEXT, `bankLogo` INTEGER, `reasonName` TEXT, `date` TEXT, `time` TEXT, `chequeMedia` TEXT, `amount` TEXT, `dueDate` TEXT)")
        // 15 columns. customerNumber is NOT NULL here, as in table_digital_transaction and unlike
        // the four belnotix_cheque tables. Serial and series are named chequeSerialNumber and
        // chequeSeriesNumber, unlike serialNo/seriesNo and serialNumber/seriesNumber in other
        // tables, so a query written for one cheque table does not carry over to another by column
        // name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `digital_cheque_issue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT NOT NULL, `date` TEXT, `time` TEXT, `depositNumber` TEXT, `belnotixId` TEXT, `chequeSerialNumber` TEXT, `chequeSeriesNumber` TEXT, `amount` TEXT, `dueDate` TEXT, `toIban` TEXT, `reason` TEXT, `receivers` TEXT, `signers` TEXT, `description` TEXT)")
        // One of two tables whose primary key is TEXT rather than an autoincrement integer. SQLite
        // will not generate id, so every insert must supply one, and a second row with the same id
        // violates the PRIMARY KEY unless the insert uses a conflict strategy such as REPLACE.
        // `order` is backtick-quoted because ORDER is an SQL keyword. Here it is a nullable
        // INTEGER, whereas the destination tables store order as REAL NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `source_card_entity` (`id` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `customerNumber` TEXT NOT NULL, `order` INTEGER, `expireDate` TEXT, `holderName` TEXT, `isSynced` INTEGER, `needToDeleted` INTEGER, `isVisible` INTEGER, PRIMARY KEY(`id`))")
        // 21 columns keyed by the TEXT reportId, so, as with source_card_entity, the writer
        // supplies the key and a duplicate reportId conflicts. transferAmount and balance are
        // TEXT, so ORDER BY on them compares strings: '900' sorts after '1000'. cardTransferType
        // and state are nullable INTEGER columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `report_card_entity` (`reportId` TEXT NOT NULL, `cardNumber` TEXT, `sequenceNumber` TEXT, `referenceNumber` TEXT, `destNumber` TEXT, `destOwner` TEXT, `transferAmount` TEXT, `balance` TEXT, `sourceDescription` TEXT, `destinationDescription` TEXT, `encryptedSMS` TEXT, `date` TEXT, `time` TEXT, `cardTransferType` INTEGER, `state` INTEGER, `description` TEXT, `customerNumber` TEXT, `transactionId` TEXT, `registrationDate` TEXT, `zaltanoTID` TEXT, `persianDate` TEXT, PRIMARY KEY(`reportId`))")
        // Four columns, all NOT NULL, so every insert must give order, cardNumber and cardName.
        // order is REAL and can hold a value such as 1.5. There is no customerNumber column, so
        // the schema does not tie these rows to a customer.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `destination_card_payment_user_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` REAL NOT NULL, `cardNumber` TEXT NOT NULL, `cardName` TEXT NOT NULL)")
        // Five NOT NULL columns. destination_deposit_bank_user_entity, other_loan_entity and
        // destination_iban_bank_user_entity repeat them name for name and type for type. mbsId is
        // an INTEGER kept apart from the autoincrement id, so the two can differ for the same row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `destination_card_bank_user_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mbsId` INTEGER NOT NULL, `customerNumber` TEXT NOT NULL, `order` REAL NOT NULL, `shouldDelete` INTEGER NOT NULL)")
        // Same five columns as destination_card_bank_user_entity; only the table name differs.
        // Each of these look-alike tables is created, dropped and validated separately, so
        // changing one leaves the others as they are.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `destination_deposit_bank_user_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mbsId` INTEGER NOT NULL, `customerNumber` TEXT NOT NULL, `order` REAL NOT NULL, `shouldDelete` INTEGER NOT NULL)")
        // Four NOT NULL columns in the shape of destination_card_payment_user_entity, with
        // depositNumber and name in place of cardNumber and cardName.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `destination_deposit_payment_user_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` REAL NOT NULL, `depositNumber` TEXT NOT NULL, `name` TEXT NOT NULL)")
        // The third table with the id, mbsId, customerNumber, order, shouldDelete layout. In
        // onValidateSchema its variables are named _columnsTableLannoRaEntity and so on rather
        // than after the table, so a search by table name finds the strings, not the variables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `other_loan_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mbsId` INTEGER NOT NULL, `customerNumber` TEXT NOT NULL, `order` REAL NOT NULL, `shouldDelete` INTEGER NOT NULL)")
        // The same five-column layout again. Its validation variables carry the BelneLix names,
        // and the TableInfo name argument is what ties them to this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `destination_iban_bank_user_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mbsId` INTEGER NOT NULL, `customerNumber` TEXT NOT NULL, `order` REAL NOT NULL, `shouldDelete` INTEGER NOT NULL)")
        // Four NOT NULL columns mirroring the other two payment-user tables, with ibanNumber and
        // ibanName after the REAL order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `destination_iban_payment_user_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` REAL NOT NULL, `ibanNumber` TEXT NOT NULL, `ibanName` TEXT NOT NULL)")
        // 15 columns. Besides id, isSettle (INTEGER) and state (TEXT) are NOT NULL, so an insert
        // missing either fails. The customer is kept in the nullable hashedCustomerNumber rather
        // than a NOT NULL customerNumber. paidAmount is INTEGER, so it sorts and sums as a number.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `loan_pay_installment_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashedCustomerNumber` TEXT, `clientRequestId` TEXT, `transactionId` TEXT, `sourceDeposit` TEXT, `paidAmount` INTEGER, `loanNumber` TEXT, `loanName` TEXT, `isSettle` INTEGER NOT NULL, `state` TEXT NOT NULL, `transactionDate` TEXT, `satchelExpiredDate` TEXT, `satchelTitle` TEXT, `satchelDescription` TEXT, `transactionNote` TEXT)")
        // 14 columns; transactionState is the only NOT NULL column besides id. priceWithTax is
        // TEXT, so arithmetic on it in SQL relies on SQLite converting text to numbers; for
        // example '1200' + 0 yields 1200.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `internet_package_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` TEXT, `cardNumber` TEXT, `priceWithTax` TEXT, `hashedCustomerNumber` TEXT, `operator` TEXT, `sequenceNumber` TEXT, `referenceNumber` TEXT, `uniqueReferenceNumber` TEXT, `mobileNumber` TEXT, `packageType` TEXT, `transactionDate` TEXT, `transactionState` TEXT NOT NULL, `transactionNote` TEXT)")
        // 18 columns with only id NOT NULL. canBouncedCheque is the one INTEGER field besides id,
        // and the cheque's series and serial sit in chequeSeries and chequeSerial.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cheque_deposit_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashedCustomerNumber` TEXT, `belnotixId` TEXT, `date` TEXT, `time` TEXT, `chequeMedia` TEXT, `amount` TEXT, `acquireDepositNumber` TEXT, `canBouncedCheque` INTEGER, `ownerType` TEXT, `ownerNationalityCode` TEXT, `ownerIdentifierCode` TEXT, `reason` TEXT, `beneficiaryNationalCode` TEXT, `dueDate` TEXT, `bankCode` TEXT, `chequeSeries` TEXT, `chequeSerial` TEXT)")
        // 18 columns. Besides id, chargeType (INTEGER) and transactionState (TEXT) are NOT NULL.
        // The first nine columns after id match internet_package_entity's, except that
        // chargeAmount takes the place of priceWithTax. After them come chargeType where that
        // table has packageType, and four extra columns. chargeAmount is TEXT while cardRealAmount
        // is INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sim_card_charge_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` TEXT, `cardNumber` TEXT, `chargeAmount` TEXT, `hashedCustomerNumber` TEXT, `operator` TEXT, `sequenceNumber` TEXT, `referenceNumber` TEXT, `uniqueReferenceNumber` TEXT, `mobileNumber` TEXT, `chargeType` INTEGER NOT NULL, `transactionDate` TEXT, `transactionState` TEXT NOT NULL, `transactionNote` TEXT, `shivaCode` TEXT, `chargePin` TEXT, `cardSerial` TEXT, `cardRealAmount` INTEGER)")
        // 25 columns, second only to table_digital_transaction's 28; transactionState is the only
        // NOT NULL column besides id. billId and paymentId are TEXT, which keeps a leading zero
        // that INTEGER affinity would drop: '0123' stays '0123' instead of becoming 123.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bill_payment_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashedCustomerNumber` TEXT, `billId` TEXT, `paymentId` TEXT, `seqNumber` TEXT, `referenceNumber` TEXT, `podBillType` TEXT, `insuredName` TEXT, `mobileNumber` TEXT, `amount` INTEGER, `currency` TEXT, `alsaVioNumber` TEXT, `alsaVioOwner` TEXT, `alsaVioName` TEXT, `destComment` TEXT, `srcComment` TEXT, `centralBankTransferDetailType` TEXT, `transactionDate` TEXT, `transactionState` TEXT NOT NULL, `transactionNote` TEXT, `transactionId` TEXT, `sourceDepositNumber` TEXT, `sourceCardNumber` TEXT, `paymentType` INTEGER, `extraData` TEXT)")
        // Bookkeeping table holding one id and one hash text. It is not in dropAllTables, so it
        // survives a drop, and the next createAllTables overwrites its row. onValidateSchema does
        // not check it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42: the first run inserts it, and a rerun
        // replaces it instead of failing on the primary key. The hash literal must equal the
        // constructor's first hash string, because Room reads this row back on open and compares
        // the two.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59857ddbd5a85fbf36c0c2886a0caf15')")
    }

    /**
     * Drops the same twenty entity tables that createAllTables makes, in the same order. With IF
     * EXISTS a missing table is skipped rather than raising an error, so this can run on a partly
     * built database. No table declares a foreign key, so the drop order has no constraint to
     * respect. A table added to createAllTables has to be added here too, or it is left behind
     * when the schema is dropped and recreated.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        // Drops the 28-column transaction table and its rows. SQLite also deletes the table's
        // sqlite_sequence row, so if ids 1 to 50 had been used, the recreated table hands out 1
        // again.
        connection.execSQL("DROP TABLE IF EXISTS `table_digital_transaction`")
        // Drops belnotix_cheque_register together with every stored row. Nothing here copies data
        // out first, so a drop-and-recreate cycle starts this table empty.
        connection.execSQL("DROP TABLE IF EXISTS `belnotix_cheque_register`")
        // IF EXISTS lets this statement run even when belnotix_cheque_confirm was never created,
        // for example when createAllTables stopped before reaching it.
        connection.execSQL("DROP TABLE IF EXISTS `belnotix_cheque_confirm`")
        // Drops the 22-column transfer table. No table here references another, so dropping it
        // before or after the give-back table makes no difference.
        connection.execSQL("DROP TABLE IF EXISTS `belnotix_cheque_transfer`")
        // Drops belnotix_cheque_give_back, the 18-column sibling of the transfer table. Each
        // sibling has its own statement, so removing one table from the schema touches only its
        // own line here.
        connection.execSQL("DROP TABLE IF EXISTS `belnotix_cheque_give_back`")
        // Drops digital_cheque_issue. Its autoincrement counter is cleared with it, so ids restart
        // from 1 after recreation.
        connection.execSQL("DROP TABLE IF EXISTS `digital_cheque_issue`")
        // Drops source_card_entity. Its key is a caller-supplied TEXT id, so there is no
        // sqlite_sequence row to clear, and recreated rows need their ids supplied again.
        connection.execSQL("DROP TABLE IF EXISTS `source_card_entity`")
        // Drops report_card_entity, the other table keyed by a TEXT value (reportId) rather than
        // an autoincrement integer.
        connection.execSQL("DROP TABLE IF EXISTS `report_card_entity`")
        // Drops destination_card_payment_user_entity and every row of its four NOT NULL columns.
        connection.execSQL("DROP TABLE IF EXISTS `destination_card_payment_user_entity`")
        // Drops destination_card_bank_user_entity, the first of four tables sharing the
        // mbsId/customerNumber/order/shouldDelete layout. Each is dropped by its exact name, not
        // by a pattern.
        connection.execSQL("DROP TABLE IF EXISTS `destination_card_bank_user_entity`")
        // Because of IF EXISTS, a misspelt name here would drop nothing and raise no error,
        // leaving the old destination_deposit_bank_user_entity in place.
        connection.execSQL("DROP TABLE IF EXISTS `destination_deposit_bank_user_entity`")
        // Drops destination_deposit_payment_user_entity, the payment-side table keyed only by its
        // autoincrement id.
        connection.execSQL("DROP TABLE IF EXISTS `destination_deposit_payment_user_entity`")
        // Drops other_loan_entity, whose columns match the bank-user tables; all its rows go with
        // it.
        connection.execSQL("DROP TABLE IF EXISTS `other_loan_entity`")
        // Drops destination_iban_bank_user_entity, the last of the four same-shaped bank-user
        // tables.
        connection.execSQL("DROP TABLE IF EXISTS `destination_iban_bank_user_entity`")
        // Drops destination_iban_payment_user_entity, the third four-column payment-user table.
        connection.execSQL("DROP TABLE IF EXISTS `destination_iban_payment_user_entity`")
        // Drops loan_pay_installment_entity. With IF EXISTS, a second call in a row does nothing
        // because the table is already gone.
        connection.execSQL("DROP TABLE IF EXISTS `loan_pay_installment_entity`")
        // Drops internet_package_entity along with its rows and its autoincrement counter.
        connection.execSQL("DROP TABLE IF EXISTS `internet_package_entity`")
        // Drops cheque_deposit_report. No index is created for it, so there is no separate index
        // to remove.
        connection.execSQL("DROP TABLE IF EXISTS `cheque_deposit_report`")
        // Drops sim_card_charge_entity, including the chargePin and cardSerial values held in its
        // rows.
        connection.execSQL("DROP TABLE IF EXISTS `sim_card_charge_entity`")
        // Drops bill_payment_entity last. room_master_table is not in this list and keeps its hash
        // row.
        connection.execSQL("DROP TABLE IF EXISTS `bill_payment_entity`")
    }

    /**
     * Room calls this after createAllTables on a brand-new database. It does nothing here, so no
     * seed rows are inserted and every table starts empty.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Runs each time a database is opened, after any creation or migration has finished, so the
     * work it triggers sees the final set of tables.
     */
    override fun onOpen(connection: SQLiteConnection) {
        // database is the AppDatabase_Impl given to the constructor, and this is its only use in
        // the class.
        database.initInvalidationTracker(connection)
    }

    /**
     * Room calls this before running migrations.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        // dropFtsSyncTriggers removes the triggers Room installs to keep FTS tables in step with
        // their content tables, so migration steps do not fire them. None of the twenty tables
        // here is declared as an FTS table.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Called after migrations and after onValidateSchema has passed. It does nothing here, so this
     * class recreates nothing once a migration finishes.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Checks the twenty tables one after another, in the order createAllTables builds them, and
     * returns at the first mismatch. A problem in an early table therefore hides problems in every
     * later table until it is resolved. For each table it builds an expected TableInfo, reads the
     * actual one from the connection and compares them with equals. Room calls this after
     * migrations, and an invalid result makes Room reject the migration and report
     * expectedFoundMsg.
     */
    public override fun onValidateSchema(
        connection: SQLiteConnection
    ): ValidationResult {
        // Expected columns, keyed by name. Each key must equal its Column's name, since the map is
        // compared with the columns read back from the table. primaryKeyPosition 1 marks id as the
        // first and only primary-key column, and 0 marks a column outside the key. notNull mirrors
        // the NOT NULL flags in the CREATE statement, so only id and customerNumber are true.
        // defaultValue is null because no column declares DEFAULT.
        val _columnsTableDigitalTransaction: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column(
                name = "id",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 1,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "customerNumber" to TableInfo.Column(
                name = "customerNumber",
                type = "TEXT",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transactionId" to TableInfo.Column(
                name = "transactionId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transactionRequestId" to TableInfo.Column(
                name = "transactionRequestId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "date" to TableInfo.Column(
                name = "date",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "time" to TableInfo.Column(
                name = "time",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "result" to TableInfo.Column(
                name = "result",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "srcDeposit" to TableInfo.Column(
                name = "srcDeposit",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "alsaVio" to TableInfo.Column(
                name = "alsaVio",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "alsaVioOwner" to TableInfo.Column(
                name = "alsaVioOwner",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transferAmount" to TableInfo.Column(
                name = "transferAmount",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "description" to TableInfo.Column(
                name = "description",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transferDate" to TableInfo.Column(
                name = "transferDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "docNo" to TableInfo.Column(
                name = "docNo",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "paymentID" to TableInfo.Column(
                name = "paymentID",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "userAccessId" to TableInfo.Column(
                name = "userAccessId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "timeInMillis" to TableInfo.Column(
                name = "timeInMillis",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "itemNumber" to TableInfo.Column(
                name = "itemNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "digitalMobile" to TableInfo.Column(
                name = "digitalMobile",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "sourceCurrencyCode" to TableInfo.Column(
                name = "sourceCurrencyCode",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "status" to TableInfo.Column(
                name = "status",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "requestDate" to TableInfo.Column(
                name = "requestDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "toolId" to TableInfo.Column(
                name = "toolId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "toolCode" to TableInfo.Column(
                name = "toolCode",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "type" to TableInfo.Column(
                name = "type",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "cancelDate" to TableInfo.Column(
                name = "cancelDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transferStatus" to TableInfo.Column(
                name = "transferStatus",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transferMessage" to TableInfo.Column(
                name = "transferMessage",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        // No foreign keys are expected. TableInfo.read collects the table's actual foreign keys,
        // so declaring one in the CREATE statement without adding it here would make the
        // comparison fail.
        val _foreignKeysTableDigitalTransaction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // No indices are expected, matching the absence of any CREATE INDEX statement in
        // createAllTables.
        val _indicesTableDigitalTransaction: MutableSet<TableInfo.Index> = mutableSetOf()
        // Bundles name, columns, foreign keys and indices into the expected description; TableInfo
        // equality compares these four parts.
        val _infoTableDigitalTransaction: TableInfo = TableInfo(
            name = "table_digital_transaction",
            columns = _columnsTableDigitalTransaction,
            foreignKeys = _foreignKeysTableDigitalTransaction,
            indices = _indicesTableDigitalTransaction,
        )
        val _existingTableDigitalTransaction: TableInfo =
            TableInfo.read(connection, "table_digital_transaction")
        // equals compares contents, not identity. Any column whose name, nullability, primary-key
        // position or type affinity differs counts as a mismatch, and so does a column present on
        // only one side.
        if (!_infoTableDigitalTransaction.equals(_existingTableDigitalTransaction)) {
            // The message reads "table_digital_transaction(<entity class>).", a line " Expected:",
            // the expected TableInfo text, then " Found:" and the actual text. trimMargin strips
            // everything up to each | and drops the blank first line, so the literals contribute
            // only those labels and line breaks.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |table_digital_transaction(mobile.banking.database.entity.DigitalTransferReport).
                    | Expected:
                    |""".trimMargin() + _infoTableDigitalTransaction + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableDigitalTransaction,
            )
        }
        // 16 expected columns. notNull is true only for id, bankCode and chequeType, matching the
        // CREATE statement. customerNumber is false here, although table_digital_transaction's map
        // marks it true. amount is expected as INTEGER, so a database where it was created as TEXT
        // fails on this table.
        val _columnsTableBelnotixChequeRegister: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column(
                name = "id",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 1,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "customerNumber" to TableInfo.Column(
                name = "customerNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "bankCode" to TableInfo.Column(
                name = "bankCode",
                type = "TEXT",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "receivers" to TableInfo.Column(
                name = "receivers",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "identificationNumberSigners" to TableInfo.Column(
                name = "identificationNumberSigners",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "belnotixId" to TableInfo.Column(
                name = "belnotixId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "serialNo" to TableInfo.Column(
                name = "serialNo",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "seriesNo" to TableInfo.Column(
                name = "seriesNo",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "amount" to TableInfo.Column(
                name = "amount",
                type = "INTEGER",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "dueDate" to TableInfo.Column(
                name = "dueDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "description" to TableInfo.Column(
                name = "description",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "shebaNumber" to TableInfo.Column(
                name = "shebaNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "reason" to TableInfo.Column(
                name = "reason",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "chequeType" to TableInfo.Column(
                name = "chequeType",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "date" to TableInfo.Column(
                name = "date",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "time" to TableInfo.Column(
                name = "time",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        // Empty, matching a CREATE statement with no REFERENCES clause.
        val _foreignKeysTableBelnotixChequeRegister: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty, because no index is created for belnotix_cheque_register.
        val _indicesTableBelnotixChequeRegister: MutableSet<TableInfo.Index> = mutableSetOf()
        // The name must be the exact table name used in createAllTables and dropAllTables. A typo
        // here makes TableInfo.read look up a table that does not exist, so the check fails.
        val _infoTableBelnotixChequeRegister: TableInfo = TableInfo(
            name = "belnotix_cheque_register",
            columns = _columnsTableBelnotixChequeRegister,
            foreignKeys = _foreignKeysTableBelnotixChequeRegister,
            indices = _indicesTableBelnotixChequeRegister,
        )
        // Actual shape of belnotix_cheque_register as found on this connection.
        val _existingTableBelnotixChequeRegister: TableInfo =
            TableInfo.read(connection, "belnotix_cheque_register")
        // Checked second, so it runs only after table_digital_transaction has matched.
        if (!_infoTableBelnotixChequeRegister.equals(_existingTableBelnotixChequeRegister)) {
            // Names the table and its entity class so the failing mapping can be located. The
            // Expected/Found layout is the same as for the first table.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |belnotix_cheque_register(mobile.banking.database.entity.belnotix.BelnotixChequeRegisterReport).
                    | Expected:
                    |""".trimMargin() + _infoTableBelnotixChequeRegister + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableBelnotixChequeRegister,
            )
        }
        // 14 expected columns, with notNull false everywhere but id. amount is TEXT here, unlike
        // the INTEGER amount of belnotix_cheque_register, and bankCode is nullable where the
        // register table requires it, so the two maps cannot be shared.
        val _columnsTableBelnotixChequeConfirm: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column(
                name = "id",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 1,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "belnotixId" to TableInfo.Column(
                name = "belnotixId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "bankCode" to TableInfo.Column(
                name = "bankCode",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "chequeStatusStr" to TableInfo.Column(
                name = "chequeStatusStr",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "serialNo" to TableInfo.Column(
                name = "serialNo",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "seriesNo" to TableInfo.Column(
                name = "seriesNo",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "amount" to TableInfo.Column(
                name = "amount",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "dueDate" to TableInfo.Column(
                name = "dueDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "agent" to TableInfo.Column(
                name = "agent",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "description" to TableInfo.Column(
                name = "description",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "customerNumber" to TableInfo.Column(
                name = "customerNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "date" to TableInfo.Column(
                name = "date",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "time" to TableInfo.Column(
                name = "time",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "holders" to TableInfo.Column(
                name = "holders",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        // Empty set, because belnotix_cheque_confirm declares no foreign key; adding one to the
        // table would also need an entry here.
        val _foreignKeysTableBelnotixChequeConfirm: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty. An index created on this table, for example on belnotixId, would be read back by
        // TableInfo.read and break the equality.
        val _indicesTableBelnotixChequeConfirm: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected shape of belnotix_cheque_confirm, assembled from the column map and the two
        // empty sets.
        val _infoTableBelnotixChequeConfirm: TableInfo = TableInfo(
            name = "belnotix_cheque_confirm",
            columns = _columnsTableBelnotixChequeConfirm,
            foreignKeys = _foreignKeysTableBelnotixChequeConfirm,
            indices = _indicesTableBelnotixChequeConfirm,
        )
        // An extra column left in belnotix_cheque_confirm by an older schema shows up in this read
        // and fails the check, because the column maps must match in both directions.
        val _existingTableBelnotixChequeConfirm: TableInfo =
            TableInfo.read(connection, "belnotix_cheque_confirm")
        // Third check, reached only after the first two tables matched.
        if (!_infoTableBelnotixChequeConfirm.equals(_existingTableBelnotixChequeConfirm)) {
            // Failure report for belnotix_cheque_confirm, with its entity class named in
            // parentheses.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |belnotix_cheque_confirm(mobile.banking.database.entity.belnotix.PichakChequeConfirmReport).
                    | Expected:
                    |""".trimMargin() + _infoTableBelnotixChequeConfirm + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableBelnotixChequeConfirm,
            )
        }
        // 22 expected columns, with only id notNull. bankLogo is the one INTEGER column after id.
        // Changing it to TEXT in the CREATE statement without changing this entry makes the check
        // fail on type affinity.
        val _columnsTableBelnotixChequeTransfer: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column(
                name = "id",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 1,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "customerNumber" to TableInfo.Column(
                name = "customerNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "belnotixId" to TableInfo.Column(
                name = "belnotixId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "bankCode" to TableInfo.Column(
                name = "bankCode",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "description" to TableInfo.Column(
                name = "description",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "shebaNumber" to TableInfo.Column(
                name = "shebaNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "signerList" to TableInfo.Column(
                name = "signerList",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "receivers" to TableInfo.Column(
                name = "receivers",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "signers" to TableInfo.Column(
                name = "signers",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "reason" to TableInfo.Column(
                name = "reason",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "bankName" to TableInfo.Column(
                name = "bankName",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "bankLogo" to TableInfo.Column(
                name = "bankLogo",
                type = "INTEGER",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "reasonName" to TableInfo.Column(
                name = "reasonName",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "date" to TableInfo.Column(
                name = "date",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "time" to TableInfo.Column(
                name = "time",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "chequeMedia" to TableInfo.Column(
                name = "chequeMedia",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "seriesNumber" to TableInfo.Column(
                name = "seriesNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "serialNumber" to TableInfo.Column(
                name = "serialNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "amount" to TableInfo.Column(
                name = "amount",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "issueDate" to TableInfo.Column(
                name = "issueDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "dueDate" to TableInfo.Column(
                name = "dueDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "guaranteeStatus" to TableInfo.Column(
                name = "guaranteeStatus",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        // No foreign keys are expected. belnotixId appears in several cheque tables, but the
        // schema links them only by value, with no REFERENCES constraint.
        val _foreignKeysTableBelnotixChequeTransfer: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // No indices are expected, so SQLite has no index to use for lookups on this table other
        // than its primary key.
        val _indicesTableBelnotixChequeTransfer: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected shape of belnotix_cheque_transfer, built from its 22-entry map.
        val _infoTableBelnotixChequeTransfer: TableInfo = TableInfo(
            name = "belnotix_cheque_transfer",
            columns = _columnsTableBelnotixChequeTransfer,
            foreignKeys = _foreignKeysTableBelnotixChequeTransfer,
            indices = _indicesTableBelnotixChequeTransfer,
        )
        // Actual belnotix_cheque_transfer as stored on the connection.
        val _existingTableBelnotixChequeTransfer: TableInfo =
            TableInfo.read(connection, "belnotix_cheque_transfer")
        // Fourth check; any mismatch in the three earlier tables has already returned.
        if (!_infoTableBelnotixChequeTransfer.equals(_existingTableBelnotixChequeTransfer)) {
            // Failure report for belnotix_cheque_transfer, laid out as Expected then Found.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |belnotix_cheque_transfer(mobile.banking.database.entity.belnotix.BelnotixChequeTransferReport).
                    | Expected:
                    |""".trimMargin() + _infoTableBelnotixChequeTransfer + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableBelnotixChequeTransfer,
            )
        }
        // 18 expected columns, all nullable except id. This is the transfer table's map without
        // seriesNumber, serialNumber, issueDate and guaranteeStatus, and it must stay in step with
        // belnotix_cheque_give_back's own CREATE statement, not with the transfer table.
        val _columnsTableBelnotixChequeGiveBack: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column(
                name = "id",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 1,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "customerNumber" to TableInfo.Column(
                name = "customerNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "belnotixId" to TableInfo.Column(
                name = "belnotixId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "bankCode" to TableInfo.Column(
                name = "bankCode",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "description" to TableInfo.Column(
                name = "description",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "shebaNumber" to TableInfo.Column(
                name = "shebaNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "signerList" to TableInfo.Column(
                name = "signerList",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "receivers" to TableInfo.Column(
                name = "receivers",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "signers" to TableInfo.Column(
                name = "signers",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "reason" to TableInfo.Column(
                name = "reason",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "bankName" to TableInfo.Column(
                name = "bankName",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "bankLogo" to TableInfo.Column(
                name = "bankLogo",
                type = "INTEGER",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "reasonName" to TableInfo.Column(
                name = "reasonName",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "date" to TableInfo.Column(
                name = "date",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "time" to TableInfo.Column(
                name = "time",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "chequeMedia" to TableInfo.Column(
                name = "chequeMedia",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "amount" to TableInfo.Column(
                name = "amount",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "dueDate" to TableInfo.Column(
                name = "dueDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        // Empty, because belnotix_cheque_give_back declares no foreign key.
        val _foreignKeysTableBelnotixChequeGiveBack: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty, because belnotix_cheque_give_back has no CREATE INDEX statement.
        val _indicesTableBelnotixChequeGiveBack: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected shape of belnotix_cheque_give_back.
        val _infoTableBelnotixChequeGiveBack: TableInfo = TableInfo(
            name = "belnotix_cheque_give_back",
            columns = _columnsTableBelnotixChequeGiveBack,
            foreignKeys = _foreignKeysTableBelnotixChequeGiveBack,
            indices = _indicesTableBelnotixChequeGiveBack,
        )
        // Actual belnotix_cheque_give_back. If the table is missing, its column map is empty and
        // cannot equal the 18 expected entries.
        val _existingTableBelnotixChequeGiveBack: TableInfo =
            TableInfo.read(connection, "belnotix_cheque_give_back")
        // Fifth check in the fixed order.
        if (!_infoTableBelnotixChequeGiveBack.equals(_existingTableBelnotixChequeGiveBack)) {
            // Failure report for belnotix_cheque_give_back.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |belnotix_cheque_give_back(mobile.banking.database.entity.belnotix.BelnotixChequeGiveBackReport).
                    | Expected:
                    |""".trimMargin() + _infoTableBelnotixChequeGiveBack + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableBelnotixChequeGiveBack,
            )
        }
        // 15 expected columns. customerNumber is notNull true to match the NOT NULL in the CREATE
        // statement. A database where that column allows nulls is rejected even if every stored
        // value is non-null, because the check compares declarations, not data.
        val _columnsTableDigitalChequeIssue: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column(
                name = "id",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 1,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "customerNumber" to TableInfo.Column(
                name = "customerNumber",
                type = "TEXT",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "date" to TableInfo.Column(
                name = "date",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "time" to TableInfo.Column(
                name = "time",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "depositNumber" to TableInfo.Column(
                name = "depositNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "belnotixId" to TableInfo.Column(
                name = "belnotixId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "chequeSerialNumber" to TableInfo.Column(
                name = "chequeSerialNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "chequeSeriesNumber" to TableInfo.Column(
                name = "chequeSeriesNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "amount" to TableInfo.Column(
                name = "amount",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "dueDate" to TableInfo.Column(
                name = "dueDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "toIban" to TableInfo.Column(
                name = "toIban",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "reason" to TableInfo.Column(
                name = "reason",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "receivers" to TableInfo.Column(
                name = "receivers",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "signers" to TableInfo.Column(
                name = "signers",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "description" to TableInfo.Column(
                name = "description",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        // Empty, because digital_cheque_issue declares no foreign key.
        val _foreignKeysTableDigitalChequeIssue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty, because digital_cheque_issue has no index.
        val _indicesTableDigitalChequeIssue: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected shape of digital_cheque_issue.
        val _infoTableDigitalChequeIssue: TableInfo = TableInfo(
            name = "digital_cheque_issue",
            columns = _columnsTableDigitalChequeIssue,
            foreignKeys = _foreignKeysTableDigitalChequeIssue,
            indices = _indicesTableDigitalChequeIssue,
        )
        // Actual digital_cheque_issue on this connection.
        val _existingTableDigitalChequeIssue: TableInfo =
            TableInfo.read(connection, "digital_cheque_issue")
        // Sixth check, after the five belnotix and transaction tables.
        if (!_infoTableDigitalChequeIssue.equals(_existingTableDigitalChequeIssue)) {
            // Failure report for digital_cheque_issue.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |digital_cheque_issue(mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport).
                    | Expected:
                    |""".trimMargin() + _infoTableDigitalChequeIssue + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableDigitalChequeIssue,
            )
        }
        // 9 expected columns. id is TEXT with primaryKeyPosition 1 and notNull true; SQLite lets a
        // non-integer primary key hold NULL unless NOT NULL is declared, as it is in the CREATE
        // statement, and this entry requires that declaration. cardNumber and customerNumber are
        // notNull, and order is a nullable INTEGER, unlike the REAL NOT NULL order of the
        // destination tables.
        val _columnsTableSourceCardEntity: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column(
                name = "id",
                type = "TEXT",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 1,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "cardNumber" to TableInfo.Column(
                name = "cardNumber",
                type = "TEXT",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "customerNumber" to TableInfo.Column(
                name = "customerNumber",
                type = "TEXT",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "order" to TableInfo.Column(
                name = "order",
                type = "INTEGER",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "expireDate" to TableInfo.Column(
                name = "expireDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "holderName" to TableInfo.Column(
                name = "holderName",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "isSynced" to TableInfo.Column(
                name = "isSynced",
                type = "INTEGER",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "needToDeleted" to TableInfo.Column(
                name = "needToDeleted",
                type = "INTEGER",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "isVisible" to TableInfo.Column(
                name = "isVisible",
                type = "INTEGER",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        // Empty, because source_card_entity declares no foreign key.
        val _foreignKeysTableSourceCardEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty, because source_card_entity has no index besides the one SQLite keeps for its key.
        val _indicesTableSourceCardEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected shape of source_card_entity.
        val _infoTableSourceCardEntity: TableInfo = TableInfo(
            name = "source_card_entity",
            columns = _columnsTableSourceCardEntity,
            foreignKeys = _foreignKeysTableSourceCardEntity,
            indices = _indicesTableSourceCardEntity,
        )
        // Actual source_card_entity on this connection.
        val _existingTableSourceCardEntity: TableInfo =
            TableInfo.read(connection, "source_card_entity")
        // Seventh check; the first table with a TEXT primary key.
        if (!_infoTableSourceCardEntity.equals(_existingTableSourceCardEntity)) {
            // Failure report for source_card_entity.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |source_card_entity(mobile.banking.data.card.common.cache.model.SourceCardCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableSourceCardEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableSourceCardEntity,
            )
        }
        // 21 expected columns. reportId has primaryKeyPosition 1 and notNull true, and there is no
        // id column, so code that assumes an id key on every table does not fit this one.
        // cardTransferType and state are expected as INTEGER and the rest as TEXT.
        val _columnsTableReportCardEntity: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "reportId" to TableInfo.Column(
                name = "reportId",
                type = "TEXT",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 1,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "cardNumber" to TableInfo.Column(
                name = "cardNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "sequenceNumber" to TableInfo.Column(
                name = "sequenceNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "referenceNumber" to TableInfo.Column(
                name = "referenceNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "destNumber" to TableInfo.Column(
                name = "destNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "destOwner" to TableInfo.Column(
                name = "destOwner",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transferAmount" to TableInfo.Column(
                name = "transferAmount",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "balance" to TableInfo.Column(
                name = "balance",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "sourceDescription" to TableInfo.Column(
                name = "sourceDescription",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "destinationDescription" to TableInfo.Column(
                name = "destinationDescription",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "encryptedSMS" to TableInfo.Column(
                name = "encryptedSMS",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "date" to TableInfo.Column(
                name = "date",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "time" to TableInfo.Column(
                name = "time",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "cardTransferType" to TableInfo.Column(
                name = "cardTransferType",
                type = "INTEGER",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "state" to TableInfo.Column(
                name = "state",
                type = "INTEGER",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "description" to TableInfo.Column(
                name = "description",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "customerNumber" to TableInfo.Column(
                name = "customerNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transactionId" to TableInfo.Column(
                name = "transactionId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "registrationDate" to TableInfo.Column(
                name = "registrationDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "zaltanoTID" to TableInfo.Column(
                name = "zaltanoTID",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "persianDate" to TableInfo.Column(
                name = "persianDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        // Empty, because report_card_entity declares no foreign key.
        val _foreignKeysTableReportCardEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty, because report_card_entity has no CREATE INDEX.
        val _indicesTableReportCardEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected shape of report_card_entity.
        val _infoTableReportCardEntity: TableInfo = TableInfo(
            name = "report_card_entity",
            columns = _columnsTableReportCardEntity,
            foreignKeys = _foreignKeysTableReportCardEntity,
            indices = _indicesTableReportCardEntity,
        )
        // Actual report_card_entity on this connection.
        val _existingTableReportCardEntity: TableInfo =
            TableInfo.read(connection, "report_card_entity")
        // Eighth check in the sequence.
        if (!_infoTableReportCardEntity.equals(_existingTableReportCardEntity)) {
            // Failure report for report_card_entity.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |report_card_entity(mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableReportCardEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableReportCardEntity,
            )
        }
        // Four expected columns, each notNull true. order is expected as REAL, so a table whose
        // order column was created as INTEGER fails, because the two types have different
        // affinity.
        val _columnsTableDestinationCardPaymentUserEntity: MutableMap<String, TableInfo.Column> =
            mutableMapOf(
                "id" to TableInfo.Column(
                    name = "id",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 1,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "order" to TableInfo.Column(
                    name = "order",
                    type = "REAL",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "cardNumber" to TableInfo.Column(
                    name = "cardNumber",
                    type = "TEXT",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "cardName" to TableInfo.Column(
                    name = "cardName",
                    type = "TEXT",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
            )
        // Empty, because destination_card_payment_user_entity declares no foreign key.
        val _foreignKeysTableDestinationCardPaymentUserEntity: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // Empty, because this table has no index.
        val _indicesTableDestinationCardPaymentUserEntity: MutableSet<TableInfo.Index> =
            mutableSetOf()
        // Expected shape of destination_card_payment_user_entity.
        val _infoTableDestinationCardPaymentUserEntity: TableInfo = TableInfo(
            name = "destination_card_payment_user_entity",
            columns = _columnsTableDestinationCardPaymentUserEntity,
            foreignKeys = _foreignKeysTableDestinationCardPaymentUserEntity,
            indices = _indicesTableDestinationCardPaymentUserEntity,
        )
        // Actual destination_card_payment_user_entity on this connection.
        val _existingTableDestinationCardPaymentUserEntity: TableInfo =
            TableInfo.read(connection, "destination_card_payment_user_entity")
        // Ninth check.
        if (!_infoTableDestinationCardPaymentUserEntity.equals(_existingTableDestinationCardPaymentUserEntity)) {
            // Failure report for destination_card_payment_user_entity.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |destination_card_payment_user_entity(mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardPaymentUserCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableDestinationCardPaymentUserEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableDestinationCardPaymentUserEntity,
            )
        }
        // Five expected columns, all notNull. The maps for destination_deposit_bank_user_entity,
        // other_loan_entity and destination_iban_bank_user_entity repeat the same five entries,
        // but each is a separate map, so editing one leaves the others unchanged.
        val _columnsTableDestinationCardBankUserEntity: MutableMap<String, TableInfo.Column> =
            mutableMapOf(
                "id" to TableInfo.Column(
                    name = "id",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 1,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "mbsId" to TableInfo.Column(
                    name = "mbsId",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "customerNumber" to TableInfo.Column(
                    name = "customerNumber",
                    type = "TEXT",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "order" to TableInfo.Column(
                    name = "order",
                    type = "REAL",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "shouldDelete" to TableInfo.Column(
                    name = "shouldDelete",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
            )
        // Empty, because destination_card_bank_user_entity declares no foreign key.
        val _foreignKeysTableDestinationCardBankUserEntity: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // Empty, because this table has no index.
        val _indicesTableDestinationCardBankUserEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected shape of destination_card_bank_user_entity.
        val _infoTableDestinationCardBankUserEntity: TableInfo = TableInfo(
            name = "destination_card_bank_user_entity",
            columns = _columnsTableDestinationCardBankUserEntity,
            foreignKeys = _foreignKeysTableDestinationCardBankUserEntity,
            indices = _indicesTableDestinationCardBankUserEntity,
        )
        // Actual destination_card_bank_user_entity on this connection.
        val _existingTableDestinationCardBankUserEntity: TableInfo =
            TableInfo.read(connection, "destination_card_bank_user_entity")
        // Tenth check.
        if (!_infoTableDestinationCardBankUserEntity.equals(_existingTableDestinationCardBankUserEntity)) {
            // Failure report for destination_card_bank_user_entity.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |destination_card_bank_user_entity(mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableDestinationCardBankUserEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableDestinationCardBankUserEntity,
            )
        }
        // As the name argument of the TableInfo shows, the _CydeRex variables hold the
        // expectations for destination_deposit_bank_user_entity. The columns repeat the
        // five-column bank-user layout.
        val _columnsTableCydeRexBankUserEntity: MutableMap<String, TableInfo.Column> =
            mutableMapOf(
                "id" to TableInfo.Column(
                    name = "id",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 1,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "mbsId" to TableInfo.Column(
                    name = "mbsId",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "customerNumber" to TableInfo.Column(
                    name = "customerNumber",
                    type = "TEXT",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "order" to TableInfo.Column(
                    name = "order",
                    type = "REAL",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "shouldDelete" to TableInfo.Column(
                    name = "shouldDelete",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
            )
        // Empty; no foreign key is declared for destination_deposit_bank_user_entity.
        val _foreignKeysTableCydeRexBankUserEntity: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // Empty; no index is declared for destination_deposit_bank_user_entity.
        val _indicesTableCydeRexBankUserEntity: MutableSet<TableInfo.Index> =
            mutableSetOf()
        // The name string, not the variable name, decides which table is compared.
        val _infoTableCydeRexBankUserEntity: TableInfo = TableInfo(
            name = "destination_deposit_bank_user_entity",
            columns = _columnsTableCydeRexBankUserEntity,
            foreignKeys = _foreignKeysTableCydeRexBankUserEntity,
            indices = _indicesTableCydeRexBankUserEntity,
        )
        // Actual destination_deposit_bank_user_entity on this connection.
        val _existingTableCydeRexBankUserEntity: TableInfo =
            TableInfo.read(connection, "destination_deposit_bank_user_entity")
        // Eleventh check, so ten earlier tables must already match.
        if (!_infoTableCydeRexBankUserEntity.equals(_existingTableCydeRexBankUserEntity)) {
            // Failure report for destination_deposit_bank_user_entity.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |destination_deposit_bank_user_entity(mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableCydeRexBankUserEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableCydeRexBankUserEntity,
            )
        }
        // Expectations for destination_deposit_payment_user_entity: four notNull columns, with
        // depositNumber and name after the REAL order.
        val _columnsTableCydeRexPaymentUserEntity: MutableMap<String, TableInfo.Column> =
            mutableMapOf(
                "id" to TableInfo.Column(
                    name = "id",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 1,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "order" to TableInfo.Column(
                    name = "order",
                    type = "REAL",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "depositNumber" to TableInfo.Column(
                    name = "depositNumber",
                    type = "TEXT",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "name" to TableInfo.Column(
                    name = "name",
                    type = "TEXT",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
            )
        // Empty; no foreign key is declared for destination_deposit_payment_user_entity.
        val _foreignKeysTableCydeRexPaymentUserEntity: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // Empty; no index is declared for destination_deposit_payment_user_entity.
        val _indicesTableCydeRexPaymentUserEntity: MutableSet<TableInfo.Index> =
            mutableSetOf()
        // Ties the _CydeRexPayment variables to destination_deposit_payment_user_entity.
        val _infoTableCydeRexPaymentUserEntity: TableInfo = TableInfo(
            name = "destination_deposit_payment_user_entity",
            columns = _columnsTableCydeRexPaymentUserEntity,
            foreignKeys = _foreignKeysTableCydeRexPaymentUserEntity,
            indices = _indicesTableCydeRexPaymentUserEntity,
        )
        // Actual destination_deposit_payment_user_entity on this connection.
        val _existingTableCydeRexPaymentUserEntity: TableInfo =
            TableInfo.read(connection, "destination_deposit_payment_user_entity")
        // Twelfth check.
        if (!_infoTableCydeRexPaymentUserEntity.equals(_existingTableCydeRexPaymentUserEntity)) {
            // Failure report for destination_deposit_payment_user_entity.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |destination_deposit_payment_user_entity(mobile.banking.data.notebook.cyderex.cache.model.CydeRexPaymentUserCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableCydeRexPaymentUserEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableCydeRexPaymentUserEntity,
            )
        }
        // The _LannoRa variables describe other_loan_entity. Its five columns repeat the bank-user
        // layout, including the REAL order and INTEGER shouldDelete.
        val _columnsTableLannoRaEntity: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column(
                name = "id",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 1,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "mbsId" to TableInfo.Column(
                name = "mbsId",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "customerNumber" to TableInfo.Column(
                name = "customerNumber",
                type = "TEXT",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "order" to TableInfo.Column(
                name = "order",
                type = "REAL",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "shouldDelete" to TableInfo.Column(
                name = "shouldDelete",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        // Empty sets: other_loan_entity has no foreign keys or indices in its CREATE statement.
        val _foreignKeysTableLannoRaEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty; see the foreign-key set, as the same holds for indices.
        val _indicesTableLannoRaEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Ties the _LannoRa variables to other_loan_entity.
        val _infoTableLannoRaEntity: TableInfo = TableInfo(
            name = "other_loan_entity",
            columns = _columnsTableLannoRaEntity,
            foreignKeys = _foreignKeysTableLannoRaEntity,
            indices = _indicesTableLannoRaEntity,
        )
        // Actual other_loan_entity on this connection.
        val _existingTableLannoRaEntity: TableInfo =
            TableInfo.read(connection, "other_loan_entity")
        // Thirteenth check.
        if (!_infoTableLannoRaEntity.equals(_existingTableLannoRaEntity)) {
            // Failure report for other_loan_entity.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |other_loan_entity(mobile.banking.data.notebook.lannora.cache.model.LannoRaCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableLannoRaEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableLannoRaEntity,
            )
        }
        // The _BelneLix variables describe destination_iban_bank_user_entity, the fourth table
        // with the five-column bank-user layout.
        val _columnsTableBelneLixBankUserEntity: MutableMap<String, TableInfo.Column> =
            mutableMapOf(
                "id" to TableInfo.Column(
                    name = "id",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 1,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "mbsId" to TableInfo.Column(
                    name = "mbsId",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "customerNumber" to TableInfo.Column(
                    name = "customerNumber",
                    type = "TEXT",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "order" to TableInfo.Column(
                    name = "order",
                    type = "REAL",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "shouldDelete" to TableInfo.Column(
                    name = "shouldDelete",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
            )
        // Empty; no foreign key is declared for destination_iban_bank_user_entity.
        val _foreignKeysTableBelneLixBankUserEntity: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // Empty; no index is declared for destination_iban_bank_user_entity.
        val _indicesTableBelneLixBankUserEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Ties the _BelneLix variables to destination_iban_bank_user_entity.
        val _infoTableBelneLixBankUserEntity: TableInfo = TableInfo(
            name = "destination_iban_bank_user_entity",
            columns = _columnsTableBelneLixBankUserEntity,
            foreignKeys = _foreignKeysTableBelneLixBankUserEntity,
            indices = _indicesTableBelneLixBankUserEntity,
        )
        // Actual destination_iban_bank_user_entity on this connection.
        val _existingTableBelneLixBankUserEntity: TableInfo =
            TableInfo.read(connection, "destination_iban_bank_user_entity")
        // Fourteenth check.
        if (!_infoTableBelneLixBankUserEntity.equals(_existingTableBelneLixBankUserEntity)) {
            // Failure report for destination_iban_bank_user_entity.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |destination_iban_bank_user_entity(mobile.banking.data.notebook.belnelix.cache.model.BelneLixBankUserCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableBelneLixBankUserEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableBelneLixBankUserEntity,
            )
        }
        // Expectations for destination_iban_payment_user_entity: four notNull columns, with
        // ibanNumber and ibanName after the REAL order.
        val _columnsTableBelneLixPaymentUserEntity: MutableMap<String, TableInfo.Column> =
            mutableMapOf(
                "id" to TableInfo.Column(
                    name = "id",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 1,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "order" to TableInfo.Column(
                    name = "order",
                    type = "REAL",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "ibanNumber" to TableInfo.Column(
                    name = "ibanNumber",
                    type = "TEXT",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "ibanName" to TableInfo.Column(
                    name = "ibanName",
                    type = "TEXT",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
            )
        // Empty; no foreign key is declared for destination_iban_payment_user_entity.
        val _foreignKeysTableBelneLixPaymentUserEntity: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // Empty; no index is declared for destination_iban_payment_user_entity.
        val _indicesTableBelneLixPaymentUserEntity: MutableSet<TableInfo.Index> =
            mutableSetOf()
        // Ties the _BelneLixPayment variables to destination_iban_payment_user_entity.
        val _infoTableBelneLixPaymentUserEntity: TableInfo = TableInfo(
            name = "destination_iban_payment_user_entity",
            columns = _columnsTableBelneLixPaymentUserEntity,
            foreignKeys = _foreignKeysTableBelneLixPaymentUserEntity,
            indices = _indicesTableBelneLixPaymentUserEntity,
        )
        // Actual destination_iban_payment_user_entity on this connection.
        val _existingTableBelneLixPaymentUserEntity: TableInfo =
            TableInfo.read(connection, "destination_iban_payment_user_entity")
        // Fifteenth check.
        if (!_infoTableBelneLixPaymentUserEntity.equals(_existingTableBelneLixPaymentUserEntity)) {
            // Failure report for destination_iban_payment_user_entity.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |destination_iban_payment_user_entity(mobile.banking.data.notebook.belnelix.cache.model.BelneLixPaymentUserCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableBelneLixPaymentUserEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableBelneLixPaymentUserEntity,
            )
        }
        // 15 expected columns, with notNull true only for id, isSettle and state. state is TEXT
        // here while report_card_entity's state is INTEGER, so the same column name stands for
        // different storage types in different tables.
        val _columnsTableLoanPayInstallmentEntity: MutableMap<String, TableInfo.Column> =
            mutableMapOf(
                "id" to TableInfo.Column(
                    name = "id",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 1,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "hashedCustomerNumber" to TableInfo.Column(
                    name = "hashedCustomerNumber",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "clientRequestId" to TableInfo.Column(
                    name = "clientRequestId",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "transactionId" to TableInfo.Column(
                    name = "transactionId",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "sourceDeposit" to TableInfo.Column(
                    name = "sourceDeposit",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "paidAmount" to TableInfo.Column(
                    name = "paidAmount",
                    type = "INTEGER",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "loanNumber" to TableInfo.Column(
                    name = "loanNumber",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "loanName" to TableInfo.Column(
                    name = "loanName",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "isSettle" to TableInfo.Column(
                    name = "isSettle",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "state" to TableInfo.Column(
                    name = "state",
                    type = "TEXT",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "transactionDate" to TableInfo.Column(
                    name = "transactionDate",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "satchelExpiredDate" to TableInfo.Column(
                    name = "satchelExpiredDate",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "satchelTitle" to TableInfo.Column(
                    name = "satchelTitle",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "satchelDescription" to TableInfo.Column(
                    name = "satchelDescription",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "transactionNote" to TableInfo.Column(
                    name = "transactionNote",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
            )
        // Empty, because loan_pay_installment_entity declares no foreign key.
        val _foreignKeysTableLoanPayInstallmentEntity: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // Empty, because loan_pay_installment_entity has no index.
        val _indicesTableLoanPayInstallmentEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected shape of loan_pay_installment_entity.
        val _infoTableLoanPayInstallmentEntity: TableInfo = TableInfo(
            name = "loan_pay_installment_entity",
            columns = _columnsTableLoanPayInstallmentEntity,
            foreignKeys = _foreignKeysTableLoanPayInstallmentEntity,
            indices = _indicesTableLoanPayInstallmentEntity,
        )
        // Actual loan_pay_installment_entity on this connection.
        val _existingTableLoanPayInstallmentEntity: TableInfo =
            TableInfo.read(connection, "loan_pay_installment_entity")
        // Sixteenth check.
        if (!_infoTableLoanPayInstallmentEntity.equals(_existingTableLoanPayInstallmentEntity)) {
            // Failure report for loan_pay_installment_entity.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |loan_pay_installment_entity(mobile.banking.data.loan.cache.model.LoanPayInstallmentCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableLoanPayInstallmentEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableLoanPayInstallmentEntity,
            )
        }
        // The _ZaltaRex variables describe internet_package_entity: 14 columns, with
        // transactionState the only notNull field after id and priceWithTax expected as TEXT.
        val _columnsTableZaltaRexEntity: MutableMap<String, TableInfo.Column> =
            mutableMapOf(
                "id" to TableInfo.Column(
                    name = "id",
                    type = "INTEGER",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 1,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "transactionId" to TableInfo.Column(
                    name = "transactionId",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "cardNumber" to TableInfo.Column(
                    name = "cardNumber",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "priceWithTax" to TableInfo.Column(
                    name = "priceWithTax",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "hashedCustomerNumber" to TableInfo.Column(
                    name = "hashedCustomerNumber",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "operator" to TableInfo.Column(
                    name = "operator",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "sequenceNumber" to TableInfo.Column(
                    name = "sequenceNumber",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "referenceNumber" to TableInfo.Column(
                    name = "referenceNumber",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "uniqueReferenceNumber" to TableInfo.Column(
                    name = "uniqueReferenceNumber",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "mobileNumber" to TableInfo.Column(
                    name = "mobileNumber",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "packageType" to TableInfo.Column(
                    name = "packageType",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "transactionDate" to TableInfo.Column(
                    name = "transactionDate",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "transactionState" to TableInfo.Column(
                    name = "transactionState",
                    type = "TEXT",
                    notNull = true,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
                "transactionNote" to TableInfo.Column(
                    name = "transactionNote",
                    type = "TEXT",
                    notNull = false,
                    defaultValue = null,
                    primaryKeyPosition = 0,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                ),
            )
        // Empty, because internet_package_entity declares no foreign key.
        val _foreignKeysTableZaltaRexEntity: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // Empty, because internet_package_entity has no index.
        val _indicesTableZaltaRexEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Ties the _ZaltaRex variables to internet_package_entity.
        val _infoTableZaltaRexEntity: TableInfo = TableInfo(
            name = "internet_package_entity",
            columns = _columnsTableZaltaRexEntity,
            foreignKeys = _foreignKeysTableZaltaRexEntity,
            indices = _indicesTableZaltaRexEntity,
        )
        // Actual internet_package_entity on this connection.
        val _existingTableZaltaRexEntity: TableInfo =
            TableInfo.read(connection, "internet_package_entity")
        // Seventeenth check.
        if (!_infoTableZaltaRexEntity.equals(_existingTableZaltaRexEntity)) {
            // Failure report for internet_package_entity.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |internet_package_entity(mobile.banking.data.zaltarex.cache.model.ZaltaRexCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableZaltaRexEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableZaltaRexEntity,
            )
        }
        // The _LorviNix variables describe cheque_deposit_report: 18 columns, only id notNull,
        // with canBouncedCheque the single INTEGER column after id.
        val _columnsTableLorviNix: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column(
                name = "id",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 1,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "hashedCustomerNumber" to TableInfo.Column(
                name = "hashedCustomerNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "belnotixId" to TableInfo.Column(
                name = "belnotixId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "date" to TableInfo.Column(
                name = "date",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "time" to TableInfo.Column(
                name = "time",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "chequeMedia" to TableInfo.Column(
                name = "chequeMedia",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "amount" to TableInfo.Column(
                name = "amount",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "acquireDepositNumber" to TableInfo.Column(
                name = "acquireDepositNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "canBouncedCheque" to TableInfo.Column(
                name = "canBouncedCheque",
                type = "INTEGER",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "ownerType" to TableInfo.Column(
                name = "ownerType",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "ownerNationalityCode" to TableInfo.Column(
                name = "ownerNationalityCode",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "ownerIdentifierCode" to TableInfo.Column(
                name = "ownerIdentifierCode",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "reason" to TableInfo.Column(
                name = "reason",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "beneficiaryNationalCode" to TableInfo.Column(
                name = "beneficiaryNationalCode",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "dueDate" to TableInfo.Column(
                name = "dueDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "bankCode" to TableInfo.Column(
                name = "bankCode",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "chequeSeries" to TableInfo.Column(
                name = "chequeSeries",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "chequeSerial" to TableInfo.Column(
                name = "chequeSerial",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        // Empty, because cheque_deposit_report declares no foreign key.
        val _foreignKeysTableLorviNix: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty, because cheque_deposit_report has no index.
        val _indicesTableLorviNix: MutableSet<TableInfo.Index> = mutableSetOf()
        // Ties the _LorviNix variables to cheque_deposit_report.
        val _infoTableLorviNix: TableInfo = TableInfo(
            name = "cheque_deposit_report",
            columns = _columnsTableLorviNix,
            foreignKeys = _foreignKeysTableLorviNix,
            indices = _indicesTableLorviNix,
        )
        // Actual cheque_deposit_report on this connection.
        val _existingTableLorviNix: TableInfo =
            TableInfo.read(connection, "cheque_deposit_report")
        // Eighteenth check.
        if (!_infoTableLorviNix.equals(_existingTableLorviNix)) {
            // Failure report for cheque_deposit_report.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |cheque_deposit_report(mobile.banking.data.cheque.deposit.cache.model.LorviNixCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableLorviNix + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableLorviNix,
            )
        }
        // The _TorviTo variables describe sim_card_charge_entity: 18 columns, notNull for id,
        // chargeType and transactionState. chargeAmount is expected as TEXT and cardRealAmount as
        // INTEGER, so the two amounts are stored differently.
        val _columnsTableTorviToEntity: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column(
                name = "id",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 1,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transactionId" to TableInfo.Column(
                name = "transactionId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "cardNumber" to TableInfo.Column(
                name = "cardNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "chargeAmount" to TableInfo.Column(
                name = "chargeAmount",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "hashedCustomerNumber" to TableInfo.Column(
                name = "hashedCustomerNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "operator" to TableInfo.Column(
                name = "operator",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "sequenceNumber" to TableInfo.Column(
                name = "sequenceNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "referenceNumber" to TableInfo.Column(
                name = "referenceNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "uniqueReferenceNumber" to TableInfo.Column(
                name = "uniqueReferenceNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "mobileNumber" to TableInfo.Column(
                name = "mobileNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "chargeType" to TableInfo.Column(
                name = "chargeType",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transactionDate" to TableInfo.Column(
                name = "transactionDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transactionState" to TableInfo.Column(
                name = "transactionState",
                type = "TEXT",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transactionNote" to TableInfo.Column(
                name = "transactionNote",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "shivaCode" to TableInfo.Column(
                name = "shivaCode",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "chargePin" to TableInfo.Column(
                name = "chargePin",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "cardSerial" to TableInfo.Column(
                name = "cardSerial",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "cardRealAmount" to TableInfo.Column(
                name = "cardRealAmount",
                type = "INTEGER",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        // Empty, because sim_card_charge_entity declares no foreign key.
        val _foreignKeysTableTorviToEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty, because sim_card_charge_entity has no index.
        val _indicesTableTorviToEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Ties the _TorviTo variables to sim_card_charge_entity.
        val _infoTableTorviToEntity: TableInfo = TableInfo(
            name = "sim_card_charge_entity",
            columns = _columnsTableTorviToEntity,
            foreignKeys = _foreignKeysTableTorviToEntity,
            indices = _indicesTableTorviToEntity,
        )
        // Actual sim_card_charge_entity on this connection.
        val _existingTableTorviToEntity: TableInfo =
            TableInfo.read(connection, "sim_card_charge_entity")
        // Nineteenth check.
        if (!_infoTableTorviToEntity.equals(_existingTableTorviToEntity)) {
            // Failure report for sim_card_charge_entity.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |sim_card_charge_entity(mobile.banking.data.torvito.cache.model.TorviToCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableTorviToEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableTorviToEntity,
            )
        }
        // 25 expected columns for bill_payment_entity. transactionState is the only notNull column
        // besides id, and amount and paymentType are the INTEGER columns besides id.
        val _columnsTableBillPaymentEntity: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column(
                name = "id",
                type = "INTEGER",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 1,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "hashedCustomerNumber" to TableInfo.Column(
                name = "hashedCustomerNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "billId" to TableInfo.Column(
                name = "billId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "paymentId" to TableInfo.Column(
                name = "paymentId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "seqNumber" to TableInfo.Column(
                name = "seqNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "referenceNumber" to TableInfo.Column(
                name = "referenceNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "podBillType" to TableInfo.Column(
                name = "podBillType",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "insuredName" to TableInfo.Column(
                name = "insuredName",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "mobileNumber" to TableInfo.Column(
                name = "mobileNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "amount" to TableInfo.Column(
                name = "amount",
                type = "INTEGER",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "currency" to TableInfo.Column(
                name = "currency",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "alsaVioNumber" to TableInfo.Column(
                name = "alsaVioNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "alsaVioOwner" to TableInfo.Column(
                name = "alsaVioOwner",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "alsaVioName" to TableInfo.Column(
                name = "alsaVioName",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "destComment" to TableInfo.Column(
                name = "destComment",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "srcComment" to TableInfo.Column(
                name = "srcComment",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "centralBankTransferDetailType" to TableInfo.Column(
                name = "centralBankTransferDetailType",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transactionDate" to TableInfo.Column(
                name = "transactionDate",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transactionState" to TableInfo.Column(
                name = "transactionState",
                type = "TEXT",
                notNull = true,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transactionNote" to TableInfo.Column(
                name = "transactionNote",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "transactionId" to TableInfo.Column(
                name = "transactionId",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "sourceDepositNumber" to TableInfo.Column(
                name = "sourceDepositNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "sourceCardNumber" to TableInfo.Column(
                name = "sourceCardNumber",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "paymentType" to TableInfo.Column(
                name = "paymentType",
                type = "INTEGER",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
            "extraData" to TableInfo.Column(
                name = "extraData",
                type = "TEXT",
                notNull = false,
                defaultValue = null,
                primaryKeyPosition = 0,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        // Empty, because bill_payment_entity declares no foreign key.
        val _foreignKeysTableBillPaymentEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty, because bill_payment_entity has no index.
        val _indicesTableBillPaymentEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected shape of bill_payment_entity, the last table in the sequence.
        val _infoTableBillPaymentEntity: TableInfo = TableInfo(
            name = "bill_payment_entity",
            columns = _columnsTableBillPaymentEntity,
            foreignKeys = _foreignKeysTableBillPaymentEntity,
            indices = _indicesTableBillPaymentEntity,
        )
        // Actual bill_payment_entity on this connection.
        val _existingTableBillPaymentEntity: TableInfo =
            TableInfo.read(connection, "bill_payment_entity")
        // Twentieth and final check.
        if (!_infoTableBillPaymentEntity.equals(_existingTableBillPaymentEntity)) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = """
                    |bill_payment_entity(mobile.banking.data.bill.cache.model.BillPaymentCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoTableBillPaymentEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTableBillPaymentEntity,
            )
        }
        // Reached only when all twenty comparisons matched. A null expectedFoundMsg signals there
        // is nothing to report, and Room goes on to onPostMigrate.
        return ValidationResult(isValid = true, expectedFoundMsg = null)
    }

}
