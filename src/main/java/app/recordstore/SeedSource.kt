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
class SeedSource() {
    /** The kind a screen builds its source with (TransferCeilingRequestConfirmIncreaseActivity's 4); 0 by default. */
    var kind: Int = 0

    constructor(kind: Int) : this() {
        this.kind = kind
    }

    /** The numbers of the cards known to be deposit cards (kept in this source; none until added). */
    val depositCardNumbers: MutableSet<String> = mutableSetOf()

    /** A deposit card is one of [depositCardNumbers] (CardInvoiceActivity's deposit invoice form). */
    fun isDepositCard(cardNumber: String?): Boolean =
        cardNumber != null && cardNumber.replace(" ", "").replace("-", "") in depositCardNumbers

    /**
     * One state of [event] (the view models send CommissionRequestEvent): the commission is there
     * (success) or cannot be had (error).
     */
    fun getCommission(event: DepositStateEvent): Flow<DataState> =
        flow { EvdeViaCommissionFlow(this@SeedSource, event).collectTo(this) }

    companion object {
        private val shared = SeedSource()

        /** The source the card screens share. */
        @JvmStatic
        fun getInstance(): SeedSource = shared
    }
}
