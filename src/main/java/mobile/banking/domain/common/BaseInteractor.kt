package mobile.banking.domain.common

import mobile.banking.entity.EncryptedRecord
import mobile.banking.rest.ServiceKind as ServiceCallType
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
        headers["DeviceId"] = AppUtils.getDeviceId()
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
                    // The stored record's token is sent only when it has text.
                    authorization = EncryptedRecord.getInstance(true).labelText
                        .takeIf { AppUtils.hasText(it) }
                }
            }
        } catch (e: Exception) {
            Log.e(null, e.message)
        }

        return authorization
    }
}
