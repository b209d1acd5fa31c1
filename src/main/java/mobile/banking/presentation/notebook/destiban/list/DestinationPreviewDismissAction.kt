/*
 * Parameterless callback whose invocation changes no state and only returns Unit.
 */
package mobile.banking.presentation.notebook.destiban.list

object DestinationPreviewDismissAction : () -> Unit {
    override fun invoke() {
    }
}
