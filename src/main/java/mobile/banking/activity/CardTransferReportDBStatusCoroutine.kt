/*
 * Run as a coroutine block, it passes the report screen's button binding to applyBusyState with no
 * text and the flag set to true.
 */
package mobile.banking.activity

import kotlinx.coroutines.CoroutineScope

class CardTransferReportDBStatusCoroutine(
    private val activity: CardTransferReportDBActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding
            .buttonBinding
            .apply {
                activity.applyBusyState(this, null, true)
            }
    }
}
