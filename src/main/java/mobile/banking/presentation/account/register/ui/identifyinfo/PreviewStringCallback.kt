/*
 * Holds a callback taking a String; invoking it ignores the text and returns.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

val previewStringCallback = object : (String) -> Unit {
    override fun invoke(it: String) {}
}
