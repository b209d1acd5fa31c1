package screen.alert.domain

/**
 * How often a screen alert is shown (the repeat field of ScreenAlertResponseDomainItem and
 * ScreenAlertCacheItem). Stored by constant name: ProviderFactory builds its serializer as
 * mobile.core.model.prelogin.ScreenAlertRepeatType. The constants are the ones the readers name:
 * NOT_REPEAT keeps its viewers over logout, INTERVAL keeps them over a sync, the two show-once
 * kinds are shown once a viewer and SHOW_DAILY without a viewer check.
 */
enum class AlertLevel {
    NOT_REPEAT,
    INTERVAL,
    SHOW_ONLY_ONCE,
    SHOW_ONLY_ONCE_EXPIRING,
    SHOW_DAILY;

    companion object {
        /** The constant of the given name (the alert's frequency as sent), or null for an unknown one. */
        fun from(name: String?): AlertLevel? = entries.firstOrNull { it.name == name }
    }
}
