/*
 * Long callback that ignores its argument and has an empty body.
 */
package mobile.banking.presentation.notebook.alsavio.list

internal object AlsaVioListScreenLambda2 : (Long) -> Unit {
	override fun invoke(value: Long) {
	}
}
