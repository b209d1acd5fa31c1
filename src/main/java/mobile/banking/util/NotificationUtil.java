package mobile.banking.util;

/**
 * Holds the access key the inbox's device activation answers with (CallService).
 */
public final class NotificationUtil {

    private static String notificationAccessKey;

    private NotificationUtil() {
    }

    public static void setNotificationAccessKey(String accessKey) {
        notificationAccessKey = accessKey;
    }

    public static String getNotificationAccessKey() {
        return notificationAccessKey;
    }
}
