package mobile.banking.viewmodel

import android.content.Context
import mobile.banking.util.AppUtils
import retrofit2.Response as ApiResponse
import okhttp3.ResponseBody

class SaveHtmlFileCoroutine(
    private val response: ApiResponse<*>,
    private val fileName: String,
    private val context: Context,
    private val viewModel: KeyValueViewModel
) {
    suspend operator fun invoke() {
        // A null body hands saveHtmlToFile a null stream; its callback posts the success to the
        // view model's htmlLiveData, as KeyValueViewModel's own saves do.
        AppUtils.saveHtmlToFile(
            (response.body() as ResponseBody?)?.byteStream(),
            fileName,
            context,
            KeyValuePostTrueAction(viewModel, 2),
        )
    }
}
