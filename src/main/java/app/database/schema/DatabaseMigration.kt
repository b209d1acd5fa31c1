/*
 * A Room Migration whose migrate step runs one fixed batch of SQL chosen by variant; startVersion
 * and endVersion only go to the Migration superclass and never affect which batch runs. Each batch
 * either creates tables with CREATE TABLE IF NOT EXISTS or adds nullable columns with ALTER TABLE
 * ADD COLUMN. The altering batches depend on earlier ones: variant 2 needs the tables from variant
 * 0, and variant 4 needs the table from variant 1. Instances must therefore be given version pairs
 * that make Room run them in that order.
 */
package app.database.schema

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * variant is not checked against the version pair, so a caller can pair any batch with any
 * versions; every value other than 0 through 6 runs the final branch.
 */
class DatabaseMigration(
    startVersion: Int,
    endVersion: Int,
    val variant: Int
) : Migration(startVersion, endVersion) {

    /**
     * Statements run one after another on the given connection, and an exception from any of them
     * skips the rest of that batch.
     */
    override fun migrate(connection: SQLiteConnection) {
        // Values 0 to 6 each select their own batch; everything else, such as -1 or 7, falls
        // through to the last branch.
        when (variant) {
            // IF NOT EXISTS lets these statements run on a database that already has the tables,
            // but an existing table keeps its old columns even if they differ from the ones listed
            // here.
            0 -> {
                // bankCode and chequeType are NOT NULL with no default, so every insert must
                // supply them; amount is INTEGER here, while the confirm and transfer tables store
                // amount as TEXT.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `belnotix_cheque_register` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT, `bankCode` TEXT NOT NULL, `receivers` TEXT, `identificationNumberSigners` TEXT, `belnotixId` TEXT, `serialNo` TEXT, `seriesNo` TEXT, `amount` INTEGER, `dueDate` TEXT, `description` TEXT, `shebaNumber` TEXT, `reason` TEXT, `chequeType` INTEGER NOT NULL, `date` TEXT, `time` TEXT)"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `belnotix_cheque_confirm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `belnotixId` TEXT, `bankCode` TEXT, `chequeStatusStr` TEXT, `serialNo` TEXT, `seriesNo` TEXT, `amount` TEXT, `dueDate` TEXT, `agent` TEXT, `description` TEXT, `customerNumber` TEXT, `date` TEXT, `time` TEXT)"
                )
                // The transfer and give-back tables start with identical columns; variant 2 later
                // adds a different set of columns to each.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `belnotix_cheque_transfer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT, `belnotixId` TEXT, `bankCode` TEXT, `description` TEXT, `shebaNumber` TEXT, `signerList` TEXT, `receivers` TEXT, `signers` TEXT, `reason` TEXT, `bankName` TEXT, `bankLogo` INTEGER, `reasonName` TEXT, `date` TEXT, `time` TEXT)"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `belnotix_cheque_give_back` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT, `belnotixId` TEXT, `bankCode` TEXT, `description` TEXT, `shebaNumber` TEXT, `signerList` TEXT, `receivers` TEXT, `signers` TEXT, `reason` TEXT, `bankName` TEXT, `bankLogo` INTEGER, `reasonName` TEXT, `date` TEXT, `time` TEXT)"
                )
                // In digital_cheque_issue, customerNumber is NOT NULL, unlike the cheque tables
                // above where it may be null.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `digital_cheque_issue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT NOT NULL, `date` TEXT, `time` TEXT, `depositNumber` TEXT, `belnotixId` TEXT, `chequeSerialNumber` TEXT, `chequeSeriesNumber` TEXT, `amount` TEXT, `dueDate` TEXT, `toIban` TEXT, `reason` TEXT, `receivers` TEXT, `signers` TEXT, `description` TEXT)"
                )
            }

            // Both card tables use a TEXT primary key with no AUTOINCREMENT, so callers must
            // supply the key, and a second row with the same id or reportId conflicts.
            1 -> {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `source_card_entity` (`id` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `customerNumber` TEXT NOT NULL, `order` INTEGER, `expireDate` TEXT, `holderName` TEXT, `isSynced` INTEGER, `needToDeleted` INTEGER, PRIMARY KEY(`id`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `report_card_entity` (`reportId` TEXT NOT NULL, `cardNumber` TEXT, `sequenceNumber` TEXT, `referenceNumber` TEXT, `destNumber` TEXT, `destOwner` TEXT, `transferAmount` TEXT, `balance` TEXT, `sourceDescription` TEXT, `destinationDescription` TEXT, `encryptedSMS` TEXT, `date` TEXT, `time` TEXT, `cardTransferType` INTEGER, `state` INTEGER, `description` TEXT, `customerNumber` TEXT, `transactionId` TEXT, `registrationDate` TEXT, `zaltanoTID` TEXT, `persianDate` TEXT, PRIMARY KEY(`reportId`))"
                )
            }

            // ADD COLUMN fails if the table is missing or the column already exists, so this batch
            // needs variant 0 first and cannot be replayed. Rows that already exist get NULL in
            // each new column.
            2 -> {
                connection.execSQL("ALTER TABLE `belnotix_cheque_transfer` ADD COLUMN `chequeMedia` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `belnotix_cheque_transfer` ADD COLUMN `seriesNumber` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `belnotix_cheque_transfer` ADD COLUMN `serialNumber` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `belnotix_cheque_transfer` ADD COLUMN `amount` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `belnotix_cheque_transfer` ADD COLUMN `issueDate` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `belnotix_cheque_transfer` ADD COLUMN `dueDate` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `belnotix_cheque_transfer` ADD COLUMN `guaranteeStatus` TEXT DEFAULT NULL")

                // give_back receives only three of the seven columns added to transfer, so after
                // this batch the two tables no longer match.
                connection.execSQL("ALTER TABLE `belnotix_cheque_give_back` ADD COLUMN `chequeMedia` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `belnotix_cheque_give_back` ADD COLUMN `amount` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `belnotix_cheque_give_back` ADD COLUMN `dueDate` TEXT DEFAULT NULL")
            }

            // The column name order is wrapped in backquotes because ORDER is an SQL keyword;
            // without them these statements would not parse.
            3 -> {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `destination_card_payment_user_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` REAL NOT NULL, `cardNumber` TEXT NOT NULL, `cardName` TEXT NOT NULL)")
                // The card-bank, deposit-bank, other_loan and iban-bank tables share one layout of
                // mbsId, customerNumber, order and shouldDelete, all NOT NULL with no defaults.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `destination_card_bank_user_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mbsId` INTEGER NOT NULL, `customerNumber` TEXT NOT NULL, `order` REAL NOT NULL, `shouldDelete` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `destination_deposit_bank_user_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mbsId` INTEGER NOT NULL, `customerNumber` TEXT NOT NULL, `order` REAL NOT NULL, `shouldDelete` INTEGER NOT NULL)")
                // The payment-user tables store a number together with its display name instead of
                // an mbsId, and both values are required.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `destination_deposit_payment_user_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` REAL NOT NULL, `depositNumber` TEXT NOT NULL, `name` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `other_loan_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mbsId` INTEGER NOT NULL, `customerNumber` TEXT NOT NULL, `order` REAL NOT NULL, `shouldDelete` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `destination_iban_bank_user_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mbsId` INTEGER NOT NULL, `customerNumber` TEXT NOT NULL, `order` REAL NOT NULL, `shouldDelete` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `destination_iban_payment_user_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` REAL NOT NULL, `ibanNumber` TEXT NOT NULL, `ibanName` TEXT NOT NULL)")
            }

            // Needs source_card_entity from variant 1; rows that already exist get NULL for
            // isVisible, so code that reads them must handle a missing value.
            4 -> {
                connection.execSQL("ALTER TABLE `source_card_entity` ADD COLUMN `isVisible` INTEGER DEFAULT NULL")
            }

            5 -> {
                // isSettle and state are NOT NULL with no default, so inserts must set both; every
                // other column, including paidAmount, may be null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `loan_pay_installment_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashedCustomerNumber` TEXT, `clientRequestId` TEXT, `transactionId` TEXT, `sourceDeposit` TEXT, `paidAmount` INTEGER, `loanNumber` TEXT, `loanName` TEXT, `isSettle` INTEGER NOT NULL, `state` TEXT NOT NULL, `transactionDate` TEXT, `satchelExpiredDate` TEXT, `satchelTitle` TEXT, `satchelDescription` TEXT, `transactionNote` TEXT)")
            }

            6 -> {
                // transactionState is the only required column besides id; this batch only creates
                // tables, so running it again changes nothing.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `internet_package_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` TEXT, `cardNumber` TEXT, `priceWithTax` TEXT, `hashedCustomerNumber` TEXT, `operator` TEXT, `sequenceNumber` TEXT, `referenceNumber` TEXT, `uniqueReferenceNumber` TEXT, `mobileNumber` TEXT, `packageType` TEXT, `transactionDate` TEXT, `transactionState` TEXT NOT NULL, `transactionNote` TEXT)")

                // Both tables in this batch stand alone, with no foreign keys and no dependency on
                // other variants.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `cheque_deposit_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashedCustomerNumber` TEXT, `belnotixId` TEXT, `date` TEXT, `time` TEXT, `chequeMedia` TEXT, `amount` TEXT, `acquireDepositNumber` TEXT, `canBouncedCheque` INTEGER, `ownerType` TEXT, `ownerNationalityCode` TEXT, `ownerIdentifierCode` TEXT, `reason` TEXT, `beneficiaryNationalCode` TEXT, `dueDate` TEXT, `bankCode` TEXT, `chequeSeries` TEXT, `chequeSerial` TEXT)")
            }

            else -> {
                // The last branch assumes variant 0 has already run: altering belnotix_cheque_confirm
                // fails if that table is absent. Its ADD COLUMN also fails if holders already
                // exists, so this branch cannot be replayed on a database that has been through
                // it.
                connection.execSQL("ALTER TABLE `belnotix_cheque_confirm` ADD COLUMN `holders` TEXT DEFAULT NULL")

                // chargeType and transactionState must be supplied on insert; cardRealAmount is an
                // INTEGER, while chargeAmount stays TEXT.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `sim_card_charge_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` TEXT, `cardNumber` TEXT, `chargeAmount` TEXT, `hashedCustomerNumber` TEXT, `operator` TEXT, `sequenceNumber` TEXT, `referenceNumber` TEXT, `uniqueReferenceNumber` TEXT, `mobileNumber` TEXT, `chargeType` INTEGER NOT NULL, `transactionDate` TEXT, `transactionState` TEXT NOT NULL, `transactionNote` TEXT, `shivaCode` TEXT, `chargePin` TEXT, `cardSerial` TEXT, `cardRealAmount` INTEGER)")

                // transactionState is the only required value in bill_payment_entity; amount and
                // paymentType are INTEGER columns, and the other fields are nullable TEXT.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `bill_payment_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashedCustomerNumber` TEXT, `billId` TEXT, `paymentId` TEXT, `seqNumber` TEXT, `referenceNumber` TEXT, `podBillType` TEXT, `insuredName` TEXT, `mobileNumber` TEXT, `amount` INTEGER, `currency` TEXT, `alsaVioNumber` TEXT, `alsaVioOwner` TEXT, `alsaVioName` TEXT, `destComment` TEXT, `srcComment` TEXT, `centralBankTransferDetailType` TEXT, `transactionDate` TEXT, `transactionState` TEXT NOT NULL, `transactionNote` TEXT, `transactionId` TEXT, `sourceDepositNumber` TEXT, `sourceCardNumber` TEXT, `paymentType` INTEGER, `extraData` TEXT)")
            }
        }
    }
}
