package notification;

import unnamed.FetchNotificationService;

/**
 * The inbox's first private page, fetched from the settings menu (SettingListActivity) before
 * the inbox opens: FetchNotificationService under the name that caller uses.
 */
public class NotificationFetcher extends FetchNotificationService {
}
