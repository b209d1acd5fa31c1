/*
 * Holds the state for a satchel details screen: the item and its participants, the operation
 * description being edited, the chosen operation type, and the attached document with its upload
 * state, file name, error message and the allowed content types and extensions.
 */
package app.satchel.details

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import satchel.domain.SatchelParticipantResponse as SatchelParticipantResultItemResponseDomainEntity
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity
import satchel.domain.SatchelOperationType
import app.ui.components.RequestState

data class SatchelDetailsUiModel(
    @JvmField
    val satchelItem: SatchelResultItemResponseDomainEntity? = null,
    val participant: List<SatchelParticipantResultItemResponseDomainEntity>?=null,
    @JvmField
    val operationDescription: TextFieldValue = TextFieldValue(""),
    val showFileAttach: Boolean,
    @JvmField
    val selectedOperationType: SatchelOperationType? = null,
    val selectedDocument: Uri? = null,
    val uploadDocumentState: RequestState = RequestState.INITIATE,
    val fileName: String? = null,
    val documentErrorMessage: String?=null,
    @JvmField
    val allowedContentTypes: List<String>? = null,
    val allowedFileExtensions: List<String>? = null,
)
