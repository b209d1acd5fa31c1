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

/** Load the stored card list. */
object LoadSourceCardsEvent : StateEvent()

/** Load the card list under the chosen filter. */
object FetchSourceCardsEvent : StateEvent()

/** Ask the physical state of the issued cards. */
object CardPhysicalStateEvent : StateEvent()
