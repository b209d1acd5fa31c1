package mobile.banking.util

import android.telephony.SmsManager
import mobile.banking.activity.MultiActionCallback

/**
 * The card transfer report's share by SMS (MultiTargetCallback, the picked phone number):
 * CardEditUtil(numbers, text) builds the task, execute sends it.
 */
class CardEditUtilTask(val phoneNumbers: String?, val smsText: String?) {

    /**
     * Sends the report's SMS text to each picked number off the main thread, then hands the numbers
     * to the callback, which closes the picker and tells the user where the report went.
     */
    fun execute(callback: MultiActionCallback) {
        Thread {
            try {
                val smsManager = SmsManager.getDefault()
                val parts = smsManager.divideMessage(smsText.orEmpty())
                phoneNumbers.orEmpty().split(',', ';')
                    .map { AppUtils.digitsOnly(it) }
                    .filter { it.isNotEmpty() }
                    .forEach { number -> smsManager.sendMultipartTextMessage(number, null, parts, null, null) }
            } catch (e: Exception) {
                e.message
            }
            callback.onResponse(phoneNumbers.orEmpty())
        }.start()
    }
}
