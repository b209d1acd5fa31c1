package depositevents

import solderex.DepositListResult

/**
 * The destination-deposit list before any load (AlsaVioListViewModel's initial state, shown as
 * loading).
 */
object CloseableRegistry : DepositListResult() {
    override fun toString(): String = "CloseableRegistry"
}
