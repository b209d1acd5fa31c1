/*
 * Gives the app's view models shared coroutine contexts and a Retrofit call path that turns each
 * response into a Resource posted on LiveData. apiCallWithCoroutine runs the call on the IO
 * context. handleResponseFromLambdaFunction then posts the body as a success, or hands a failed
 * response to postConnectionFailedResponseMessage, which parses the error body as
 * ErrorResponseMessage. A thrown exception goes to handleNetworkExceptions, which posts the
 * server-error string.
 */
package mobile.banking.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import retrofit2.Response as t0
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.ResultLiveData
import mob.banking.android.R.string
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.util.Resource
import okhttp3.ResponseBody

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Added to each context below, so an exception escaping a coroutine launched with that context
     * reaches this handler and not the thread's default handler.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.message }
    private var errorMessage: ResultLiveData<String?> = ResultLiveData()
    fun coroutineContextDefault(): CoroutineContext = coroutineExceptionHandler + Dispatchers.Default
    fun coroutineContextIO(): CoroutineContext = coroutineExceptionHandler + Dispatchers.IO
    fun coroutineContextMain(): CoroutineContext = coroutineExceptionHandler + Dispatchers.Main

    /** The application, which the view models' coroutines read strings and system services from. */
    val context: Context get() = getApplication<Application>()

    fun getString(resourceId: Int): String {
        return getApplication<Application>().getString(resourceId)
    }
    /**
     * A null data still runs the call, but the response is dropped and the exception path posts
     * nothing.
     */
    fun <T> apiCallWithCoroutine(data: MutableLiveData<in Resource<T>>?, apiCallFunction: suspend () -> t0<out T>) {
        viewModelScope.launch(coroutineContextIO()) {
            try {
                val response = apiCallFunction()
                if (data != null) {
                    handleResponseFromLambdaFunction(data, response)
                }
            } catch (ex: Exception) {
                handleNetworkExceptions<T>(ex, data)
            }
        }
    }

    /**
     * Returns an empty ErrorResponseMessage when the body is null or is not valid JSON; reading
     * the body with string() consumes it.
     */
    fun parseError(response: ResponseBody?): ErrorResponseMessage {
        val gson = com.google.gson.GsonBuilder().create()
        var message = ErrorResponseMessage()
        if (response != null) {
            try {
                message = gson.fromJson(response.string(), ErrorResponseMessage::class.java) as ErrorResponseMessage
            } catch (ex: Exception) {
                ex.message.orEmpty()
            }
        }
        return message
    }

    fun <T> handleResponseFromLambdaFunction(liveData: MutableLiveData<in Resource<T>>, response: t0<out T>) {
        if (response.raw().isSuccessful) {
            // A successful response with a null body posts nothing.
            response.body()?.let { body ->
                liveData.postValue(Resource.newSuccess(body))
            }
        } else {
            postConnectionFailedResponseMessage<T>(response, liveData)
        }
    }

    /**
     * The error body is parsed as ErrorResponseMessage and posted as a Resource; a missing or
     * unparsable body lands in the catch.
     */
    fun <T> postConnectionFailedResponseMessage(response: t0<*>, data: MutableLiveData<in Resource<T>>?) {
        try {
            val gson = com.google.gson.GsonBuilder().create()
            val errorMessage = gson.fromJson(
                response.errorBody()?.string(), ErrorResponseMessage::class.java
            ) as ErrorResponseMessage
            data?.postValue(Resource(errorMessage))
        } catch (throwable: Exception) {
            // Two values are posted back to back; postValue keeps only the latest pending value,
            // so observers may see just the unknown-code message.
            data?.postValue(
                Resource(
                    ErrorResponseMessage(
                        getString(string.server_error),
                        403,
                        System.currentTimeMillis()
                    )
                )
            )
            throwable.message.orEmpty()
            data?.postValue(
                Resource(
                    ErrorResponseMessage(
                        getString(string.message_CodeUnknown),
                        null,
                        System.currentTimeMillis()
                    )
                )
            )
        }
    }

    /**
     * The value is posted from the main dispatcher; postValue itself works from any thread.
     */
    suspend fun <T> handleNetworkExceptions(e: Exception, data: MutableLiveData<in Resource<T>>?) {
        withContext(Dispatchers.Main) {
            e.message
            data?.postValue(Resource.newError(null, getString(string.server_error)))
        }
    }
}
