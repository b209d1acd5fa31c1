/*
 * Invoking this simply runs the remove-icon click callback given at construction.
 */
package mobile.banking.presentation.account.register.ui.sign

private class UploadSignatureRemoveIconLambda(
    private val onRemoveIconClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() = onRemoveIconClick()
}
