package cardtab

import loan.event.ViewState
import transfer.ceiling.result.StateEvent

/*
 * Initial state and request events of the card tab (CardTabViewModel picks the flow to run by the
 * event it is given).
 */

/** The card tab before any card-list result. */
object OtpComponentScopeUpdate : ViewState

/** Reload the card list from the server (also sent when the tab is created). */
object RefreshSourceCardsEvent : StateEvent()

/** Sync the stored cards with the server's list. */
object SyncSourceCardsEvent : StateEvent()

/** Store the card list in the given order (the card tab's reordering or visibility change). */
typealias LoadSourceCardsEvent = cardstate.CardListState

/** The card tab's name for [LoadSourceCardsEvent]. */
typealias CardTabUpdateIntent = cardstate.CardListState

/** The card tab's name for [RefreshSourceCardsEvent]. */
typealias CardTabRefreshIntent = RefreshSourceCardsEvent

/** Load the card list under the chosen filter. */
object FetchSourceCardsEvent : StateEvent()

/** Ask the physical state of the issued cards. */
object CardPhysicalStateEvent : StateEvent()
