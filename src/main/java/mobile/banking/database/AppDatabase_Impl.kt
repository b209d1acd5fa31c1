/*
 * Implements the Room database behind AppDatabase. It hands out twenty-one data-access objects,
 * names the twenty tables that clearing and change tracking cover, and registers the stepwise
 * version migrations. Each DAO property reads a lazily filled field, so each object is built on
 * first access and then reused for the life of this database. Room itself calls the create and
 * getRequired overrides while building and opening the database. They hold no state and return a
 * fresh collection on every call.
 */
package mobile.banking.database

import app.database.UpsertAdapterHolder
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.cache.connection.DaoCache
import app.cardtransfer.cache.CardTransferReportCacheDatabase as CardDao
import charge.ChargeDao
import destination.card.dao.BankUserDao
import destination.card.dao.PaymentUserDao
import app.process.CydeRexBankUserDao
import app.process.CydeRexPaymentUserDao
import digitalcheque.DigitalChequeIssueDao
import app.elberio.IbanUserDao
import app.elberio.ItemDao
import ui.LannoRaDao
import chequereportdb.LorviNixDao as PaymentDao
import app.database2.DatabaseHolder
import app.database2.DatabaseProvider
import report.ReportDao
import app.database.schema.DatabaseMigration
import app.database.schema.DatabaseOpenDelegate
import roomsetup.LazyDaoFactory
import sayadcheque.BelnotixChequeConfirmDao
import sayadcheque.BelnotixChequeGiveBackDao
import sayadcheque.BelnotixChequeRegisterDao
import sayadcheque.BelnotixChequeTransferDao
import upsert.UpsertHolder
import kotlin.reflect.KClass

