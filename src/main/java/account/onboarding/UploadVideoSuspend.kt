/*
 * Uploads a video file as one multipart part to the authentication-video endpoint and maps the
 * reply into the shared inquiry result.
 */
package account.onboarding

import inquiry.TelroNixInquiryResult as ResultHolder
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Suspending video upload.
 */
suspend fun TelroNixRepository.uploadDocument(videoFile: File): ResultHolder {
    val requestBody = videoFile.asRequestBody("multipart/form-data".toMediaType())
    // The part goes under the form field video, with the file's own name as its filename.
    val videoPart = MultipartBody.Part.createFormData("video", videoFile.name, requestBody)

    // Send Request
    val response = apiDataSource.service.uploadAuthenticationVideo(apiDataSource.headers(), videoPart)
    // Map Result
    return inquiryResultMapper.mapFromEntity(response)

}
