/*
 * Sim card state event that carries a nullable list of ids to delete; its failures are retryable.
 */
package app.simcard.report

data class DeleteStateEvent(val ids: List<Long>?) : SimCardStateEvent {

    override fun errorMessage(): String = "خطا در حذف گزارش خرید شارژ"

    override fun eventName(): String = "TorviToReportListStateEvent:Delete"

    override fun isRetryable(): Boolean {
        return true
    }


}
