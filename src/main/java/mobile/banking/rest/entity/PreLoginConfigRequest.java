package mobile.banking.rest.entity;

/**
 * The screen alert configuration request app.sync.ScreenAlertSyncManager.fetchScreenAlerts sends: the stored
 * alerts' hash and the app version, operating system and its version the request headers carry. Gson's default
 * naming (the field names) is used; nothing in the tree gives other names.
 */
public final class PreLoginConfigRequest {
    public final String hash;
    public final String appVersion;
    public final String osType;
    public final String osVersion;

    public PreLoginConfigRequest(String hash, String appVersion, String osType, String osVersion) {
        this.hash = hash;
        this.appVersion = appVersion;
        this.osType = osType;
        this.osVersion = osVersion;
    }
}
