/*
 * Moves charge records for four operators from the old report managers into the charge cache, then
 * clears those managers and sets a preference flag keyed by the current wallet token. Records are
 * mapped by migrationMapper into one list, sorted and saved in a single dao call. A null manager
 * yields no records and is skipped when clearing.
 */
package app.welverex

import app.report3.ReportManagerProvider
import app.mapper.DestinationComparator
import wallet.state.WalletState
import simcard.cache.TorviToCacheEntity
import mobile.banking.entity.HamrahChargeRecord
import mobile.banking.entity.IrancellChargeRecord2
import mobile.banking.entity.RightelChargeEntity
import mobile.banking.entity.TaliaChargeEntity
import mobile.banking.util.AppHelper

class MigrateSimCardCharges(
    private val viewModel: TorviToRepository
) {
    suspend fun invoke() {
        // مرحله اول: خواندن رکوردهای قدیمی از ReportManager
        val migratedLocalEntities = mutableListOf<TorviToCacheEntity>()

        // دریافت رکوردهای ایرانسل
        val irancellRecords = ReportManagerProvider.getInstance().irancellChargeManager?.findAll(
            IrancellChargeRecord2::class.java, -1
        )?.toList()

        // دریافت رکوردهای همراه اول
        val hamrahChargeRecords = ReportManagerProvider.getInstance().hamrahChargeManager?.findAll(
            HamrahChargeRecord::class.java, -1
        )?.toList()

        // دریافت رکوردهای رایتل
        val rightelChargeRecords = ReportManagerProvider.getInstance().rightelChargeManager?.findAll(
            RightelChargeEntity::class.java, -1
        )?.toList()

        // دریافت رکوردهای تالیا
        val taliaChargeRecords = ReportManagerProvider.getInstance().taliaChargeManager?.findAll(
            TaliaChargeEntity::class.java, -1
        )?.toList()

        // Mapping runs when at least one element has the expected record type; every element is
        // then cast to that type. A null or empty list adds nothing.
        if (irancellRecords?.any { it is IrancellChargeRecord2 } == true)
            irancellRecords.forEach {
                migratedLocalEntities.add(
                    viewModel.migrationMapper.map(it as IrancellChargeRecord2)
                )
            }

        if (hamrahChargeRecords?.any { it is HamrahChargeRecord } == true)
            hamrahChargeRecords.forEach {
                migratedLocalEntities.add(
                    viewModel.migrationMapper.map(it as HamrahChargeRecord)
                )
            }

        if (rightelChargeRecords?.any { it is RightelChargeEntity } == true)
            rightelChargeRecords.forEach {
                migratedLocalEntities.add(
                    viewModel.migrationMapper.map(it as RightelChargeEntity)
                )
            }

        if (taliaChargeRecords?.any { it is TaliaChargeEntity } == true)
            taliaChargeRecords.forEach {
                migratedLocalEntities.add(
                    viewModel.migrationMapper.map(it as TaliaChargeEntity)
                )
            }

        // With no records the save is skipped, but the clearing and flag below still run, so an
        // empty migration is also marked done.
        if (migratedLocalEntities.isNotEmpty()) {
            // A single entity needs no ordering; two or more are sorted with
            // DestinationComparator(24) before they are stored.
            if (migratedLocalEntities.size > 1)
                migratedLocalEntities.sortWith(
                    comparator = DestinationComparator(24)
                )
            // Clearing follows this save, so if save throws, the old records remain and the flag
            // is not set.
            viewModel.cacheDataSource.dao.save(migratedLocalEntities)
        }

        // حذف همهٔ گزارش‌های قدیمی
        ReportManagerProvider.getInstance().irancellChargeManager?.clear()
        ReportManagerProvider.getInstance().hamrahChargeManager?.clear()
        ReportManagerProvider.getInstance().rightelChargeManager?.clear()
        ReportManagerProvider.getInstance().taliaChargeManager?.clear()

        // علامت‌گذاری مهاجرت انجام‌شده

        AppHelper.putPrefBoolean("torviToMigratedKey_" + WalletState.currentToken,
            true)
    }
}
