/*
 * Wraps a cancel callback in a no-argument function object, and each invocation forwards directly
 * to that callback.
 */
package mobile.banking.presentation.notebook.symenex.select

//region DestinationCardSelectScreen Non-Extracted
private class DestinationCardSelectScreenCancelLambda(private val onCancelClicked: () -> Unit) : () -> Unit {
  override fun invoke() {
    onCancelClicked()
  }
}
//endregion
