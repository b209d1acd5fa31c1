package sim.card.flow

import app.welverex.TorviToRepository

/**
 * Wraps the charge repository so one instance can be passed into flow collectors.
 */
class SimCardRepositoryHolder(
    val repository: TorviToRepository,
    // 1 holds the SIM card charge repository, any other value the SIM card repository
    kind: Int
)
