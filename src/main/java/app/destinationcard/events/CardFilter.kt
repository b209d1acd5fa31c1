package app.destinationcard.events

import loan.event.StateEvent

/**
 * Written from its caller (app.cardsync collectTarget): the request event a destination card fetch
 * hands with its states to ScopedFlowCollector (type 25).
 */
interface CardFilter : StateEvent
