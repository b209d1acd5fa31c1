/*
 * Function object that forwards each invocation to the wrapped onQRScanClicked callback.
 */
package mobile.banking.presentation.notebook.otherloan.select

private class OnQrScanAction(private val onQRScanClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onQRScanClicked()
    }

}
