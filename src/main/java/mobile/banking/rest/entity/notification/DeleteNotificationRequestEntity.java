package mobile.banking.rest.entity.notification;

import mobile.banking.rest.entity.BaseRestMessage;

/**
 * Deletes the message with this id; the list screens read the id back to drop the row.
 */
public class DeleteNotificationRequestEntity extends BaseRestMessage {
    private long id;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
