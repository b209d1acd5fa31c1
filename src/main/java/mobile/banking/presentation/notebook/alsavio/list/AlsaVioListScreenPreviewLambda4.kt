/*
 * Callback taking from and to indices that ignores both values.
 */
package mobile.banking.presentation.notebook.alsavio.list

internal object AlsaVioListScreenPreviewLambda4 : (Int, Int) -> Unit {
	override fun invoke(from: Int, to: Int) {
	}
}
