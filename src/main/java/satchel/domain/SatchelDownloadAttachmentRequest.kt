/*
 * Identifies a satchel attachment to download by satchel id and document id.
 */
package satchel.domain

data class SatchelDownloadAttachmentRequest(
    val satchelId: String?,
    val documentId: String?,
) {
    override fun toString(): String =
        "SatchelDownloadAttachmentRequestDomainEntity(satchelId=$satchelId, documentId=$documentId)"
}
