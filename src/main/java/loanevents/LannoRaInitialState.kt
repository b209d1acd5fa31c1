package loanevents

import app.deposit.model2.LannoRaEventBase

/**
 * The other-loan select screen before any load (SelectLannoRaViewModel's initial state).
 */
object LannoRaInitialState : LannoRaEventBase()
