package app.sync

/**
 * The request headers' values under the names app.sync.ScreenAlertSyncManager.fetchScreenAlerts reads them by
 * (RestRequests.buildHeaders puts them under AppVersion, OperatingSystem and OsVersion).
 */
val Map<String, String>.appVersion: String?
    get() = this["AppVersion"]

val Map<String, String>.osType: String?
    get() = this["OperatingSystem"]

val Map<String, String>.osVersion: String?
    get() = this["OsVersion"]
