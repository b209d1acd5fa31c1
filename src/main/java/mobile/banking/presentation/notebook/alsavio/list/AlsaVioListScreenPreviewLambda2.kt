/*
 * No-argument callback with an empty body and no side effects.
 */
package mobile.banking.presentation.notebook.alsavio.list

internal object AlsaVioListScreenPreviewLambda2 : () -> Unit {
	override fun invoke() {
	}
}
