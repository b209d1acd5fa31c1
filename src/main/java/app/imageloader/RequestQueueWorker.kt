package app.imageloader

import app.state2.ReportCallback
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

/**
 * A worker of the charge screen's requests: UiTaskRunnable case 0 takes each queued request and
 * hands it to process until finished is set.
 */
class RequestQueueWorker(private val handler: (ReportCallback) -> Unit) {

    val queue: BlockingQueue<ReportCallback> = LinkedBlockingQueue()

    @Volatile
    var finished = false

    /** Handles one request taken from the queue. */
    fun process(request: ReportCallback) {
        handler(request)
    }
}
