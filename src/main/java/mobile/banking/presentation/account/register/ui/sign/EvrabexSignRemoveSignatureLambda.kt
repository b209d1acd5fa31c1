/*
 * Each invocation runs the wrapped signature-removal callback, with no checks of its own.
 */
package mobile.banking.presentation.account.register.ui.sign

private class EvrabexSignRemoveSignatureLambda(private val removeSignature: () -> Unit) :
    Function0<Unit> {
    override fun invoke() = removeSignature()
}
