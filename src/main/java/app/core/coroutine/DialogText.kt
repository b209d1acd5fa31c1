package app.core.coroutine

import dialogs.DialogTextSource

/** Written from its caller (app.json.codec.ActionCallbackWrapper case 22): a dialog text, its source and the value it is made from. */
data class DialogText(val source: DialogTextSource, val value: Any?)
