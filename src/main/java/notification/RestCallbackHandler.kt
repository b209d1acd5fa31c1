/*
 * Extends RestService with hooks switched by the integer mode fixed at construction, while
 * subclasses supply module and endpoint to complete the URL. Mode 0 supplies certificate bytes and
 * swallows responses, and modes 0 to 2 change the dialog flag or login gating on send. Mode 3
 * takes over headers, parsing, error handling with a 401 token refresh, and completion. In mode 3
 * a status 200 body goes from parseResponse to onSuccessBody and on to the callback, while errors
 * reach callback.onFailed.
 */
package notification

import android.content.Context
import android.os.Build
import android.widget.Toast
import app.chargetype.AppDefaults
import entrypoint.ServiceEntryPoint
import app.codec.base64.Base64Codec
import common.dispatch.GenericHandler
import dagger.hilt.EntryPoints
import encoding.Base64Util
import kotlinx.coroutines.runBlocking
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.application.MobileApplication
import mobile.banking.entity.EncryptedRecord
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.entity.BaseErrorResponseMessage
import mobile.banking.rest.entity.BranchesResponseEntity
import mobile.banking.rest.service.ChequeSyncCoroutine
import mobile.banking.rest.service.IResultCallback
import mobile.banking.rest.service.RestService
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.CoroutineUtils
import com.android.volley.NetworkResponse as HttpResponse
import com.android.volley.Response
import com.android.volley.VolleyError as NetworkError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.HurlStack
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

abstract
/**
 * Most hooks fall back to RestService for a mode without its own branch, but onMessage and
 * onSuccessBody never call the superclass.
 */
