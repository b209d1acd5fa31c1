/*
 * Requests the pre-login configuration, sending the built headers and a config hash read from the
 * preferences.
 */
package app.sync

import mobile.banking.data.prelogin.api.abstraction.PreLoginWebService
import mobile.banking.util.AppHelper

class PreLoginConfigFetcher(
    private val owner: ScreenAlertSyncManager
) {
    suspend operator fun invoke(): Any? {
        // The preferences must be set up before the next line reads them.
        AppHelper.ensurePrefsInitialized()
        val hash = AppHelper.prefs!!.getString("defaultConfigHashKeyPreLogin", "defaultConfigHashKeyPreLogin")!!
        val webService = owner.preLoginService.webService as PreLoginWebService
        return webService.getPreLoginConfig(owner.preLoginService.buildHeaders(), hash)
    }
}
