package mobile.banking.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony

/**
 * Receives incoming SMS, keeps the messages of the numbers the subclass accepts, takes the code out
 * of their text and hands it to the subclass.
 */
abstract class BaseSMSReceiver : BroadcastReceiver() {

    /** The application context of the last received broadcast. */
    @JvmField
    var appContext: Context? = null

    /** The sender numbers whose messages are read (without a leading "+"). */
    abstract fun getSMSNumbers(): Array<String>

    open val isMobileType: Boolean
        get() = false

    /** The code in the message body, or an empty text when it holds none. */
    abstract fun getActivationCode(body: String): String?

    abstract fun setActivationCode(activationCode: String?)

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        appContext = context.applicationContext
        val numbers = getSMSNumbers()
        // The parts of one long message arrive together; they are joined per sender.
        val bodies = LinkedHashMap<String, StringBuilder>()
        Telephony.Sms.Intents.getMessagesFromIntent(intent)?.forEach { message ->
            val sender = message?.originatingAddress?.replace("+", "") ?: return@forEach
            if (numbers.contains(sender)) {
                bodies.getOrPut(sender) { StringBuilder() }.append(message.messageBody ?: "")
            }
        }
        for (body in bodies.values) {
            val code = getActivationCode(body.toString())
            if (!code.isNullOrEmpty()) {
                setActivationCode(code)
            }
        }
    }
}
