/*
 * Collects authentication results in untyped LiveData slots and exposes mapped views that extract
 * a token or an error from them. Responses arrive through postResponse. A successful HTTP
 * response's body goes to the slot the caller names. A failed one is parsed with Gson into a
 * message posted to userLiveData, which also updates isAccessForbidden. Each mapped view accepts
 * only the expected response type and turns anything else into null, as it does an exception while
 * reading it; the pin view also turns two known server messages into coded errors.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.GsonBuilder
import mob.banking.android.R
import mobile.banking.rest.entity.BaseErrorResponseMessage
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse
import retrofit2.Response as ApiResponse
import app.cheque2.DigitalSignAuthRepository

/**
 * Shared [ViewModel] for the authentication screens.
 *
 * Holds the results of the authentication requests and maps them
 * for the UI; error messages of failed requests go to [userLiveData].
 */
class AuthenticationViewModel(
    application: Application,
    val repository: DigitalSignAuthRepository
) : BaseViewModel(application) {

    /**
     * Untyped slots: anything can be posted to them, which is why every mapped view below checks
     * the runtime type before reading.
     */
    val loginLiveData = MutableLiveData<Any?>()
    val registerLiveData = MutableLiveData<Any?>()
    val otpLiveData = MutableLiveData<Any?>()
    val resetLiveData = MutableLiveData<Any?>()
    val pinLiveData = MutableLiveData<Any?>()
    val biometricLiveData = MutableLiveData<Any?>()
    val statusLiveData = MutableLiveData<Any?>()
    val messageLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<Any?>()
    val progressLiveData = MutableLiveData<Any?>()
    val resultLiveData = MutableLiveData<Any?>()
    val stateLiveData = MutableLiveData<Any?>()
    /**
     * Emits the token of a LoginDataResponse and null for any other value; as a LiveData map it
     * runs only while someone observes it.
     */
    val mappedLoginLiveData: LiveData<Any?> = loginLiveData.map {
        when (
            it
        ) {
            is LoginDataResponse -> {
                // An exception raised while reading the token is swallowed here, so the observer
                // sees null rather than a crash.
                try {
                    it.token
                } catch (ex: Exception) {
                    /**
                     * Return null on failure.
                     */
                    ex.message
                    null
                }
            }

            else -> null
        }
    }

    val mappedRegisterLiveData: LiveData<Any?> = registerLiveData.map {
        when (it) {
            is RegisterDataResponse -> {
                try {
                    it.token
                } catch (ex: Exception) {
                    /**
                     * Return null on failure.
                     */
                    ex.message
                    null
                }
            }

            else -> null
        }
    }

    /**
     * The OTP view also accepts only a RegisterDataResponse; a value of any other type, or null,
     * maps to null.
     */
    val mappedOtpLiveData: LiveData<Any?> = otpLiveData.map {
        when (it) {
            is RegisterDataResponse -> {
                try {
                    it.token
                } catch (ex: Exception) {
                    /**
                     * Return null on failure.
                     */
                    ex.message
                    null
                }
            }

            else -> null
        }
    }

    val mappedResetLiveData: LiveData<Any?> = resetLiveData.map {
        when (it) {
            is RegisterDataResponse -> {
                try {
                    it.token
                } catch (ex: Exception) {
                    /**
                     * Return null on failure.
                     */
                    ex.message
                    null
                }
            }

            else -> null
        }
    }

    /**
     * Example: if errorMessage equals the text of strongIdentificationServerErrorMessage4,
     * observers get StringResult.toError with STATUS_CODE_839. A message matching neither string,
     * including null, yields the token.
     */
    val mappedPinLiveData: LiveData<Any?> =
        pinLiveData.map {
            // getString resolves against the application's resources, so a match needs the server
            // message to equal the resource text exactly.
            with(getApplication<Application>()) {
                when (it) {
                    is RegisterDataResponse -> {
                        try {
                            when (it.errorMessage) {
                                getString(
                                    R.string.strongIdentificationServerErrorMessage2
                                ) -> {
                                    StringResult.toError(
                                        errorMessage = GlobalConstants.STATUS_CODE_838
                                    )
                                }

                                getString(
                                    R.string.strongIdentificationServerErrorMessage4
                                ) -> {
                                    StringResult.toError(
                                        errorMessage = GlobalConstants.STATUS_CODE_839
                                    )
                                }

                                else -> {
                                    it.token
                                }
                            }
                        } catch (ex: Exception) {
                            /**
                             * Return null on failure.
                             */
                            ex.message
                            null
                        }
                    }

                    else -> null
                }
            }
        }

    /**
     * Biometric results follow the register pattern: the token of a RegisterDataResponse,
     * otherwise null.
     */
    val mappedBiometricLiveData: LiveData<Any?> = biometricLiveData.map {
        when (it) {
            is RegisterDataResponse -> {
                try {
                    it.token
                } catch (ex: Exception) {
                    /**
                     * Return null on failure.
                     */
                    ex.message
                    null
                }
            }

            else -> null
        }
    }

    /**
     * Fed by postResponse with the parsed error message of a failed request, or null when the
     * error body cannot be parsed.
     */
    val userLiveData = MutableLiveData<Any?>()
    /**
     * The getter builds a new mapped LiveData on every access, so an observer must keep the
     * instance it subscribed to; only String values pass through, and everything else becomes
     * null.
     */
    val mappedUserLiveData: LiveData<Any?>
        get() {
            return userLiveData.map {
                when (it) {
                    is String -> it

                    else -> null
                }
            }
        }

    /**
     * The authentication state answers (AuthStateFetchCoroutine's bodies on stateLiveData); any
     * other value maps to null.
     */
    fun authenticationStateResponse(): LiveData<DigitalSignAuthenticationStateResponse?> =
        stateLiveData.map { it as? DigitalSignAuthenticationStateResponse }

    /**
     * Lives in the companion, so the caller passes the view model whose userLiveData and
     * isAccessForbidden are updated.
     */
    companion object {
        /**
         * Posts the body of a successful [response] to [target]; otherwise
         * posts the parsed error message to [userLiveData].
         *
         * @param target Receives the body of a successful server request
         */
        fun postResponse(
            viewModel: AuthenticationViewModel,
            response: ApiResponse<*>,
            target: MutableLiveData<Any?>
        ) {

            // Inside the nested receivers, postValue and value refer to userLiveData, while
            // isAccessForbidden resolves to the view model.
            with(receiver = viewModel) {
                with(
                    receiver = userLiveData
                ) {
                    // Success means a 2xx HTTP status; a successful response's body is posted to
                    // target as is, even when null.
                    if (
                        response.raw().isSuccessful
                    ) {
                        target.postValue(
                            response.body()
                        )
                    } else {
                        val gson =
                            GsonBuilder()
                                .create()
                        // If there is no error body, fromJson receives null and returns null;
                        // assigning that to the non-null type throws, so the catch below posts
                        // null instead.
                        try {
                            val erroyResponse: BaseErrorResponseMessage =
                                gson
                                    .fromJson(
                                        response.errorBody()?.string(),
                                        BaseErrorResponseMessage::class.java
                                    )

                            /**
                             * Error code 4030 marks access as forbidden.
                             */
                            isAccessForbidden =
                                erroyResponse
                                    .errorCode
                                    ?.let {
                                        // Example: errorCode 4030 sets the flag to true, 500 sets
                                        // it to false, and a missing code also gives false.
                                        it == 4030
                                    } ?: false

                            /**
                             * Return error message.
                             */
                            postValue(
                                erroyResponse
                                    .errorMessage
                            )

                            value

                        } catch (ex: Exception) {

                            /**
                             * Return null on failure.
                             */
                            ex.message

                            // A null post reaches mappedUserLiveData as null, and
                            // isAccessForbidden keeps its previous value.
                            postValue(
                                null
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Set when the last error response had error code 4030.
     */
    var isAccessForbidden = false

    /**
     * Uploads the recorded video at [path] and posts the reply to [resultLiveData] (ActionLambda
     * kind 17; the same job as AuthenticationSelector case 9).
     */
    suspend fun uploadAuthenticationVideo(path: String, application: Application) {
        // Builds the upload coroutine object from the path, the application and this view model,
        // then calls it; this function returns once that call returns.
        VideoUploadAuthenticationCoroutine(path, application, this)()
    }

}
