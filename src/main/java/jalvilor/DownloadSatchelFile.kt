/*
 * Saves the attachment from a successful download result as a suspend block that is given a scope.
 * invoke gets a Context from FileSaver for the activity and unwraps the response. It then passes
 * the Base64-decoded bytes, file name and content type to FileSaver.
 */
package jalvilor

import android.content.Context
import app.di3.FileSaver
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineScope
import mobile.banking.activity.ComposeActivity
import app.satchel.events.SatchelResultEvent as SatchelOperationViewState
import app.satchel.events.DownloadSuccess
import satchel.domain.SatchelDownloadAttachmentResponse as SatchelViewerResponseEntity

class DownloadSatchelFile(
    val activity: ComposeActivity,
    val viewState: SatchelOperationViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = getContext()
        // The held state must be DownloadSuccess; any other result makes this cast throw
        // ClassCastException before anything is saved.
        val response = (viewState as DownloadSuccess).response
        saveFile(context, response)
    }
}

fun DownloadSatchelFile.getContext(): Context = FileSaver.forContext(activity).context

@OptIn(ExperimentalEncodingApi::class)
suspend fun DownloadSatchelFile.saveFile(context: Context, response: SatchelViewerResponseEntity?) {
    val fileBytes = response?.fileContent?.let { Base64.decode(it) }
    FileSaver.saveFile(
        context = context,
        content = fileBytes,
        fileName = response?.fileName,
        contentType = response?.contentType
    )
}
