/*
 * Receives a string and discards it, a no-op string handler.
 */
package mobile.banking.presentation.account.register.ui.address

private object EvrabexAddressPreviewStringCallback8 : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
