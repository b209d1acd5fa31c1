package mobile.banking.rest.entity.notification;

import mobile.banking.rest.entity.BaseRestMessage;

/**
 * Deletes the messages with these ids in one request; the list screens read the ids back to drop
 * the rows.
 */
public class DeleteMultiNotificationRequestEntity extends BaseRestMessage {
    private Long[] ids;

    public Long[] getIds() {
        return this.ids;
    }

    public void setIds(Long[] ids) {
        this.ids = ids;
    }
}
