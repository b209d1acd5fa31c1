package mobile.banking.viewmodel

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobile.banking.rest.service.apiService.HtmlApiService

class HtmlFileFetchCoroutine(
    private val viewModel: KeyValueViewModel,
    private val fileName: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        val response =
            (viewModel.webServiceCall.webService as HtmlApiService).getHtmlFileService(
                viewModel.webServiceCall.buildHeaders(),
                fileName
            )
        // Only a successful response is saved under fileName.
        if (response.raw().isSuccessful) {
            // The file is written off the calling thread
            withContext(Dispatchers.IO) {
                SaveHtmlFileCoroutine(response, fileName, context, viewModel)()
            }
        } else {
            // On failure the error goes to htmlLiveData and no file is written.
            viewModel.postConnectionFailedResponseMessage<Any?>(response, viewModel.htmlLiveData)
        }
    }
}
