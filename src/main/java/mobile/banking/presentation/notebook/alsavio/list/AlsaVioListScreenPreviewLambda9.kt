/*
 * No-argument callback that performs no action when called.
 */
package mobile.banking.presentation.notebook.alsavio.list

internal object AlsaVioListScreenPreviewLambda9 : () -> Unit {
	override fun invoke() {
	}
}
