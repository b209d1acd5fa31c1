package torvito

import loan.event.ViewState

/**
 * A state of the sim card charge inquiry screen: idle, a successful check (TorviToSuccess) or a
 * failed one.
 */
interface TorviToState : ViewState
