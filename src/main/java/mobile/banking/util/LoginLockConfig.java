/*
 * Sets loginLockProgressDuration once, when the class is first loaded, from the cached pre-login
 * config. Because the field is static final, later config changes do not reach it.
 */
package mobile.banking.util;

import java.util.ArrayList;

import mobile.banking.rest.entity.PreLoginConfigResponse;

public abstract class LoginLockConfig {
    /**
     * Read once at class load. For example, a configured value of 30 gives 30, and a missing
     * config or missing value gives 10.
     */
    public static final int loginLockProgressDuration;

    static {
        new ArrayList();
        ConfigCache configCache = ConfigCache.INSTANCE;
        PreLoginConfigResponse configComponent = configCache.getPreLoginConfig();
        if (configComponent == null || configComponent.getLoginLockDurationInSecond() == null) {
            Integer.parseInt("120");
        }
        PreLoginConfigResponse configComponent2 = configCache.getPreLoginConfig();
        if (configComponent2 == null || configComponent2.getLoginTryCountIntervalForLockInSecond() == null) {
            Integer.parseInt("60");
        }
        PreLoginConfigResponse configComponent3 = configCache.getPreLoginConfig();
        if (configComponent3 == null || configComponent3.getLoginTryCountForLock() == null) {
            Integer.parseInt("5");
        }
        PreLoginConfigResponse configComponent4 = configCache.getPreLoginConfig();
        Integer loginLockProgressDurationInSecond;
        int duration;
        if (configComponent4 != null
                && (loginLockProgressDurationInSecond = configComponent4.getLoginLockProgressDurationInSecond()) != null) {
            // Auto-unboxes the Integer; it was already checked for null, so this cannot throw.
            duration = loginLockProgressDurationInSecond;
        } else {
            duration = Integer.parseInt("10");
        }
        loginLockProgressDuration = duration;
    }
}
