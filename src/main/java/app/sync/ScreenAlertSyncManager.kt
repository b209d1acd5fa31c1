/*
 * Fetches pre-login data from a banking web service and keeps screen alerts in a preference store.
 * checkAppUpdate gets update info and, when the response has an update link, replaces the reported
 * file size with one read from that link. fetchPreLoginConfig saves the returned Android config
 * and its hash to app preferences, then decodes the config under a lock and publishes it to
 * StringUtils. syncScreenAlerts merges server alerts with cached ones and writes the result back,
 * and screenAlertFlow gives readers the mapped cache. Every network call casts webService to
 * PreLoginWebService and sends headers from buildHeaders.
 */
package app.sync

import screen.alert.domain.AlertLevel as RepeatType
import preferences.PreferenceStore
import cachemapper.DomainMapper
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import mobile.banking.datastore.model.ScreenAlertCacheItem
import mobile.banking.rest.entity.PreLoginConfigRequest
import mobile.banking.rest.entity.PreLoginConfigResponse
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.ConfigCache
import mobile.banking.util.StringUtils
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity as errorOrNull
import mobile.banking.viewmodel.isSuccess
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.update.CheckForUpdateResponseEntity
import okhttp3.ResponseBody
import org.json.JSONObject
import remotemapper.ScreenAlertResponseApiMapper
import remotemodel.ScreenAlertEntity
import repository.PreLoginRepository
import screen.alert.domain.ScreenAlertResponseDomainItem
import retrofit2.Response
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import mobile.banking.data.prelogin.api.abstraction.PreLoginWebService
import app.error.model.SealedMarker
import wallet.state.WalletState
import app.webservice.WebServiceCall
import java.net.URL
import java.net.HttpURLConnection

