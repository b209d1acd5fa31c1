/*
 * Runs the Internet-package migration and then the cache migration by casting the two mappers to
 * concrete repositories. It needs migrationRepository already set, as initMigration does.
 */
package migration

import app.card.repository2.CardRepository
import app.welverex.TorviToRepository
import deposit.list.sync.CardDependencies

suspend fun migrationStep(d: CardDependencies) {
    (d.migrationRepository.confirmMapper as CardRepository).migrateInternetPackages()
    (d.migrationRepository.confirmResponseMapper as TorviToRepository).migrateCacheIfNeeded()
}
