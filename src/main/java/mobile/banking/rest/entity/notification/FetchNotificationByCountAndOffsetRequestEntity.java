package mobile.banking.rest.entity.notification;

import mobile.banking.rest.entity.BaseRestMessage;

/**
 * Asks for a page of count messages next to the message id; id -1 asks for the first page, and
 * direction false for the messages after id.
 */
public class FetchNotificationByCountAndOffsetRequestEntity extends BaseRestMessage {
    private long id;
    private int count;
    private boolean direction;

    public void setId(long id) {
        this.id = id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDirection(boolean direction) {
        this.direction = direction;
    }
}
