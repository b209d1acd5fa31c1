/*
 * Delivers a satchel attachment download result whose response may be null.
 */
package app.satchel.events

import satchel.domain.SatchelDownloadAttachmentResponse

data class DownloadSuccess(
    val response: SatchelDownloadAttachmentResponse?
) : SatchelResultEvent()
