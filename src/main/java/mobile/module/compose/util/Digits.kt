package mobile.module.compose.util

/**
 * Written from its callers (the card, deposit and loan number fields): the digits of the text, so
 * pasted or typed separators and letters are dropped; null stays null.
 */
fun onlyDigits(text: String?): String? = text?.filter { it.isDigit() }
