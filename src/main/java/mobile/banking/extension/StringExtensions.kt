package mobile.banking.extension

/**
 * Receiver form of mobile.module.compose.util.onlyDigits: the digits of the text, null stays null.
 */
fun String?.onlyDigits(): String? = mobile.module.compose.util.onlyDigits(this)
