/*
 * Holds a downloaded attachment's file metadata and its content string.
 */
package satchel.domain

data class SatchelDownloadAttachmentResponse(
    val date: String?,
    val clientRequestId: String?,
    val fileName: String?,
    val contentType: String?,
    val fileContent: String?,
) {
    /**
     * fileContent is printed in full, so the output grows with the file size.
     */
    override fun toString(): String =
        "SatchelDownloadAttachmentResponseDomainEntity(date=$date, clientRequestId=$clientRequestId, " +
            "fileName=$fileName, contentType=$contentType, fileContent=$fileContent)"
}