class RestCallbackHandler(
    val mode: Int
) : RestService() {

    /**
     * Both are joined after the server path with slashes: module "deposit" and endpoint "list"
     * give .../MobileBankingServer/deposit/list.
     */
    abstract val module: String
    abstract val endpoint: String

    /**
     * This hook is not switched by mode. Any body that arrives is parsed as BranchesResponseEntity
     * and passed to the inherited callback, and a null message becomes the text "null" through
     * toString before parsing.
     */
    override fun onSuccessBody(message: String?) {
        val entity = serializer.deserialize(BranchesResponseEntity::class.java, message.toString()) as BranchesResponseEntity?
        callback.onSuccess(entity)
    }
    /**
     * Only mode 3 forwards the text to callback.onFailed; mode 1 and every other mode drop it with
     * no fallback to RestService.
     */
    override fun onMessage(s: String?) {
        when (mode) {
            1 -> {}
            3 -> callback?.onFailed(s)
        }
    }
    override fun buildBaseUrl(): String { return "https://mobile.server.example:443/MobileBankingServer/" + module + "/" + endpoint }
    private fun logMessage(msg: String) {}
    private fun logRequest() {}
    // Mode 0 pins the server certificate below
    override fun getCertificateBytes(): ByteArray? { return when(mode) { 0 -> { val publicKeys = AppDefaults.publicKeys; Base64Codec . decode ( "MIIDeTCCAmGgAwIBAgIED9QoMzANBgkqhkiG9w0BAQsFADBsMRAwDgYDVQQGEwdVbmtub3duMRAwDgYDVQQIEwdVbmtub3duMRAwDgYDVQQHEwdVbmtub3duMRAwDgYDVQQKEwdVbmtub3duMRAwDgYDVQQLEwdVbmtub3duMRAwDgYDVQQDEwdVbmtub3duMCAXDTIxMDIyNzA2MTIzOFoYDzIwNzUxMjAxMDYxMjM4WjBsMRAwDgYDVQQGEwdVbmtub3duMRAwDgYDVQQIEwdVbmtub3duMRAwDgYDVQQHEwdVbmtub3duMRAwDgYDVQQKEwdVbmtub3duMRAwDgYDVQQLEwdVbmtub3duMRAwDgYDVQQDEwdVbmtub3duMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlaH61TFPBT7dXcBBZW00F/4QyQWnR235af3Say52pOE9ZO2pEA8Vr0J0QYQmvTSF5mOics57Kpfv3MGWEB0oSMbrgbT8nWYgo0Sp5C3uktK8YHddFQ5CIl46/r4GlPNKfED/ImNv4hqL/Kz+x5Tew+5VQThiMi/Jy802wj0IL+2lbjFju5dgMLV1zyFSs5cGoSCbLXFeqSKB2+4GgNyvZDYZwayV3fNYGMQ425otJcJER7OkAnHAF2Kc40alZtj8KWwZTJAoCRD87FFLjTEqGxpEMQAymKfhIeEv8GRD282QbvsEqMlBNgGnSMauj1/FWiYGz8kRr3QeFHeT7iqn6wIDAQABoyEwHzAdBgNVHQ4EFgQUou6Xe2ohqC8IrywTSRgP1rinmPUwDQYJKoZIhvcNAQELBQADggEBADl0YEy017pvWGPvIAo1gpDchqLgADBcZ8pVgDwc7xhY8h2ftZ1RFRplR4B8tPN0yHvl3FfW5mRj6XbLIc3Stb3TZFoK5VpNhQScTra21v0XSlCdZMf2sY4iKFeuZaXk9Avv/cgYGn9UeowRduXOWTnKVPc3LBpLGqUO1fwffvUnDAHzNgobnas2aSlyEcVSBF9L9HcznVq8HLRq/2vvl/a6XxLrR252d5mGcLVZqdNjXkMVfBD4hRAXdYhm5r4/jP1SkA6H/dyDNl1m1Lj/ii9p9pecNI3YvCHdl22JDKNzeeWfWnXY+NkrK4fRbAoMEE312Sz/IuoCMEH3CQrH8hw=" ) } else -> { super.getCertificateBytes() } } }
    /**
     * Mode 3 reports any error reaching here as an empty failure message and swallows exceptions
     * thrown by the callback.
     */
    override fun handleErrorResponse(result: NetworkError?) {
        when (mode) {
            3 -> {
                try {
                    callback?.onFailed("")
                } catch (e: Exception) { e.message }
            }
            else -> super.handleErrorResponse(result)
        }
    }
    /**
     * In mode 3 a response body is decoded as BaseErrorResponseMessage and its errorMessage goes
     * through onMessage to callback.onFailed, after a token refresh when the status is 401. Every
     * exception inside is swallowed.
     */
    override fun handleHttpError(result: NetworkError) {
        when (mode) {
            3 -> {
                try {
                    val r = result.networkResponse

                    if (r != null) {
                        // Unauthorized: refresh the session token
                        if (r.statusCode == 401) {
                            // Locking this instance makes concurrent 401s on the same handler
                            // refresh one at a time. runBlocking holds the calling thread until
                            // the refresh ends, and a failed refresh is ignored so the error body
                            // is still reported.
                            synchronized(this) {
                                val handler = GenericHandler(7)
                                val entryPoint = EntryPoints.get(MobileApplication.instance, ServiceEntryPoint::class.java)
                                handler.target = entryPoint.createRefreshTokenUseCase()
                                try { runBlocking { ChequeSyncCoroutine(handler)() } } catch (e: Exception) { e.message }
                            }
                        }
                        // A body that deserializes to null reports nothing to the callback.
                        var e = serializer.deserialize(BaseErrorResponseMessage::class.java, Base64Util . toText ( r . data ) ) as BaseErrorResponseMessage?
                        if (e != null) {
                            onMessage(e.errorMessage)
                        }
                    } else {
                        // Reached when the error carries no networkResponse, so there is no status
                        // or body to read.
                        DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getString(R.string.alert_Internet1), MessageType.Fail)
                    }
                } catch (e: Exception) { e.message }
            }
            else -> super.handleHttpError(result)
        }
    }
    override fun createErrorBody(): HurlStack? {
        return when(mode) {
            3 -> {
                null
            }
            else -> {
                super.createErrorBody()
            }
        }
    }
    /**
     * Mode 0 only casts the result and skips RestService handling, so responses are consumed
     * silently; a non-null result that is not a String throws ClassCastException.
     */
    override fun handleResponse(result: Any?) {
        when (mode) {
            0 -> {
                val msg = result as String?
            }
            else -> super.handleResponse(result)
        }
    }
    /**
     * Mode 0 always sends without a dialog and mode 1 always with one. Mode 2 sends with a dialog
     * only when not logged in, and when logged in this call neither sends nor reaches the
     * callback. Mode 3 and any other mode keep the caller's flag.
     */
    override fun sendRequest(body: JSONObject?, callback: IResultCallback<*, *>?, context: Context?, needDialog: Boolean) {
        when(mode) {
            0 -> super.sendRequest(body, callback, context, false)
            1 -> super.sendRequest(body, callback, context, true)
            2 -> if (!AppUtils.isLoggedIn()) super.sendRequest(body, callback, context, true)
            else -> super.sendRequest(body, callback, context, needDialog)
        }
    }

    /**
     * In mode 3 the bytes are decoded to text and must parse as a JSON object before the status is
     * read. Status 200 with "{}" yields resultCode "200" and calls onSuccessBody, while a non-JSON
     * body leaves resultCode "" and skips success. Either way a success Response with resultCode
     * and the cache headers is returned.
     */
    override fun parseResponse(response: HttpResponse): Response<String>? {
        when(mode) {
            3 -> {
                var resultCode = ""
                val originString = Base64Util.toText(response.data)
                try {
                    jsonResponse = JSONObject(originString)
                    if (jsonResponse.equals("null")) jsonResponse = null
                    resultCode = response.statusCode.toString()

                    // Compared as text, so only exactly 200 counts; a 201 or 204 returns normally
                    // without reaching onSuccessBody.
                    if (resultCode.equals("200")) {
                        buildBaseUrl()
                        onSuccessBody(originString)
                    }
                } catch (e: JSONException) {}
                val entry = HttpHeaderParser.parseCacheHeaders(response)
                return Response.success(resultCode, entry)
            }
            else -> return super.parseResponse(response)
        }
    }
     /**
      * Uses the last activity shown as context and asks for a dialog, though sendRequest still
      * overrides that flag in modes 0 to 2. Any exception is swallowed.
      */
     fun sendWithActivity(body: JSONObject?, callback: IResultCallback<*, *>?) {
        try { sendRequest(body, callback, BaseActivity.lastActivity, true); body.toString() } catch (e: Exception) { e.message }
    }
    /**
     * Mode 3 builds a new map per request, so RequestId is a fresh UUID each time, and ServiceKind
     * and the token follow the login state at send time. Authorization is set only when the chosen
     * token passes AppUtils.isMeaningful.
     */
    override fun buildHeaders(): HashMap<String, String>? {
        when (mode) {
            3 -> {
                var br = HashMap<String, String>();
                try {
                    var currentDialog = DialogHelper.currentDialog;
                    br.put("AppVersion", "12.8.1");
                    br.put("OsVersion", android.os.Build.VERSION.RELEASE);
                    br.put("OperatingSystem", "Android");
                    br.put("ServiceKind", (if (AppUtils.isLoggedIn()) ServiceKind.cardService else ServiceKind.depositService).toString());
                    br.put("Language", "fa");
                    br.put("DeviceId", AppUtils.getDeviceId());
                    br.put("RequestId", UUID.randomUUID().toString());
                    br.put("preLive", "false");

                    // ServiceKind and this type use the same login check, so the preLogin
                    // branch below is never taken here.
                    var type = if (AppUtils.isLoggedIn()) ServiceKind.cardService else ServiceKind.depositService;
                    // Token comes from the session before login and from the stored record after it
                    var authorization = try { if (type != ServiceKind.preLogin) { if (!AppUtils.isLoggedIn()) { if (AppUtils.isMeaningful(SessionState.accessToken)) { SessionState.accessToken } else null } else { var token = EncryptedRecord.getInstance(true).labelText; if (AppUtils.isMeaningful(token)) { token } else null } } else null } catch (e: Exception) { e.message; null } ; if (AppUtils.isMeaningful(authorization)) { br["Authorization"] = authorization!! }
                } catch (e: Exception) { e.message }
                // Returned even if a step above threw, so headers put before the failure are still
                // sent.
                return br
            }
            else -> return super.buildHeaders()
        }
    }
    /**
     * Mode 3 skips RestService's completion step entirely.
     */
    override fun finishRequest() {
        when(mode) {
            3 -> { }
            else -> super.finishRequest()
        }
    }
}
