package app.ixbevik

import android.content.Context
import androidx.compose.runtime.State
import app.di3.FileCacheManager
import app.loanrequest.model.DownloadContractSuccess
import app.loanrequest.model.DownloadState
import app.loanrequest.model.ImageCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobile.banking.enums.StorageScope
import java.io.IOException

// Stores the downloaded contract as a temporary file and opens it as a PDF.
suspend fun PdfOpenEffect(
    context: Context,
    fileName: String,
    fileHelper: FileCacheManager,
    navigateToList: () -> Unit,
    pdfState: State<DownloadState?>,
) {
    when(val state = pdfState.value){
        is DownloadContractSuccess -> {
            // Writing the file runs on the IO dispatcher, and getFile runs only after it returns.
            try {
                withContext(Dispatchers.IO) {
                    (SaveSignFileEffect(context, fileName, state.content, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                }
            } catch (e: IOException) {
                // SaveSignFileEffect rethrows a failed write; the missing or partial file is not opened.
                return
            }
            // The same fileName is used to read back the file that was just written.
            val file = fileHelper.getFile(StorageScope.Temporary, fileName)
            FileCacheManager.openFile(file, "application/pdf")
        }

        is ImageCode -> {
            // Any ImageCode state leaves the screen through navigateToList; other states do
            // nothing.
            navigateToList()
        }

        null -> {}
    }
}
