package cardactivation

import loan.event.StateEvent

/**
 * Requests handled by one screen (ActivateCardStateEvent); each names itself and its error text.
 */
sealed interface ReportCallback : StateEvent
