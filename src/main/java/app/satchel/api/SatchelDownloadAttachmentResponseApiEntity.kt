/*
 * Gson response for an attachment download, giving the file name, its content type and the file
 * content as a string, along with a timestamp and client request id.
 */
package app.satchel.api

import com.google.gson.annotations.SerializedName

data class SatchelDownloadAttachmentResponseApiEntity(
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("clientRequestId") val clientRequestId: String? = null,
    @SerializedName("fileName") val fileName: String? = null,
    @SerializedName("contentType") val contentType: String? = null,
    @SerializedName("fileContent") val fileContent: String? = null,
)
