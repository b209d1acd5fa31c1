/*
 * Routes each observed SealedMarker to the screen: branch 0 goes to report handling and any other
 * branch to error handling. A null value throws.
 */
package app.dialog2

import app.error.model.SealedMarker

class BillStateObserver(
    val screen: BillBottomSheetDialogFragment,
    val branch: Int
) : (SealedMarker?) -> Unit {
    override fun invoke(it: SealedMarker?) {
        when (this.branch) {
            0 -> this.screen.handleReportState(it!!)
            else -> this.screen.handleErrorState(it!!)
        }
    }
}
