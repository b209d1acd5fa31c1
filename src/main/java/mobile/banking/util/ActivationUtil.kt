package mobile.banking.util

/**
 * The activation code in a bank SMS (AndroidSMSReceiver): group 1 of the first of the pre-login
 * config's activation templates (core, then Shahkar) that matches the body, read the way
 * OTPSMSReceiver.getActivationCode and the activation screens read it; empty when none matches.
 */
object ActivationUtil {

    @JvmStatic
    fun extractCode(body: String): String {
        val config = ConfigCache.getPreLoginConfig()
        return RegexUtil.extractStringWithConvertingForbiddenCharacters(
            listOf(config?.activationCoreSMSTemplate.orEmpty(), config?.activationShahkarSMSTemplate.orEmpty()),
            body
        )
    }
}
