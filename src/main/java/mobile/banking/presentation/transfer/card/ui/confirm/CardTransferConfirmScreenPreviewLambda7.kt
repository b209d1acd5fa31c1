/*
 * Singleton no-argument function object whose invoke body is empty, so calling it has no effect.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

private object CardTransferConfirmScreenPreviewLambda7 : () -> Unit {
    override fun invoke() {}
}
