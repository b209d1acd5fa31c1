/*
 * Uploads a video file as the multipart part named video, along with the device id and repository
 * headers, then posts the result through AuthenticationViewModel.postResponse to resultLiveData.
 * Any exception posts its message to userLiveData instead.
 */
package mobile.banking.viewmodel

import android.app.Application
import android.net.Uri
import mobile.banking.util.AppUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class VideoUploadAuthenticationCoroutine(
    private val path: String,
    private val application: Application,
    private val viewModel: AuthenticationViewModel,
) {

    suspend operator fun invoke() {
        try {
            val file = File(path)
            // The MIME type comes from the content resolver for a file URI; if it returns null,
            // the request body carries no media type.
            val stringMimeType = application.contentResolver.getType(
                Uri.fromFile(file)
            )
            val requestFile = file.asRequestBody(stringMimeType?.toMediaType())
            val body = MultipartBody.Part.createFormData(
                "video", file.name, requestFile
            )
            val repository = viewModel.repository
            val uniqueId = AppUtils.getDeviceId()
            val result = repository.digitalSignAuthenticationPostLoginApiService.videoUploadAuthentication(
                repository.buildHeaders(),
                uniqueId,
                body
            )
            AuthenticationViewModel.postResponse(
                viewModel,
                result, viewModel.resultLiveData
            )
        } catch (e: Exception) {
            viewModel.userLiveData.postValue(e.message)
        }
    }
}
