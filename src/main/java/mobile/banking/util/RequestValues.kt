package mobile.banking.util

/**
 * A text field as the registration requests send it: through the forbidden-character replacement,
 * as TelroNixCreateUserWithCustomerRequestMapper prepares the same address fields. Null stays null.
 */
fun String?.toRequestValue(): String? = PersianUtil.replaceForbidenCharacters(this)
