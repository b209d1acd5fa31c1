package loanevents

import app.deposit.model2.LannoRaEventBase

/**
 * Asks the other-loan select screen to load the saved loans again (the view model sends the list request).
 */
object LannoRaDestinationRequested : LannoRaEventBase()
