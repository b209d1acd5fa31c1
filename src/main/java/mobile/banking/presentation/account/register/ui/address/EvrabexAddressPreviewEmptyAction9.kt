/*
 * Takes no arguments and does nothing, a no-op zero-argument action.
 */
package mobile.banking.presentation.account.register.ui.address

private object EvrabexAddressPreviewEmptyAction9 : Function0<Unit> {
    override fun invoke() {}
}
