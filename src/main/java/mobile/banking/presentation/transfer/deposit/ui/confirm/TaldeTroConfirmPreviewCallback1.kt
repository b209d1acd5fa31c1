/*
 * A stateless no-op function object; invoking it does nothing and returns Unit.
 */
package mobile.banking.presentation.transfer.deposit.ui.confirm

private object TaldeTroConfirmPreviewCallback1 : () -> Unit {
    override fun invoke() = Unit
}
