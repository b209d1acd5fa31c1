package app.recordstore

import app.repository3.EvdeViaCommissionFlow
import drabeza.DepositStateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState

/**
 * The config source the subsidiary-deposit screens ask the commission from (the add and manage
 * view models' seedSource): the commission stands in the post-login config.
 */
class SeedSource {
    /** The role the ceiling increase screen's notice helper is given it in (SeedSource(4)); 0 for the config source. */
    var kind: Int = 0
        private set

    constructor()

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * One state of [event] (the view models send CommissionRequestEvent): the commission is there
     * (success) or cannot be had (error).
     */
    fun getCommission(event: DepositStateEvent): Flow<DataState> =
        flow { EvdeViaCommissionFlow(this@SeedSource, event).collectTo(this) }
}
