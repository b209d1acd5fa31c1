package mobile.banking.viewmodel

import app.core.coroutine.DialogText

/** Written from its caller (app.json.codec.ActionCallbackWrapper case 22): makes the list of dialog texts a dialog shows. */
object DialogTextLists {
    fun of(vararg texts: DialogText): List<DialogText> = texts.toList()
}
