package event

import loan.event.DefaultMessage
import loan.event.ResultKind

/** The default way an answer's message is shown: in a dialog (app.prelogin's empty state). */
@JvmField
val defaultComponentType: ResultKind = DefaultMessage
