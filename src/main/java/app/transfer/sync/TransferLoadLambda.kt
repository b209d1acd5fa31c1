/*
 * Runs four steps on the card-to-card remote source, one after another in fixed order.
 */
package app.transfer.sync

import app.cardtocard.CardToCardRemoteSource

suspend fun CardToCardRemoteSource.transferLoad() {

    loanMigrationHelper.runMigrationOnce()

    featureHolder.delegate.execute()

    billPaymentMigration.migrate()

    simCardRepositoryHolder.repository.execute()

}
