/*
 * No-argument callback that does nothing when it is invoked.
 */
package mobile.banking.presentation.notebook.alsavio.list

internal object AlsaVioListScreenPreviewLambda10 : () -> Unit {
	override fun invoke() {
	}
}
