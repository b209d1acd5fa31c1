/*
 * Builds the common HTTP headers for every request subclass, and subclasses supply only the
 * service kind. getHeaders fills a new map on each call with app and OS version, platform,
 * language, device ID, a request ID and, where one applies, an Authorization token.
 * setCustomHeaders starts from that map and lets the caller's entries override it.
 */
package mobile.banking.rest

import android.os.Build

import java.util.HashMap

import mobile.banking.entity.EncryptedRecord
import mobile.banking.session.SessionState
import mobile.banking.util.DialogHelper
import mobile.banking.util.UniqueID
import mobile.banking.util.AppUtils

abstract class BaseRetrofitRequest {
    /**
     * Caller entries win on a key clash: passing Language→"en" replaces "fa" and leaves the other
     * headers as built.
     */
    open fun setCustomHeaders(newHeaders: Map<String, String>): Map<String, String> {
        val modifiableMap = getHeaders().toMutableMap()
        newHeaders.forEach { modifiableMap[it.key] = it.value }
        return modifiableMap
    }

    protected abstract fun getServiceType(): ServiceKind
    open fun getHeaders(): Map<String, String> {
        val headerMap: MutableMap<String, String> = HashMap()
        headerMap["AppVersion"] = DialogHelper.getAppVersion()
        headerMap["OsVersion"] = Build.VERSION.RELEASE
        headerMap["OperatingSystem"] = "Android"
        headerMap["ServiceKind"] = getServiceType().toString()
        headerMap["Language"] = "fa"
        headerMap["DeviceId"] = AppUtils.getDeviceId()
        // A fresh ID is generated on every getHeaders call, so each call to setCustomHeaders also
        // carries a new RequestId.
        headerMap["RequestId"] = UniqueID.generate()
                val accessToken = getAuthorization(getServiceType())
                // When getAuthorization returns null, the header is left out entirely rather than
                // sent empty.
                if (accessToken != null) {
                    headerMap["Authorization"] = accessToken
                }
        return headerMap
    }

    /**
     * Before login the session's access token, after login the stored record's token; none for
     * pre-login services or when the token has no text.
     */
    private fun getAuthorization(serviceType: ServiceKind): String? {
        if (serviceType == ServiceKind.preLogin) return null
        val token = if (!AppUtils.isLoggedIn()) SessionState.getAccessToken()
        else EncryptedRecord.getInstance(true).labelText
        return token.takeIf { AppUtils.hasText(it) }
    }

}
