/*
 * Captures the generic type List<NotificationMessageResponseEntity> at run time, so Gson can turn
 * a JSON array into that typed list.
 */
package mobile.banking.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;

class NotificationMessageListType extends TypeToken<List<NotificationMessageResponseEntity>> {
    public NotificationMessageListType() {
    }
}