/**
 * cardDao and paymentDao are typed through import aliases of CardTransferReportCacheDatabase and
 * LorviNixDao, so searches for those two names lead here under the alias.
 */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Every DAO field wraps a LazyDaoFactory in Kotlin's default synchronized lazy, so concurrent
     * first reads still build only one instance. Each factory gets this database and a distinct
     * index from 0 to 20. The index is the only argument that differs, so each index must stay
     * paired with the type its getter casts to.
     */
    private val _databaseProvider = lazy(LazyDaoFactory(this, 0))

    private val _upsertHolder = lazy(LazyDaoFactory(this, 1))

    private val _belnotixChequeRegisterDao = lazy(LazyDaoFactory(this, 2))

    private val _paymentDao = lazy(LazyDaoFactory(this, 3))

    private val _belnotixChequeConfirmDao = lazy(LazyDaoFactory(this, 4))

    private val _belnotixChequeTransferDao = lazy(LazyDaoFactory(this, 5))

    private val _belnotixChequeGiveBackDao = lazy(LazyDaoFactory(this, 6))

    private val _digitalChequeIssueDao = lazy(LazyDaoFactory(this, 7))

    private val _databaseHolder = lazy(LazyDaoFactory(this, 8))

    private val _daoCache = lazy(LazyDaoFactory(this, 9))

    private val _cardDao = lazy(LazyDaoFactory(this, 10))

    private val _paymentUserDao = lazy(LazyDaoFactory(this, 11))

    private val _bankUserDao = lazy(LazyDaoFactory(this, 12))

    private val _cydeRexBankUserDao = lazy(LazyDaoFactory(this, 13))

    private val _cydeRexPaymentUserDao = lazy(LazyDaoFactory(this, 14))

    private val _itemDao = lazy(LazyDaoFactory(this, 15))

    private val _ibanUserDao = lazy(LazyDaoFactory(this, 16))

    private val _lannoRaDao = lazy(LazyDaoFactory(this, 17))

    private val _upsertAdapterHolder = lazy(LazyDaoFactory(this, 18))

    private val _reportDao = lazy(LazyDaoFactory(this, 19))

    private val _chargeDao = lazy(LazyDaoFactory(this, 20))

    /**
     * Empties the twenty tables named below through Room's performClear, passing false as the
     * has-foreign-keys flag. The list matches createInvalidationTracker's table list name for
     * name.
     */
    override fun clearAllTables() {
        performClear(false,
            "table_digital_transaction",
            "belnotix_cheque_register",
            "belnotix_cheque_confirm",
            "belnotix_cheque_transfer",
            "belnotix_cheque_give_back",
            "digital_cheque_issue",
            "source_card_entity",
            "report_card_entity",
            "destination_card_payment_user_entity",
            "destination_card_bank_user_entity",
            "destination_deposit_bank_user_entity",
            "destination_deposit_payment_user_entity",
            "other_loan_entity",
            "destination_iban_bank_user_entity",
            "destination_iban_payment_user_entity",
            "loan_pay_installment_entity",
            "internet_package_entity",
            "cheque_deposit_report",
            "sim_card_charge_entity",
            "bill_payment_entity")
    }

    /**
     * Eight steps chain version 1 to version 9, each starting where the previous one ends. Room
     * can therefore move a database at any version from 1 to 8 up to any later version up to 9,
     * one step at a time. The third argument counts 0 to 7 in the same order as the version pairs.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val migrations = mutableListOf<Migration>()
        migrations.add(DatabaseMigration(1, 2, 0))
        migrations.add(DatabaseMigration(2, 3, 1))
        migrations.add(DatabaseMigration(3, 4, 2))
        migrations.add(DatabaseMigration(4, 5, 3))
        migrations.add(DatabaseMigration(5, 6, 4))
        migrations.add(DatabaseMigration(6, 7, 5))
        migrations.add(DatabaseMigration(7, 8, 6))
        migrations.add(DatabaseMigration(8, 9, 7))
        return migrations
    }

    /**
     * Each getter forces its lazy field and casts the result with as. If a field's index produces
     * a different type, a ClassCastException is thrown on access, not when the database is
     * constructed.
     */
    override val daoCache: DaoCache
        get() = _daoCache.value as DaoCache

    override val upsertHolder: UpsertHolder
        get() = _upsertHolder.value as UpsertHolder

    override val paymentDao: PaymentDao
        get() = _paymentDao.value as PaymentDao

    override val paymentUserDao: PaymentUserDao
        get() = _paymentUserDao.value as PaymentUserDao

    override val bankUserDao: BankUserDao
        get() = _bankUserDao.value as BankUserDao

    override val belnotixChequeRegisterDao: BelnotixChequeRegisterDao
        get() = _belnotixChequeRegisterDao.value as BelnotixChequeRegisterDao

    override val belnotixChequeConfirmDao: BelnotixChequeConfirmDao
        get() = _belnotixChequeConfirmDao.value as BelnotixChequeConfirmDao

    override val belnotixChequeTransferDao: BelnotixChequeTransferDao
        get() = _belnotixChequeTransferDao.value as BelnotixChequeTransferDao

    override val databaseProvider: DatabaseProvider
        get() = _databaseProvider.value as DatabaseProvider

    override val belnotixChequeGiveBackDao: BelnotixChequeGiveBackDao
        get() = _belnotixChequeGiveBackDao.value as BelnotixChequeGiveBackDao

    override val digitalChequeIssueDao: DigitalChequeIssueDao
        get() = _digitalChequeIssueDao.value as DigitalChequeIssueDao

    override val databaseHolder: DatabaseHolder
        get() = _databaseHolder.value as DatabaseHolder

    override val itemDao: ItemDao
        get() = _itemDao.value as ItemDao

    override val ibanUserDao: IbanUserDao
        get() = _ibanUserDao.value as IbanUserDao

    override val cardDao: CardDao
        get() = _cardDao.value as CardDao

    override val lannoRaDao: LannoRaDao
        get() = _lannoRaDao.value as LannoRaDao

    override val cydeRexBankUserDao: CydeRexBankUserDao
        get() = _cydeRexBankUserDao.value as CydeRexBankUserDao

    override val cydeRexPaymentUserDao: CydeRexPaymentUserDao
        get() = _cydeRexPaymentUserDao.value as CydeRexPaymentUserDao

    override val upsertAdapterHolder: UpsertAdapterHolder
        get() = _upsertAdapterHolder.value as UpsertAdapterHolder

    override val reportDao: ReportDao
        get() = _reportDao.value as ReportDao

    override val chargeDao: ChargeDao
        get() = _chargeDao.value as ChargeDao

    /**
     * The two empty maps tell Room that no table has a shadow table and no view depends on a
     * table. Change notifications therefore come only from the twenty tables listed, the same set
     * clearAllTables empties.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(this,
            shadowTablesMap,
            viewTables,
            "table_digital_transaction",
            "belnotix_cheque_register",
            "belnotix_cheque_confirm",
            "belnotix_cheque_transfer",
            "belnotix_cheque_give_back",
            "digital_cheque_issue",
            "source_card_entity",
            "report_card_entity",
            "destination_card_payment_user_entity",
            "destination_card_bank_user_entity",
            "destination_deposit_bank_user_entity",
            "destination_deposit_payment_user_entity",
            "other_loan_entity",
            "destination_iban_bank_user_entity",
            "destination_iban_payment_user_entity",
            "loan_pay_installment_entity",
            "internet_package_entity",
            "cheque_deposit_report",
            "sim_card_charge_entity",
            "bill_payment_entity")
    }

    /**
     * Declaring the local as RoomOpenDelegate makes the compiler confirm that DatabaseOpenDelegate
     * is one before it is returned as the marker type Room expects.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        val delegate: RoomOpenDelegate = DatabaseOpenDelegate(this)
        return delegate
    }

    /**
     * Room reads this set to learn which AutoMigrationSpec instances the builder must supply, and
     * an empty set means none are needed.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = LinkedHashSet<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Lists all twenty-one DAO types, one per lazy field above, each with an empty list, so Room
     * requires no provided type converter instances for any of them. mutableMapOf keeps insertion
     * order.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap[DatabaseProvider::class] = emptyList()
        _typeConvertersMap[BelnotixChequeRegisterDao::class] = emptyList()
        _typeConvertersMap[BelnotixChequeConfirmDao::class] = emptyList()
        _typeConvertersMap[BelnotixChequeTransferDao::class] = emptyList()
        _typeConvertersMap[BelnotixChequeGiveBackDao::class] = emptyList()
        _typeConvertersMap[DigitalChequeIssueDao::class] = emptyList()
        _typeConvertersMap[DatabaseHolder::class] = emptyList()
        _typeConvertersMap[DaoCache::class] = emptyList()
        _typeConvertersMap[CardDao::class] = emptyList()
        _typeConvertersMap[BankUserDao::class] = emptyList()
        _typeConvertersMap[PaymentUserDao::class] = emptyList()
        _typeConvertersMap[CydeRexBankUserDao::class] = emptyList()
        _typeConvertersMap[CydeRexPaymentUserDao::class] = emptyList()
        _typeConvertersMap[ItemDao::class] = emptyList()
        _typeConvertersMap[IbanUserDao::class] = emptyList()
        _typeConvertersMap[LannoRaDao::class] = emptyList()
        _typeConvertersMap[UpsertAdapterHolder::class] = emptyList()
        _typeConvertersMap[ReportDao::class] = emptyList()
        _typeConvertersMap[ChargeDao::class] = emptyList()
        _typeConvertersMap[UpsertHolder::class] = emptyList()
        _typeConvertersMap[PaymentDao::class] = emptyList()
        return _typeConvertersMap
    }
}
