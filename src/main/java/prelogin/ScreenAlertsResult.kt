package prelogin

import remotemodel.ScreenAlertEntity

/**
 * The pre-login page-message reply: the alerts keyed by screen. ScreenAlertSyncManager casts the
 * result itself to that map; WebServiceCall.fetchScreenAlerts reads it as `alerts`, which is the
 * same map.
 */
class ScreenAlertsResult : LinkedHashMap<String, ScreenAlertEntity>() {
    val alerts: Map<String, ScreenAlertEntity>
        get() = this
}
