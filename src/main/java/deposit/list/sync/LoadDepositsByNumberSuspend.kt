package deposit.list.sync

import app.report3.ReportManagerProvider
import mobile.banking.entity.Deposit
import mobile.banking.session.SessionState

/** Returns the session's deposit cache when filled, else loads the stored deposits keyed by number. */
suspend fun CardDependencies.LoadDepositsByNumberSuspend(): Map<*, *> {

    // A null or empty session cache falls through to the stored deposits.
    var depositsByKey = SessionState.depositsByKey
    if (depositsByKey != null && !depositsByKey.isEmpty()) return depositsByKey

    // The stored list is keyed by deposit number, so a duplicate number keeps only its last
    // deposit.
    val dep = ReportManagerProvider.getInstance().depositStore
        .findAll(Deposit::class.java, 0)
        .also { it.toString()}
        .associateBy {
            (it as Deposit).number
        }

    return dep
}
