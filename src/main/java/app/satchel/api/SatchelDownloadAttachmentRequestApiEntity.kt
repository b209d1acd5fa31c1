/*
 * Gson request body naming the satchel and the document whose attachment to download.
 */
package app.satchel.api

import com.google.gson.annotations.SerializedName

data class SatchelDownloadAttachmentRequestApiEntity(
    @SerializedName("satchelId") val satchelId: String? = null,
    @SerializedName("documentId") val documentId: String? = null,
)
