package mobile.banking.util

import android.telephony.SmsManager
import mobile.banking.activity.MultiActionCallback

/**
 * The card transfer report's share by SMS (MultiTargetCallback, the picked phone number):
 * CardEditUtil(numbers, text) is the task, execute sends it. The object CardEditUtil keeps its
 * static helpers; this function gives the callers' constructor form beside it.
 */
fun CardEditUtil(phoneNumbers: String?, smsText: String?): CardEditUtilTask = CardEditUtilTask(phoneNumbers, smsText)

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
