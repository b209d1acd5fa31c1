package app.state2

import loan.event.ViewState

/**
 * Written from its caller (app.torvito.TorviToBusyAlert, the SIM charge screen's busy dialog): the
 * charge screen's ui state as that effect reads it; [BusyState] shows the progress dialog, any other
 * state dismisses it.
 */
interface ChargeState : ViewState

/** A charge request is running. */
object BusyState : ChargeState
