package satchelstatus

import app.satchel.events.SatchelResultEvent

/**
 * An attachment of a satchel operation is being downloaded; the screen shows its busy dialog.
 */
object DownloadInProgress : SatchelResultEvent()
