package mobile.banking.domain.common

import mobile.banking.entity.Setting
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.session.SessionData
import mobile.banking.rest.ServiceKind
import mobile.banking.session.SessionState
import mobile.banking.util.DialogHelper
import mobile.banking.util.Log
import mobile.banking.util.UniqueID
import mobile.banking.util.AppUtils

abstract class BaseInteractor {
    protected abstract fun getServiceType(): ServiceKind

    /**
     * Open so subclasses can add or replace headers; a new RequestId is generated on every call.
     */
    open fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["AppVersion"] = DialogHelper.getAppVersion()
        headers["OsVersion"] = DialogHelper.getAppReleaseVersion()
        headers["OperatingSystem"] = "Android"
        headers["ServiceKind"] = getServiceType().toString()
        headers["Language"] = "fa"
        headers["DeviceId"] = AppUtils.getUniqueID()
        headers["RequestId"] = UniqueID.generate()
        // The Authorization header is left out entirely when no usable value is found, rather than
        // sent empty.
        getAuthorization(getServiceType())?.let {
            headers["Authorization"] = it
        }
        return headers
    }

    // Outside pre-login, the session access token is sent unless a general user is logged in,
    // in which case the stored bank password or activation code is sent.
    private fun getAuthorization(serviceCallType: ServiceKind): String? {
        var authorization: String? = null
        // Any failure reading session or settings is only logged, so the request proceeds without
        // authorization.
        try {
            if (serviceCallType != ServiceKind.preLogin) {
                if (!AppUtils.isLoggedIn()) {
                    if (AppUtils.hasText(SessionState.getAccessToken())) {
                        authorization = SessionState.getAccessToken()
                    }
                } else {
                    // Setting may return null here; the safe call then leaves authorization null.
                    val setting = Setting.getInstance(true)
                    authorization = setting?.mBankPassOrActivationCode
                        ?.takeIf { AppUtils.hasText(it) }
                }
            }
        } catch (e: Exception) {
            Log.e(null, e.message)
        }

        return authorization
    }
}
