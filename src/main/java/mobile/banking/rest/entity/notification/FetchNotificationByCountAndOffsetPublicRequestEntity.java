package mobile.banking.rest.entity.notification;

/**
 * The page request of the inbox lists that also says whether the public messages are asked for.
 */
public class FetchNotificationByCountAndOffsetPublicRequestEntity extends FetchNotificationByCountAndOffsetRequestEntity {
    private boolean publicMessage;

    public void setPublicMessage(boolean publicMessage) {
        this.publicMessage = publicMessage;
    }
}
