package mobile.banking.presentation.satchel.details

import app.login.changepassword.ViewModelActionReference
import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.viewModelScope
import app.satchel.SatchelComponents
import app.satchel.details.SatchelDetailsUiModel
import app.satchel.events.CancelSignStateEvent
import app.satchel.events.CancelStateEvent
import app.satchel.events.DownloadDocumentEvent
import app.satchel.events.DownloadSuccess
import app.satchel.events.ExecuteStateEvent
import app.satchel.events.MarkSatchelAsReadEvent
import app.satchel.events.SatchelResultEvent
import app.satchel.events.SatchelStateEvent
import app.satchel.events.SignStateEvent
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2
import mobile.banking.data.satchel.api.abstraction.SatchelWebService
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import satchel.SatchelReadRequest
import satchel.domain.SatchelDownloadAttachmentRequest
import satchel.domain.SatchelDownloadAttachmentResponse
import satchelresult.Completed
import satchelstatus.DownloadInProgress

/**
 * The satchel details screen: the item and its participants handed over by the list, the chosen
 * operation with its comment and attachment, and the calls of satchel/read, sign, cancel-sign,
 * execute, cancel and download. The view state carries the last operation result.
 */
class SatchelOperationViewModel(
    application: Application,
    val satchelComponents: SatchelComponents,
) : BaseViewModel<SatchelResultEvent>(application) {

    val uiState = MutableStateFlow(SatchelDetailsUiModel(showFileAttach = false))
    val uiStateFlow: StateFlow<SatchelDetailsUiModel> = uiState

    // True while an operation call runs; the screen's button shows its progress.
    private val loading = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = loading

    private val webServiceCall get() = satchelComponents.webServiceCall
    private val webService get() = webServiceCall.webService as SatchelWebService

    override fun createInitialState(): SatchelResultEvent = Idle

    override fun onViewStateChanged(data: SatchelResultEvent) {
        setViewState(data)
    }

    fun onUiModelChanged(model: SatchelDetailsUiModel) {
        uiState.value = model
    }

    fun onSelectDocument(uri: Uri) {
        val resolver = getApplication<Application>().contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
        uiState.update { it.copy(selectedDocument = uri, fileName = name ?: uri.lastPathSegment) }
    }

    /**
     * Sends the chosen operation for the shown item with the comment and the attached file (its
     * type and Base64 content); nothing is sent without an operation type or an item. The request is
     * built by ViewModelActionReference kind 14 (the bound reference the screen's OK button runs).
     */
    fun fireOperationRequest() {
        ViewModelActionReference(0, this, SatchelOperationViewModel::class.java, "fireOperationRequest", "fireOperationRequest()V", 0, 14).invoke()
    }

    fun downloadDocument(documentId: Long) {
        val item = uiState.value.satchelItem ?: return
        handleAction(DownloadDocumentEvent(SatchelDownloadAttachmentRequest(item.id?.toString(), documentId.toString())))
    }

    fun handleAction(event: SatchelStateEvent) {
        viewModelScope.launch {
            if (event is DownloadDocumentEvent) setViewState(DownloadInProgress) else loading.value = true
            val result = safeApiCall(Dispatchers.IO) {
                val headers = webServiceCall.buildHeaders()
                when (event) {
                    is MarkSatchelAsReadEvent -> webService.markSatchelAsRead(headers, SatchelReadRequest(event.satchelId))
                    is SignStateEvent -> webService.signSatchel(headers, event.request)
                    is CancelSignStateEvent -> webService.cancelSignSatchel(headers, event.request)
                    is ExecuteStateEvent -> webService.executeSatchel(headers, event.request)
                    is CancelStateEvent -> webService.cancelSatchel(headers, event.request)
                    is DownloadDocumentEvent -> webService.downloadSatchel(headers, event.request)
                    else -> null
                }
            }
            loading.value = false
            when {
                isSuccess(result) && event is DownloadDocumentEvent ->
                    setViewState(DownloadSuccess(result.dataOrNull() as SatchelDownloadAttachmentResponse?))
                // Marking as read shows nothing to the user.
                isSuccess(result) && event is MarkSatchelAsReadEvent -> Unit
                isSuccess(result) -> {
                    setViewState(Completed)
                    postResponse(Response2(null, DefaultMessage, DepositInquirySubmitAction.INSTANCE))
                }
                else -> {
                    setViewState(Idle)
                    val message = result.getErrorEntity()?.errorMessage ?: event.errorMessage
                    postResponse(Response2(message, DefaultMessage, ErrorTypes.INSTANCE))
                }
            }
        }
    }

    /** No operation result yet. */
    object Idle : SatchelResultEvent()
}
