/*
 * Backs the loan request screens. Each public method builds a request entity and sends it through
 * RestServiceClient with an IResultCallback, and the callback posts the reply into one of the
 * LiveData fields. errorMessage is shared, so failures from the status change, insurance, list,
 * add and contract callbacks all arrive in the same field as plain strings with no sign of their
 * source. The deposit list is taken from SessionState when it already holds entries. The contract
 * download is driven step by step through onLoanContractResult, which saves the PDF before
 * reporting success.
 */
package mobile.banking.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Parcel
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import app.loan.LoanRepositoryImpl
import mobile.banking.activity.BaseActivity
import mobile.banking.rest.entity.RequestLoanAddResponseMessage
import mobile.banking.rest.entity.RequestLoanChangeStatusRequestModel
import mobile.banking.rest.entity.RequestLoanDepositListResponse
import mobile.banking.rest.entity.RequestLoanInsuranceRequestModel
import mobile.banking.rest.entity.RequestLoanInsuranceResponseModel
import mobile.banking.rest.entity.RequestLoanListRequestModel
import mobile.banking.rest.entity.RequestLoanResponseMessage
import mobile.banking.rest.entity.RequestLoanStatusResponseMessage
import mobile.banking.rest.entity.RequestLoanWithContractModel
import mobile.banking.rest.entity.UserInfo
import mobile.banking.rest.service.IResultCallback
import mobile.banking.rest.service.RestServiceClient
import mobile.banking.session.SessionState
import mobile.banking.util.DialogUtil
import mobile.banking.util.StringUtils
import mobile.banking.util.AppUtils
import mobile.banking.util.Resource
import mob.banking.android.R
import app.di3.FileSaver
import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker
import app.loan.DownloadNordaZa
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.RequestLoanAddRequestModel

