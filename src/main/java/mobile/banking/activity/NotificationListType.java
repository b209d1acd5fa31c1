package mobile.banking.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;

/**
 * Gson TypeToken for the page of messages NotificationListActivity$10 parses.
 */
class NotificationListType extends TypeToken<List<NotificationMessageResponseEntity>> {

    NotificationListType(NotificationListActivity$10 callback) {
    }
}
