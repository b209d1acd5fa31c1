package mob.banking.lib

/**
 * The built-in fallbacks AndroidAppConfig reads when no server configuration has been loaded yet (the pre-login
 * and post-login configurations hold the real values). Their values are told nowhere in the tree, so each is the
 * empty default: no SMS numbers, no cancellable states and no page counts until the configuration arrives.
 */
object Config {
    @JvmField
    val BANK_SMS_NUMBERS: Array<String> = emptyArray()

    @JvmField
    val DEPOSIT_TRANSFER_SMS_NUMBERS: Array<String> = emptyArray()

    @JvmField
    val OFFLINE_DIGITAL_CHEQUE_REQUEST_CANCEL_ALLOWED_STATES: IntArray = IntArray(0)

    @JvmField
    val CHAKAD_PAGES_COUNT: IntArray = IntArray(0)
}
