/*
 * Holds a no-argument callback whose invoke does nothing when called.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

val previewCloseCallback = object : () -> Unit {
    override fun invoke() {}
}