@StabilityInferred(parameters = 0)
class LoanRequestViewModel(application: Application, val loanRepository: LoanRepositoryImpl) :
    BaseViewModel(application) {

    /**
     * Carries server failure strings or local resource texts. postValue keeps only the latest
     * value, so two quick failures may reach observers as one.
     */
    @JvmField
    val errorMessage = MutableLiveData<String>()
    /**
     * Holds only the most recently fetched page, not all pages combined.
     */
    @JvmField
    val loanRequests = MutableLiveData<ArrayList<RequestLoanResponseMessage>>()
    /**
     * Set by changeStatusRequests from the server's status reply.
     */
    @JvmField
    val changeStatusResult = MutableLiveData<RequestLoanStatusResponseMessage>()
    /**
     * Set by GetContractCallback with the contract bytes paired to their loan request.
     */
    @JvmField
    val contractResult = MutableLiveData<RequestLoanWithContractModel>()
    @JvmField
    val addLoanResult = MutableLiveData<RequestLoanAddResponseMessage>()
    /**
     * Set by getLifeInsuranceAmount.
     */
    @JvmField
    val lifeInsuranceResult = MutableLiveData<RequestLoanInsuranceResponseModel>()
    /**
     * Filled by depositList(), either from the server or from SessionState.kanonList.
     */
    @JvmField
    val depositList = MutableLiveData<ArrayList<RequestLoanDepositListResponse>>()

    /** The loan's maximum amount kept in the session; the add screen posts it here and reads it back as its limit. */
    @JvmField
    val pendingDeposit = MutableLiveData<String>()

    /**
     * The request list's contract download (MultiCallbackAdapter, LoanContractDownloader): loading, then success with
     * the saved file's name, or the error; the list marks the chosen row with its state.
     */
    @JvmField
    val downloadContractLiveData = MutableLiveData<Resource<String>>()

    val kanonResult = MutableLiveData<Any>()
    val loadAndSaveContractParams = MutableLiveData<Pair<String, String>>()
    val loadAndSaveKanoonParams = MutableLiveData<Pair<String, String>>()
    val kanonListResult = MutableLiveData<Any>()
    var kanoonParams: HashMap<String, String> = HashMap()


    /**
     * The request carries the new status code plus the loan's requestVersion and serialNumber. The
     * reply goes to changeStatusResult, and a failure string goes to errorMessage.
     */
    fun changeStatusRequests(status: Int, loan: RequestLoanResponseMessage) {
        try {
            val requestLoanChangeStatusRequestModel = RequestLoanChangeStatusRequestModel()
            requestLoanChangeStatusRequestModel.status = status
            requestLoanChangeStatusRequestModel.requestVersion =
                loan.requestVersion
            requestLoanChangeStatusRequestModel.serialNumber =
                loan.serialNumber
            val loanListCallback =
                object : IResultCallback<RequestLoanStatusResponseMessage, String> {
                    override fun onSuccess(response: RequestLoanStatusResponseMessage) {
                        try {
                            changeStatusResult.postValue(response)

                        } catch (ex: Exception) {
                        }
                    }

                    override fun onFailed(response: String) {
                        try {
                            errorMessage.postValue(response)
                        } catch (ex: Exception) {
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                    }
                }

            // The request's context is whatever BaseActivity.lastActivity holds when this runs,
            // not an activity bound to this view model.
            RestServiceClient(3).send(
                requestLoanChangeStatusRequestModel.messagePayloadAsJSON,
                loanListCallback,
                BaseActivity.lastActivity,
                false
            )
        } catch (ex: Exception) {
            // Exceptions while building or sending are caught here, and no errorMessage is posted
            // for them.
            ex.message
        }
    }


    /**
     * Fetches only while SessionState.kanonList is empty; otherwise that session list is posted at
     * once without a request.
     */
    fun depositList() {
        try {
            // Read once, so the success callback saves to the session with the same activity that
            // sent the request, even if another activity has become last by then.
            val thisActivity: Activity = BaseActivity.lastActivity
            if (SessionState.kanonList.size == 0) {
                val getDepositListRequestModel = UserInfo()
                val loanListCallback =
                    object : mobile.banking.rest.service.IResultCallback<ArrayList<RequestLoanDepositListResponse>, String> {
                        override fun onSuccess(response: ArrayList<RequestLoanDepositListResponse>) {
                            try {
                                // save result to session
                                SessionState.setLoanDepositList(thisActivity, response)

                                depositList.postValue(response)
                            } catch (ex: Exception) {
                            }

                        }

                        // A failure posts nothing, so neither depositList nor errorMessage changes
                        // after a failed fetch.
                        override fun onFailed(response: String) {

                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        override fun writeToParcel(dest: Parcel, flags: Int) {
                        }
                    }

                // The payload is a freshly built UserInfo.
                RestServiceClient(0).send(
                    getDepositListRequestModel.messagePayloadAsJSON,
                    loanListCallback,
                    thisActivity,
                    false
                )
            } else {
                this.depositList.postValue(SessionState.kanonList)
            }
        } catch (ex: Exception) {
            ex.message
        }

    }


    /**
     * A null amount becomes an empty string, its commas are removed and the result is reformatted
     * by AppUtils.formatAmount; for example, "1,200,000" becomes "1200000" before formatting. The
     * duration is sent as given.
     */
    fun getLifeInsuranceAmount(amount: String?, duration: String?) {
        try {
            val lifeInsuranceModel = RequestLoanInsuranceRequestModel()
            lifeInsuranceModel.amount =
                AppUtils.formatAmount(StringUtils.removeCommas(amount.orEmpty()))
            lifeInsuranceModel.duration = duration
            val loanCallback =
                object : mobile.banking.rest.service.IResultCallback<RequestLoanInsuranceResponseModel, String> {
                    override fun onSuccess(response: RequestLoanInsuranceResponseModel) {
                        try {
                            lifeInsuranceResult.postValue(response)
                        } catch (ex: Exception) {
                        }

                    }

                    override fun onFailed(response: String) {
                        try {
                            errorMessage.postValue(response)
                        } catch (ex: Exception) {
                        }

                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {

                    }
                }

            RestServiceClient(4).send(
                lifeInsuranceModel.messagePayloadAsJSON,
                loanCallback,
                BaseActivity.lastActivity,
                false
            )
        } catch (ex: Exception) {
            ex.message
        }
    }

    /** The next page of the list (LoanRequestScrollListener), as getLoanRequests. */
    fun loadPage(pageNumber: Int) = getLoanRequests(pageNumber)

    /**
     * Asks for the given page with a fixed page size of 50. Each reply posts only that page.
     */
    fun getLoanRequests(pageNumber: Int) {
        try {
            val requestLoanListRequestModel = RequestLoanListRequestModel()
            requestLoanListRequestModel.pageNumber = pageNumber
            requestLoanListRequestModel.pageSize = 50

            val loanListCallback =
                object : mobile.banking.rest.service.IResultCallback<ArrayList<RequestLoanResponseMessage>, String> {
                    override fun onSuccess(response: ArrayList<RequestLoanResponseMessage>) {
                        try {
                            loanRequests.postValue(response)
                        } catch (ex: Exception) {
                        }

                    }

                    override fun onFailed(response: String) {
                        try {
                            errorMessage.postValue(response)
                        } catch (ex: Exception) {
                            ex.message
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                    }
                }
            // Unlike the other loan calls here, this send passes true as its last argument.
            RestServiceClient(1).send(
                requestLoanListRequestModel.messagePayloadAsJSON,
                loanListCallback,
                BaseActivity.lastActivity,
                true
            )
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Sends the finished request (the insurance screen's confirm, ActionClickListener2 kind 15); the reply reaches
     * addLoanResult, a failure errorMessage (AddRequestLoanCallback).
     */
    fun addRequestLoan(request: RequestLoanAddRequestModel) {
        try {
            RestServiceClient(2).send(
                request.messagePayloadAsJSON,
                AddRequestLoanCallback(this),
                BaseActivity.lastActivity,
                false
            )
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * One step of the contract download: loading, the contract's bytes (saved as [filename] and opened, then success)
     * or the server's error, each posted to downloadContractLiveData.
     */
    fun onLoanContractResult(scope: CoroutineScope, filename: String, resource: Any?) {
        // Dispatches on the runtime type of resource. LoadingMarker, ApiSuccess and
        // GenericErrorResponse each have a branch, and anything else, including null, becomes a
        // generic server_error message.
        when (resource) {
            is LoadingMarker -> downloadContractLiveData.postValue(Resource.newLoading())
            is ApiSuccess -> scope.launch {
                // Runs in the caller's scope, and success is posted only after FileSaver.saveFile
                // returns. Data of a type other than ByteArray makes this cast throw inside the
                // coroutine, before anything is posted.
                FileSaver.saveFile(getApplication<Application>(), resource.data as ByteArray?, filename, "application/pdf")
                downloadContractLiveData.postValue(Resource.newSuccess(filename))
            }
            is GenericErrorResponse -> downloadContractLiveData.postValue(
                Resource(
                    ErrorResponseMessage(
                        resource.errorResponseEntity.errorMessage,
                        resource.errorResponseEntity.errorCode,
                        resource.errorResponseEntity.timestamp
                    )
                )
            )
            else -> downloadContractLiveData.postValue(Resource.newError(null, getString(R.string.server_error)))
        }
    }
}

/** The contract of the loan request with this serial number (LoanContractDownloader): loading, then its bytes or the error. */
fun LoanRepositoryImpl.downloadLoanContract(serialNumber: String): Flow<Any> = DownloadNordaZa(this, serialNumber)()
