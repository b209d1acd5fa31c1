package migration

import app.model2.ServiceFactory
import app.transfer2.TransferRepository
import deposit.list.sync.CardDependencies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Creates the migration repository, then runs its first step on the IO dispatcher
suspend fun initMigration(d: CardDependencies) {
    // The repository must exist before the IO step and before migrationStep, which reads its
    // mappers.
    d.migrationRepository = TransferRepository(d.application)
    withContext(Dispatchers.IO) {
        d.migrationRepository.clearSessionData(ServiceFactory(2))
    }
}
