package mobile.banking.database

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.cache.connection.DaoCache
import app.database.UpsertAdapterHolder
import app.database2.DatabaseProvider
import app.elberio.IbanUserDao
import app.elberio.ItemDao
import app.process.CydeRexBankUserDao
import app.process.CydeRexPaymentUserDao
import app.cardtransfer.cache.CardTransferReportCacheDatabase as CardDao
import charge.ChargeDao
import destination.card.dao.BankUserDao
import destination.card.dao.PaymentUserDao
import digitalcheque.DigitalChequeIssueDao
import chequereportdb.LorviNixDao as PaymentDao
import app.database2.DatabaseHolder
import report.ReportDao
import sayadcheque.BelnotixChequeConfirmDao
import sayadcheque.BelnotixChequeGiveBackDao
import sayadcheque.BelnotixChequeRegisterDao
import sayadcheque.BelnotixChequeTransferDao
import ui.LannoRaDao
import upsert.UpsertHolder

/**
 * The app's Room database ("mobileBanking.db", built by the singleton component); Room finds its
 * generated [AppDatabase_Impl] beside it, which supplies every DAO below.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val daoCache: DaoCache
    abstract val upsertHolder: UpsertHolder
    abstract val paymentDao: PaymentDao
    abstract val paymentUserDao: PaymentUserDao
    abstract val bankUserDao: BankUserDao
    abstract val belnotixChequeRegisterDao: BelnotixChequeRegisterDao
    abstract val belnotixChequeConfirmDao: BelnotixChequeConfirmDao
    abstract val belnotixChequeTransferDao: BelnotixChequeTransferDao
    abstract val databaseProvider: DatabaseProvider
    abstract val belnotixChequeGiveBackDao: BelnotixChequeGiveBackDao
    abstract val digitalChequeIssueDao: DigitalChequeIssueDao
    abstract val databaseHolder: DatabaseHolder
    abstract val itemDao: ItemDao
    abstract val ibanUserDao: IbanUserDao
    abstract val cardDao: CardDao
    abstract val lannoRaDao: LannoRaDao
    abstract val cydeRexBankUserDao: CydeRexBankUserDao
    abstract val cydeRexPaymentUserDao: CydeRexPaymentUserDao
    abstract val upsertAdapterHolder: UpsertAdapterHolder
    abstract val reportDao: ReportDao
    abstract val chargeDao: ChargeDao

    /** The card-transfer report cache DAO, under the name the singleton component reads it by. */
    fun cardTransferCacheDao(): CardDao = cardDao

    /** The loan-installment DAO (ProxyAdapter's LoanPayInstallmentDaoImpl), under the component's name for it. */
    fun loanDao(): UpsertAdapterHolder = upsertAdapterHolder

    /** The bill-payment report DAO under the component's name for it (provider 116 goes into BillPaymentRepository). */
    fun taldeTroDao(): UpsertHolder = upsertHolder

    /** Attaches the invalidation tracker on [connection]; the open delegate, a class of its own here, calls it on open. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
