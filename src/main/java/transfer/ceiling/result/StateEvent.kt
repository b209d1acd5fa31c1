package transfer.ceiling.result

/**
 * Common type of the request events that the card, card transfer, wallet and source card flows
 * hand around. The flows only pass it on and test its subtype; the name, message and flag each
 * feature reads are declared by that feature's events.
 */
abstract class StateEvent
