/*
 * Saves a downloaded attachment taken from a Compose State when the block runs, so the newest
 * value is used. Only a DownloadSuccess value leads to a save, with Base64-decoded bytes, file
 * name and content type passed to FileSaver.
 */
package jalvilor

import android.content.Context
import androidx.compose.runtime.State
import app.di3.FileSaver
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineScope
import mobile.banking.activity.ComposeActivity
import app.satchel.events.SatchelResultEvent as SatchelOperationViewState
import app.satchel.events.DownloadSuccess
import satchel.domain.SatchelDownloadAttachmentResponse as SatchelViewerResponseEntity

class DownloadSatchelFileFromState(
    val activity: ComposeActivity,
    val viewState: State<SatchelOperationViewState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is read once, so the type check and the response come from the same snapshot;
        // any other result type does nothing.
        val currentState = viewState.value
        if (currentState is DownloadSuccess) {
            val context = getContext()
            val response = currentState.response
            saveFile(context, response)
        }
    }
}

fun DownloadSatchelFileFromState.getContext(): Context = FileSaver.forContext(activity).context

@OptIn(ExperimentalEncodingApi::class)
suspend fun DownloadSatchelFileFromState.saveFile(
    context: Context,
    response: SatchelViewerResponseEntity?
) {
    // A null response or fileContent yields null bytes; text that is not valid Base64 makes decode
    // throw IllegalArgumentException.
    val fileBytes = response?.fileContent?.let { Base64.decode(it) }
    FileSaver.saveFile(
        context = context,
        content = fileBytes,
        fileName = response?.fileName,
        contentType = response?.contentType
    )
}
