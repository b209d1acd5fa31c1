package mobile.banking.util

/**
 * Which of a notebook's two stores a save goes through (cyderex.submitMelriLor): the second one
 * when no user is logged in, as the IBAN twin (iban.DestinationSubmitLambda) picks its second
 * service.
 */
object SettingsUtil {
    @JvmStatic
    fun isSecondarySourceEnabled(): Boolean = !AppUtils.isLoggedIn()
}