class ScreenAlertSyncManager(
    val preLoginService: WebServiceCall,
    val dispatcher: CoroutineDispatcher,
    val screenAlertResponseApiMapper: ScreenAlertResponseApiMapper,
    val userDataStore: PreferenceStore,
    val screenAlertCacheMapper: DomainMapper,
    val coroutineScope: CoroutineScope
) : PreLoginRepository {

    override var loginSource: Any? = null

    override var sessionSource: Any? = null

    /**
     * Started eagerly in coroutineScope, so the mapping runs once the manager exists; it holds
     * null until the store first emits.
     */
    val screenAlertFlow =
        userDataStore.data
            .map { screenAlertCacheMapper.mapAlertCache(it) }
            .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /**
     * The response comes back as received, except that fileSize in its body may be overwritten.
     * The link is read only when hasUpdate is true and updateLink is non-null.
     */
    override suspend fun checkAppUpdate(): Response<CheckForUpdateResponseEntity> =
        (preLoginService.webService as PreLoginWebService).checkForUpdate(preLoginService.buildHeaders()).also { response ->
            response.body()?.takeIf {
                it.updateInfo.hasUpdate
            }?.updateInfo?.updateLink?.let { updateLink ->
                val dynamicFileSize = fetchContentLength(updateLink)
                response.body()?.updateInfo?.fileSize = dynamicFileSize
            }
        }

    // Returns 0 when the size can't be read
    suspend fun fetchContentLength(url: String): Long {
        var fileSize: Long = 0
        try {
            // The URL is built inside the try, so a malformed link is caught below and yields 0.
            val urls = URL(url)
            // Opening the connection and reading headers block, so this work runs on the IO
            // dispatcher. When the header is absent, contentLengthLong gives -1, and that value is
            // returned as is.
            withContext(Dispatchers.IO) {
                val conn = urls.openConnection()
                try {
                    fileSize = conn.contentLengthLong
                } finally {
                    (conn as? HttpURLConnection)?.disconnect()
                }
                fileSize
            }
        } catch (e: Exception) {
            e.message
            return 0
        }
        return fileSize
    }
    
    override suspend fun fetchPreLoginConfig(): SealedMarker {
        // The request carries the config hash last stored under defaultConfigHashKeyPreLogin.
        val result = safeApiCall(dispatcher) {
            (preLoginService.webService as PreLoginWebService).getPreLoginConfig(preLoginService.buildHeaders(), AppHelper.getPrefString("defaultConfigHashKeyPreLogin"))
        }
        if (result.isSuccess()) {
            try {
                // The success data is cast to a raw Retrofit response, and its body is read into a
                // string once.
                val result = result.dataOrNull() as Response<ResponseBody>?
                val body: String? = result?.body()?.string()
                if (body != null) {
                    // This flag is set before any parsing, so it stays true even if the JSON
                    // handling below throws.
                    WalletState.isLoaded = true;
                    val json = JSONObject(body)
                    // getString throws if configHash is missing. The outer catch then absorbs it,
                    // so no preference is written.
                    val configHash: String? = json.getString("configHash")
                    var configDecodeFailed = false
                    if (!json.isNull("androidConfig")) {
                        val jsonObject: JSONObject? = json.getJSONObject("androidConfig")
                        if (jsonObject != null) {
                            // The raw config is stored first and then read back for decoding, so
                            // the stored copy and the decoded object come from the same string.
                            AppHelper.putPrefString("defaultConfigValuePreLogin", jsonObject.toString())
                            var preLoginConfig: PreLoginConfigResponse? = null
                            // Decoding and the assignment to StringUtils.preLoginConfig happen
                            // together while holding the lock on ConfigCache.
                            synchronized(ConfigCache) {
                                try {
                                    val json =
                                        AppHelper.getPrefString("defaultConfigValuePreLogin")
                                    preLoginConfig = Gson().fromJson(
                                        json,
                                        PreLoginConfigResponse::class.java
                                    )
                                } catch (e: Exception) {
                                    e.message
                                    configDecodeFailed = true
                                    // The hash key gets its own name as its value, so the next
                                    // request sends that and not the hash of a config that failed
                                    // to decode.
                                    AppHelper.putPrefString(
                                        "defaultConfigHashKeyPreLogin", "defaultConfigHashKeyPreLogin"
                                    );
                                }
                                // This runs after both success and failure, so a failed decode
                                // leaves StringUtils.preLoginConfig null.
                                StringUtils.preLoginConfig = preLoginConfig
                            }
                        }
                    }
                    // The hash is stored when androidConfig is absent or decoded, but not after a
                    // decode failure, so the fallback value set above is kept.
                    if (configHash!=null && !configDecodeFailed){
                        AppHelper.putPrefString("defaultConfigHashKeyPreLogin", configHash)
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        } else {
            result.errorOrNull()?.errorMessage
        }
        // The caller gets the original call result, whatever happened during parsing.
        return result
    }
    
    override suspend fun fetchScreenAlerts(hash: String) = CoroutineHelper.safeCall(dispatcher) {
        // The request body is built from header fields, and buildHeaders is called again for the
        // request headers below.
        val request = preLoginService.buildHeaders().run {
            PreLoginConfigRequest(hash, appVersion, osType, osVersion)
        }

        val response = (preLoginService.webService as PreLoginWebService).getScreenAlertConfiguration(request, preLoginService.buildHeaders())

        try {
            // Cached alerts are cleared only after the request returns, so a failed request
            // leaves the store as it was.
            userDataStore.saveAll(emptyMap())
        } catch (e: Exception) {
            e.message
        }

        response
    }

    override suspend fun saveScreenAlerts(map: LinkedHashMap<String, ScreenAlertCacheItem>) =
        CoroutineHelper.safeCall(dispatcher) {
            // The given map goes to saveAll unchanged, in its insertion order.
            userDataStore.saveAll(map)
        }

    // Stores one alert under its tag (the viewer a use case has just added); AlertItemSaver writes it.
    override suspend fun saveAlertItem(itemId: String, item: ScreenAlertResponseDomainItem) =
        AlertItemSaver(this, itemId, item)()

    /**
     * Builds a new alert map from server data or, if the call fails, from the cache, then writes
     * it back in one save.
     */
    override suspend fun syncScreenAlerts() {
        val screenAlertsResult = safeApiCall(dispatcher) {
            (preLoginService.webService as PreLoginWebService).getScreenAlerts(preLoginService.buildHeaders())
        }

        // The cache is read once before merging, and null data counts as empty.
        val cachedData = userDataStore.data.first()
        val cachedAlertsMap = cachedData?.screenAlerts ?: emptyMap()
        cachedAlertsMap.toString()

        val screenAlertCache: MutableMap<String, ScreenAlertCacheItem> = HashMap<String, ScreenAlertCacheItem>()
        if (screenAlertsResult.isSuccess()) {
            val data = screenAlertsResult.dataOrNull() as Map<String, ScreenAlertEntity>?
            data.orEmpty().forEach {
                val alertKey = it.key
                val networkAlert = it.value
                val cachedAlert = cachedAlertsMap[alertKey]
                // Example: if cached "promo" has version 2 and the server sends version 3, the
                // item is freshly mapped. If both are version 2, the mapped item keeps the cached
                // viewers only when the cached repeat is INTERVAL and gets null otherwise. Cached
                // alerts the server no longer sends are dropped, because this map starts empty.
                if (cachedAlert == null || networkAlert.version != cachedAlertsMap[alertKey]?.version) {  //if it is new alert or there have been a change
                    screenAlertCache[alertKey] = screenAlertResponseApiMapper.toScreenAlertCacheItem(networkAlert)
                } else { // if there have been no change in remote value
                    screenAlertCache[alertKey] =
                        screenAlertResponseApiMapper.toScreenAlertCacheItem(networkAlert).copy(viewers =
                            when (cachedAlert.repeat) {
                                RepeatType.INTERVAL -> cachedAlert.viewers
                                else -> null
                            }
                        )
                }
            }
        } else {
            // On failure every cached alert is kept, but viewers are cleared unless its repeat is
            // INTERVAL.
            screenAlertCache.putAll(cachedAlertsMap.mapValues {
                it.value.copy(viewers =
                    when (it.value.repeat) {
                        RepeatType.INTERVAL -> it.value.viewers
                        else -> null
                    }
                )
            })
        }
        // This write happens on every path. A successful call with no data writes an empty map.
        CoroutineHelper.safeCall(dispatcher) {
            userDataStore.saveAll(screenAlertCache)
        }
    }
}
