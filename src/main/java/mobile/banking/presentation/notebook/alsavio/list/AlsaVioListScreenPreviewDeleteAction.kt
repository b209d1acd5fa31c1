/*
 * No-argument callback whose empty body makes every call a no-op.
 */
package mobile.banking.presentation.notebook.alsavio.list

internal object AlsaVioListScreenPreviewDeleteAction : () -> Unit {
	override fun invoke() {
	}
}
