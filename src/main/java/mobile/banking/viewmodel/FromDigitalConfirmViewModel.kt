/*
 * Turns a from-digital transfer confirm response into a Resource on confirmResultState.
 * handleConfirmSuccess posts the body as a FromDigitalTransferConfirmResponse.
 * handleConfirmFailure reads the error body as JSON: errorMessage, errorCode and timestamp, plus
 * an optional transferTransaction object. It posts these as an error Resource whose message is
 * errorMessage. A failure to read or parse the error body posts a server-error Resource with no
 * data.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import retrofit2.Response as t0
import app.webservice.WebServiceCall
import app.registry.SourceCardHandler
import dispatcher.DigitalReportRepository
import mob.banking.android.R
import mobile.banking.rest.entity.FromDigitalTransferConfirmResponse
import mobile.banking.rest.entity.FromDigitalTransferTransaction
import mobile.banking.util.Resource
import org.json.JSONObject

class FromDigitalConfirmViewModel(
    val confirmRepository: WebServiceCall,
    val confirmDispatcher: DigitalReportRepository,
    val transferRepository: SourceCardHandler,
    application: Application,
) : BaseViewModel(application) {

    val confirmResultState = MutableLiveData<Resource<Any?>?>()

    /**
     * A null response posts nothing; a null or differently typed body fails the cast and is
     * caught, so nothing is posted then either.
     */
    fun handleConfirmSuccess(response: t0<*>?) {
        try {
            response?.let { success ->
                confirmResultState.postValue(
                    Resource.newSuccess(
                        success.body() as FromDigitalTransferConfirmResponse
                    )
                )
            }
        } catch (messages: Exception) {
            messages.message.orEmpty()
        }
    }

    fun handleConfirmFailure(superMessage: t0<*>?) {
        try {
            superMessage?.let { response ->
                val superMessage = confirmResultState
                // A missing error body throws here, and the catch posts the server-error Resource.
                val rcError = response.errorBody()!!.charStream().readText()

                // getString and getLong throw JSONException when a key is absent, so errorMessage,
                // errorCode and timestamp are all required.
                val messages = JSONObject(rcError)
                val rawPath = messages.getString("errorMessage")
                val output = messages.getString("errorCode")
                val dataStore = messages.getLong("timestamp")
                // For example, {"errorMessage":"x","errorCode":"12","timestamp":5} without
                // transferTransaction posts a response with a null transaction, code 12, message x
                // and timestamp 5.
                if (messages.has("transferTransaction")) {
                    val inputRaw =
                        messages.getJSONObject("transferTransaction").toString()
                    val deserializer = com.google.gson.Gson()
                    val document =
                        deserializer.fromJson(inputRaw, FromDigitalTransferTransaction::class.java) as FromDigitalTransferTransaction?
                    val sort = Integer.parseInt(output!!)
                    superMessage.postValue(
                        Resource.newError(
                            FromDigitalTransferConfirmResponse(
                                document,
                                sort,
                                rawPath,
                                dataStore
                            ), rawPath
                        )
                    )
                } else {
                    val errorCode = Integer.parseInt(output!!)
                    superMessage.postValue(
                        Resource.newError(
                            FromDigitalTransferConfirmResponse(
                                null as FromDigitalTransferTransaction?,
                                errorCode,
                                rawPath,
                                dataStore
                            ), rawPath
                        )
                    )
                }
            }
        } catch (throwable: Exception) {
            throwable.message.orEmpty()
            confirmResultState.postValue(
                Resource.newError(
                    null as FromDigitalTransferConfirmResponse?, getString(
                        R.string.server_error
                    )
                )
            )
        }
    }
}
