/*
 * No-argument callback with an empty body, so calling it has no effect.
 */
package mobile.banking.presentation.notebook.alsavio.list

internal object AlsaVioListScreenPreviewAddAction : () -> Unit {
	override fun invoke() {
	}
}
