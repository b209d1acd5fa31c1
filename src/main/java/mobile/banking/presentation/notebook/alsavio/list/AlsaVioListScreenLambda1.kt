/*
 * Boolean callback that ignores its argument and does nothing.
 */
package mobile.banking.presentation.notebook.alsavio.list

internal object AlsaVioListScreenLambda1 : (Boolean) -> Unit {
	override fun invoke(value: Boolean) {
	}
}
