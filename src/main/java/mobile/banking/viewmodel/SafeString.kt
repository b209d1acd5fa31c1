package mobile.banking.viewmodel

/** The value's text, or an empty string for null (ChargeRequestAction's card number of an unset record). */
fun Any?.toSafeString(): String = this?.toString() ?: ""
