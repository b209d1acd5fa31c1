/*
 * Represents downloading satchel attachments for the carried request, with a constant prefixed
 * event name, Persian error text and retry allowed.
 */
package app.satchel.events

import satchel.domain.SatchelDownloadAttachmentRequest

data class DownloadDocumentEvent(
    val request: SatchelDownloadAttachmentRequest
) : SatchelStateEvent {

    override val eventName: String
        get() = "SatchelOperationStateEvent:DownloadDocumentEvent"

    override val errorMessage: String
        get() = "خطا در دانلود مدارک کارتابلی"

    override val isRetryable: Boolean
        get() = true
}
