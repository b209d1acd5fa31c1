package satchelresult

import app.satchel.events.SatchelResultEvent

/**
 * A satchel operation (sign, cancel-sign, execute, cancel) went through; confirming its dialog
 * goes back to the list.
 */
object Completed : SatchelResultEvent()
