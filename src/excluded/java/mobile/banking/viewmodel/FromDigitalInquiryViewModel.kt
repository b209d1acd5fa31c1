package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import retrofit2.Response as t0
import app.webservice.WebServiceCall
import mobile.banking.rest.entity.DigitalToDepositInquiryResponseModel
import mobile.banking.rest.entity.DigitalToDigitalInquiryResponseModel
import mobile.banking.util.Resource

class FromDigitalInquiryViewModel(
    private val inquiryRepository: WebServiceCall,
    application: Application,
) : BaseViewModel(application) {

    @JvmField
    val depositInquiryState = MutableLiveData<Resource<Any?>>()

    @JvmField
    val digitalInquiryState = MutableLiveData<Resource<Any?>>()

    /**
     * Routes by the runtime class name of the body; a null body matches neither model and posts
     * nothing.
     */
    fun handleInquiryResponse(response: t0<*>?) {
        try {
            if (response != null) {
                val body = response.body()
                if ((body?.javaClass?.simpleName ?: "ErrorResponseMessage").equals(
                        DigitalToDigitalInquiryResponseModel::class.simpleName,
                        false,
                    )
                ) {
                    // A DigitalToDigital body goes to depositInquiryState and a DigitalToDeposit
                    // body to digitalInquiryState, crossed relative to the names.
                    depositInquiryState.value = Resource.newSuccess(
                        body as DigitalToDigitalInquiryResponseModel? ?: DigitalToDigitalInquiryResponseModel()
                    )
                } else if ((body?.javaClass?.simpleName ?: "ErrorResponseMessage").equals(
                        DigitalToDepositInquiryResponseModel::class.simpleName,
                        false,
                    )
                ) {
                    digitalInquiryState.value = Resource.newSuccess(
                        body as DigitalToDepositInquiryResponseModel? ?: DigitalToDepositInquiryResponseModel()
                    )
                }
            }
        } catch (messages: Exception) {
            messages.message.orEmpty()
        }
    }
}
