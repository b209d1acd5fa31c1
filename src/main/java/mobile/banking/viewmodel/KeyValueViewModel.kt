/*
 * Gets an HTML page named by a key, either from a temporary file cache when it is already there or
 * else from the server, and reports progress through htmlLiveData as loading, success or error
 * resources. fireRequest sends the key through BankingRestRequest and has AppUtils.saveHtmlToFile
 * store the returned text. loadHtmlFile hands the download to HtmlFileFetchCoroutine on an IO
 * context. Both methods share the same cache check and offline error. A success resource carries
 * only true rather than the page, and getTemporaryPath gives a cached file's path.
 */
package mobile.banking.viewmodel

import android.app.Application
import android.content.Context
import android.os.Parcel
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import app.di3.FileCacheManager
import kotlinx.coroutines.launch
import livedata.ResultLiveData
import mob.banking.android.R
import mobile.banking.activity.WebViewWithObservationActivity
import mobile.banking.enums.StorageScope
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.GetValueRequestEntity
import mobile.banking.rest.entity.KeyValueResponseEntity
import mobile.banking.rest.service.BankingRestRequest
import mobile.banking.rest.service.IResultCallback
import mobile.banking.util.AppUtils
import mobile.banking.util.Resource
import app.webservice.WebServiceCall
import java.io.ByteArrayInputStream
import java.io.InputStream

@StabilityInferred(parameters = 0)
class KeyValueViewModel(
    val webServiceCall: WebServiceCall,
    application: Application
) :
    BaseViewModel(application) {
    // live data
    val htmlLiveData = ResultLiveData<Resource<*>>()

    /**
     * Uses the application context, not the activity passed to fireRequest or loadHtmlFile.
     */
    private val fileCacheManager =
        FileCacheManager.getInstance(application.applicationContext)

    /**
     * The cache is checked under fileName plus ".html", so the key "terms" looks for "terms.html".
     * A hit posts success without any network call, and the activity is used only when saving a
     * fetched page.
     */
    fun fireRequest(fileName: String, context: WebViewWithObservationActivity?) {
        val isFileExist = fileCacheManager.fileExists(
            StorageScope.Temporary,
            "$fileName.html"
        )
        if (isFileExist) {
            htmlLiveData.postValue(Resource.newSuccess(true))
        } else {
            // When offline, control goes straight to the error branch below with no loading state
            // posted.
            if (AppUtils.isNetworkConnected(getApplication())) {
                htmlLiveData.postValue(Resource.newLoading<Any?>())
                val payload = GetValueRequestEntity()
                payload.setKey(fileName)
                val resultCallback = object : IResultCallback<Any, Any> {
                    override fun onSuccess(response: Any) {
                        try {

                            // A reply of any other type throws here and ends in the internet alert
                            // error in the catch below.
                            val keyValueResponseEntity = response as KeyValueResponseEntity
                            val value = keyValueResponseEntity.getValue()
                            // Both branches call saveHtmlToFile. A present value is passed as a
                            // stream of its UTF-8 bytes with action code 0, and a null value is
                            // passed as a null stream with code 1.
                            if (value != null) {
                                val fileInputStream: InputStream =
                                    ByteArrayInputStream(
                                        value.toByteArray(
                                            Charsets.UTF_8
                                        )
                                    )
                                AppUtils.saveHtmlToFile(
                                    fileInputStream, fileName, context,
                                    KeyValuePostTrueAction(this@KeyValueViewModel, 0)
                                )
                            } else {
                                AppUtils.saveHtmlToFile(
                                    null, fileName, context,
                                    KeyValuePostTrueAction(this@KeyValueViewModel, 1)
                                )
                            }
                        } catch (ex: Exception) {
                            ex.message
                            // A parse or save failure is reported with the same internet alert as
                            // a failed request.
                            htmlLiveData.postValue(
                                Resource.newError(
                                    null,
                                    getApplication<Application>().getString(R.string.alert_Internet1)
                                )
                            )
                        }
                    }

                    override fun onFailed(response: Any) {
                        htmlLiveData.postValue(
                            Resource.newError(
                                null,
                                getApplication<Application>().getString(R.string.alert_Internet1)
                            )
                        )
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                    }
                }
                payload.messagePayloadAsString
                // Sends with the application as context, while the activity is kept only for the
                // save step.
                BankingRestRequest(13).send(
                    payload.messagePayloadAsJSON,
                    resultCallback,
                    getApplication(),
                    true
                )
            } else {
                val messageWithErrorCode = ErrorResponseMessage()
                // Offline is reported as an ErrorResponseMessage with code 12164 and the internet
                // alert, wrapped directly in a Resource rather than through newError, so the code
                // travels with it.
                messageWithErrorCode.errorCode = 12164
                messageWithErrorCode.errorMessage =
                    getApplication<Application>().getString(R.string.alert_Internet1)
                htmlLiveData.postValue(
                    Resource<Any?>(
                        messageWithErrorCode
                    )
                )
            }
        }

    }

    /**
     * Uses the same cache check and offline error as fireRequest, but the fetch runs in
     * viewModelScope on coroutineContextIO through HtmlFileFetchCoroutine, so it is cancelled when
     * the view model is cleared.
     */
    fun loadHtmlFile(context: Context, fileName: String) {
        try {
            val isFileExist = fileCacheManager.fileExists(
                StorageScope.Temporary,
                "$fileName.html"
            )
            if (isFileExist) {
                htmlLiveData.postValue(Resource.newSuccess(true))
            } else {
                if (AppUtils.isNetworkConnected(getApplication())) {
                    htmlLiveData.postValue(Resource.newLoading<Any?>())
                    viewModelScope.launch(coroutineContextIO()) {
                        HtmlFileFetchCoroutine(this@KeyValueViewModel, fileName, context)()
                    }
                } else {
                    val messageWithErrorCode = ErrorResponseMessage()
                    messageWithErrorCode.errorCode = 12164
                    messageWithErrorCode.errorMessage =
                        getApplication<Application>().getString(R.string.alert_Internet1)
                    htmlLiveData.postValue(
                        Resource<Any?>(
                            messageWithErrorCode
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown before the coroutine starts reach this catch and are passed
            // with this class to io.sentry.c.t. Exceptions inside the launched block do not land
            // here.
            io.sentry.c.t(KeyValueViewModel::class.java, e)
        }
    }

    companion object {
        /**
         * Takes the full file name, unlike the fetch methods, which append ".html". It resolves
         * the file through FileCacheManager.getInstance on the given context.
         */
        fun getTemporaryPath(context: Context, fileName: String): String {
            return FileCacheManager.getInstance(context).getFile(
                StorageScope.Temporary, fileName
            ).path
        }
    }
}
