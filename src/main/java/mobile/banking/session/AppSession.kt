package mobile.banking.session

import mobile.banking.presentation.account.login.navigation.DepositLoginNavigationModel

/**
 * What the login screens keep between steps: the login model they fill in (read as instance and as
 * session), the OTP timeout of the last Shahkar OTP call and the customer number of the core OTP
 * call. clear (or reset) starts over with an empty model.
 */
object AppSession {
    var instance: DepositLoginNavigationModel = DepositLoginNavigationModel()

    val session: DepositLoginNavigationModel
        get() = instance

    var timeoutSeconds: Int? = null

    var customerNumber: String? = null

    fun clear() {
        instance = DepositLoginNavigationModel()
        timeoutSeconds = null
        customerNumber = null
    }

    fun reset() = clear()
}
