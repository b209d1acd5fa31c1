package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cheque2.DepositRepository
import kotlinx.coroutines.launch
import livedata.ResultLiveData
import mobile.banking.fragment.PromissoryDraftModel
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.util.Resource
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterResponse
import mobile.banking.rest.entity.PromissoryInquiryModel
import mobile.banking.rest.entity.PromissoryRequestFinalizeEntity
import mobile.banking.rest.entity.PromissoryRequestInputEntity
import mobile.banking.rest.entity.PromissoryRequestResponseModel
import mobile.banking.rest.entity.PromissoryResponseInputModel
import otp.OtpFlowInteractor

class PromissoryViewModel(
    application: Application,
    val repository: DepositRepository,
    val interactor: OtpFlowInteractor,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel(application) {

    var requestModel: PromissoryRequestResponseModel? = null
    var inquiryModel: PromissoryInquiryModel? = null
    var guaranteeRegisterResponse: PromissoryGuaranteeRegisterResponse? = null
    val resultLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    @JvmField
    val errorLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val singleEvent: ResultLiveData<DigitalCertificateInquiryForPromissoryResponseModel?> = ResultLiveData<DigitalCertificateInquiryForPromissoryResponseModel?>()
    val dialogLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val successEvent: ResultLiveData<Resource<Any?>> = ResultLiveData<Resource<Any?>>()
    val failureEvent: ResultLiveData<Resource<Any?>> = ResultLiveData<Resource<Any?>>()
    val navigationEvent: ResultLiveData<Resource<Any?>> = ResultLiveData<Resource<Any?>>()
    // The sent promissory request input (PromissoryRequestCoroutine, or a loaded draft's).
    val progressLiveData: MutableLiveData<PromissoryRequestInputEntity?> = MutableLiveData<PromissoryRequestInputEntity?>()
    val confirmEvent: ResultLiveData<Resource<Any?>> = ResultLiveData<Resource<Any?>>()
    @JvmField
    val cancelEvent: ResultLiveData<Resource<Any?>> = ResultLiveData<Resource<Any?>>()
    @JvmField
    val retryEvent: ResultLiveData<Resource<Any?>> = ResultLiveData<Resource<Any?>>()
    val otpLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    // The promissory info fetch (fetchPromissoryInfo): loading, then the body or the failure.
    val promissoryFetchInfoMessage: ResultLiveData<Resource<Any?>> = ResultLiveData<Resource<Any?>>()
    val pageSize: Int = 50
    var lastInput: String? = null
    var signature: String? = null
    // The draft written on the wizard's steps (Events.SetDraft / CheckExistingDrafts).
    var draft: PromissoryDraftModel = PromissoryDraftModel()
    // The national code whose drafts were asked for by CheckExistingDrafts.
    var draftNationalCode: String? = null

    /** What the promissory screens ask of the view model. */
    sealed class Events {
        data class SetDraft(val draft: PromissoryDraftModel) : Events()
        data class CheckExistingDrafts(val nationalCode: String, val draft: PromissoryDraftModel) : Events()
        data class DeleteDraft(val draft: PromissoryDraftResponseApiEntity) : Events()
    }

    fun onEvent(event: Events) {
        when (event) {
            is Events.SetDraft -> draft = event.draft
            // The draft is kept with the national code; the list call that finds that code's
            // drafts is not in the tree.
            is Events.CheckExistingDrafts -> {
                draft = event.draft
                draftNationalCode = event.nationalCode
            }
            // Same as loadInquiry: the delete result comes on retryEvent.
            is Events.DeleteDraft -> event.draft.requestId?.let { loadInquiry(it) }
        }
    }

    companion object {
        /**
         * Fills requestModel from the stored inquiry plus the register response; does nothing when
         * inquiryModel is null, leaving requestModel unchanged.
         */
        fun buildRequestModel(
            viewModel: PromissoryViewModel,
            response: PromissoryGuaranteeRegisterResponse,
        ) {
            val register = response.registerPromissoryGuarantee
            // Read once into a local so the fields below come from one snapshot even if
            // inquiryModel is reassigned.
            val inquiry = viewModel.inquiryModel ?: return

            // Issuer fields come from the inquiry and guarantee fields from the register response;
            // positional arguments, so their order must match the PromissoryResponseInputModel
            // constructor.
            viewModel.requestModel = PromissoryRequestResponseModel(
                PromissoryResponseInputModel(
                    inquiry.issuerType,
                    inquiry.issuerNN,
                    null,
                    inquiry.issuerCellphone,
                    inquiry.issuerFullName,
                    inquiry.issuerAccountNumber,
                    inquiry.issuerAddress,
                    null,
                    register.guaranteeType,
                    register.guaranteeNN,
                    register.guaranteeSanaCode,
                    register.guaranteeCellphone,
                    register.guaranteeFullName,
                    inquiry.paymentPlace,
                    inquiry.amount,
                    inquiry.dueDate,
                    inquiry.description,
                    register.clientInfo,
                    null,
                ),
                null,
                response.timestamp,
                null,
                null,
                null,
            )
        }
    }

    init {
        // Started on the default scope context without the IO dispatcher, unlike the loaders
        // below.
        viewModelScope.launch { promissoryDraftCollectCoroutine(this@PromissoryViewModel) }
    }

    fun loadGuarantee(draftNumber: String?) {
        // Each call launches a new coroutine; repeated calls are not cancelled or deduplicated.
        viewModelScope.launch(coroutineContextIO()) { PromissoryDraftCoroutine(this@PromissoryViewModel, draftNumber!!) }
    }

    fun finalizeConfirm(entity: PromissoryRequestFinalizeEntity) {
        viewModelScope.launch(coroutineContextIO()) { PromissoryFinalizeCoroutine(this@PromissoryViewModel, entity) }
    }

    /**
     * The digital certificate inquiry for a promissory of the given document type; its result
     * comes on errorLiveData (the type goes first on otpLiveData).
     */
    fun certificateInquiry(documentType: Int, entity: DigitalCertificateInquiryForPromissoryInputEntity) {
        viewModelScope.launch(coroutineContextIO()) { inquiryDigitalCertificateForPromissory(documentType, entity) }
    }

    /**
     * The amount step's confirm: the step's amount and expiration are kept on the draft's input
     * by the next screen, so this posts the inquiry it goes on with (loading, then success) on
     * confirmEvent.
     */
    fun onConfirmClicked(
        amount: Long,
        expiration: String,
        inquiryModel: DigitalCertificateInquiryForPromissoryResponseModel?,
    ) {
        confirmEvent.postValue(Resource.newLoading())
        confirmEvent.postValue(Resource.newSuccess(inquiryModel))
    }

    /** The document type of the certificate inquiry under way (certificateInquiry posts it on otpLiveData first). */
    @JvmField
    val documentType: MutableLiveData<Any?> = otpLiveData

    /** The certificate inquiry's result (the Resource certificateInquiry posts on errorLiveData). */
    @JvmField
    val inquiryState: MutableLiveData<Any?> = errorLiveData

    /** The follow-up of a valid issue inquiry: the drafts of its inquiry id, whose result comes on cancelEvent (loadGuarantee). */
    fun requestInquiry(inquiryId: String?) = loadGuarantee(inquiryId)

    fun loadInquiry(requestId: String?) {
        // Despite its name, this launches the delete coroutine with the given request id.
        viewModelScope.launch(coroutineContextIO()) { deletePromissory(requestId!!) }
    }

    /**
     * The existing-draft dialog's "new" choice (PromissoryDialogListener 0): the stored request of
     * that id is deleted (loadInquiry) so a new one can be made.
     */
    fun submitRequestId(requestId: String?) = loadInquiry(requestId)

    /** The dialog's "continue the draft" choice (PromissoryDialogListener 1): the drafts of the inquiry id (requestInquiry). */
    fun submitInquiryId(inquiryId: String?) = requestInquiry(inquiryId)
}
