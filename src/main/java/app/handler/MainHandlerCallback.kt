package app.handler

import android.os.Handler
import android.os.Message

/**
 * The main-looper handler's callback that ComponentHolder (kind 11) makes beside its lock object.
 * Kind 0 is the only kind created; it handles no message of its own, so each message goes on to
 * the handler's handleMessage.
 */
class MainHandlerCallback(private val holder: Any?, private val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean = false
}
