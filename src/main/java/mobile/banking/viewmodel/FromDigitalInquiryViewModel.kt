/*
 * Runs the two destination inquiries of a from-digital transfer and posts their results.
 * getDepositInquiry and getDigitalInquiry each set a loading value and call DigitalApiService on
 * the IO context. Each then runs an error-handler object with the Retrofit response on the main
 * context. handleInquiryResponse sorts a response body by its runtime class name into one of the
 * two states. An exception from the call posts the server-error Resource through
 * handleNetworkExceptions.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response as t0
import app.webservice.WebServiceCall
import mobile.banking.rest.entity.DigitalToDepositInquiryResponseModel
import mobile.banking.rest.entity.DigitalToDigitalInquiryResponseModel
import mobile.banking.rest.service.apiService.DigitalApiService
import mobile.banking.util.Resource

class FromDigitalInquiryViewModel(
    private val inquiryRepository: WebServiceCall,
    application: Application,
) : BaseViewModel(application) {

    @JvmField
    val depositInquiryState = MutableLiveData<Resource<Any?>>()

    @JvmField
    val digitalInquiryState = MutableLiveData<Resource<Any?>>()

    fun handleInquiryResponse(response: t0<*>?) {
        try {
            if (response != null) {
                val body = response.body()
                // A null body is treated as "ErrorResponseMessage", which matches neither model,
                // so nothing is posted; the false argument makes the comparison case-sensitive.
                if ((body?.javaClass?.simpleName ?: "ErrorResponseMessage").equals(
                        DigitalToDigitalInquiryResponseModel::class.simpleName,
                        false,
                    )
                ) {
                    // Uses setValue, so handleInquiryResponse must be called on the main thread; a
                    // digital-to-digital body lands in depositInquiryState.
                    depositInquiryState.value = Resource.newSuccess(
                        body as DigitalToDigitalInquiryResponseModel? ?: DigitalToDigitalInquiryResponseModel()
                    )
                } else if ((body?.javaClass?.simpleName ?: "ErrorResponseMessage").equals(
                        DigitalToDepositInquiryResponseModel::class.simpleName,
                        false,
                    )
                ) {
                    // A digital-to-deposit body lands in digitalInquiryState, the reverse pairing
                    // of the branch above.
                    digitalInquiryState.value = Resource.newSuccess(
                        body as DigitalToDepositInquiryResponseModel? ?: DigitalToDepositInquiryResponseModel()
                    )
                }
            }
        } catch (messages: Exception) {
            messages.message.orEmpty()
        }
    }

    /**
     * Digital-to-deposit inquiry of the destination deposit. The activity's kind-0 handler shows
     * the progress on the loading value; the reply reaches digitalInquiryState through
     * DigitalToDepositInquiryErrorHandler on the main thread.
     */
    fun getDepositInquiry(depositNumber: String?) {
        // Set synchronously before the launch, so observers see the loading value before any
        // reply; it must be called on the main thread.
        digitalInquiryState.value = Resource.newLoading()
        viewModelScope.launch(coroutineContextIO()) {
            try {
                val response = (inquiryRepository.webService as DigitalApiService)
                    .getDigitalToDepositInquiry(inquiryRepository.buildHeaders(), depositNumber)
                // The handler object is cast to a suspend block so that withContext runs it on the
                // main dispatcher.
                @Suppress("UNCHECKED_CAST")
                withContext(coroutineContextMain(), DigitalToDepositInquiryErrorHandler(response, this@FromDigitalInquiryViewModel, null) as suspend CoroutineScope.() -> Unit)
            } catch (e: Exception) {
                handleNetworkExceptions(e, digitalInquiryState)
            }
        }
    }

    /**
     * Digital-to-digital inquiry of the destination mobile number; the reply reaches
     * depositInquiryState (the activity's other handler) through DigitalToDigitalInquiryErrorHandler.
     */
    fun getDigitalInquiry(mobileNumber: String?) {
        // Same main-thread rule as getDepositInquiry; this inquiry's loading and reply share
        // depositInquiryState.
        depositInquiryState.value = Resource.newLoading()
        viewModelScope.launch(coroutineContextIO()) {
            try {
                val response = (inquiryRepository.webService as DigitalApiService)
                    .getDigitalToDigitalInquiry(inquiryRepository.buildHeaders(), mobileNumber)
                @Suppress("UNCHECKED_CAST")
                withContext(coroutineContextMain(), DigitalToDigitalInquiryErrorHandler(response, this@FromDigitalInquiryViewModel, null) as suspend CoroutineScope.() -> Unit)
            } catch (e: Exception) {
                // Any exception thrown by the call or the handler posts the server-error Resource
                // into depositInquiryState.
                handleNetworkExceptions(e, depositInquiryState)
            }
        }
    }
}
