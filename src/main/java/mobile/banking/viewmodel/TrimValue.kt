package mobile.banking.viewmodel

/**
 * The text without its leading and trailing white space (the promissory details step prefills the postal code
 * with it).
 */
fun String.trimValue(): String = trim()
