/*
 * Captures the generic type List of NotificationMessageResponseEntity at runtime, so Gson can turn
 * a JSON array into that typed list.
 */
package mobile.banking.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;

/**
 * Gson TypeToken for a list of NotificationMessageResponseEntity.
 */
class NotificationMessageListType extends TypeToken<List<NotificationMessageResponseEntity>> {
    public NotificationMessageListType() {
    }
}
