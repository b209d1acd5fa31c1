/*
 * Writes the file from a successful download result through FileSaver, as a suspend block given a
 * scope. The Context comes from FileSaver for the held activity. The response's Base64 content is
 * decoded and saved with its name and content type.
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

class SaveSatchelFile(
    val activity: ComposeActivity,
    val viewState: SatchelOperationViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = getContext()
        val response = (viewState as DownloadSuccess).response
        saveFile(context, response)
    }
}

fun SaveSatchelFile.getContext(): Context = FileSaver.forContext(activity).context

@OptIn(ExperimentalEncodingApi::class)
suspend fun SaveSatchelFile.saveFile(context: Context, response: SatchelViewerResponseEntity?) {
    // A null response or fileContent passes null bytes on; malformed Base64 makes decode throw
    // IllegalArgumentException.
    val fileBytes = response?.fileContent?.let { Base64.decode(it) }
    FileSaver.saveFile(
        context = context,
        content = fileBytes,
        fileName = response?.fileName,
        contentType = response?.contentType
    )
}
