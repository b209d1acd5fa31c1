/*
 * SMS receiver setup that gives the base receiver its sender number list and flags itself as
 * mobile type. It takes the activation code out of the message body with ActivationUtil and passes
 * it to the card activation confirm screen when that screen is the last activity.
 */
package mobile.banking.sms

import mobile.banking.activity.CardActivationCodeConfirmActivity
import mobile.banking.activity.GeneralActivity
import mobile.banking.util.ActivationUtil

class AndroidSMSReceiver : BaseSMSReceiver() {
    override fun getSMSNumbers(): Array<String> {
        // comma-separated sender numbers, trailing empty entries dropped
        return "9800000000".split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    }

    override val isMobileType: Boolean
        get() = true

    override fun getActivationCode(body: String): String  = ActivationUtil.extractCode(body)

    override fun setActivationCode(activationCode: String?) {
        val activity = GeneralActivity.lastActivity
        // A null or empty code, or any other screen being last, means the code is silently
        // dropped.
        if (!activationCode.isNullOrEmpty() && activity is CardActivationCodeConfirmActivity)
            activity.setActivationCode(activationCode)
    }
}
