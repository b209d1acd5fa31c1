package roomsetup

import app.cache.connection.DaoCache
import app.cardtransfer.cache.CardTransferReportCacheDatabase
import app.database.UpsertAdapterHolder
import app.database2.DatabaseHolder
import app.database2.DatabaseProvider
import app.elberio.IbanUserDao_Impl
import app.elberio.ItemDao_Impl
import app.process.CydeRexBankUserDao_Impl
import app.process.CydeRexPaymentUserDao_Impl
import charge.ChargeDao
import destination.card.dao.BankUserDao
import destination.card.dao.PaymentUserDao
import digitalcheque.DigitalChequeIssueDao
import mobile.banking.database.AppDatabase_Impl
import chequereportdb.LorviNixDao
import report.ReportDao
import sayadcheque.BelnotixChequeConfirmDao
import sayadcheque.BelnotixChequeGiveBackDao
import sayadcheque.BelnotixChequeRegisterDao
import sayadcheque.BelnotixChequeTransferDao
import ui.LannoRaDao
import upsert.UpsertHolder

/**
 * The initializer of one of [AppDatabase_Impl]'s lazy DAO fields: [id] is the field's index there, and
 * [invoke] builds that DAO over [database] on the field's first read.
 */
class LazyDaoFactory(
    private val database: AppDatabase_Impl,
    private val id: Int,
) : () -> Any {

    override fun invoke(): Any = when (id) {
        0 -> DatabaseProvider(database)
        1 -> UpsertHolder(database)
        2 -> BelnotixChequeRegisterDao(database)
        3 -> LorviNixDao(database)
        4 -> BelnotixChequeConfirmDao(database)
        5 -> BelnotixChequeTransferDao(database)
        6 -> BelnotixChequeGiveBackDao(database)
        7 -> DigitalChequeIssueDao(database)
        8 -> DatabaseHolder(database)
        9 -> DaoCache(database)
        10 -> CardTransferReportCacheDatabase(database)
        11 -> PaymentUserDao(database)
        12 -> BankUserDao(database)
        13 -> CydeRexBankUserDao_Impl(database)
        14 -> CydeRexPaymentUserDao_Impl(database)
        15 -> ItemDao_Impl(database)
        16 -> IbanUserDao_Impl(database)
        17 -> LannoRaDao(database)
        18 -> UpsertAdapterHolder(database)
        19 -> ReportDao(database)
        20 -> ChargeDao(database)
        else -> throw AssertionError(id)
    }
}
