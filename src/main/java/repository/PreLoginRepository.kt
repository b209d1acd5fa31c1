package repository

import mobile.banking.datastore.model.ScreenAlertCacheItem
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.update.CheckForUpdateResponseEntity
import screen.alert.domain.ScreenAlertResponseDomainItem
import okhttp3.ResponseBody
import retrofit2.Response
import app.error.model.SealedMarker

/**
 * Pre-login data of the app: the update check, the pre-login config and the screen alerts kept in
 * the local store.
 */
interface PreLoginRepository {
    suspend fun checkAppUpdate(): Response<CheckForUpdateResponseEntity>

    suspend fun fetchPreLoginConfig(): SealedMarker

    suspend fun fetchScreenAlerts(hash: String): Any?

    suspend fun saveScreenAlerts(map: LinkedHashMap<String, ScreenAlertCacheItem>): Any?

    suspend fun syncScreenAlerts()

    suspend fun saveAlertItem(itemId: String, item: ScreenAlertResponseDomainItem)

    /** The login requests' source (app.continuation3's loginRequest and refresh bridges), given by whoever builds the repository. */
    var loginSource: Any?

    /** The session requests' source (app.continuation3.serviceCall: the logout), given by whoever builds the repository. */
    var sessionSource: Any?
}
