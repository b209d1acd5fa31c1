package mobile.banking.rest

import android.os.Build
import android.os.Parcel

import com.google.gson.Gson

import java.util.UUID

import mobile.banking.activity.BaseActivity
import mobile.banking.entity.EncryptedRecord
import mobile.banking.enums.AuthenticationResult
import mobile.banking.rest.entity.ActivationOneStepRequestEntity
import mobile.banking.rest.entity.GetHTMLRequestEntity
import mobile.banking.rest.entity.UserInfo
import mobile.banking.rest.service.BankingRestRequest
import mobile.banking.rest.service.IResultCallback
import mobile.banking.rest.service.RestService
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils

import notification.NotificationRestRequest

/**
 * This class sends some requests to server that is required
 */
abstract class RestRequests {


    /**
     * All calls here run fire-and-forget: listeners ignore the response and any exception is
     * swallowed.
     */
    companion object {
        /** The listener of these calls: the reply is not used. */
        private val ignoringListener = object : IResultCallback<Any?, Any?> {
            override fun onSuccess(result: Any?) {}
            override fun onFailed(failure: Any?) {}
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {}
        }

        /**
         * register app pushId to server if needed
         */
        @JvmStatic
        fun registerPushIdIfNeeded() {
            // Failures here are swallowed so push registration never disrupts the caller.
            try {
                AppHelper.ensurePrefsInitialized()
                // 0 is the default when the key is absent, meaning no push id update has been
                // recorded yet.
                val pushIdState = AppHelper.prefs!!.getInt("pushIdIsChangedAndUpdate", 0)

                // is it unregistered state ***and*** we haven't any update/register pushId?
                if (SessionState.isDeviceTrusted.not() && pushIdState == 0) {
                    val activationOneStepRequestEntity =
                        ActivationOneStepRequestEntity().also {
                            it.authenticationParam = Gson().toJson(UserInfo())
                            it.authenticationType = 1
                            it.deviceId = AppUtils.getDeviceId()
                            it.deviceName = AppUtils.getDeviceName()
                            it.appIdentifier = "YOUR_APP_IDENTIFIER"
                            it.pushId = AppHelper.getPrefString("pushId")
                            it.operationSystem = 0
                            it.osVersion = Build.VERSION.RELEASE
                            it.appVersion = "12.8.1"
                        }

                    // Empty listener, so the server response is ignored.
                    val callServiceListener = ignoringListener

                    val restService: RestService = NotificationRestRequest()
                    // The payload string is evaluated but its value is discarded; the JSON form is
                    // what gets sent.
                    activationOneStepRequestEntity.messagePayloadAsString
                    // The trailing true is passed through to send along with the most recent
                    // activity.
                    restService.send(
                        activationOneStepRequestEntity.messagePayloadAsJSON,
                        callServiceListener,
                        BaseActivity.lastActivity,
                        true
                    )
                }

            } catch (e: Exception) {
                // Reads the message only; the exception is otherwise dropped.
                e.message
            }
        }

        /**
         * The session key has come (app.deposit6.SessionKeyFetcher): the push-id registration, which waits for it, is
         * sent if it is still needed.
         */
        @JvmStatic
        fun onSessionKeyReady() = registerPushIdIfNeeded()

        /**
         * fetch invalid pin message from server
         */
        fun fetchInvalidPinMessage() {
            try {
                val requestEntity = GetHTMLRequestEntity()
                requestEntity.htmlKey = "invalid_pin_message"

                val callService = ignoringListener
                // Values passed to BankingRestRequest pick the service, 12 here and 18 for the
                // login log.
                val restService: RestService = BankingRestRequest(12)
                requestEntity.messagePayloadAsString
                restService.send(
                    requestEntity.messagePayloadAsJSON,
                    callService,
                    BaseActivity.lastActivity,
                    true
                )
            } catch (e: Exception) {
                e.message
            }
        }

        /**
         * It stores user's login activities on server
         * The method implements send login activities on server
         *
         * @param mobileNumber Number that user want login in system as
         * @param authenticationResult Response from invoking operation
         */
        @JvmStatic
        fun sendLoginLog(mobileNumber: String?, authenticationResult: AuthenticationResult) {
            // A null number is sent as an empty string instead of failing the request.
            val mMobileNumber = mobileNumber ?: ""
            var isAuthenticated = ""

            try {


                // UNKNOWN leaves isAuthenticated empty; any other result is sent as its numeric
                // value in text.
                if (authenticationResult.value != AuthenticationResult.UNKNOWN.value)
                    isAuthenticated = authenticationResult.value.toString()

                val loginDeviceLog =
                    AppHelper.reportLoginDevice().also {
                        // "2" when a session already exists, otherwise "1".
                        it.loginType = if (SessionState.isSessionInitialized) "2" else "1"
                        it.mobileNumber = mMobileNumber
                        it.isAuthenticated = isAuthenticated
                    }

                val callService = ignoringListener
                val restService = BankingRestRequest(18)
                restService.send(loginDeviceLog.messagePayloadAsJSON, callService, BaseActivity.lastActivity, true)
            } catch (e: Exception) {
                //log error does not necessary
            }
        }
    }

    /**
     * build request headers
     */
    fun buildHeaders(): HashMap<String, String> =
        hashMapOf<String, String>(
            "AppVersion" to "12.8.1", // app version
            "OsVersion" to Build.VERSION.RELEASE, //os version
            "OperatingSystem" to "Android", // android
            "ServiceKind" to serviceCallType.toString(), // service call type
            "Language" to "fa", // current user language - always fa
            "DeviceId" to AppUtils.getDeviceId(), // device id
            "RequestId" to UUID.randomUUID().toString(), // a unique ID for each request
            "preLive" to "false"
        ).also {
            // Authorization is optional; any failure while resolving it still returns the base
            // headers.
            try {
                // Pre-login calls carry no token, logged-out calls reuse the last request type if
                // meaningful, logged-in calls use the stored record label.
                val authorizationValue: String? = when {
                    serviceCallType == ServiceKind.preLogin -> null
                    AppUtils.isLoggedIn().not() -> if (AppUtils.isMeaningful(SessionState.accessToken)) SessionState.accessToken else null
                    else -> EncryptedRecord.getInstance(true)?.labelText?.takeIf { AppUtils.isMeaningful(it) }
                }

                // The header is added only when a value was found, so it is never sent empty.
                authorizationValue?.run { it["Authorization"] = this }
            } catch (e: Exception) {
                e.message
            }
        }

    /**
     * Set by each subclass and read by buildHeaders for the ServiceKind header and the
     * Authorization choice.
     */
    abstract val serviceCallType: ServiceKind
}
