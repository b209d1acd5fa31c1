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

@StabilityInferred(parameters = 0)
class LoanRequestViewModel(application: Application, private val repository: LoanRepositoryImpl) :
    BaseViewModel(application) {

    /**
     * Shared error channel: change-status, insurance and list-request failures all post their
     * server message here.
     */
    val errorMessage = MutableLiveData<String>()
    @JvmField
    val loanRequests = MutableLiveData<ArrayList<RequestLoanResponseMessage>>()
    val changeStatusResult = MutableLiveData<RequestLoanStatusResponseMessage>()
    val contractResult = MutableLiveData<RequestLoanWithContractModel>()
    val addLoanResult = MutableLiveData<RequestLoanAddResponseMessage>()
    val lifeInsuranceResult = MutableLiveData<RequestLoanInsuranceResponseModel>()
    val depositList = MutableLiveData<ArrayList<RequestLoanDepositListResponse>>()

    val kanonResult = MutableLiveData<Any>()
    val loadAndSaveContractParams = MutableLiveData<Pair<String, String>>()
    val loadAndSaveKanoonParams = MutableLiveData<Pair<String, String>>()
    val kanonListResult = MutableLiveData<Any>()
    var kanoonParams: HashMap<String, String> = HashMap()


    /**
     * The request version and serial number are copied from the loan so the server can identify
     * which request version to update.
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

            // Requests are sent against BaseActivity.lastActivity, so an activity must already
            // exist when these methods run.
            RestServiceClient(3).send(
                requestLoanChangeStatusRequestModel.messagePayloadAsJSON,
                loanListCallback,
                BaseActivity.lastActivity,
                false
            )
        } catch (ex: Exception) {
            ex.message
        }
    }


    fun depositList() {
        try {
            // The activity is captured once so the success callback saves to the same context the
            // request used.
            val thisActivity: Activity = BaseActivity.lastActivity
            // A non-empty SessionState.kanonList is treated as a cached deposit list and no
            // request is made.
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

                        // Failures are ignored here; depositList receives no value and
                        // errorMessage is not set.
                        override fun onFailed(response: String) {

                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        override fun writeToParcel(dest: Parcel, flags: Int) {
                        }
                    }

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


    fun getLifeInsuranceAmount(amount: String?, duration: String?) {
        try {
            val lifeInsuranceModel = RequestLoanInsuranceRequestModel()
            // Commas are stripped before reformatting so user-entered group separators do not
            // reach the formatter twice.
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

    fun getLoanRequests(pageNumber: Int) {
        try {
            val requestLoanListRequestModel = RequestLoanListRequestModel()
            requestLoanListRequestModel.pageNumber = pageNumber
            // Pages are fixed at 50 items; pageNumber selects which page is requested.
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
            // Unlike the other loan calls, this one passes true as the last send argument.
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
}
