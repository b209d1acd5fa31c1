package cardtab

import loan.event.ViewState
import loan.event.StateEvent

/*
 * Initial state and request events of the card tab (CardTabViewModel picks the flow to run by the
 * event it is given).
 */

/**
 * A card tab request as CardTabViewModel.dispatch takes it: its name is the detail, and the card
 * list requests fail with the card list's fetch message (as the source card picker's fetch).
 */
abstract class CardTabEvent(private val detail: String, private val message: String = "") : StateEvent {
    override fun getDetail(): String = detail

    override fun isRecoverable(): Boolean = false

    override fun getMessage(): String = message
}

private const val FETCH_CARDS_MESSAGE = "خطا در دریافت لیست کارت‌ها"

/** The card tab before any card-list result. */
object OtpComponentScopeUpdate : ViewState

/** Reload the card list from the server (also sent when the tab is created). */
object RefreshSourceCardsEvent : CardTabEvent("RefreshSourceCardsEvent", FETCH_CARDS_MESSAGE)

/** Sync the stored cards with the server's list. */
object SyncSourceCardsEvent : CardTabEvent("SyncSourceCardsEvent", FETCH_CARDS_MESSAGE)

/** Store the card list in the given order (the card tab's reordering or visibility change). */
typealias LoadSourceCardsEvent = cardstate.CardListState

/** The card tab's name for [LoadSourceCardsEvent]. */
typealias CardTabUpdateIntent = cardstate.CardListState

/** The card tab's name for [RefreshSourceCardsEvent]. */
typealias CardTabRefreshIntent = RefreshSourceCardsEvent

/** Load the card list under the chosen filter. */
object FetchSourceCardsEvent : CardTabEvent("FetchSourceCardsEvent", FETCH_CARDS_MESSAGE)

/** Ask the physical state of the issued cards (its failure message stands nowhere in the tree). */
object CardPhysicalStateEvent : CardTabEvent("CardPhysicalStateEvent")
