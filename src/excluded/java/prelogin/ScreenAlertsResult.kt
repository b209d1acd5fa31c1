package prelogin

import remotemodel.ScreenAlertEntity

/**
 * The pre-login page-message reply: the alerts keyed by screen, as ScreenAlertSyncManager reads
 * the result (a map of ScreenAlertEntity).
 */
class ScreenAlertsResult : LinkedHashMap<String, ScreenAlertEntity>()
