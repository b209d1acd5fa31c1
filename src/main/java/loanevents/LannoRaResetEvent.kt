package loanevents

import app.deposit.model2.LannoRaEventBase

/**
 * Clears the loans on the other-loan select screen (its list and the filtered list).
 */
object LannoRaResetEvent : LannoRaEventBase()
