package mobile.banking.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shares a drawn report view as a PNG named [fileName] (ReportShareAction launches it on the main
 * dispatcher). The callers pass the same view as the container; the
 * continuation is the coroutine slot the callers hand in as null.
 */
class ShareViewTask(
    val view: View,
    val container: View?,
    val fileName: String?,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppUtils.shareView(view, fileName?.let { "$it.png" })
    }
}
